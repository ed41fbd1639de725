/*
 * Shows a vertical group of checkboxes under an optional title, listing the items through a
 * RecyclerView backed by GroupOfCheckboxesAdapter. The view itself is the adapter's listener, and
 * it passes each checkbox state change on to its own Listener. Reading or assigning items
 * delegates to the adapter.
 */
package ru.zentevia.presentation.fragment.announcementSettings.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.presentation.fragment.announcementSettings.adapter.GroupOfCheckboxesAdapter
import ru.zentevia.presentation.fragment.announcementSettings.model.AnnouncementUiCheckBox

class GroupOfCheckboxesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), GroupOfCheckboxesAdapter.Listener {

    interface Listener {
        fun onCheckboxStateChanged(announcementUiCheckBox: AnnouncementUiCheckBox)
    }

    var listener: Listener? = null

    private val titleView by lazy { findViewById<TextView>(R.id.title) }
    /**
     * Built with an empty mutable list and this view as its listener. The init block later
     * attaches it to the RecyclerView.
     */
    private val checkboxAdapter = GroupOfCheckboxesAdapter(mutableListOf(), this)

    var title: String = ""
        set(value) {
            field = value

            titleView.text = value
            // An empty title hides the title view, so no blank row is left above the list.
            titleView.isVisible = value.isNotEmpty()
        }

    var items: List<AnnouncementUiCheckBox>
        get() = checkboxAdapter.items
        set(value) {
            checkboxAdapter.updateItems(value)
        }

    init {
        // Inflating into this view must happen before any findViewById lookup, including the lazy
        // titleView.
        View.inflate(context, R.layout.group_of_checkboxes_layout, this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = checkboxAdapter
    }

    override fun onCheckboxStateChanged(announcementUiCheckBox: AnnouncementUiCheckBox) {
        // If no listener is set, the change is dropped.
        listener?.onCheckboxStateChanged(announcementUiCheckBox)
    }
}
