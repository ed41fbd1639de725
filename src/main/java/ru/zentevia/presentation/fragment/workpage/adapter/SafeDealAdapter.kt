/*
 * Shows safe deal rows, each holder tied at creation to one SafeDealElement. A tap on a row calls
 * that element's listener, the photo comes from imageUrl through Picasso at 17dp square or else
 * from placeholderRes, and subtitle and caption are filled and shown only when non-empty.
 */
package ru.zentevia.presentation.fragment.workpage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.zentevia.R
import unnamed.dpToPx

class SafeDealAdapter(
    private val elements: MutableList<SafeDealElement>
) : RecyclerView.Adapter<SafeDealHolder>() {

    /**
     * Each position is its own view type, so onCreateViewHolder receives the position in place of
     * a type and a holder is only ever rebound to the position it was made for.
     */
    override fun getItemViewType(position: Int) = position
    override fun getItemCount() = elements.size

    override fun onBindViewHolder(holder: SafeDealHolder, position: Int) {
        val view = holder.itemView
        view.setOnClickListener { holder.element.listener() }
        holder.element.apply {
            if (!imageUrl.isNullOrEmpty()) Picasso.get()
                .load(imageUrl)
                .resize(17.dpToPx(), 17.dpToPx())
                .into(view.findViewById<ImageView>(R.id.photo), null)
            else view.findViewById<ImageView>(R.id.photo).setImageResource(placeholderRes)
            val name = view.findViewById<TextView>(R.id.name)
            name.setText(title)
            // A null or empty subtitle or caption leaves its view as inflated.
            subtitle?.let {
                if (it.isNotEmpty()) {
                    val subtitle = view.findViewById<TextView>(R.id.subtitle)
                    subtitle.text = it
                    subtitle.visibility = View.VISIBLE
                }
            }
            caption?.let {
                if (it.isNotEmpty()) {
                    val caption = view.findViewById<TextView>(R.id.caption)
                    caption.text = it
                    caption.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, position: Int): SafeDealHolder {
        val view = LayoutInflater.from(group.context).inflate(
            R.layout.safe_deal_item, group, false
        )
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Picks the right element because the view type equals the position.
        return SafeDealHolder(view, elements[position])
    }
}
