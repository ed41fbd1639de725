/*
 * Builds a card that holds a two-column RecyclerView grid of works. Assigning data pushes the list
 * into the adapter and the item count into the offset decorator. Adapter callbacks are forwarded
 * to three public handler properties that the host can replace at any time. Analytics events from
 * the adapter go straight to AppMetrica.
 */
package ru.zentevia.presentation.fragment.landing.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.appmetrica.analytics.AppMetrica
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.presentation.fragment.landing.model.WorkCollageData
import ru.zentevia.presentation.fragment.landing.model.WorkInfo
import unnamed.dpToPx
import unnamed.orZero

class WorkCollageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }


    /**
     * The lambda reads yandexAnalytics only when an event fires, so the lazily injected property
     * declared below is ready by then.
     */
    private val adapter = WorkCollageAdapter { eventName, params ->
        // the analytics event goes straight to AppMetrica
        with(yandexAnalytics) { AppMetrica.reportEvent(eventName, params) }
    }

    /**
     * Starts with 0 and gets its real value from the data setter.
     */
    private val offsetDecorator = WorkCollageOffsetDecorator(0)

    /**
     * Resolved lazily from Koin on first access, not at construction.
     */
    private val yandexAnalytics: YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)

    /**
     * A null value submits an empty list and a span count of 0; three works give a span count of
     * 3, whatever the grid's column count.
     */
    var data: WorkCollageData? = null
        set(value) {
            field = value
            adapter.submitList(value?.works.orEmpty())
            offsetDecorator.spanCount = value?.works?.size.orZero()
        }

    /**
     * Default no-op handlers, so the view works before the host assigns anything.
     */
    var onWorkClicked: ((WorkInfo) -> Unit) = {}
    var onWorkAddInFavorite: (WorkInfo, Boolean) -> Unit = { _, _ -> }
    var onBuyButtonClick: (WorkInfo) -> Unit = {}

    init {
        val recyclerView = RecyclerView(context).apply {
            // A fixed id lets the framework save and restore the list's own view state, such as
            // scroll position.
            id = R.id.rv_work_collage
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(offsetDecorator)
        }

        val cardView = CardView(context).apply {
            addView(LinearLayout(context).apply {
                addView(recyclerView)
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                // 10dp of padding on every side between the card edge and the grid.
                setPadding(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
            })
        }

        addView(cardView)

        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        recyclerView.adapter = adapter

        // The lambdas read the handler properties when called, so handlers assigned after
        // construction still take effect: onLikeClick goes to onWorkClicked, pageSelector to
        // onWorkAddInFavorite and onShareClick to onBuyButtonClick.
        adapter.onLikeClick = { workId ->
            onWorkClicked(workId)
        }
        adapter.pageSelector = { workId, inFavorite ->
            onWorkAddInFavorite(workId, inFavorite)
        }
        adapter.onShareClick = { workId ->
            onBuyButtonClick(workId)
        }
    }

    /**
     * Both overrides only delegate to FrameLayout and add no state of their own.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? = super.onSaveInstanceState()
}
