package ru.ok.tracer.lite.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import unnamed.TracerThreadFactory

/**
 * A non-null executor is used as is. Only a null one creates a new cached pool.
 */
internal class TracerExecutorsHolder(executor: Executor?, tag: String) {
    // Each holder numbers its own background threads starting from zero.
    val executor: Executor = executor ?: Executors.newCachedThreadPool(
        TracerThreadFactory(
            AtomicInteger(0), tag
        )
    )
}
