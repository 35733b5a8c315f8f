/*
 * Captures a homing target when a player uses the configured bow. Among the living entities within
 * reach, the one at the smallest angle from the player's view becomes that player's entry in the
 * shared map, and the player gets the capture message. The shoot listener later copies that entry
 * to each arrow.
 */
package gartevel.events;

import gartevel.GarteVel;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public final class TargetListener
  implements Listener
{
  /**
   * Keys are shooters and arrows, each mapped to the entity to home on. This listener and the
   * shoot listener add entries, and the hit listener removes arrow entries.
   */
  public static Map<Entity, LivingEntity> targets = new HashMap<>();
  
  public static boolean isZeusBow(ItemStack item)
  {
    return item != null && GarteVel.getItemName().equals(item.getItemMeta().getDisplayName());
  }
  
  @EventHandler
  public final void onInteract(PlayerInteractEvent event)
  {
    if (!isZeusBow(event.getItem()))
    {
      return;
    }
    Player player = event.getPlayer();
    Location eyes = player.getEyeLocation();
    double reach = GarteVel.getMaxDistance();
    // Pi is the largest angle Vector.angle returns, so a final value of pi means nothing was
    // picked and any earlier entry for the player stays.
    double smallestAngle = Math.PI;
    for (Entity entity : player.getNearbyEntities(reach, reach, reach))
    {
      if (entity instanceof LivingEntity living)
      {
        Vector offset = living.getEyeLocation().toVector().subtract(eyes.toVector());
        double angle = eyes.getDirection().angle(offset);
        // Trims the box search to a sphere measured eye to eye. For example, with reach 30, an
        // entity 34 away is skipped even when it is dead ahead.
        if (offset.length() <= reach && angle < smallestAngle)
        {
          smallestAngle = angle;
          targets.put(player, living);
        }
      }
    }
    if (smallestAngle < Math.PI)
    {
      player.sendMessage(GarteVel.getCapturedMessage());
    }
  }
}
