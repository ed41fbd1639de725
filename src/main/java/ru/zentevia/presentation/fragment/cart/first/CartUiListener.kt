/*
 * Turns cart UI events into fragment actions: navigation, recalculation through the calculate
 * strategy, and removal and reloads through the work strategy. It also shows and hides the
 * settings progress through the cart state handler. Each work-strategy call passes the fragment as
 * both of its first two arguments. Removal and buying show the settings progress before they start
 * their strategy call. In this class, only onNeedHideSettingsProgress hides it.
 */
package ru.zentevia.presentation.fragment.cart.first

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.presentation.fragment.cart.first.converter.quantityChangedItems
import ru.zentevia.presentation.fragment.cart.first.converter.toEntityCartItem
import ru.zentevia.presentation.fragment.cart.first.handler.UIHandler
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract

class CartUiListener(
    private val fragment: CartFirstStepFragment
) : UIHandler.Listener {

    override fun onNeedDecrementUserCounter() {}

    override fun onRefreshRequest() {
        // Refresh is skipped when the fragment is detached (activity is null) or has no work
        // strategy, and nothing reports that back.
        fragment.activity?.run {
            fragment.getWorkStrategy?.let {
                it.refresh(
                    fragment,
                    fragment
                )
            }
        }
    }

    override fun onProfileClick(userId: Long) {
        fragment.moveOnUserProfile(userId)
    }

    override fun onNeedRemoveRequest(works: String) {
        // works is a comma-separated id string, so "12,34" becomes [12, 34]. The raw string, not
        // the parsed list, still goes to removeItems below.
        val workIds = works.split(",").map { ConvertUtils.toLong(it) }
        // The buy-status update runs on the IO dispatcher in the fragment's lifecycle scope,
        // alongside the removal rather than before it. It is cancelled if that lifecycle ends.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            UpdateBuyStatusAction(fragment, workIds).invoke()
        }
        fragment.cartStateHandler?.showSettingsProgress()
        fragment.activity?.run {
            fragment.getWorkStrategy?.let {
                it.removeItems(
                    fragment,
                    fragment,
                    works
                )
            }
        }
    }

    override fun onWorkPageMovingClick(position: Int, masterWorks: List<ItemCartWork>) {
        fragment.moveOnWorkPage(position, masterWorks)
    }

    override fun onNeedCartCalculate(
        position: Int,
        itemPurchaseSettings: ItemPurchaseSettings,
        itemCartWorks: MutableList<ItemCartWork>,
        resultCallback: ((Boolean) -> Unit)
    ) {
        // With no calculate strategy, resultCallback is never called. Otherwise the strategy's
        // executed flag is passed straight through to it.
        fragment.calculateStrategy?.let {
            it.performCartCalculate(
                itemPurchaseSettings.toEntityCartItem(itemCartWorks),
                itemCartWorks.quantityChangedItems(),
                itemPurchaseSettings
            ) { executed ->
                resultCallback(executed)
            }
        }
    }

    override fun onNeedMoveSecondCartStep(
        settings: ItemPurchaseSettings,
        masterWorks: MutableList<ItemCartWork>
    ) {
        // Without discount modal data, the purchase goes ahead at once. Otherwise the dialog
        // decides: success goes ahead with the same settings and works, and error opens the
        // profile of settings.userId.
        if (settings.discountModalWindowData == null)
            fragment.proceedButtonPerformPurchaseClicked(settings, masterWorks)
        else
            fragment.createBoxberryDialog(
                settings,
                success = {
                    fragment.proceedButtonPerformPurchaseClicked(settings, masterWorks)
                },
                error = {
                    fragment.moveOnUserProfile(settings.userId)
                }
            )
    }

    override fun onNeedShowSettingsProgress() {
        fragment.cartStateHandler?.showSettingsProgress()
    }

    override fun onNeedHideSettingsProgress() {
        fragment.cartStateHandler?.hideSettingsProgress()
    }

    override fun onBuyButtonClick(work: MyProfileScreenContract.ViewData.RecentlyViewedWorkViewData, position: Int) {
        // Both completion callbacks do nothing, so the progress and refresh below start right away
        // instead of after the buy action completes.
        fragment.workActionHandler?.onBuyButtonClick(work.toIndexingInfo(), onComplete = { _, _ -> }, onCartUpdated = { _, _ -> })
        fragment.cartStateHandler?.showSettingsProgress()
        fragment.activity?.run {
            fragment.getWorkStrategy?.let {
                it.refresh(
                    fragment,
                    fragment
                )
            }
        }
    }

    override fun onWorkClick(work: MyProfileScreenContract.ViewData.RecentlyViewedWorkViewData) {
        fragment.workActionHandler?.let { handler ->
            val info = work.toIndexingInfo()
            // The bundle marks the work page as opened from the cart screen's endless block.
            // Nothing opens when the fragment has no workActionHandler.
            Bundle().apply {
                putString("from_screen", "cart_screen")
                putString("from_block", "endless")
            }.also { bundle ->
                handler.openWorkPageAfterAdultCheck(info, queryParamsBundle = bundle)
            }
        }
    }
}
