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

  public static Server getServer() { return server; }
  public static CommandSender getConsoleSender() { return server; }
  public static List<Player> getOnlinePlayers() { return players; }
  public static void resetRecipes() { System.out.println("recipes reset"); }
  public static void addRecipe(ShapedRecipe recipe) { System.out.println("recipe " + recipe); }

  public static Player getPlayer(String name)
  {
    return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findAny().orElse(null);
  }
}
