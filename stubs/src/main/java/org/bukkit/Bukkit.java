// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;

public final class Bukkit
{
  private static final Server server = new Server();
  private static final List<Player> players = new ArrayList<>();
  private static final List<NamespacedKey> recipes = new ArrayList<>();

  public static Server getServer() { return server; }
  public static CommandSender getConsoleSender() { return server; }
  public static List<Player> getOnlinePlayers() { return players; }
  public static boolean removeRecipe(NamespacedKey key) { return recipes.remove(key); }
  public static void addRecipe(ShapedRecipe recipe) { recipes.add(recipe.getKey()); System.out.println("recipe " + recipe); }

  public static Player getPlayer(String name)
  {
    // Only an exact, case-insensitive name matches here; Bukkit's getPlayer also accepts a name
    // prefix.
    return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findAny().orElse(null);
  }
}
