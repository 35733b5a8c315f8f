// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class LivingEntity extends Entity
{
  public LivingEntity(Location location) { super(location); }
  /**
   * Uses a fixed eye height of 1.62 for every entity; Bukkit uses each entity's own eye height.
   */
  public Location getEyeLocation() { return getLocation().clone().add(new Vector(0, 1.62, 0)); }
}
