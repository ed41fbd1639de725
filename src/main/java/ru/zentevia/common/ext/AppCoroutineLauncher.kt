/*
 * Launches coroutines in a fixed scope and dispatcher, with one strategy deciding how repeated
 * calls overlap. CANCEL replaces the running job, IGNORE drops calls while a job is active,
 * PARALLEL starts every call, and DELAYED throttles calls by elapsed time. Each accepted call
 * creates a lazy job whose handler forwards uncaught failures to onError, stores it in job and
 * then starts it. job and lastLaunchTime persist across calls.
 */
package ru.zentevia.common.ext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class AppCoroutineLauncher(
    val scope: CoroutineScope,
    val dispatcher: CoroutineContext,
    val launchStrategy: LaunchStrategy
) {

    /**
     * Holds the most recently created job; under PARALLEL, earlier jobs keep running but are no
     * longer referenced here.
     */
    var job: Job? = null
    /**
     * Epoch milliseconds of the last DELAYED launch, where zero means none yet, so the first call
     * always launches.
     */
    var lastLaunchTime = 0L

    fun launch(
        onError: (Throwable) -> Unit = {},
        block: suspend CoroutineScope.() -> Unit
    ) {
        val appCoroutineLauncher = this
        val launchContext = appCoroutineLauncher.dispatcher
        val launchScope = appCoroutineLauncher.scope
        // A failure of the block goes to onError instead of the scope.
        val exceptionHandler = CoroutineExceptionHandler { _, exception -> onError(exception) }

        // Jobs are created lazily and started once the strategy has decided
        when (appCoroutineLauncher.launchStrategy) {
            LaunchStrategy.CANCEL -> {
                appCoroutineLauncher.job?.cancel()
                appCoroutineLauncher.job = launchScope.launch(
                    context = launchContext + exceptionHandler,
                    start = CoroutineStart.LAZY,
                    block = block
                )
            }
            LaunchStrategy.IGNORE -> {
                // The != true check also covers a null job, so the first call launches.
                if (appCoroutineLauncher.job?.isActive != true) {
                    appCoroutineLauncher.job = launchScope.launch(
                        context = launchContext + exceptionHandler,
                        start = CoroutineStart.LAZY,
                        block = block
                    )
                }
            }
            LaunchStrategy.PARALLEL -> {
                appCoroutineLauncher.job = launchScope.launch(
                    context = launchContext + exceptionHandler,
                    start = CoroutineStart.LAZY,
                    block = block
                )
            }
            is LaunchStrategy.DELAYED -> {
                // Only launch when the interval has passed since the last launch
                if (appCoroutineLauncher.lastLaunchTime == 0L ||
                    System.currentTimeMillis() - appCoroutineLauncher.lastLaunchTime >= appCoroutineLauncher.launchStrategy.interval
                ) {
                    appCoroutineLauncher.job = launchScope.launch(
                        context = launchContext + exceptionHandler,
                        start = CoroutineStart.LAZY,
                        block = block
                    )
                    // The time is recorded only on an actual launch; for example, with interval
                    // 500 and a launch at 1000, a call at 1300 is dropped and a call at 1500
                    // launches.
                    appCoroutineLauncher.lastLaunchTime = System.currentTimeMillis()
                }
            }
        }
        // When IGNORE or DELAYED drops a call, job is still the earlier one, and start on an
        // already started job does nothing.
        appCoroutineLauncher.job?.start()
    }

    sealed interface LaunchStrategy {
        data object CANCEL : LaunchStrategy
        data object IGNORE : LaunchStrategy
        data object PARALLEL : LaunchStrategy
        /**
         * interval is in milliseconds and is compared with differences of
         * System.currentTimeMillis.
         */
        data class DELAYED(val interval: Int) : LaunchStrategy
    }
}
