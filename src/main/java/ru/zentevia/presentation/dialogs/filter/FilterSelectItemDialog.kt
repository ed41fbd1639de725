/*
 * Shows a bottom sheet that lists selectable values under a title, with an apply row that can be
 * hidden. A caller builds it through newInstance, which stores the items, title and selection
 * callback in plain fields before the fragment is shown. onViewCreated reads those fields to bind
 * the RecyclerView, the apply row and the title. The values live only in this instance's fields,
 * which is why onCreateView marks the instance as retained.
 */
package ru.zentevia.presentation.dialogs.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.zentevia.R
import ru.zentevia.presentation.fragment.advertising.list.view.GrayDividerItemDecoration

import unnamed.DispatchingLambda
import unnamed.LambdaDispatcher
import unnamed.ValueFunction

class FilterSelectItemDialog : BottomSheetDialogFragment() {

    /**
     * newInstance replaces this, so the default applies only when the dialog is created without
     * it.
     */
    var onItemSelected : ValueFunction = DispatchingLambda(27)
    /**
     * With the default empty list the sheet shows no rows.
     */
    var items = listOf<DropdownValue>()
    var title = ""
    /**
     * newInstance does not set this, so a caller changes it on the instance before showing it. It
     * is read once, in onViewCreated.
     */
    var showApplyButton = true

    /**
     * An icon of 0 means no icon, and the adapter hides the icon view for it. defaultChecked
     * drives whether the row's check mark is visible.
     */
    data class DropdownValue(val id: String, val name: String, val icon: Int = 0, val defaultChecked: Boolean)

    companion object {

        fun newInstance(
                items: ArrayList<DropdownValue>,
                title: String,
                onItemSelected: ValueFunction
        ) = FilterSelectItemDialog().apply {
            // The ArrayList is kept as a List reference, and the adapter later receives this same
            // list.
            this.items = items
            this.title = title
            this.onItemSelected = onItemSelected
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the bottom sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps the items, title and callbacks across configuration changes, since none of them
        // are written to the saved state.
        retainInstance = true
        return inflater.inflate(R.layout.dialog_filter_select_item, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvItems)
            .apply {
                layoutManager = LinearLayoutManager(this@FilterSelectItemDialog.context)
                // Row clicks go to a dispatcher bound to this dialog, not to the onItemSelected
                // field directly.
                val adapter = ItemsFilterAdapter(requireContext(), items, LambdaDispatcher(this@FilterSelectItemDialog, 18))
                this.adapter = adapter
                addItemDecoration(
                    GrayDividerItemDecoration().apply {
                        divider = requireContext().getDrawable(R.drawable.simple_divider)!!
                    }
                )

            }
        view.findViewById<View>(R.id.clApply)
            .apply {
                visibility = if (showApplyButton) View.VISIBLE else View.GONE
                // Besides showing or hiding the row, this only dismisses the sheet; picking a
                // value is handled by the row click handler.
                setOnClickListener { dismiss() }
            }

        view.findViewById<TextView>(R.id.tvTitle)
            .apply {
                text = title
            }
    }
}
