package com.ralrelix.translator.ui.camera

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An executor that gives us the ability to shut down and prevent execution of queued
 * operations.
 */
class ScopedExecutor(private val executor: Executor) : Executor {
    private val isShutdown = AtomicBoolean()
    fun shutdown() {
        isShutdown.set(true)
    }

    /**
     * Shutdown is checked when the command runs, not when it is queued. Queued commands are
     * dropped, a running one finishes, and shutdown cannot be undone.
     */
    override fun execute(command: Runnable) {
        executor.execute {
            if (!isShutdown.get()) {
                command.run()
            }
        }
    }

}
