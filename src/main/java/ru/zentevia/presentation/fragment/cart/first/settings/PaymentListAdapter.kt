/*
 * Binds payment methods to list rows, each with a radio button, a title, an optional subtitle and
 * an icon. ArrayAdapter supplies the count and items, and getView fills the row layout passed as
 * resource from the entity at the given position.
 */
package ru.zentevia.presentation.fragment.cart.first.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.core.design_system.R.drawable.ds_icon_bank_card
import ru.zentevia.core.design_system.R.drawable.ds_icon_comment
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.data.cart.models.EntityPayMethod

class PaymentListAdapter(
    context: Context,
    var resource: Int,
    var objects: List<EntityPayMethod>,
) : ArrayAdapter<EntityPayMethod>(context, resource, objects) {
    /**
     * Each call inflates a new row from resource, and that layout must contain all four ids looked
     * up below, because assigning a null lookup to these non-null vals throws.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(resource, parent, false)
        val paymentMethodRadioButton : RadioButton =
            view.findViewById(R.id.payment_method_radio_button)
        val paymentMethodTitle : TextView = view.findViewById(R.id.payment_method_title)
        val paymentMethodSubtitle : TextView = view.findViewById(R.id.payment_method_subtitle)
        val paymentMethodIcon: ImageView =
            view.findViewById(R.id.payment_method_icon)
        val entity : EntityPayMethod = objects.get(position)
        // Only the method whose id equals BY_AGREEMENT (1) gets the comment icon; any other id,
        // for example 2, gets the bank card icon.
        paymentMethodIcon.setImageResource(
            if (entity.id == BY_AGREEMENT) ds_icon_comment else ds_icon_bank_card
        )
        paymentMethodTitle.text = entity.name
        // The checked state comes only from isSelected, so a row shows a new selection only after
        // the entity changes and getView runs again.
        paymentMethodRadioButton.isChecked = entity.isSelected
        // An empty detailed string hides the subtitle with gone, so the row collapses to its
        // title; otherwise the text is set and made visible.
        if (entity.detailed.isNotEmpty()) {
            paymentMethodSubtitle.text = entity.detailed
            paymentMethodSubtitle.visible()
        } else {
            paymentMethodSubtitle.gone()
        }
        return view
    }

    companion object {
        // Id of the "by agreement" payment method
        const val BY_AGREEMENT = 1
    }
}
