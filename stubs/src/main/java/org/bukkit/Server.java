// Bukkit server stand-in; its console is standard input.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public final class Server implements CommandSender
{
  private static final List<Listener> listeners = new ArrayList<>();
  private static final Map<Entity, Player> arrows = new LinkedHashMap<>();

  /**
   * Returns the server itself; in Bukkit the plugin manager is a separate object.
   */
  public Server getPluginManager() { return this; }
  public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
  public void sendMessage(String message) { System.out.println(message); }
  public boolean hasPermission(String name) { return true; }

  public static void main(String[] args) throws Exception
  {
    Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    Plugin plugin = (Plugin) Class.forName(yml.get("main")).getConstructor().newInstance();
    plugin.init(new PluginDescriptionFile(yml.get("version")), new File("plugins/" + yml.get("name") + "/config.yml"));
    plugin.onEnable();
    for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
      String[] words = console.nextLine().split(" +");
      Player player = Bukkit.getPlayer(words[0]);
      if (words[0].equals("join")) {
        Bukkit.getOnlinePlayers().add(new Player(words[1], new Location(point(words)), List.of(words).subList(5, words.length)));
      }
      else if (words[0].equals("tick")) {
        for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
          tick();
        }
        arrows.keySet().forEach(arrow -> System.out.println("arrow at " + arrow.getLocation().toVector()));
      }
      else if (player != null && words[1].equals("shoot")) {
        Vector aim = point(words).subtract(player.getEyeLocation().toVector()).normalize();
        player.getLocation().setDirection(aim);
        ItemStack item = player.getInventory().getItemInHand();
        callEvent(new PlayerInteractEvent(player, item));
        Entity arrow = new Entity(player.getEyeLocation());
        arrow.setVelocity(aim);
        callEvent(new EntityShootBowEvent(player, item, arrow));
        callEvent(new ProjectileLaunchEvent(arrow));
        arrows.put(arrow, player);
      }
      else {
        int first = player == null ? 0 : 1;
        Command command = plugin.getCommand(words[first].replace("/", ""));
        command.getExecutor().onCommand(player == null ? Bukkit.getConsoleSender() : player, command, command.getName(),
          Arrays.copyOfRange(words, first + 1, words.length));
      }
    }
    plugin.onDisable();
  }

  private static Vector point(String[] words)
  {
    return new Vector(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
  }

  private static void callEvent(Object event) throws ReflectiveOperationException
  {
    for (Listener listener : listeners) {
      for (Method method : listener.getClass().getMethods()) {
        // Calls matching handlers in registration order and ignores EventPriority, which Bukkit
        // uses to order handlers.
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
          method.invoke(listener, event);
        }
      }
    }
  }

  private static void tick() throws ReflectiveOperationException
  {
    BukkitRunnable.runDueTasks();
    for (Entity arrow : arrows.keySet()) {
      // Arrows fly straight at constant velocity with no gravity or drag, unlike in Minecraft.
      // They hit any player other than the shooter whose eyes are within 1 block.
      arrow.getLocation().add(arrow.getVelocity());
      for (Player target : Bukkit.getOnlinePlayers()) {
        if (target != arrows.get(arrow) && !arrow.isDead() && arrow.getLocation().toVector().subtract(target.getEyeLocation().toVector()).length() <= 1) {
          System.out.println(target.getName() + " is hit");
          callEvent(new ProjectileHitEvent(arrow));
          arrow.remove();
        }
      }
    }
    arrows.keySet().removeIf(Entity::isDead);
  }
}
