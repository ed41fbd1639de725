/*
 * Binds one template item into a TemplateVariantView and turns user input into callbacks keyed by
 * adapter position. A tap on the row reports the position through templatePressed. A tap on the
 * menu button opens a popup, and its menu resource depends on which handler the view fires. This
 * holder is the popup's listener and maps the chosen item to an EDIT, COPY or DELETE action. The
 * position is read when the event happens, not at bind time, so it follows the item if the list
 * shifts.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.view

import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem

class DeliveryByAgreementViewHolder(
    itemView: View,
    templatePressed: (adapterPosition: Int) -> Unit,
    val templateSettingsPressed: (action: TemplateAction, adapterPosition: Int) -> Unit
) : RecyclerView.ViewHolder(itemView), PopupMenu.OnMenuItemClickListener {
    private val templateVariantView = itemView.findViewById<TemplateVariantView>(R.id.template_view)

    init {
        itemView.setOnClickListener {
            templatePressed.invoke(adapterPosition)
        }
        // This handler fires when the bound item's showMenuButton is true. Both popups anchor on
        // the same button view.
        templateVariantView.menuButtonPressed = {
            val popupMenu = PopupMenu(templateVariantView.context, templateVariantView.menuButtonView)
            popupMenu.inflate(R.menu.menu_template_list_item)
            popupMenu.setOnMenuItemClickListener(this)
            popupMenu.show()
        }
        // This handler fires when showMenuButton is false. It inflates a different menu, so only
        // the ids that menu contains can reach onMenuItemClick.
        templateVariantView.menuNotRuButtonPressed = {
            val popupMenu = PopupMenu(templateVariantView.context, templateVariantView.menuButtonView)
            popupMenu.inflate(R.menu.menu_not_ru_template_list_item)
            popupMenu.setOnMenuItemClickListener(this)
            popupMenu.show()
        }
    }

    /**
     * Returning true marks the click as consumed. Any id not listed returns false and triggers no
     * callback.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit -> {
                templateSettingsPressed.invoke(TemplateAction.EDIT, adapterPosition)
                true
            }
            R.id.copy -> {
                templateSettingsPressed.invoke(TemplateAction.COPY, adapterPosition)
                true
            }
            R.id.delete -> {
                templateSettingsPressed.invoke(TemplateAction.DELETE, adapterPosition)
                true
            }
            else -> false
        }
    }

    /**
     * showMenuButton decides which of the two popup handlers the button triggers. The template id
     * is stored as the button view's tag.
     */
    fun bind(item: DeliveryByAgreementAdapterItem) {
        templateVariantView.count = item.count
        templateVariantView.name=item.name
        templateVariantView.showMenuButton = item.showMenuButton
        templateVariantView.menuButtonView.tag = item.id
    }
}
