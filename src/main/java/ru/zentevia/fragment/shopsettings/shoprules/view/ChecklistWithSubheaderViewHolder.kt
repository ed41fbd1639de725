/*
 * Binds one checklist row: the adapter hands in a ViewData, and bind copies its fields onto the
 * wrapped ChecklistWithSubheaderView, or fails through throwCastError when the data is any other
 * subtype.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View

internal class ChecklistWithSubheaderViewHolder(
    private val checklistWithSubheaderView: ChecklistWithSubheaderView
) : ShopRulesFragmentViewHolder(checklistWithSubheaderView) {

    override fun bind(viewData: View.ViewData) {
        when (viewData) {
            is View.ChecklistWithSubheaderViewData -> {
                checklistWithSubheaderView.apply {
                    title = viewData.title
                    subtitle = viewData.subtitle
                    // The view's checked state comes from isFilled on the data.
                    isChecked = viewData.isFilled
                    pressed = viewData.pressed
                    items = viewData.items
                }

            }
            else -> {
                throwCastError(viewData::class.java, View.ChecklistWithSubheaderViewData::class.java)
            }
        }
    }

    /**
     * Nothing is released here, so the view keeps its last values until the next bind.
     */
    override fun unbind() {}
}
