// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable
{
  private static final List<BukkitRunnable> tasks = new ArrayList<>();
  private long wait;
  private long period;

  public void runTaskTimer(Plugin plugin, long delay, long period) { wait = delay; this.period = period; tasks.add(this); }
  public void cancel() { tasks.remove(this); }

  public static void runDueTasks()
  {
    for (BukkitRunnable task : new ArrayList<>(tasks)) {
      if (--task.wait <= 0) {
        task.wait = task.period;
        task.run();
      }
    }
  }
}
