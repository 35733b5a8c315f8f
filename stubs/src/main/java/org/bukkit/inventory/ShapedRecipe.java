// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.*;

public class ShapedRecipe
{
  private final NamespacedKey key;
  private final ItemStack result;
  private final Map<Character, Material> ingredients = new TreeMap<>();
  private String rows;

  public ShapedRecipe(NamespacedKey key, ItemStack result) { this.key = key; this.result = result; }
  public NamespacedKey getKey() { return key; }
  public ShapedRecipe shape(String... shape) { rows = String.join("/", shape); return this; }
  /**
   * Accepts any symbol; Bukkit rejects one that does not appear in the shape.
   */
  public ShapedRecipe setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); return this; }
  public String toString() { return rows + " " + ingredients + " -> " + result; }
}
