/*
 * Binds a DescriptionItem by rendering its HTML text. On a container tap it runs the item's action
 * and shows a work-preview popup anchored below the question mark. A "premium" type gets an orange
 * price background and a visible chertochka view.
 */
package ru.zentevia.fragment.uplist.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import ru.zentevia.R

class PreviewViewHolder @JvmOverloads constructor(
    override var context: Context,
    override var view: View,
    override var isClickable: Boolean = true
) :
    BaseUplistViewHolder(context, view, isClickable) {

    /**
     * Views are looked up on every bind, and the click listener is replaced each time so it uses
     * the latest description.
     */
    override fun bind(description: DescriptionItem) {
        val tv = view.findViewById<TextView>(R.id.text)
        tv.text = Html.fromHtml(description.text)
        val questionMark = view.findViewById<ImageView>(R.id.question_mark)
        val container = view.findViewById<View>(R.id.container)
        container.setOnClickListener {
            description.action.invoke()
            // Each tap inflates a fresh popup with no parent.
            val popupView = LayoutInflater.from(context).inflate(R.layout.layout_uplist_work_preview, null)
            if (description.type == "premium") {
                val priceContainer = popupView.findViewById<View>(R.id.price_container)
                priceContainer.setBackgroundColor(context.resources.getColor(R.color.orange_primary))
                val chertochka = popupView.findViewById<View>(R.id.chertochka)
                chertochka.visibility = View.VISIBLE
            }
            val popUp = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)
            // This showAsDropDown overload needs API 19. Below that the action still runs, but the
            // popup is never shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                popUp.showAsDropDown(questionMark, 0, 0, 0)
            }
        }
    }
}
