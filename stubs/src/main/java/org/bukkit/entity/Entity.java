// Bukkit API stand-in: getNearbyEntities gives every other player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.util.Vector;

public class Entity
{
  private final Location location;
  private Vector velocity = new Vector(0, 0, 0);
  private boolean dead;

  public Entity(Location location) { this.location = location; }
  public Location getLocation() { return location; }
  /**
   * Returns the stored vector itself, so changing it moves the entity; Bukkit hands back a new
   * vector.
   */
  public Vector getVelocity() { return velocity; }
  public void setVelocity(Vector velocity) { this.velocity = velocity; }
  public boolean isDead() { return dead; }
  public void remove() { dead = true; }

  public List<Entity> getNearbyEntities(double x, double y, double z)
  {
    List<Entity> nearby = new ArrayList<>(Bukkit.getOnlinePlayers());
    nearby.remove(this);
    return nearby;
  }
}
