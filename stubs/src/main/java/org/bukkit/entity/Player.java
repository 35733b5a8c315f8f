// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender
{
  private final String name;
  private final List<String> permissions;
  private final PlayerInventory inventory;

  public Player(String name, Location location, List<String> permissions)
  {
    super(location);
    this.name = name;
    this.permissions = permissions;
    inventory = new PlayerInventory(name);
  }

  public String getName() { return name; }
  public PlayerInventory getInventory() { return inventory; }
  public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
  /**
   * Only names given at join count; Bukkit also grants permissions by default and to operators.
   */
  public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
