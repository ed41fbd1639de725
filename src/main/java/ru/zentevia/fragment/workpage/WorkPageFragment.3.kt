package ru.zentevia.fragment.workpage

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import ru.zentevia.R
import ru.zentevia.databinding.FragmentWorkPageBinding
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.mastershop.MasterShopFragment
import ru.zentevia.fragment.moderatorcomplain.ModeratorComplainFragment
import ru.zentevia.fragment.shop.shop.ItemType
import ru.zentevia.fragment.workpage.adapter.DiscountsBlockAdapter
import ru.zentevia.fragment.workpage.adapter.SafeDealAdapter
import ru.zentevia.fragment.workpage.adapter.SafeDealElement
import ru.zentevia.fragment.workpage.handler.WorkMenuHandler
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.AppMetricaEvent
import ru.zentevia.server.entities.AppmetricaEventType
import ru.zentevia.server.entities.item.EntityItem
import ru.zentevia.server.entities.item.EntityItemsData
import ru.zentevia.server.errors.ErrorDialog
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.utils.NavigationEvent
import ru.zentevia.utils.RxBus
import ru.zentevia.utils.SharingUtils
import server.ResponseType
import server.ServerApiRequest

class WorkPageFragment : Fragment(), NamedFragmentCallback, View.OnClickListener {

    internal var mBinding: FragmentWorkPageBinding ?= null

    private var menuHandler: WorkMenuHandler ?= null

    internal var owner: MainActivity ?= null

    private var mIsToolBarEnabled = false

    private var updateCidListener: Disposable ?= null

    private var userId: Long = 0

    private var v: View ?= null

    private var canBuyWorkOnline: Boolean = false

    private var inFavorite: Boolean = false


    internal var ms: EntityItem ?= null

    private var isExample = false

    internal var message: String ?= null

    internal fun showErrorDialogIfNeeded() {
        if (error != null && !errorShown) {
            // Returns without marking the error as shown, so a later call made while this page is
            // selected still shows the dialog.
            if (!isCurrentPageSelected()) {
                return
            }

            ErrorDialog.showByType(owner, error!!, message, DialogInterface.OnClickListener { di, i ->
                if (!isAdded) {
                    return@OnClickListener
                }

                if (fromDealsFragments()) {
                    owner!!.supportFragmentManager.popBackStack()
                }
            })

            // Set only after the dialog is actually shown, so each stored error produces at most
            // one dialog.
            errorShown = true
        }
    }

    private var errorShown = false

    internal var error: ServerApiRequest.RequestError? = null

    internal fun handleRequestError(errorCode: Int, forceUpdate: Boolean) {
        if (!isAdded) {
            return
        }

        // A failed normal load only re-enables the toolbar. On a forced update, only
        // ITEM_NOT_FOUND leads to the master's shop; other codes are ignored.
        if (!forceUpdate) {
            proceedPageLoadingError()
        } else {
            when (errorCode) {
                ServerResponseErrors.ITEM_NOT_FOUND.errorCode -> redirectMasterShop()
            }
        }
    }

    private fun redirectMasterShop() {
        val bundle = buildMasterShopBundle()
        val fragment = MasterShopFragment.newInstance(bundle)
        owner!!.showFragmentForce(fragment)
    }

    internal fun proceedPageLoaded(data: EntityItemsData, type: ResponseType) {
        saveResponseInitToolbar(data, type)
        createPage()
    }

    /**
     * Same as a normal load, but the existing page is refreshed before it is rebuilt.
     * invalidateAll() then makes the binding re-evaluate every expression against the new data.
     */
    internal fun proceedForceUpdateCompleted(data: EntityItemsData, type: ResponseType) {
        saveResponseInitToolbar(data, type)
        refreshPage()

        createPage()
        mBinding?.invalidateAll()
    }

    private fun saveResponseInitToolbar(data: EntityItemsData, type: ResponseType) {
        mBinding!!.workPage.visibility = View.VISIBLE

        proceedCountersUpdating(data.entityNew, type)
        owner!!.invalidateOptionsMenu()

        ms = data.entityItemData.entityItem
        ms?.also {
            userId = it.userId
        }

        // inFavorites is an integer flag: only 1 counts as favourite, and any other value gives
        // false.
        inFavorite = data.entityItemData.entityItem.inFavorites == 1

        // The heart is hidden when the signed-in user owns the work.
        menuHandler!!.changeHeartVisibility(User.getUserId() != data.entityItemData.entityItem.userId)
        menuHandler!!.updateCurrentWorkInfo(data.entityItemData.entityItem)
        mIsToolBarEnabled = true

        // Dispose the previous subscription first, so that repeated loads or forced updates never
        // leave several listeners on the bus. The channel name uses userId, so it must be built
        // after userId is set from the new item above.
        updateCidListener?.dispose()
        updateCidListener = RxBus.listen(UPDATE_C_ID + "." + userId) { cId: Long? -> updateCid(cId) }
    }

    internal fun showFavoriteShareMenu(show: Boolean) {
        menuHandler?.changeFavoriteShareMenuVisibility(show)
    }

    private fun proceedPageLoadingError() {
        mIsToolBarEnabled = true
    }

    private fun createPage() {
        // Skip building views while the fragment is being removed.
        if (isRemoving) {
            return
        }

        startPosition()
        loadWorkImage()
        getPhotoViewerImage()
        setWorkTitle()

        // ms is assigned in saveResponseInitToolbar, which both callers run before createPage.
        val type = ItemType.getItemTypeByKey(ms!!.itemType)
        isExample = type == ItemType.EXAMPLE
        canBuyWorkOnline = canBuyWorkOnline(type)

        if (fromSaleFragment()) {
            initBuyNowButton("")
        }

        createWorkStatusAndPriceBlock(type)
        initButtons(type, ms!!.isItemPurchased)
        createDescriptionBlock()
        createSpecialPriceBlock()
        createRubricBlock()
        createProductionTimeBlock()
        createRecommendationBlock()
        createShippingOldBlock()
        createShippingNewBlock(type)
        createPayMethods()
        createMasterBlock()
        createCarouselPanel()

        mBinding!!.complainToModeratorBlock.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ms == null) {
                    return
                }

                // Users without an id are sent to sign in instead of filing a complaint.
                if (!User.hasUserId()) {
                    owner!!.openFragmentForce(AuthRegFragment.newInstance())
                    return
                }

                val complainToModeratorFragment = ModeratorComplainFragment()
                val bundle = Bundle()

                bundle.putLong(ModeratorComplainFragment.WORK_ID_ARG, workId)
                bundle.putLong(ModeratorComplainFragment.USER_ID_ARG, ms!!.userId)
                complainToModeratorFragment.setArguments(bundle)

                owner!!.openFragmentForce(complainToModeratorFragment)
            }
        })

        createFeedbackBlock { onNeedScrollUp() }

        // The safe-deal list is built only for items sold online and only when the root view
        // exists.
        if(ms?.isSellOnline == true && v != null) {
            val recyclerView = v!!.findViewById<RecyclerView>(R.id.workpage_safedeal_view)
            if (recyclerView != null) {
                recyclerView.layoutManager = LinearLayoutManager(owner)
                recyclerView.adapter = SafeDealAdapter(
                    listOf(
                        SafeDealElement(
                            ms?.textStatusItem.toString(),
                            null,
                            R.drawable.ic_item_status_ready,
                            "",
                            recyclerView.context.getString(R.string.workpage_safedeal_object_amount)
                                .replace("%s", ms?.objectQuantity.toString()),
                            { }
                        ),
                        SafeDealElement(
                            recyclerView.context.getString(R.string.workpage_loyalty_insurance_header),
                            recyclerView.context.getString(R.string.workpage_loyalty_insurance_description),
                            R.drawable.ic_safe_deal_shield,
                            "",
                            null,
                            { }
                        ),
                        SafeDealElement(
                            ms?.guaranteedDelivery?.title ?: "",
                            ms?.guaranteedDelivery?.text,
                            R.drawable.ic_delivery_truck,
                            ms?.guaranteedDelivery?.icon,
                            "",
                            { }
                        ),
                    )
                )
                // The list does not scroll on its own; the page's scroll container moves it with
                // the other blocks.
                recyclerView.isNestedScrollingEnabled = false
            }
        }

        if (v != null) {
            val discountsRecyclerView =
                v!!.findViewById<RecyclerView>(R.id.workpage_discounts_recycler)
            // The discounts container is made visible only when there is at least one discount;
            // otherwise its visibility is left unchanged.
            if (discountsRecyclerView != null &&
                ms?.masterDiscounts?.isNotEmpty() == true) {
                val infoContainer: View? =
                    v!!.findViewById(R.id.discounts_info_container)
                infoContainer?.visibility = View.VISIBLE
                discountsRecyclerView.layoutManager = LinearLayoutManager(owner)
                discountsRecyclerView.adapter = DiscountsBlockAdapter(ms!!.masterDiscounts)
            }
        }

        if (v != null) {
            val additionalImageContainer: View? =
                v!!.findViewById(R.id.additional_image_container)
            if (additionalImageContainer != null) {
                // Shown only when the item is flagged for Zenvevel and also has a non-empty
                // Zenvevel URL.
                additionalImageContainer.visibility =
                    if (ms!!.isAvailableZenvevel &&
                        ms!!.imageZenvevelUrl?.isNotEmpty() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

        if (v != null) {
            val zenvevelImage: ImageView? =
                v!!.findViewById(R.id.zenvevel_image)
            if (zenvevelImage != null) {
                zenvevelImage.visibility = View.VISIBLE
                // The click handler is attached only when the URL is non-empty, which is what the
                // !! inside it relies on.
                if (!ms!!.imageZenvevelUrl.isNullOrEmpty()) {
                    zenvevelImage.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            val fullUri = ms!!.imageZenvevelUrl!!

                            NavigationEvent.openFragmentForce(
                                ZenvevelViewerFragment.newInstance(
                                    ZenvevelViewerObject(
                                        ms!!.itemId.toInt(),
                                        ms!!.priceMessage,
                                        fullUri,
                                        SharingUtils.getWorkInfo(ms!!)
                                    )
                                )
                            )

                            val metricaEvent = AppMetricaEvent().apply {
                                event = AppmetricaEventType.ZENVEVEL_VIEW_ITEM.id
                                // The id is sent as a JSON string, e.g. itemId 42 gives
                                // {"item_id":"42"}.
                                params = """{"item_id":"${ms!!.itemId.toInt()}"}"""
                            }

                            sendAppMetricaEvent(metricaEvent)
                        }
                    })
                }
            }
        }

        // Scroll back to the top once every block is rebuilt.
        onNeedScrollUp()
    }
}
