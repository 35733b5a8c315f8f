// Bukkit API stand-in.
package org.bukkit.util;

public class Vector
{
  private double x, y, z;

  public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public Vector clone() { return new Vector(x, y, z); }
  public Vector add(Vector vector) { x += vector.x; y += vector.y; z += vector.z; return this; }
  public Vector subtract(Vector vector) { return add(vector.clone().multiply(-1)); }
  public Vector multiply(double factor) { x *= factor; y *= factor; z *= factor; return this; }
  public double length() { return Math.sqrt(x * x + y * y + z * z); }
  public Vector normalize() { return multiply(1 / length()); }
  public float angle(Vector other) { return (float) Math.acos(Math.max(-1, Math.min(1, (x * other.x + y * other.y + z * other.z) / length() / other.length()))); }
  /**
   * Prints two decimals separated by spaces; Bukkit joins the full values with commas.
   */
  public String toString() { return String.format("%.2f %.2f %.2f", x, y, z); }
}
