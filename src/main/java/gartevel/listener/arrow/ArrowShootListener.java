/*
 * Copies the shooter's captured target to the new arrow when the configured bow fires and the
 * target is alive. The shooter keeps its own entry, so later shots home on the same target.
 */
package gartevel.listener.arrow;

import gartevel.events.TargetListener;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityShootBowEvent;

public final class ArrowShootListener
  implements Listener
{
  @EventHandler
  public final void onShoot(EntityShootBowEvent event)
  {
    LivingEntity target = TargetListener.targets.get(event.getEntity());
    if (target != null && !target.isDead() && TargetListener.isZeusBow(event.getBow()))
    {
      TargetListener.targets.put(event.getProjectile(), target);
    }
  }
}
