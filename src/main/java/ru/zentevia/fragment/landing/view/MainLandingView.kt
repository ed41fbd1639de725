/*
 * Inflates a layout holding a RecyclerView, an error view and a progress view, and implements
 * LandingView for the presenter. Item data goes into an ItemsAdapter: setData replaces the list,
 * getData reads it back and updateView redraws it. The error and progress views are switched
 * between VISIBLE and GONE. The listener is shared with the adapter through the property setter.
 * The error view's reload button forwards to that listener.
 */
package ru.zentevia.fragment.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.landing.LandingView
import ru.zentevia.fragment.landing.model.ViewData
import ru.zentevia.ui.view.ErrorView
import ru.zentevia.view.LmProgressView

class MainLandingView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LandingView {

    override var listener: LandingView.Listener? = null
        set(value) {
            // Setting the listener also updates the adapter, so item actions reach the new
            // listener.
            field = value
            adapter.listener = value
        }

    // Property initializers run in order, so listener is still null here; the adapter gets its
    // real listener only through the setter above.
    private val adapter = ItemsAdapter(emptyList(), listener)
    private lateinit var recycler: RecyclerView
    private lateinit var errorView: ErrorView
    private lateinit var progressView: LmProgressView

    init {
        View.inflate(context, R.layout.fragment_landing_view, this)
        recycler = findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = this@MainLandingView.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(MainContentOffsetDecorator())
        }
        errorView = findViewById(R.id.error_view)
        progressView = findViewById(R.id.progress)
        // The listener is read at click time, so one set later is still used; while it is null the
        // click does nothing.
        errorView.setOnReloadBtnClicked { listener?.requestReloadPage() }
    }

    override fun updateView() = adapter.redraw()

    override fun setData(value: List<ViewData>) = adapter.updateList(value)

    override fun getData(): List<ViewData> = adapter.items

    override fun showLoadPageError(trueOrFalse: Boolean) {
        errorView.visibility = if (trueOrFalse) View.VISIBLE else View.GONE
    }

    override fun setProgressBarVisible(value: Boolean) {
        progressView.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun isProgressBarVisible(): Boolean {
        // Only VISIBLE counts; the setter above only ever sets VISIBLE or GONE.
        return progressView.visibility == View.VISIBLE
    }
}
