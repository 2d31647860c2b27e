/*
 * Queues blocks on one shared background thread, so tasks run one at a time in the order they were
 * submitted.
 */
package com.ns12.pickroll.utility

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()


fun ioThread(f: () -> Unit){
    IO_EXECUTOR.execute(f);
}
