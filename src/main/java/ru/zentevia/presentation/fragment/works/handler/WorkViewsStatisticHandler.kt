/*
 * Buffers viewed work ids and sends them, tagged with source, through the preview-statistic use
 * case in coroutines on an injected app-level scope. After attach, the handler observes a
 * lifecycle: onStop flushes everything, and onDestroy unregisters without flushing. addWorkId
 * sends the oldest 100 ids once more than 200 are pending. detach unregisters and then flushes the
 * rest.
 */
package ru.zentevia.presentation.fragment.works.handler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.qualifier.StringQualifier
import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.statistics.SavePreviewStatisticUseCase

/**
 * Накапливает идентификаторы работ и отправляет статистику просмотров пачками.
 */
class WorkViewsStatisticHandler(val source: String) : DefaultLifecycleObserver {

    /**
     * Sends run in this injected scope rather than the observed lifecycle's, so unregistering here
     * does not cancel them.
     */
    val scope by KoinJavaComponent.inject<CoroutineScope>(
        CoroutineScope::class.java,
        StringQualifier("appScope")
    )
    val savePreviewStatistic by KoinJavaComponent.inject<SavePreviewStatisticUseCase>(
        SavePreviewStatisticUseCase::class.java
    )

    /**
     * Insertion order makes take(count) send the oldest ids first; an id already pending is not
     * added again, but one already sent can be queued anew.
     */
    var pendingWorkIds: MutableSet<Long> = LinkedHashSet()

    var lifecycle: Lifecycle? = null

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        flushWorkIds()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    fun addWorkId(id: Long) {
        // Checked before adding: once 201 ids are pending, the next call sends 100, leaving 101,
        // then adds its id to reach 102.
        if (pendingWorkIds.size > MAX_BUFFER_SIZE) {
            flushWorkIds(FLUSH_BATCH_SIZE)
        }
        pendingWorkIds.add(id)
    }

    /**
     * Removing from the old lifecycle first keeps the handler registered on at most one; passing
     * null only unregisters, with no flush.
     */
    fun attach(lifecycle: Lifecycle?) {
        this.lifecycle?.removeObserver(this)
        this.lifecycle = lifecycle
        this.lifecycle?.addObserver(this)
    }

    fun detach() {
        // Отправляем статистику на сервер для накопившихся Id.
        lifecycle?.removeObserver(this)
        lifecycle = null
        flushWorkIds()
    }

    /**
     * A count of 0 or less sends and clears the whole buffer; a positive count sends the first
     * count ids and keeps the rest, in order, in a new set.
     */
    fun flushWorkIds(count: Int = INITIAL_COUNT) {
        val flushIds =
            if (count > INITIAL_COUNT) {
                val flushIds = pendingWorkIds.take(count)
                pendingWorkIds = pendingWorkIds.drop(count).toMutableSet()
                flushIds
            } else {
                val flushIds = pendingWorkIds.toList()
                pendingWorkIds.clear()
                flushIds
            }

        // An empty buffer launches nothing.
        if (flushIds.isNotEmpty()) {
            scope.launch {
                savePreviewStatistic.savePreviewStatistic(source, flushIds)
            }
        }
    }

    companion object {
        private const val MAX_BUFFER_SIZE = 200
        private const val FLUSH_BATCH_SIZE = 100
        private const val INITIAL_COUNT = 0
    }
}
