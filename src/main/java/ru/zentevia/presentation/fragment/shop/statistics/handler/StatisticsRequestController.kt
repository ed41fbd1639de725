/*
 * Loads item statistics one page at a time and reports each result to a callback. Each
 * getStatistics call launches a coroutine that requests the page given by pageIndex, type and
 * direction, then passes the result to the view. pageIndex advances only on success.
 */
package ru.zentevia.presentation.fragment.shop.statistics.handler

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.domain.usecase.statistics.GetAtOwnItemsUseCase
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsDirection
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsType

import server.ResponseType

import unnamed.OwnShopCallback
import ru.zentevia.common.mapper.toEntityNew
import unnamed.toOwnShopData

class StatisticsRequestController(private val fragment: Fragment, private val statisticsView: OwnShopCallback) {


    companion object {
        const val startIndex: Int = 0
    }

    /**
     * Counts the pages loaded so far. It picks the next offset and decides between onLoaded and
     * onRefreshed.
     */
    @JvmField internal var pageIndex: Int = 0
    @JvmField internal var type: StatisticsType = StatisticsType.DAY_CLICKS
    @JvmField internal var direction: StatisticsDirection = StatisticsDirection.DOWN
    private val useCase: GetAtOwnItemsUseCase by KoinJavaComponent.inject(GetAtOwnItemsUseCase::class.java)

    fun getStatistics() {
        // The request runs in the fragment's lifecycle scope, so it is cancelled when the fragment
        // is destroyed.
        fragment.lifecycleScope.launch {
            // Pages of 20 items: offset is the number of pages already loaded times the page size
            useCase.getAtOwnItems(
                (pageIndex * 20),
                20,
                type.value,
                direction.code
            ).onSuccess {
                // Page 0 goes to onLoaded and later pages go to onRefreshed. For example, the
                // third page requests offset 40.
                when (pageIndex) {
                    0 -> statisticsView.onLoaded(it.toOwnShopData())
                    else -> statisticsView.onRefreshed(it.toOwnShopData())
                }
                // Incremented only after success, so a failed call retries the same page next
                // time.
                pageIndex++
                statisticsView.onSuccess(it.userInfo.toEntityNew(), ResponseType.NETWORK)
            }.onFailure {
                statisticsView.onError()
            }
        }
    }
}
