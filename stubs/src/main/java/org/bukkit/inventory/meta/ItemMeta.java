// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * A concrete class here, unlike Bukkit's ItemMeta interface.
 */
public class ItemMeta
{
  private String displayName;
  private List<String> lore = List.of();

  public String getDisplayName() { return displayName; }
  public void setDisplayName(String name) { displayName = name; }
  public void setLore(List<String> lore) { this.lore = lore; }
  public String toString() { return displayName + " " + lore; }
}
