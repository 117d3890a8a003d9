// Folia API stand-in: a task scheduled during tick() first runs at the next.
package io.papermc.paper.threadedregions.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.bukkit.plugin.java.JavaPlugin;

public class EntityScheduler {
    private final List<ScheduledTask> tasks = new ArrayList<>();

    public void run(JavaPlugin plugin, Consumer<ScheduledTask> task, Runnable retired) {
        runAtFixedRate(plugin, t -> { t.cancel(); task.accept(t); }, retired, 1, 1);
    }

    /**
     * Ignores delay, period and retired here, so the task runs every tick; Folia honours them.
     */
    public void runAtFixedRate(JavaPlugin plugin, Consumer<ScheduledTask> task, Runnable retired, long delay, long period) {
        tasks.add(new ScheduledTask(task));
    }

    public void tick() {
        List.copyOf(tasks).forEach(task -> { if (!task.cancelled) task.action.accept(task); });
        tasks.removeIf(task -> task.cancelled);
    }
}
