// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory
{
  private final String owner;
  private ItemStack itemInHand = new ItemStack(Material.BOW);

  public PlayerInventory(String owner) { this.owner = owner; }
  public ItemStack getItemInHand() { return itemInHand; }

  /**
   * Each added item becomes the held one; Bukkit fills free slots instead.
   */
  public void addItem(ItemStack... items)
  {
    for (ItemStack item : items) {
      System.out.println(owner + " receives " + item);
      itemInHand = item;
    }
  }
}
