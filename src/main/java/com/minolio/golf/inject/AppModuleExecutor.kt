/*
 * Runs each task by classId: inline for 0 and any unknown id, on the disk-IO pool for 1, and not
 * at all for 2.
 */
package com.minolio.golf.inject

import androidx.arch.core.executor.ArchTaskExecutor

import java.util.concurrent.Executor

class AppModuleExecutor(private val classId: Int) : Executor {
    override fun execute(command: Runnable) {
        when (classId) {
            0 -> command.run()
            1 -> ArchTaskExecutor.getInstance().executeOnDiskIO(command)
            // Discards the task
            2 -> {}
            else -> command.run()
        }
    }
}
