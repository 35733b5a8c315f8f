/*
 * Drops a projectile's target entry when it hits anything, which makes its homing task cancel
 * itself on its next run.
 */
package gartevel.listener.arrow;

import gartevel.events.TargetListener;

import org.bukkit.event.*;
import org.bukkit.event.entity.ProjectileHitEvent;

public final class ArrowHitListener
  implements Listener
{
  @EventHandler
  public final void onHit(ProjectileHitEvent event)
  {
    TargetListener.targets.remove(event.getEntity());
  }
}
