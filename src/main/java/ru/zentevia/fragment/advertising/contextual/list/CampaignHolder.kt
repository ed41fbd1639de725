/*
 * Base view holder whose subclasses each render one untyped list item through bind.
 */
package ru.zentevia.fragment.advertising.contextual.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class CampaignHolder(open val view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(data: Any)
}
