/*
 * Builds and drives an empty-state screen inflated from a layout. The screen holds a message, an
 * optional image framed by two guidelines, an action button, a progress bar and a vertical list of
 * viewed works inside a scroll view. The constructor inflates the layout, wires the scroll
 * listener and the list listener, and applies the initial text, image and guideline percentages.
 * After that, showProgress, showMessage and hideAll switch between the loading, message and blank
 * states. Pages of works arrive through addWorks, and taps on list items go through the nested
 * listener to the work action handler, the constructor callbacks and sendAnalytics.
 */
package ru.zentevia.presentation.view.emptyView

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.networking.entities.viewedWorkType.ViewedWorkType
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.view.PersonalRecommendationView
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksView
import unnamed.AnalyticsTracker
import unnamed.ScrollToBottomListener
import unnamed.ViewUtils2
import unnamed.ViewCallback
import unnamed.ViewedWorkTypeSwitchMap
import unnamed.WorkInfoListener
import unnamed.dpToPx

/**
 * A resource id of 0 means "not given": the layout keeps its default text, the image stays hidden,
 * and the guidelines keep their XML positions.
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    @StringRes internal var titleRes: Int,
    @StringRes actionTextRes: Int = 0,
    @DrawableRes imageRes: Int = 0,
    guidelineRes: Int = 0,
    private val viewedWorkType: ViewedWorkType? = null,
    @JvmField internal val onBuyClick: () -> Unit = {},
    private val onRetryClick: () -> Unit = {},
    internal val onEmptyAction: (String) -> Unit = {},
    private val arguments: Bundle = Bundle()
) {

    // The cast yields null when the context is not a MainActivity. Every list item action goes
    // through this handler.
    private val workActionHandler = WorkActionHandler(context as? MainActivity)
    // The layout is inflated with no parent, so the root's layout_ attributes from XML only take
    // effect once a caller adds rootView to a container.
    val rootView: RelativeLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater).inflate(R.layout.empty_view, null) as RelativeLayout

    private val contentContainer = rootView.findViewById<View>(R.id.container)
    private val progressBar = rootView.findViewById<ProgressBar>(R.id.progress_bar)
    internal val messageText = rootView.findViewById<TextView>(R.id.empty_text)
    private val imageView = rootView.findViewById<ImageView>(R.id.empty_image)
    private val actionButton = rootView.findViewById<Button>(R.id.try_again_button)
    internal val recommendationView: PersonalRecommendationView =
        rootView.findViewById(R.id.personal_recommendation_view)
    @JvmField internal val scrollView: NestedScrollView = rootView.findViewById(R.id.categoryContent)
    internal val viewedWorksView: ViewedWorksView = rootView.findViewById(R.id.viewedWorksView)

    // Works accumulate across pages with no two sharing an itemId. Within this class, only
    // addWorks changes this list.
    val works = arrayListOf<EntityWorkInfo>()
    // Readable from outside but set only by addWorks. It turns false when an empty page arrives.
    var canLoadMore: Boolean = true
        private set

    init {

        // The bus is local and only used for the subscription at the end of init.
        val bus = RxBusSession()
        scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollToBottomListener(this, 2))

        val recentlyListener: WorkInfoListener = RecentlyListener(this)
        viewedWorksView.setHorizontal(false)
        viewedWorksView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        viewedWorksView.orientation = LinearLayout.VERTICAL
        viewedWorksView.listener = recentlyListener

        // The button starts hidden even when a text is given. Only setActionClickListener or
        // setActionButtonVisible(true) shows it.
        actionButton.visibility = View.GONE
        if (actionTextRes != 0) actionButton.setText(actionTextRes)

        if (titleRes != 0) {
            messageText.setText(titleRes)
        }

        if(imageRes != 0){
            imageView.setImageResource(imageRes)
            imageView.visibility = View.VISIBLE
            // Guidelines are only moved when an image is shown.
            if(guidelineRes != 0){
                val guideLeft = rootView.findViewById<ConstraintLayout>(R.id.container).findViewById<Guideline>(R.id.guideline_left)
                val guideRight = rootView.findViewById<ConstraintLayout>(R.id.container).findViewById<Guideline>(R.id.guideline_right)

                val guideLeftLayoutParams = guideLeft.layoutParams as ConstraintLayout.LayoutParams
                val guideRightLayoutParams = guideRight.layoutParams as ConstraintLayout.LayoutParams

                // Resources.getFloat exists only from API 29. Older devices resolve the resource
                // into a TypedValue and read its float.
                val percent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    rootView.resources.getFloat(guidelineRes)
                } else {
                    val outValue = TypedValue()
                    rootView.resources.getValue(guidelineRes, outValue, true)
                    outValue.float
                }
                guideLeftLayoutParams.guidePercent = percent
                // The guidelines mirror each other. For example, 0.15 puts the left one at 15% and
                // the right one at 85%, leaving a centered band 70% wide.
                guideRightLayoutParams.guidePercent = 1 - percent

                // Reassigning the params makes each guideline request a new layout.
                guideLeft.layoutParams = guideLeftLayoutParams
                guideRight.layoutParams = guideRightLayoutParams

            }
        }else{
            imageView.visibility = View.GONE
        }

        // Subscribes under the event name "need_update_buy_button" with ViewCallback(this, 0).
        bus.subscribeEvent("need_update_buy_button", ViewCallback(this, 0))
    }

    fun addWorks(
        newWorks: List<EntityWorkInfo>,
        isCanLoadMore: Boolean,
        isListRefreshed: Boolean
    ){
        // An empty page ends paging and returns before the refresh clear. So a refresh that
        // returns nothing keeps the old works on screen and leaves the list's visibility
        // unchanged.
        if (newWorks.isEmpty()){
            canLoadMore = false
            viewedWorksView.setIsCanUpdate(canLoadMore)
            return
        }
        if (isListRefreshed) works.clear()
        // The set starts with existing ids, and add returns false for repeats, so duplicates
        // inside newWorks are dropped too. For example, works [1,2] plus new [2,3,3] gives
        // [1,2,3].
        val mWorkIds = works.map { it.itemId }.toMutableSet()
        val incomingUniqueWorks = newWorks.filter { mWorkIds.add(it.itemId) }
        works.addAll(incomingUniqueWorks)
        canLoadMore = isCanLoadMore
        viewedWorksView.setIsCanUpdate(canLoadMore)

        viewedWorksView.visibility = View.VISIBLE

        // Passes a copy, so later changes to works do not reach the view's list until the next
        // call.
        viewedWorksView.works = works.toList()
    }

    fun setActionClickListener(onClickListener: (() -> Unit)?){
        // A null listener still makes the button visible; tapping it then does nothing.
        val clickListener = View.OnClickListener { onClickListener?.invoke() }
        actionButton.setOnClickListener(clickListener)
        actionButton.visibility = View.VISIBLE
    }

    fun hide(){
        ViewUtils2.hide(rootView)
    }

    fun show(){
        ViewUtils2.show(rootView)
    }

    fun setActionButtonVisible(isVisible: Boolean) {
        actionButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Expanded margins are 69dp on top and 12dp below; otherwise 0dp on top and 24dp below. Side
    // margins are always zero.
    fun setTextMargins(expandSize: Boolean) {
        val layoutParams = messageText.layoutParams as LinearLayout.LayoutParams
        if(expandSize){
            layoutParams.setMargins(0.dpToPx(), 69.dpToPx(), 0.dpToPx(), 12.dpToPx())
        }else{
            layoutParams.setMargins(0.dpToPx(), 0.dpToPx(), 0.dpToPx(), 24.dpToPx())
        }
    }

    // Unlike init, this changes no visibility. An image hidden at construction stays hidden, and
    // imageRes 0 leaves everything as it was.
    fun setImageAndGuidelines(@DrawableRes imageRes: Int, guidelineRes: Int) {
        if (imageRes != 0) {
            val imageView = rootView.findViewById<ImageView>(R.id.empty_image)
            imageView.setImageResource(imageRes)
            if (guidelineRes != 0) {
                val container = rootView.findViewById<ConstraintLayout>(R.id.container)
                val guideLeft = container.findViewById<Guideline>(R.id.guideline_left)
                val guideRight = container.findViewById<Guideline>(R.id.guideline_right)

                val guideLeftLayoutParams = guideLeft.layoutParams as ConstraintLayout.LayoutParams
                val guideRightLayoutParams = guideRight.layoutParams as ConstraintLayout.LayoutParams

                val percent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    rootView.resources.getFloat(guidelineRes)
                } else {
                    val outValue = TypedValue()
                    rootView.resources.getValue(guidelineRes, outValue, true)
                    outValue.float
                }
                guideLeftLayoutParams.guidePercent = percent
                guideRightLayoutParams.guidePercent = 1 - percent
                guideLeft.layoutParams = guideLeftLayoutParams
                guideRight.layoutParams = guideRightLayoutParams
            }
        }
    }

    // Stored so that a later showMessage(0) falls back to this text.
    fun setMessageText(@StringRes titleResId: Int) {
        titleRes = titleResId
        messageText.setText(titleRes)
    }

    fun sendAnalytics(eventApp: String?, eventSite: String?) {
        // Case index of the viewed work type: 1 selects the app event, 2 the site event
        val mapViewedWorkType = when (viewedWorkType) {
            // Without a viewed work type the index is -1, so no event is reported.
            null -> -1
            else
            -> ViewedWorkTypeSwitchMap.`$SwitchMap$ru$zentevia$core$networking$entities$viewedWorkType$ViewedWorkType`[viewedWorkType.ordinal]
        }
        val event = when (mapViewedWorkType) {
            1 -> eventApp
            2 -> eventSite
            else -> null
        }
        // Nothing is sent when the index matches neither case or when the chosen argument is null.
        if (event != null) {
            val appMetricaEvent = AppMetricaEvent().apply {
                setEvent(event)
            }
            AnalyticsTracker.reportEvent(appMetricaEvent)
        }
    }

    // The content container is hidden as well, leaving only the progress bar.
    fun showProgress(){
        ViewUtils2.show(progressBar)
        ViewUtils2.hide(messageText)
        ViewUtils2.hide(contentContainer)

    }

    fun showMessage(@StringRes messageResId: Int){
        ViewUtils2.hide(progressBar)

        // A nonzero messageResId wins, then titleRes. When both are 0, the text from the last call
        // stays.
        if (titleRes != 0 || messageResId != 0){
            if (messageResId != 0){
                messageText.setText(messageResId)
            }else{
                messageText.setText(titleRes)
            }
        }

        ViewUtils2.show(messageText)
        ViewUtils2.show(contentContainer)
    }

    // All three parts are hidden, but rootView itself stays visible; use hide() for that.
    fun hideAll(){
        ViewUtils2.hide(progressBar)
        ViewUtils2.hide(messageText)
        ViewUtils2.hide(contentContainer)

    }

    // Maps the viewed works view's callbacks onto actions: selection toggles the favorite, a
    // position change starts a purchase, and removal opens the work page.
    private class RecentlyListener(private val emptyView: EmptyView): WorkInfoListener{

        override fun onItemSelected(item: EntityWorkInfo) {
            // The favorite flag reaches onEmptyAction as the string "true" or "false".
            emptyView.workActionHandler.onFavoriteClick(
                WorkPageUtils.fromWorkInfo(item),
                onComplete = { _, isFavorite -> emptyView.onEmptyAction.invoke(isFavorite.toString()) }
            )
        }

        override fun onCleared() = Unit

        override fun onItemPositionChanged(item: EntityWorkInfo, index: Int) {
            // Completion calls onBuyClick; a cart update calls onRetryClick.
            emptyView.workActionHandler.onBuyButtonClick(
                WorkPageUtils.fromWorkInfo(item),
                onComplete = { _, _ -> emptyView.onBuyClick.invoke() },
                onCartUpdated = { _, _ -> emptyView.onRetryClick.invoke() }
            )
        }

        override fun onItemRemoved(item: EntityWorkInfo) {
            val appAction = AppmetricaEventType.OPEN_ITEM_FROM_FAVORITE_HISTORY_BLOCK.id
            val siteAction = AppmetricaEventType.OPEN_ITEM_FROM_EMPTY_SEARCH_HISTORY_BLOCK.id
            emptyView.sendAnalytics(appAction, siteAction)
            // This writes into the constructor's shared bundle, so the key stays there for every
            // later use of arguments.
            emptyView.arguments.putString("from_block", "watched")
            // When the adult check intervenes, onEmptyAction receives the string "1".
            emptyView.workActionHandler.openWorkPageAfterAdultCheck(
                WorkPageUtils.fromWorkInfo(item),
                adultAction = { emptyView.onEmptyAction.invoke(1.toString()) },
                queryParamsBundle = emptyView.arguments
            )
        }
    }
}
