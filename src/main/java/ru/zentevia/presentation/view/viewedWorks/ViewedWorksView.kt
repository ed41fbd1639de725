/*
 * Builds a vertical LinearLayout with a bold title above a RecyclerView of viewed works, backed by
 * ViewedWorksAdapter. The constructors create the title first and then the list, so the title sits
 * on top. setHorizontal creates the adapter and layout manager, so it has to run before works,
 * listener or setIsCanUpdate touch the lateinit adapter. Assigning works submits a fresh copy,
 * clears the adapter's hasMore flag and posts a refresh of the footer row. setFavorite and
 * setInCart rebuild the list with one changed item and reassign works. In horizontal mode,
 * scrolling to the footer while canUpdate is true asks the listener for more, once, until
 * setIsCanUpdate re-enables it.
 */
package ru.zentevia.presentation.view.viewedWorks

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.appmetrica.analytics.AppMetrica
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.presentation.view.ItemOffsetDecoration
import unnamed.WorkInfoListener
import unnamed.dpToPx

class ViewedWorksView : LinearLayout {

    companion object {
        const val NONE = 0
    }

    private val userPropertiesDelegate = KoinJavaComponent.inject<UserPropertiesPersisted>(UserPropertiesPersisted::class.java)
    /**
     * Lazily resolved from Koin on first access, which happens in setHorizontal.
     */
    private val userProperties by userPropertiesDelegate

    /**
     * Forwards the value to the adapter. Setting it before setHorizontal accesses an uninitialized
     * lateinit property and throws.
     */
    var listener: WorkInfoListener? = null
        set(listener) {
            field = listener
            adapter.listener = listener
        }
    /**
     * Gates the horizontal load-more trigger. It starts as false, so nothing is requested until
     * setIsCanUpdate(true) is called.
     */
    private var canUpdate: Boolean = false

    private lateinit var titleText: TextView
    var topDivider: View? = null

    private val yandexAnalyticsDelegate = KoinJavaComponent.inject<YandexAnalytics>(YandexAnalytics::class.java)
    private val yandexAnalytics by yandexAnalyticsDelegate

    fun setHorizontal(horizontal: Boolean) {
        this.horizontal = horizontal
        // Each call builds a new adapter. The adult-content flag is read from user properties at
        // that moment, and the adapter's analytics events are forwarded to AppMetrica.
        this.adapter = ViewedWorksAdapter(horizontal, userProperties.isAdultContentAccepted) { eventName, value ->
            yandexAnalytics.let { AppMetrica.reportEvent(eventName, value) }
        }
        this.recyclerView.adapter = adapter
        if (horizontal) {
            recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.setPadding(dpToPx(0), dpToPx(8), dpToPx(0), dpToPx(0))
            this.recyclerView.addItemDecoration(HorizontalItemOffsetDecoration())

            // Finds the TextView created in initTitle, through the id that was assigned there.
            val title = findViewById<TextView>(titleViewID)

            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(16))
            title.layoutParams = params
        } else {
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            this.setPadding(dpToPx(5), dpToPx(8), dpToPx(5), dpToPx(0))

            recyclerView.addItemDecoration(
                ItemOffsetDecoration(
                    context, R
                        .dimen.offset_main
                )
            )

            val title = findViewById<TextView>(titleViewID)

            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(
                dpToPx(8), dpToPx(8), dpToPx(16), dpToPx(11)
            )
            title.layoutParams = params
        }
    }

    /**
     * Property initializers run before any constructor body, so this id already exists when
     * initTitle assigns it.
     */
    private val titleViewID = generateViewId()

    private lateinit var recyclerView: RecyclerView

    var works: List<EntityWorkInfo> = emptyList<EntityWorkInfo>()
        set(values) {
            // A new ArrayList is submitted each time, so ListAdapter diffs it against the previous
            // list. Later changes to the caller's list do not affect it either.
            field = java.util.ArrayList(values)

            this.adapter.submitList(field)
            this.adapter.hasMore = false
            val current = this.adapter
            // Posts notifyItemChanged on the footer position to the main looper. The footer's view
            // type is re-evaluated with hasMore set to false. current pins the adapter that was
            // active at this moment.
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(message: Message) {
                    current.notifyItemChanged(current.itemCount - 1)
                }
            }.obtainMessage().sendToTarget()

            // Title and divider are hidden when the new list is empty.
            titleText.visibility = if (works.isEmpty()) GONE else VISIBLE
            topDivider?.visibility = if (works.isEmpty()) GONE else VISIBLE
        }

    internal lateinit var adapter: ViewedWorksAdapter
    private var horizontal: Boolean = false

    constructor(context: Context) : super(context) {
        initTitle()
        initRecyclerView()
        addScrollListener()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initTitle()
        initRecyclerView()
        addScrollListener()
    }

    constructor(context: Context, attributeSet: AttributeSet, number: Int) : super(
        context,
        attributeSet,
        number
    ) {
        initTitle()
        initRecyclerView()
        addScrollListener()
    }

    private fun initRecyclerView() {
        recyclerView = RecyclerView(context)
        // A zero change duration makes item changes such as favorite toggles and footer swaps
        // apply without a crossfade.
        if (recyclerView.itemAnimator != null) {
            recyclerView.itemAnimator?.changeDuration = 0L
        }

        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // A two-column grid by default. setHorizontal replaces it.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.invalidateItemDecorations()


        addView(recyclerView)
    }

    private fun initTitle() {
        titleText = TextView(context).apply {
            id = titleViewID
            setText(R.string.recently_watched)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_big))
            setTextColor(Color.BLACK)
            typeface = Typeface.DEFAULT_BOLD
        }

        addView(titleText)
    }

    private fun addScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (horizontal) {
                    val itemCount = adapter.itemCount
                    // Falls back to 0 if the layout manager is not a LinearLayoutManager, and then
                    // the trigger never fires.
                    val lastVisibleItem = (this@ViewedWorksView.recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
                    // Example: with 5 works, itemCount is 6, so the trigger fires once position 5,
                    // the footer, becomes visible. canUpdate is cleared immediately, so further
                    // scroll events do not repeat the request.
                    if (lastVisibleItem >= itemCount - 1 && canUpdate) {
                        canUpdate = false
                        val current = adapter
                        current.hasMore = true
                        object : Handler(Looper.getMainLooper()) {
                            override fun handleMessage(message: Message) {
                                current.notifyItemChanged(current.itemCount - 1)
                            }
                        }.obtainMessage().sendToTarget()
                        listener?.onCleared()
                    }
                }
            }
        })

    }

    /**
     * Every entry whose itemId matches is replaced with a copy from WorkPageUtils.copyWorkInfo
     * that carries the new favorite state. Reassigning works resubmits the list and resets
     * hasMore.
     */
    fun setFavorite(favoriteWorkId: Long, favored: Boolean) {
        val work = works

        val workInfos = ArrayList<EntityWorkInfo>(work.size)
        for (info in work) {
            var info = info
            if (info.itemId == favoriteWorkId) info =
                WorkPageUtils.copyWorkInfo(null, info, favored, null, null, 14)
            workInfos.add(info)
        }

        works = workInfos
    }

    /**
     * Same rebuild as setFavorite, but the copy carries the new cart state.
     */
    fun setInCart(workId: Long, isInCart: Boolean) {
        val work = works

        val workInfos = ArrayList<EntityWorkInfo>(work.size)
        for (info in work) {
            var info = info
            if (info.itemId == workId) info = WorkPageUtils.copyWorkInfo(null, info, null, isInCart, null, 13)
            workInfos.add(info)
        }

        works = workInfos
    }

    /**
     * Updates both flags: this view's, which gates horizontal loading, and the adapter's, which
     * picks the vertical footer type. It then posts a footer refresh so the new type shows.
     */
    fun setIsCanUpdate(canUpdate: Boolean) {
        this.canUpdate = canUpdate
        val current = adapter
        current.canUpdate = canUpdate
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(message: Message) {
                current.notifyItemChanged(current.itemCount - 1)
            }
        }.obtainMessage().sendToTarget()
    }


}
