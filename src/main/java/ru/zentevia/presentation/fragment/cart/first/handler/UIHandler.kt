/*
 * Connects the first cart screen's list, pull-to-refresh, recommendation block and bonus
 * notification to a host `Listener`. Adapter callbacks become analytics events, `RemoveHandler`
 * actions or `Listener` requests, and `RemoveHandler` callbacks update the adapter in turn.
 * Construction order matters: `removeHandler` is built before the adapter because the adapter
 * takes its selected-items link. `focusPositionAfterAddToBasket` is set when a work is added from
 * the viewed block and consumed by the next `updateCartList`. `destroy` releases the adapter and
 * the subscription.
 */
package ru.zentevia.presentation.fragment.cart.first.handler

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.cart.calculate.BonusesTopNotificationData
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.dpToPx
import ru.zentevia.core.utils.ext.from
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.pictures.PicassoHttps
import ru.zentevia.domain.recommendation.GetPersonalRecommendationUseCase
import ru.zentevia.domain.recommendation.PersonalRecommendationsUI
import ru.zentevia.presentation.fragment.cart.first.converter.CartItem
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartMasterInfo
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.presentation.fragment.cart.first.master.adapter.CartMasterAdapter
import ru.zentevia.presentation.fragment.cart.first.remove.RemoveHandler
import ru.zentevia.presentation.fragment.faq.FaqPageFragment
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract
import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel
import ru.zentevia.presentation.view.PersonalRecommendationView

/**
 * Open so a subclass can react to removals through `onItemsRemoved`. The cast at construction
 * requires the fragment to be attached to a `MainActivity`.
 */
open class UIHandler(
    private val coroutineScope: LifecycleCoroutineScope,
    private val params: Bundle,
    private val fragment: Fragment,
    private val root: View,
    private val listener: Listener
) {

    /**
     * Serves as the context for the layout manager, `RemoveHandler` and Picasso, and opens the FAQ
     * page.
     */
    private val owner: MainActivity = fragment.activity as MainActivity
    private val recyclerView: RecyclerView = from(R.id.cart_master_recycler, root)
    private var layoutManager: LinearLayoutManager? = LinearLayoutManager(owner)
    /**
     * Pending scroll request as (pending, position in viewed block). It is set by
     * `onWorkAddedFromViewedBlock`, read in `updateCartList` and cleared in
     * `setViewedBlockFocusPosition`.
     */
    private var focusPositionAfterAddToBasket: Pair<Boolean, Int> = false to -1

    /**
     * Resolved through Koin on first access, not at construction.
     */
    private val yandexAnalytics: YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)
    private var personalRecommendationGetter: GetPersonalRecommendationUseCase? =
        GetPersonalRecommendationUseCase()
    /**
     * Created on the first `initRecommendedBlock` call and reused afterwards, so repeated calls do
     * not add a second view to the container.
     */
    private var recommendationBlock: PersonalRecommendationView? = null

    private var trackingPersonalizationCacheDisposable: Disposable? = null

    private val removeHandler: RemoveHandler
    private val adapter: CartMasterAdapter

    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Hook run after the adapter has dropped removed works, with whether more than one work
     * remains. The default does nothing.
     */
    open fun onItemsRemoved(hasMoreThenOneWork: Boolean) = Unit

    /**
     * `initAdapter` reads `removeHandler`, so `removeHandler` must be assigned first. The scroll
     * listener is registered before `adapter` is set, but it only reads `adapter` once scrolling
     * starts.
     */
    init {
        recyclerView.layoutManager = layoutManager
        // A zero change duration makes `notifyItemChanged` calls from selection redraw rows
        // without a cross-fade.
        recyclerView.itemAnimator?.changeDuration = 0
        setListener(recyclerView)
        removeHandler = initRemoveHandler()
        adapter = initAdapter()
        recyclerView.adapter = adapter
        initSwipeRefreshLayout()
    }

    private fun setListener(recyclerView: RecyclerView) {
        recyclerView.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    toggleImageLoaderMode(newState)
                }
            })
        }
    }

    /**
     * Image loading pauses only while a fling settles, and resumes on both IDLE and DRAGGING. A
     * fling therefore pauses loading until the list stops or the user touches it again.
     */
    private fun toggleImageLoaderMode(newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_SETTLING -> {
                adapter.setPauseLoadingImages()
            }
            else -> {
                adapter.setResumeLoadingImages()
            }
        }
    }

    /**
     * Bridges the removal action mode back to the adapter for redraws and to the host `Listener`
     * for navigation and server requests.
     */
    private fun initRemoveHandler(): RemoveHandler = RemoveHandler(
        owner,
        object : RemoveHandler.Listener {

            override fun onFinishActionMode() = adapter.notifyDataSetChanged()

            // Passes the tapped work's index within its master's works together with that list.
            // For example, the second of three works gives index 1.
            override fun onMoveClick(masterId: Long, work: ItemCartWork) {
                val masterWorks = adapter.getMasterWorks(masterId)
                listener.onWorkPageMovingClick(masterWorks.indexOf(work), masterWorks)
            }

            override fun onNeedNotifyItemChanged(position: Int) = adapter.notifyItemChanged(position)

            override fun onRemoveItemsClick(works: String) = listener.onNeedRemoveRequest(works)

            // The adapter removes the items first, so `hasMoreThenOneWork` reflects only what is
            // left.
            override fun onItemsRemoved(works: Map<Long, ArrayList<ItemCartWork>>) {
                adapter.removeItems(works)
                this@UIHandler.onItemsRemoved(adapter.hasMoreThenOneWork())
            }

        }
    )


    fun updateViewedWorks(viewedWorks: List<EntityWorkInfo>, isAfterRefresh: Boolean) =
        adapter.setViewedWorkList(viewedWorks, isAfterRefresh)

    private fun initAdapter(): CartMasterAdapter = CartMasterAdapter(
        params,
        fragment,
        removeHandler.getSelectedItemsLink(),
        object : CartMasterAdapter.Listener {

            // `position` is the master header row. The pre-increment scans from the row after it
            // and queues each consecutive `ItemCartWork` for removal. Example: header at 3, works
            // at 4 and 5, another row type at 6 gives itemsCount 2. The count is sent to
            // analytics, then the confirmation dialog is shown.
            override fun onRemoveItemsClick(position: Int) {
                var itemsCount = 0
                var index = position

                // Select every work that directly follows the master's header
                while (adapter.items[++index] is ItemCartWork) {
                    val removeItem = (adapter.items[index] as ItemCartWork)
                    removeHandler.actions.addItem(removeItem.getIdForMaster(), removeItem)
                    itemsCount++
                }
                // The count is substituted into the event's additional JSON params template.
                yandexAnalytics.sendYandexMetric(
                    AppmetricaEventType.CART_SCREEN_DELETE_CLICK.id,
                    String.format(
                        AppmetricaEventType.CART_SCREEN_DELETE_CLICK.additionalJsonParams,
                        itemsCount.toString()
                    )
                )

                removeHandler.showConfirmationDialog()
            }

            // Resolves the row to its master info and hands only the user id to the host.
            override fun onMasterClick(position: Int) {
                val profileInfo: ItemCartMasterInfo =
                    (adapter.getProfileInfoByPosition(position))
                listener.onProfileClick(profileInfo.userId)
            }

            // Plain and long clicks both go to `RemoveHandler`. The long click may start action
            // mode, and the plain click's effect depends on whether that mode is active.
            override fun onWorkClick(
                position: Int,
                masterId: Long,
                work: ItemCartWork
            ) = removeHandler.performActionOnClick(position, masterId, work)

            override fun onWorkLongClick(
                position: Int,
                masterId: Long,
                work: ItemCartWork
            ) = removeHandler.startActionModeIfNeed(position, masterId, work)

            // Records the block position and asks for a refresh. The refreshed list then arrives
            // through `updateCartList`, which performs the scroll.
            override fun onWorkAddedFromViewedBlock(position: Int) {
                focusPositionAfterAddToBasket = true to position
                listener.onRefreshRequest()
            }

            // Scrolls the cart list back to its first row.
            override fun onAlreadyInBasketClick() {
                layoutManager?.scrollToPosition(0)
            }

            override fun onButtonDeliveryCityClick() {
                yandexAnalytics.sendYandexMetric(AppmetricaEventType.CART_SCREEN_CITY_CLICK)
            }

            override fun onDeliverySelected(deliveryName: String) {
                yandexAnalytics.sendYandexMetric(
                    AppmetricaEventType.CART_SCREEN_DELIVERY_CLICK.id,
                    String.format(
                        AppmetricaEventType.CART_SCREEN_DELIVERY_CLICK.additionalJsonParams,
                        deliveryName
                    )
                )
            }

            override fun onPaymentSelected(paymentName: String) {
                yandexAnalytics.sendYandexMetric(
                    AppmetricaEventType.CART_SCREEN_PAYMENT_CLICK.id,
                    String.format(
                        AppmetricaEventType.CART_SCREEN_PAYMENT_CLICK.additionalJsonParams,
                        paymentName
                    )
                )
            }

            // Opens the FAQ page with a fixed article id and the localized safe-deal title as
            // arguments.
            override fun onSafeDealInfoClick(position: Int) {
                val bundle = Bundle()
                bundle.putString(
                    FaqPageFragment.idKey,
                    "1424"
                )
                bundle.putString(
                    FaqPageFragment.titleKey,
                    owner.getString(R.string.safe_deal_contract)
                )
                owner.openFragmentForce(FaqPageFragment().apply { arguments = bundle })
            }

            // Hands the selected purchase settings and the master's works to the host to open the
            // second cart step.
            override fun onButtonPerformPurchaseClick(
                settings: ItemPurchaseSettings,
                masterWorks: List<ItemCartWork>,
            ) {
                listener.onNeedMoveSecondCartStep(
                    settings, masterWorks as MutableList<ItemCartWork>
                )
            }

            // Relays the host's boolean result back to the adapter's `resultCallback` unchanged.
            override fun onNeedCartCalculate(
                position: Int,
                itemPurchaseSettings: ItemPurchaseSettings?,
                itemCartWorks: List<ItemCartWork>,
                resultCallback: (Boolean) -> Unit
            ) {
                listener.onNeedCartCalculate(
                    position, itemPurchaseSettings!!,
                    itemCartWorks as MutableList<ItemCartWork>
                ) {
                    resultCallback.invoke(it)
                }
            }

            // The remaining callbacks forward the counter and settings-progress requests to the
            // host.
            override fun onNeedDecrementUserCounter() = listener.onNeedDecrementUserCounter()

            override fun onNeedStartProgress() = listener.onNeedShowSettingsProgress()

            override fun onNeedStopProgress() = listener.onNeedHideSettingsProgress()

        }
    )


    /**
     * The refresh gesture only asks the host to reload. The spinner keeps running until
     * `stopRefreshing` is called.
     */
    private fun initSwipeRefreshLayout() {
        refreshLayout = root.findViewById<View>(R.id.cart_refresh_layout) as SwipeRefreshLayout
        refreshLayout?.setColorSchemeResources(R.color.orange_primary)
        refreshLayout?.setOnRefreshListener {
            listener.onRefreshRequest()
        }
    }

    /**
     * Scrolling happens only after the adapter has the new list, so the target row exists when
     * `setViewedBlockFocusPosition` runs.
     */
    fun updateCartList(cartItems: List<CartItem>) {
        adapter.updateList(cartItems)
        if (focusPositionAfterAddToBasket.first) {
            setViewedBlockFocusPosition(cartItems.size, focusPositionAfterAddToBasket.second)
        }
    }

    /**
     * The offset uses integer division: focusPosition 0 or 1 gives 0 dp, 2 or 3 gives 320 dp, and
     * 4 gives 640 dp. The list scrolls to the row at index cartItemsSize, with that offset
     * negated.
     */
    fun setViewedBlockFocusPosition(cartItemsSize: Int, focusPosition: Int) {
        // Horizontal offset of the focused item inside the viewed works block
        val scrollPosition = root.context.dpToPx(
            (focusPosition / 2 * 320).toFloat()
        )

        layoutManager?.scrollToPositionWithOffset(cartItemsSize, -scrollPosition)
        // Clearing the flag stops later list updates from scrolling again.
        focusPositionAfterAddToBasket = false to 0
    }

    /**
     * Ends the pull-to-refresh spinner.
     */
    fun stopRefreshing() {
        refreshLayout?.isRefreshing = false
        // updateCartList only appends, so the rows are cleared before the refreshed cart arrives.
        adapter.clear()
    }

    /**
     * These two methods report the outcome of the host's removal request back to `RemoveHandler`.
     */
    fun notifyWorksRemoved() = removeHandler.canRemoveWorks()


    fun notifyRemoveError() = removeHandler.requestError()


    /**
     * Passes one master's fresh rows to the adapter, identified by its master id.
     */
    fun updateMasterItem(masterId: Long, cartItems: List<CartItem>) {
        adapter.updateMasterItem(masterId, cartItems)
    }


    /**
     * Call when the screen goes away so the adapter and the subscription are released.
     */
    fun destroy() {
        adapter.destroy()
        trackingPersonalizationCacheDisposable?.dispose()
    }

    /**
     * Skips only when data is present and its method is an empty string. Null data still triggers
     * a fetch.
     */
    fun initRecommendedBlock(personalRecommendationData: PersonalRecommendationData?) {
        if (personalRecommendationData != null) {
            if (personalRecommendationData.method?.isEmpty() == true) {
                return
            }
        }

        val recentWorksContainer = from<LinearLayout>(R.id.recent_works_container, root)

        if (recommendationBlock == null) {
            recommendationBlock = PersonalRecommendationView(root.context, true)
            recentWorksContainer.addView(recommendationBlock)
        }

        // The fetch runs in the lifecycle scope and the view is updated on the main dispatcher. A
        // SUCCESS result shows the block, passing null when it has no recommendation data. Any
        // other result, including a null getter, hides it.
        coroutineScope.launch {
            val personalRecommendations =
                personalRecommendationGetter?.getPersonalRecommendation(personalRecommendationData)

            withContext(Dispatchers.Main) {
                when (personalRecommendations) {
                    is PersonalRecommendationsUI.SUCCESS -> {
                        recommendationBlock!!.showRecommendation(
                            personalRecommendations.recommendationData?.let { RecommendationDataUIModel(it.title, it.items, it.time) },
                            personalRecommendationData
                        )
                    }
                    else -> recommendationBlock!!.gone()
                }
            }
        }
    }

    /**
     * Shown only when bonus data exists and the persisted flag allows it. Once it is shown, the
     * flag is cleared so the card appears once.
     */
    fun initLoyaltyProgramNotification(bonusesData: BonusesTopNotificationData?) {

        if (bonusesData != null && UserPersisted.needShowCartNotify()) {
            val cartNotification = from<CardView>(R.id.cart_notification, root)
            val cartNotificationImage = from<ImageView>(R.id.cart_notification_image, root)
            val cartNotificationTitle = from<TextView>(R.id.cart_notification_title, root)
            val cartNotificationDescription = from<TextView>(R.id.cart_notification_description, root)

            cartNotificationTitle.text = bonusesData.title
            cartNotificationDescription.text = bonusesData.description

            PicassoHttps.with(owner).load(bonusesData.image)
                .error(R.drawable.no_avatar)
                .into(cartNotificationImage)

            // Timeline: the card starts 500 px above its place, slides in after 1 s over 1 s, and
            // stays fully in place for about 4 s. It then slides out and is hidden 1 s later. The
            // flag is cleared only at the end, so if the lifecycle scope is cancelled first, the
            // card can show again.
            coroutineScope.launch(Dispatchers.Main) {
                cartNotification.visibility = View.VISIBLE
                cartNotification.translationY = -500f
                delay(1000)
                cartNotification.animate().translationY(0f).setDuration(1000)
                delay(5000)
                cartNotification.animate().translationY(-500f)
                delay(1000)
                cartNotification.gone()
                UserPersisted.setNeedShowCartNotify(false)
            }
        }
    }


    /**
     * Implemented by the hosting screen. Every navigation, server and progress request from this
     * class goes through it.
     */
    interface Listener {
        fun onRefreshRequest()
        fun onNeedRemoveRequest(works: String)
        fun onWorkPageMovingClick(position: Int, masterWorks: List<ItemCartWork>)
        fun onProfileClick(userId: Long)
        fun onWorkClick(work: MyProfileScreenContract.ViewData.RecentlyViewedWorkViewData)
        fun onBuyButtonClick(work: MyProfileScreenContract.ViewData.RecentlyViewedWorkViewData, position: Int)
        fun onNeedMoveSecondCartStep(
            settings: ItemPurchaseSettings, masterWorks: MutableList<ItemCartWork>
        )

        fun onNeedCartCalculate(
            position: Int,
            itemPurchaseSettings: ItemPurchaseSettings,
            itemCartWorks: MutableList<ItemCartWork>,
            resultCallback: (Boolean) -> Unit
        )

        fun onNeedDecrementUserCounter()
        fun onNeedShowSettingsProgress()
        fun onNeedHideSettingsProgress()
    }
}
