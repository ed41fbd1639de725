/*
 * Caches the title, icon and arrow views of an inflated rubric row, so each bind can set them
 * without looking them up again.
 */
package ru.zentevia.fragment.collage.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

class CatalogRubricsAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
    var title: TextView = view.findViewById(R.id.title)
    var icon: ImageView = view.findViewById(R.id.icon)
    var arrow: View = view.findViewById(R.id.arrow)
}
