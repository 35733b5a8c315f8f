// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class ShapedRecipe
{
  private final ItemStack result;
  private final Map<Character, Material> ingredients = new TreeMap<>();
  private String rows;

  public ShapedRecipe(ItemStack result) { this.result = result; }
  public ShapedRecipe shape(String... shape) { rows = String.join("/", shape); return this; }
  public ShapedRecipe setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); return this; }
  public String toString() { return rows + " " + ingredients + " -> " + result; }
}
