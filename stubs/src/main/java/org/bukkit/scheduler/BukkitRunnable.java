// Bukkit API stand-in: timers run every tick.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable
{
  private static final List<BukkitRunnable> tasks = new ArrayList<>();

  public void runTaskTimer(Plugin plugin, long delay, long period) { tasks.add(this); }
  /**
   * Never throws when unscheduled; Bukkit's cancel does.
   */
  public void cancel() { tasks.remove(this); }
  public static void runDueTasks() { new ArrayList<>(tasks).forEach(Runnable::run); }
}
