/*
 * Holder for the sale block, which keeps no cached views.
 */
package ru.zentevia.fragment.collage.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OnlineSaleAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {

}
