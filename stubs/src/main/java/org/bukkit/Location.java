// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location
{
  private final Vector point;
  private Vector direction = new Vector(0, 0, 1);

  public Location(Vector point) { this.point = point; }
  public Vector toVector() { return point.clone(); }
  /**
   * Returns the stored vector itself, whereas Bukkit builds a new one from yaw and pitch.
   */
  public Vector getDirection() { return direction; }
  public Location setDirection(Vector vector) { direction = vector.clone(); return this; }
  public Location clone() { return new Location(toVector()).setDirection(direction); }
  public Location add(Vector vector) { point.add(vector); return this; }
}
