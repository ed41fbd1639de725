/*
 * Holds the two footer buttons of the payment list: nextButton is bound to the publish view and
 * moreButton to the save-draft view.
 */
package ru.zentevia.fragment.shop.edit.rootpage

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R

class ChoosePaymentButtonsHolder(view: View) : RecyclerView.ViewHolder(view) {

    val nextButton: View = view.findViewById<View>(R.id.work_edit_publish_button)
    val moreButton: View = view.findViewById<View>(R.id.work_edit_save_draft_buttons)
}
