/*
 * Turns a button in the parent view into a dropdown filter. Construction builds a popup list that
 * is as wide as the screen minus its side margins, then wires the button's click to show that
 * popup. Picking a row closes the popup and replaces filterType with the filter at that position.
 * It then relabels the button through the subclass's getStatusButtonText and hands the new
 * filter's request params string to onDealsTypeChanged. If the parent has no button with that id,
 * the click wiring and the show, hide, enable and disable calls all do nothing.
 */
package ru.zentevia.viewmodel.deals

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.fragment.deals.FilterParams

abstract class FilterViewModel(
    var filterType: FilterParams,
    popupAdapterArrayRes: Int,
    private val owner: Context,
    private val parent: View,
    private val onDealsTypeChanged: (String) -> Unit
) {
    private val resources = owner.resources

    private var statusButton: Button? = null

    private var statusPopupList: ListView? = null

    private var popupWindow: PopupWindow? = null

    /**
     * Rows come from the string array resource, each drawn with the dropdown item layout; the same
     * adapter is reused on every show.
     */
    private val popupAdapter = ArrayAdapter.createFromResource(
        owner,
        popupAdapterArrayRes,
        R.layout.item_spinner_dropdown
    )

    init {
        initPopup()
        initButtons()
    }

    private fun initPopup() {
        val inflater = LayoutInflater.from(owner)
        val dialogView = inflater.inflate(R.layout.relations_dialog, null)
        statusPopupList = dialogView.findViewById(R.id.lvOptions)

        val height = resources.getDimensionPixelOffset(R.dimen.type_filter_dialog_height)
        val sideMargin = resources.getDimensionPixelOffset(R.dimen.option_dialog_side_margin)
        val displayWidth = resources.displayMetrics.widthPixels
        // For example, a 1080 px wide display with a 16 px side margin gives a popup 1048 px wide.
        val dialogWidth = displayWidth - sideMargin * 2

        popupWindow = PopupWindow(dialogView, dialogWidth, height).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable())
        }
    }

    private fun initButtons() {
        // The lookup is nullable, so a missing button leaves statusButton null and every later
        // button call is skipped.
        statusButton = parent.findViewById<Button?>(R.id.button_change_deals_type)
            ?.apply { setText(filterType.getFilterTypeTitleId()) }
        statusButton?.setOnClickListener { createAndShowReviewsPopup() }
    }

    private fun createAndShowReviewsPopup() {
        // The adapter and click listener are set again on each show, before the popup appears.
        statusPopupList?.adapter = popupAdapter
        statusPopupList?.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                popupWindow?.dismiss()
                // The position is the row index within the array resource; the new filter is
                // derived from the current one.
                filterType = filterType.getByPosition(position)
                changeReviewsButtonColor(position)
                onDealsTypeChanged(filterType.getRequestParams())
            }
        // Shown at the bottom centre of the window that holds the button, with no offset.
        popupWindow?.showAtLocation(statusButton, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    private fun changeReviewsButtonColor(position: Int) {
        statusButton?.text = getStatusButtonText(resources, position)
        // Once a row has been picked the text stays orange, since nothing here restores the
        // original colour.
        statusButton?.setTextColor(ContextCompat.getColor(owner, R.color.orange_primary))
    }

    /**
     * Subclasses supply the button label for the chosen row.
     */
    abstract fun getStatusButtonText(resources: Resources, position: Int): CharSequence

    fun showFilterBar() {
        statusButton?.visibility = View.VISIBLE
    }

    fun hideFilterBar() {
        statusButton?.visibility = View.GONE
    }

    fun disable() {
        statusButton?.isEnabled = false
    }

    fun enable() {
        statusButton?.isEnabled = true
    }
}
