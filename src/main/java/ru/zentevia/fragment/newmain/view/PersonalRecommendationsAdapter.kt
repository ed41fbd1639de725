/*
 * Adapter for recommendation tiles. Each holder wraps a new PersonalRecommendationsItemView whose
 * width and height are both 120.getDp(), and binding passes it the item at that position. The
 * adapter keeps the list it was given and takes its item count from that list's size.
 */
package ru.zentevia.fragment.newmain.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.core.utils.ext.getDp

class PersonalRecommendationsAdapter(val items: List<PersonalRecommendationsItemViewData>) : RecyclerView.Adapter<PersonalRecommendationsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalRecommendationsViewHolder {
        val view = PersonalRecommendationsItemView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(120.getDp(), 120.getDp())
        return PersonalRecommendationsViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PersonalRecommendationsViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
