// Folia API stand-in.
package io.papermc.paper.threadedregions.scheduler;

import java.util.function.Consumer;

public class ScheduledTask {
    final Consumer<ScheduledTask> action;
    boolean cancelled;

    ScheduledTask(Consumer<ScheduledTask> action) { this.action = action; }
    /**
     * Returns nothing here; Folia's cancel reports a cancelled state.
     */
    public void cancel() { cancelled = true; }
}
