/*
 * Opens the screens around one contextual advertising campaign (view, edit, add items, rename, buy
 * views, create) and hands each screen's result back to the caller through lambdas. Most screens
 * open through NavigationEvent.openFragmentForce. The list, shop, collage and link screens are
 * opened by the activity with the whole back stack cleared. Editing and payment share
 * moveToEditChain, which picks a SelectServiceFragment chain type and pops back to the
 * constructor's fragment once the chain reports. Calls made through mainActivity?. are skipped
 * when it is null.
 */
package ru.zentevia.fragment.advertising.contextual.list

import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import ru.zentevia.fragment.advertising.contextual.editname.EditNameCampaignFragment
import ru.zentevia.fragment.advertising.contextual.itemselection.ItemSelectionFragment
import ru.zentevia.fragment.advertising.contextual.itemselection.ItemSelectionFragment.APPLY_BUTTON
import ru.zentevia.fragment.advertising.contextual.selectpacket.SelectServiceFragment
import ru.zentevia.fragment.advertising.contextual.selectpacket.SelectServiceFragment.CreateResult
import ru.zentevia.fragment.advertising.contextual.viewcampaign.ViewCampaignInfoFragment
import ru.zentevia.fragment.collage.CollageFragment
import ru.zentevia.fragment.links.LinkFragment
import ru.zentevia.fragment.looks.soldwork.view.LookSoldWorkFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shop.OwnShopFragment
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.utils.ext.put

/**
 * fragment is the anchor screen: the edit flows pop the back stack back to it when they finish,
 * and it is passed to SelectServiceFragment as the host.
 */
open class Router(private val mainActivity: MainActivity?, private val fragment: Fragment) {

    fun navigateToViewCampaign(campaignId: Int, onNotifyUpdate: () -> Unit) {
        val fragment = ViewCampaignInfoFragment.newInstance(mainActivity) {
            onNotifyUpdate()
        }
        val bundle = Bundle().apply {
            put("campaign_id", campaignId)
        }
        fragment.arguments = bundle
        NavigationEvent.openFragmentForce(fragment)
    }

    fun navigateToEditCampaign(
        campaignId: Int,
        campaignWasPaidBefore: Boolean,
        onUpdate: () -> Unit,
        onSuccess: (isPaymentSuccessful: Boolean) -> Unit,
        onError: () -> Unit
    ) {
        // A paid campaign gets SAVE, which returns to the anchor and reports onSuccess(false). An
        // unpaid one gets NEXT, which calls onUpdate and then continues into the payment chain.
        val applyButton = if (campaignWasPaidBefore) APPLY_BUTTON.SAVE else APPLY_BUTTON.NEXT
        val fragment =
            ItemSelectionFragment.newInstance(mainActivity, campaignId, applyButton) { _, _ ->
                if (!campaignWasPaidBefore) {
                    onUpdate()
                    moveToEditChain(
                        campaignId,
                        campaignWasPaidBefore,
                        onSuccess = { onSuccess(it.paymentStatus) },
                        onError = { onError() }
                    )
                } else {
                    // this.fragment is the Router's anchor, not the local ItemSelectionFragment,
                    // whose name shadows it here.
                    NavigationEvent.popBackStackByTargetFragment(this.fragment)
                    onSuccess(false)
                }
            }
        val bundle = Bundle().apply {
            put("campaign_id", campaignId)
        }
        fragment.arguments = bundle
        NavigationEvent.openFragmentForce(fragment)
    }

    /**
     * Open so that subclasses can replace it; it passes every argument unchanged to
     * moveToEditChain.
     */
    open fun navigateToBuyViews(
        campaignId: Int,
        campaignWasPaidBefore: Boolean,
        forcePayment: Boolean = false,
        onSuccess: (CreateResult) -> Unit,
        onError: (CreateResult) -> Unit
    ) {
        moveToEditChain(
            campaignId,
            campaignWasPaidBefore,
            forcePayment,
            onSuccess,
            onError
        )
    }

    protected open fun moveToEditChain(
        campaignId: Int,
        campaignWasPaidBefore: Boolean,
        forcePayment: Boolean = false,
        onSuccess: (CreateResult) -> Unit,
        onError: (CreateResult) -> Unit
    ) {
        // Payment is skipped only when the campaign was paid and payment isn't forced. For
        // example, paid=true with forcePayment=true still takes EDIT_ITEM_CHAIN.
        val chainType = if (campaignWasPaidBefore && !forcePayment) {
            SelectServiceFragment.ChainFragmentsType.EDIT_ITEM_CHAIN_WITHOUT_PAYMENT
        } else {
            SelectServiceFragment.ChainFragmentsType.EDIT_ITEM_CHAIN
        }

        SelectServiceFragment().moveToEditPage(
            fragment,
            chainType,
            campaignId
        ) {
            // Success and failure both end by popping back to the anchor after the callback has
            // run.
            if (it.paymentStatus) {
                onSuccess(it)
            } else {
                onError(it)
            }
            NavigationEvent.popBackStackByTargetFragment(fragment)
        }
    }

    fun navigateToAddItems(campaignId: Int, onSuccess: () -> Unit) {
        // Unlike the edit flow, no "campaign_id" argument bundle is set here. On completion
        // exactly one back-stack entry is popped, then onSuccess runs.
        val fragment = ItemSelectionFragment.newInstance(mainActivity, campaignId) { _, _ ->
            mainActivity?.supportFragmentManager?.popBackStack()
            onSuccess()
        }
        NavigationEvent.openFragmentForce(fragment)
    }

    open fun navigateToEditName(previousName: String?, campaignId: Int, onResult: (String) -> Unit) {
        mainActivity?.openFragmentForce(
            EditNameCampaignFragment.newInstance(
                mainActivity,
                previousName,
                campaignId
            ) {
                mainActivity?.supportFragmentManager?.popBackStack()
                onResult(it["campaign_name"].toString())
            }
        )
    }

    fun navigateToCampaignList() {
        // Clears the whole back stack, so the campaign list becomes the only screen.
        mainActivity?.openFragmentPopAllStack(ContextualAdvertisingPageFragment.newInstance())
    }

    fun navigateToCreateFirstWork() {
        val fragment = OwnShopFragment.newInstance()
        // The flag is set before the fragment is opened, so the shop screen already has it when it
        // starts.
        fragment.needCreateWork = true
        mainActivity?.openFragmentPopAllStack(fragment)
    }

    fun closePage() {
        mainActivity?.openFragmentPopAllStack(CollageFragment.newInstance())
    }

    fun moveToItemPage(workId: Int) {
        val carouselItemSize =
            WorkPageUtils.calculateCarouselItemSize(mainActivity as AppCompatActivity?)
        // The work page takes a list of IndexingInfo. Here that list holds one entry with an empty
        // link and zone 0, and "position" 0 points at that entry.
        val indexInfo = IndexingInfo().apply {
            // The Int id is widened to Long, both here and under "work_id".
            itemId = workId.toLong()
            clickLink = ""
            adsZone = 0
        }

        val workIds: List<IndexingInfo?> = listOf(indexInfo)
        val bundle = Bundle().apply {
            put("work_id", workId.toLong())
            put("carousel_item_size", carouselItemSize)
            put("position", 0)
        }
        val fragment = WorkPageFragment.getInstance(workIds, bundle)
        NavigationEvent.openFragmentForce(fragment)
    }

    fun moveToEditItemPage(itemId: Int) {
        val fragment = LookSoldWorkFragment.getInstance(itemId)
        NavigationEvent.openFragmentForce(fragment)
    }

    fun navigateToCreateCampaign(
        onSuccess: (CreateResult) -> Unit,
        onError: (CreateResult) -> Unit
    ) {
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one. The chain starts 100 ms later.
        Handler().postDelayed({
            // Campaign id 0 with the default chain type. On payment success the caller is told
            // first and then the back stack is replaced by the campaign list. On failure only
            // onError runs and nothing is popped.
            SelectServiceFragment().moveToEditPage(
                fragment,
                campaignId = 0
            ) {
                if (it.paymentStatus) {
                    onSuccess(it)
                    mainActivity?.openFragmentPopAllStack(ContextualAdvertisingPageFragment.newInstance())
                } else {
                    onError(it)
                }
            }
        }, 100)
    }

    fun navigateToOldAdvertisingPage() {
        // Deferred by 100 ms as well. The link screen gets its address under "link" and replaces
        // the whole back stack.
        Handler().postDelayed({
            val bundle = Bundle().apply {
                putString("link", "https://www.marketplace.example/direct")
            }
            mainActivity?.openFragmentPopAllStack(LinkFragment.newInstance(bundle))
        }, 100)
    }
}
