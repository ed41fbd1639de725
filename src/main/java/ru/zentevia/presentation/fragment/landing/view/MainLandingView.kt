/*
 * Displays a landing page as a vertical list with an error view and a progress bar. It implements
 * ProgressListScreen so a presenter can push data, title and progress state into it. Data goes
 * straight to ItemsAdapter. The listener is kept both here and in the adapter, so list items and
 * the error view's reload button report to the same object.
 */
package ru.zentevia.presentation.fragment.landing.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.view.LmProgressViewLayout
import ru.zentevia.presentation.view.ErrorView
import ru.zentevia.presentation.fragment.landing.model.ViewData as DataModel2
import unnamed.LandingListener
import unnamed.NoArgAction2
import unnamed.ProgressListScreen

class MainLandingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ProgressListScreen {
    private var listener: LandingListener? = null
    private var title = ""
    /**
     * The adapter is built while listener is still null; setListener later passes the real
     * listener to it.
     */
    private val adapter = ItemsAdapter(listOf(), listener)
    internal val errorView: ErrorView
    private val progressView: LmProgressViewLayout

    fun getListener(): LandingListener? = listener

    override fun setListener(listener: LandingListener?) {
        this.listener = listener
        adapter.listener = listener
    }

    override fun getData(): List<DataModel2> = adapter.items

    @Suppress("UNCHECKED_CAST")
    override fun setData(data: List<*>) {
        // The cast is unchecked, so the list is assumed to hold ViewData items.
        adapter.updateList(data as List<DataModel2>)
    }

    override fun setTitle(title: String) {
        // The title is stored even when the action bar is unavailable, so getTitle still returns
        // it.
        this.title = title
        (context as MainActivity?)?.toolbarHandler?.actionBar?.title = title
    }

    fun getTitle() = title

    override fun setProgressBarVisible(visible: Boolean) {
        progressView.isVisible = visible
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    init {
        View.inflate(context, R.layout.main_landing, this)
        findViewById<RecyclerView>(R.id.recyclerView).also { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(MainContentOffsetDecorator())
        }
        errorView = findViewById(R.id.errorView)
        progressView = findViewById(R.id.progressBar)
        // listener is read at click time, so a listener set after construction still receives
        // reload requests. With no listener set, the tap does nothing.
        errorView.onReloadBtnClicked = NoArgAction2 { listener?.requestReloadPage() }
    }
}
