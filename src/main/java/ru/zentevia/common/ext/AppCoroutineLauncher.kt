package ru.zentevia.common.ext

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import unnamed.ChainableOperator
import unnamed.CoroutineErrorHandler
import unnamed.CoroutineJob
import kotlinx.coroutines.CoroutineScope
import unnamed.SuspendFunction2
import unnamed.ValueFunction

/**
 * Keeps one job slot across launches; the strategy decides what a new launch does to the job
 * already held.
 */
class AppCoroutineLauncher(
    val scope: CoroutineScope,
    val context: ChainableOperator,
    val strategy: LaunchStrategy
) {

    var job: CoroutineJob? = null
    /**
     * Zero means never launched, which lets the first DELAYED launch through.
     */
    var lastLaunchTime = 0L

    companion object {
        fun launch(
            appCoroutineLauncher: AppCoroutineLauncher,
            onRunning: ValueFunction = ValueFunction { false },
            block: SuspendFunction2
        ) {
            val launchContext = appCoroutineLauncher.context
            val launchScope = appCoroutineLauncher.scope
            // onRunning brackets the block: true before, false after normal completion; after a
            // failure the false comes from the handler.
            val wrappedBlock: suspend CoroutineScope.() -> Unit = {
                onRunning(true)
                block()
                onRunning(false)
            }
            val exceptionHandler = object : AbstractCoroutineContextElement(
                CoroutineErrorHandler.Key
            ), CoroutineErrorHandler {
                val onError: ValueFunction? = null
                val onComplete: ValueFunction = onRunning

                override fun handleException(
                    exception: Throwable,
                    context: ChainableOperator
                ) {
                    onError?.invoke(exception)
                    onComplete.invoke(false)
                }
            }

            // Jobs are created lazily and started once the strategy has decided
            when (appCoroutineLauncher.strategy) {
                LaunchStrategy.CANCEL -> {
                    // The previous job is cancelled before replacement, so only the newest block
                    // keeps running.
                    appCoroutineLauncher.job?.cancel()
                    appCoroutineLauncher.job = launchScope.launch(
                        context = launchContext + exceptionHandler,
                        start = CoroutineStart.LAZY,
                        block = wrappedBlock
                    )
                }
                LaunchStrategy.IGNORE -> {
                    // A launch is dropped while the held job is still active; a finished or absent
                    // job is replaced.
                    if (appCoroutineLauncher.job?.isActive != true) {
                        appCoroutineLauncher.job = launchScope.launch(
                            context = launchContext + exceptionHandler,
                            start = CoroutineStart.LAZY,
                            block = wrappedBlock
                        )
                    }
                }
                LaunchStrategy.PARALLEL -> {
                    // The older job keeps running but is no longer held, so a later cancel reaches
                    // only the newest.
                    appCoroutineLauncher.job = launchScope.launch(
                        context = launchContext + exceptionHandler,
                        start = CoroutineStart.LAZY,
                        block = wrappedBlock
                    )
                }
                is LaunchStrategy.DELAYED -> {
                    // Only launch when the interval has passed since the last launch
                    if (appCoroutineLauncher.lastLaunchTime == 0L ||
                        System.currentTimeMillis() - appCoroutineLauncher.lastLaunchTime >= appCoroutineLauncher.strategy.interval
                    ) {
                        appCoroutineLauncher.job = launchScope.launch(
                            context = launchContext + exceptionHandler,
                            start = CoroutineStart.LAZY,
                            block = wrappedBlock
                        )
                        // Only actual launches reset the window. With interval 500: launch at
                        // 1000, a call at 1300 is dropped, one at 1500 runs.
                        appCoroutineLauncher.lastLaunchTime = System.currentTimeMillis()
                    }
                }
            }
            // When nothing new was launched, this has no effect, because start() on a started or
            // completed job does nothing.
            appCoroutineLauncher.job?.start()
        }
    }

    sealed interface LaunchStrategy {
        data object CANCEL : LaunchStrategy
        data object IGNORE : LaunchStrategy
        data object PARALLEL : LaunchStrategy
        /**
         * interval is in milliseconds, compared against System.currentTimeMillis().
         */
        data class DELAYED(val interval: Int) : LaunchStrategy
    }
}
