/*
 * Holder for the list's header row; it keeps no view references.
 */
package ru.zentevia.fragment.shop.edit.rootpage

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HeaderPaymentHolder(view: View) : RecyclerView.ViewHolder(view) {

}
