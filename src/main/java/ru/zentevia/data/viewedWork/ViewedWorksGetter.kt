package ru.zentevia.data.viewedWork

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.persisted.database.RecentlyViewedDatabase
import ru.zentevia.core.persisted.database.entity.RecentlyViewedWorksItem
import ru.zentevia.domain.usecase.common.GetViewedWorkUseCase
import unnamed.UserInfoMapper.toEntityWorkInfo

class ViewedWorksGetter(private val getViewedWorkUseCase: GetViewedWorkUseCase) {

    private val viewedWorks = RecentlyViewedDatabase.getRecentlyViewed().toMutableList()
    private var workIds = ""
    private fun joinWorkIds(list: List<RecentlyViewedWorksItem>): String =
        list.map { it.workId }.joinToString(",")

    suspend fun getViewedWorks(
        refresh: Boolean = true,
        onResult: (List<Any>) -> Unit
    ) {

        // Refresh reloads the whole pending list from the database and requests its last 11 items.
        // Otherwise the next 10 are taken from the end of what remains.
        workIds = if (refresh) {
            val list = RecentlyViewedDatabase.getRecentlyViewed().takeLast(11)
            viewedWorks.clear()
            viewedWorks.addAll(RecentlyViewedDatabase.getRecentlyViewed())
            joinWorkIds(list)
        } else joinWorkIds(viewedWorks.takeLast(10))

        val result = getViewedWorkUseCase(workIds)

        // Pending items are trimmed only on success, so a failed request leaves the same page for
        // the next call.
        result.onSuccess { works ->
            // Remove the already loaded page from the pending list
            val list = viewedWorks.dropLast(if (refresh) 11 else 10)
            viewedWorks.clear()
            viewedWorks.addAll(list)

            onResult.invoke(works.map { it.toEntityWorkInfo() })
        }
    }

    /**
     * The work the cart was opened with: its recently-viewed row is marked as in the cart (as the
     * "work_appended" event does). isGift and quantity do not change the row.
     */
    suspend fun addToViewedWorks(work: EntityWorkInfo, isGift: Boolean, quantity: Int) {
        withContext(Dispatchers.IO) { RecentlyViewedDatabase.setInCart(work.itemId.toString(), true) }
    }

    private companion object
}
