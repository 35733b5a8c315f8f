/*
 * Steers each arrow that already has a target entry, so the shoot listener must have run before
 * the launch event. A task runs every tick and turns the arrow's velocity toward the target's eyes
 * by at most the configured angle, keeping its speed.
 */
package gartevel.listener;

import gartevel.GarteVel;
import gartevel.events.TargetListener;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public final class HomingListener
  implements Listener
{
  @EventHandler
  public final void onLaunch(ProjectileLaunchEvent event)
  {
    Entity arrow = event.getEntity();
    if (!TargetListener.targets.containsKey(arrow))
    {
      return;
    }
    new BukkitRunnable()
    {
      public final void run()
      {
        LivingEntity target = TargetListener.targets.get(arrow);
        // Stops the task once the hit listener has dropped the entry or either entity has died.
        if (target == null || arrow.isDead() || target.isDead())
        {
          cancel();
          return;
        }
        Vector velocity = arrow.getVelocity();
        double speed = velocity.length();
        Vector toTarget = target.getEyeLocation().toVector().subtract(arrow.getLocation().toVector()).normalize();
        double angle = velocity.angle(toTarget);
        double turn = Math.toRadians(GarteVel.getMaxRotationAngle());
        // Within the limit it points straight at the target, which also avoids dividing by sin 0.
        // Otherwise it blends the two unit vectors: 90 degrees apart with a 30 degree limit gives
        // weights 0.866 and 0.5, a unit vector 30 degrees along.
        arrow.setVelocity(angle <= turn ? toTarget.multiply(speed) : velocity.normalize().multiply(Math.sin(angle - turn) / Math.sin(angle))
          .add(toTarget.multiply(Math.sin(turn) / Math.sin(angle))).multiply(speed));
      }
    }.runTaskTimer(GarteVel.getPlugin(), 1, 1);
  }
}
