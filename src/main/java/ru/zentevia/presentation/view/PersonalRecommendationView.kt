/*
 * A card view that shows a horizontally looping list of recommended works, with grey placeholder
 * blocks until data arrives. Init stacks a header, the list and a loader block inside one vertical
 * layout, then attaches the adapter. Either bindRecommendations or updateDataFromCache later hides
 * the loader and reveals the list. Favourite and buy changes are written through injected use
 * cases on IO coroutines, and an event-bus subscription refreshes one item when a
 * "need_update_buy_button" event arrives. The bus session and the statistics handler are released
 * when the view detaches from the window.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent.inject

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.statistics.WorkViewsStatisticSource
import ru.zentevia.domain.entity.persistence.RecommendationEntity
import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendedDataFromCacheUseCase
import ru.zentevia.domain.usecase.persistence.IsPersonalRecommendedDataCacheIsExistUseCase
import ru.zentevia.domain.usecase.persistence.UpdateBuyStatusInPersonalRecommendationUseCase
import ru.zentevia.domain.usecase.persistence.UpdateFavoriteStatusInPersonalRecommendationUseCase
import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.fragment.works.handler.WorkViewsStatisticHandler

import unnamed.CaseDispatchFunction2
import unnamed.PersonalRecommendationAction
import unnamed.RecommendationsInvoker
import unnamed.ValueFunction
import unnamed.applyConstraints
import unnamed.dpToPx
import unnamed.hide
import unnamed.orZero
import unnamed.toWorkInfoList

class PersonalRecommendationView : CardView {

    /**
     * The card's only direct child. The header, the list and the loader are added to it in the
     * order init builds them, so they appear top to bottom in that order.
     */
    private val rootLayout: LinearLayout
    /**
     * Holds the colour last passed to setBackground; the view's own background getter is not
     * consulted.
     */
    var backgroundColor: Int = 0
        private set
    lateinit var headerView: RelativeLayout
    lateinit var headerLabel: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var loaderContainer: LinearLayout
    lateinit var itemLoaderContainer: LinearLayout
    /**
     * Tied to the window's lifecycle in onAttachedToWindow and released in onDetachedFromWindow.
     */
    @JvmField internal val statisticHandler = WorkViewsStatisticHandler(WorkViewsStatisticSource.CATALOGUE.sourceName)
    @JvmField internal val workActionHandler: WorkActionHandler
    @JvmField internal val cartHandler: CartHandler
    private lateinit var adapter: WorksAdapter
    /**
     * Stays empty unless the three-argument constructor copies analytic extras into it.
     */
    @JvmField internal val extras = Bundle()
    /**
     * Filled from personalRecommendationData in bindRecommendations. updateDataFromCache reads
     * from the cache only when this is non-null, and it is the key for that cache read.
     */
    var method: String? = null
    var recommendationData: RecommendationDataUIModel? = null
    var personalRecommendationData: PersonalRecommendationData? = null
    private val rxBusSession = RxBusSession()
    /**
     * Koin resolves each of these lazy delegates on first access; for this one that happens in
     * init.
     */
    private val serverConfPersisted: ServerConfigurationPersisted by inject(ServerConfigurationPersisted::class.java)
    private val updateFavoriteStatusInPersonalRecommendationUseCase: UpdateFavoriteStatusInPersonalRecommendationUseCase by inject(
        UpdateFavoriteStatusInPersonalRecommendationUseCase::class.java
    )
    private val isCacheExistUseCase: IsPersonalRecommendedDataCacheIsExistUseCase by inject(
        IsPersonalRecommendedDataCacheIsExistUseCase::class.java
    )
    private val updateBuyStatusInPersonalRecommendationUseCase: UpdateBuyStatusInPersonalRecommendationUseCase by inject(
        UpdateBuyStatusInPersonalRecommendationUseCase::class.java
    )
    private val getPersonalRecommendedDataFromCacheUseCase: GetPersonalRecommendedDataFromCacheUseCase by inject(
        GetPersonalRecommendedDataFromCacheUseCase::class.java
    )

    constructor(context: Context) : super(context, null)
    constructor(context: Context, withElevation: Boolean) : super(context, null) {
        // Elevation is in pixels, so 3f is three raw pixels, not 3dp.
        elevation = if (withElevation) 3f else 0f
    }

    /**
     * In Kotlin, init runs before a secondary constructor's body, so these extras arrive only
     * after the adapter and all child views exist.
     */
    constructor(context: Context, withElevation: Boolean, analyticExtras: Bundle) : super(context, null) {
        elevation = if (withElevation) 3f else 0f
        extras.putAll(analyticExtras)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        // Read once, at construction. A missing key counts as false, and nothing in this class
        // sets the view visible again.
        if (!serverConfPersisted.persisted.getBoolean("personal_recommendation_is_enabled", false)) {
            visibility = GONE
        }

        radius = 0f
        rootLayout = LinearLayout(getContext()).apply {
            orientation = LinearLayout.VERTICAL
        }
        this.setBackgroundColor(Color.WHITE)
        this.addView(rootLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The context must be a MainActivity; any other context makes this cast throw during
        // construction.
        workActionHandler = WorkActionHandler(getContext() as MainActivity)
        // Any cart change makes the hosting activity rebuild its options menu.
        cartHandler = CartHandler(getContext()) {
            invalidateActivityMenu()
        }

        // Runs again after the earlier plain colour call so that backgroundColor records white.
        setBackground(Color.WHITE)
        // The order matters: createLoaderViews hides headerView and recyclerView, so both must
        // exist before it runs, and initAdapter needs recyclerView.
        createHeaderView()
        createRecyclerView()
        createLoaderViews()
        initAdapter()

        // A null work id reaches refreshItem as 0, through orZero in updateFavoriteItem.
        rxBusSession.subscribeEvent("need_update_buy_button") { workId: Long? ->
            updateFavoriteItem(workId)
        }
    }

    fun setBackground(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        this.setBackgroundColor(backgroundColor)
    }

    /**
     * The default value is stored without any touch listener being installed. Only assigning a new
     * value through this setter wires the list.
     */
    var touchEventListener: ValueFunction = CaseDispatchFunction2(27)
        set(value) {
            field = value
            // The listener hears true while a finger is on the list and false once it lifts.
            recyclerView.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> value.invoke(true)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> value.invoke(false)
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // normally.
                false
            }
        }

    fun initAdapter() {
        // The items wrap around endlessly in the horizontal direction instead of stopping at the
        // last one.
        val layoutManager = LoopingLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
        )
        recyclerView.layoutManager = layoutManager
        // Cards stand 8dp apart.
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the right side gets an offset, so the first card has no extra left gap.
                outRect.right = 8.dpToPx()
            }
        }
        recyclerView.addItemDecoration(itemDecoration)

        // The adapter receives four callback objects, all built around this view, with numeric
        // selectors 0 and 1.
        adapter = WorksAdapter(
            PersonalRecommendationAction(this, 0),
            RecommendationsInvoker(this, 0),
            RecommendationsInvoker(this, 1),
            true,
            WorksBuilder(context),
            PersonalRecommendationAction(this, 1)
        )
        recyclerView.adapter = adapter
    }

    fun createHeaderView() {
        headerView = RelativeLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        }

        headerLabel = TextView(context).apply {
            setTextColor(Color.BLACK)
            // getDimension already returns pixels, so the size is applied as PX to avoid scaling
            // it twice.
            val size = context.resources.getDimension(R.dimen.text_size_16)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                setMargins(16.dpToPx(), 16.dpToPx(), 8.dpToPx(), 0)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        }

        headerView.addView(headerLabel)
        rootLayout.addView(headerView)
    }

    fun createLoaderViews() {
        // Both stay hidden until data is bound; until then only the loader block shows.
        headerView.isVisible = false
        recyclerView.isVisible = false

        loaderContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                380.dpToPx(),
            ).apply {
                setMargins(
                    0,
                    16.dpToPx(),
                    0,
                    24.dpToPx(),
                )
            }
        }

        itemLoaderContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                350.dpToPx(),
            ).apply {
                setMargins(
                    0,
                    24.dpToPx(),
                    0,
                    8.dpToPx(),
                )
            }
        }

        repeat(3) {
            // Each placeholder column is 150dp wide. Its blocks stack to 150+26+16+16+36 = 244dp,
            // plus four 8dp gaps, for 276dp inside the 350dp height.
            val itemContainer = ConstraintLayout(context).apply {
                id = View.generateViewId()

                layoutParams = ConstraintLayout.LayoutParams(
                    150.dpToPx(),
                    350.dpToPx()
                ).apply {
                    // Every column, including the first, starts with a 16dp gap, so the three
                    // columns take 3 × 166 = 498dp of width.
                    leftMargin = 16.dpToPx()
                }
            }

            val image = SkeletonLoader(context).apply {
                id = View.generateViewId()
                cornerRadius = 5
                setSkeletonBackgroundRes(context.getColor(R.color.loader_background))
            }

            val title = SkeletonLoader(context).apply {
                id = View.generateViewId()
                cornerRadius = 0
                setSkeletonBackgroundRes(context.getColor(R.color.loader_background))
            }

            val subTitle = SkeletonLoader(context).apply {
                id = View.generateViewId()
                cornerRadius = 0
                setSkeletonBackgroundRes(context.getColor(R.color.loader_background))
            }

            val price = SkeletonLoader(context).apply {
                id = View.generateViewId()
                cornerRadius = 0
                setSkeletonBackgroundRes(context.getColor(R.color.loader_background))
            }

            val button = SkeletonLoader(context).apply {
                id = View.generateViewId()
                cornerRadius = 10
                setSkeletonBackgroundRes(context.getColor(R.color.loader_background))
            }

            itemContainer.addView(
                image,
                150.dpToPx(),
                150.dpToPx(),
            )

            itemContainer.addView(
                title,
                80.dpToPx(),
                26.dpToPx(),
            )

            itemContainer.addView(
                price,
                130.dpToPx(),
                16.dpToPx(),
            )

            itemContainer.addView(
                subTitle,
                110.dpToPx(),
                16.dpToPx(),
            )

            itemContainer.addView(
                button,
                113.dpToPx(),
                36.dpToPx(),
            )

            ConstraintSet().applyConstraints(
                itemContainer,
            ) {
                // A column from the top start corner: image, then each placeholder 8dp below the last.
                connect(image.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(image.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                // The list order sets the vertical order: price sits above subTitle, even though
                // subTitle was added to the layout first.
                listOf(image, title, price, subTitle, button).zipWithNext { above, below ->
                    connect(below.id, ConstraintSet.TOP, above.id, ConstraintSet.BOTTOM, 8.dpToPx())
                    connect(below.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                }
            }

            // Only these three blocks call fadeIn; subTitle and button do not.
            image.fadeIn()
            title.fadeIn()
            price.fadeIn()

            itemLoaderContainer.addView(itemContainer)
        }

        // A single bar above the columns, shaped like the header text.
        val title = SkeletonLoader(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                150.dpToPx(),
                24.dpToPx(),
            ).apply {
                setMargins(
                    16.dpToPx(),
                    0.dpToPx(),
                    0.dpToPx(),
                    0,
                )
            }
            cornerRadius = 0
            setSkeletonBackgroundRes(context.getColor(R.color.loader_background))
        }

        loaderContainer.addView(title)
        loaderContainer.addView(itemLoaderContainer)
        rootLayout.addView(loaderContainer)

        // Of the three stacked parts, only the loader is visible after construction.
        loaderContainer.isVisible = true
    }

    fun createRecyclerView() {
        // The list has a fixed height of 350dp and stays hidden until data is bound.
        recyclerView = RecyclerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                350.dpToPx(),
            ).apply {
                setMargins(
                    0,
                    16.dpToPx(),
                    0,
                    8.dpToPx(),
                )
            }
            isVisible = false
        }
        rootLayout.addView(recyclerView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If no lifecycle owner is found up the view tree, the handler receives null.
        statisticHandler.attach(
            findViewTreeLifecycleOwner()?.lifecycle
        )
    }

    override fun onDetachedFromWindow() {
        statisticHandler.detach()
        // The subscription is made only in init, so after detaching, later attaches receive no bus
        // refreshes.
        rxBusSession.dispose()
        super.onDetachedFromWindow()
    }

    fun bindRecommendations(
        data: RecommendationDataUIModel?,
        personalRecommendationData: PersonalRecommendationData? = null,
        onComplete: () -> Unit
    ) {
        // A null or empty model removes rootLayout itself, so later binds change views that are no
        // longer in the card. onComplete runs only in the non-empty branch.
        if (data == null || data.items.isEmpty()) {
            removeAllViews()
        } else {
            recommendationData = data
            this.personalRecommendationData = personalRecommendationData
            headerLabel.text = data.title
            // The empty lambda is the commit callback; onComplete below is called without waiting
            // for the list diff.
            adapter.submitList(data.items) {}
            loaderContainer.isVisible = false
            // A blank title hides the header row, while the list is still shown.
            headerView.isVisible = data.title.isNotEmpty()
            recyclerView.isVisible = true
            // This becomes null when no personal data is passed, which later makes
            // updateDataFromCache hide the list.
            method = personalRecommendationData?.method
            onComplete()
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    private fun updateFavoriteItem(workId: Long?) {
        // A null id becomes 0 before the adapter looks up the item to redraw.
        adapter.refreshItem(workId.orZero())
    }

    private fun invalidateActivityMenu() {
        (context as MainActivity).invalidateOptionsMenu()
    }

    /**
     * The same as bindRecommendations, with a no-op completion.
     */
    fun showRecommendation(recommendationData: RecommendationDataUIModel?, recommendationInfo: PersonalRecommendationData? = null) {
        bindRecommendations(recommendationData, recommendationInfo) {}
    }

    internal suspend fun updateFavoriteStatus(itemId: Long, isFavorite: Boolean) {
        updateFavoriteStatusInPersonalRecommendationUseCase.updateFavoriteStatus(itemId, isFavorite)
    }

    internal suspend fun updateBuyStatus(indexingInfo: IndexingInfo) {
        updateBuyStatusInPersonalRecommendationUseCase.updateBuyStatus(indexingInfo.itemId)
    }

    /** Runs updateFavoriteStatus on the IO dispatcher; for RecommendationActionHandler. */
    fun launchUpdateFavoriteStatus(itemId: Long, isFavorite: Boolean) {
        // Each call creates a fresh scope that nothing in this class cancels, so the write keeps
        // running after the view detaches.
        CoroutineScope(Dispatchers.IO).launch { updateFavoriteStatus(itemId, isFavorite) }
    }

    /** Runs updateBuyStatus on the IO dispatcher; for RecommendationActionHandler. */
    fun launchUpdateBuyStatus(indexingInfo: IndexingInfo) {
        CoroutineScope(Dispatchers.IO).launch { updateBuyStatus(indexingInfo) }
    }

    /**
     * A null method becomes an empty string here; updateDataFromCache only calls this after
     * checking that method is non-null.
     */
    private suspend fun getDataFromRepository(): RecommendationEntity = getPersonalRecommendedDataFromCacheUseCase.invoke(method.orEmpty())

    fun updateDataFromCache() {
        CoroutineScope(Dispatchers.IO).launch {
            // When no cache exists, the method returns quietly and the current views stay as they
            // are.
            if (!isCacheExistUseCase.repository.isPersonalRecommendedDataCacheIsExist()) return@launch
            // With no method, only the list is hidden; the loader's visibility is left untouched.
            if (method == null) {
                withContext(Dispatchers.Main) {
                    recyclerView.hide()
                }
                return@launch
            }
            // Reads the cache on the IO dispatcher, before switching to the main thread to touch
            // any view.
            val recommended = getDataFromRepository()

            withContext(Dispatchers.Main) {
                // Cached entities are converted to the adapter's item type. As in
                // bindRecommendations, the loader hides and the header shows only for a non-empty
                // title.
                this@PersonalRecommendationView.adapter.submitList(toWorkInfoList(recommended.items))
                loaderContainer.isVisible = false
                headerView.isVisible = recommended.title.isNotEmpty()
                recyclerView.isVisible = true
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val ITEMS_LIMIT = 0
    }
}
