/*
 * Shows a delivery list in which entries marked isHeader become title rows and the rest become
 * option rows. An option row either prints the entry's title as text, when its icon is OTHER, or
 * shows an icon loaded with Glide from iconUrl or, if that is empty, from the drawable of its
 * DeliveryIcon. A non-empty badgeColor tints an accent background and turns the price white, and a
 * help URL then adds an arrow that opens the link through MainActivity. The context is held weakly
 * and read on every bind.
 */
package ru.zentevia.presentation.fragment.workpage.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.lang.ref.WeakReference
import ru.zentevia.MainActivity
import ru.zentevia.R
import unnamed.dpToPx

class DeliveryAdapter(
    private val items: MutableList<DeliveryEntity>,
    private val contextRef: WeakReference<Context>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only view type 0 makes an option row; any other type makes a title row, and getItemViewType
     * returns just 0 or 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == 0) DeliveryHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.delivery_item_view, parent, false)
                .apply {
                    // The inflated params are replaced so each row fills the list width; option
                    // rows get 24dp left padding, against 16dp for titles.
                    layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(24.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx())
                }
        ) else DeliveryHolderTitle(
            LayoutInflater.from(parent.context).inflate(R.layout.delivery_item_title, parent, false).apply {
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(16.dpToPx(), 8.dpToPx(), 24.dpToPx(), 8.dpToPx())
            }
        )

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isHeader) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is DeliveryHolder) {
            val item = items[position]
            holder.apply {
                val url = item.iconUrl
                if (item.imageIcon == DeliveryIcon.OTHER) {
                    icon.visibility = View.GONE
                    subtitle.visibility = View.VISIBLE
                    subtitle.text = item.title
                } else {
                    icon.visibility = View.VISIBLE
                    subtitle.visibility = View.GONE
                    // A URL wins over the enum drawable, and only the drawable path sets the
                    // icon's height to imageHeight in dp.
                    if (url.isNotEmpty()) Glide.with(contextRef.get()!!).load(url).fitCenter()
                        .into(icon)
                    else {
                        Glide.with(contextRef.get()!!).load(contextRef.get()?.resources?.getDrawable(item.imageIcon.imageId)).apply(
                            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        ).into(icon.apply {
                            val params = layoutParams
                            params.height = item.imageHeight.dpToPx()
                            layoutParams = params
                        })
                    }
                }


                // Holders are reused, so the arrow is hidden and its listener cleared on every
                // bind, then restored only for badged rows with a help URL.
                arrow.visibility = View.GONE
                arrow.setOnClickListener(null)

                // Null and empty both mean no badge; any other string goes to Color.parseColor,
                // e.g. "#FF5722".
                if (item.badgeColor != null && item.badgeColor != "") {
                    val background = holder.itemView.context.getDrawable(R.drawable.custom_background_delivery_accent)
                    background!!.setTint(Color.parseColor(item.badgeColor))
                    title.setTextColor(contextRef.get()!!.getColor(R.color.color_white))
                    container.background = background

                    if (item.help?.url != null) {
                        arrow.visibility = View.VISIBLE
                        val helpUrl = item.help.url
                        arrow.setOnClickListener {
                            (contextRef.get() as? MainActivity)?.openLinkFragment(helpUrl)
                        }
                    }
                }

                // The title view shows the price; the entry's title appears only in the subtitle
                // of OTHER rows.
                title.text = item.price
            }
        }

        if (holder is DeliveryHolderTitle) {
            val item = items[position]
            holder.apply {
                title.text = item.title
            }
        }

    }
}
