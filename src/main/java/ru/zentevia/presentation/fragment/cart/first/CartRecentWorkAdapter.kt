/*
 * Adapter for a carousel of recent works that appears endless: it reports a huge item count
 * whenever it has data and maps every adapter position back onto the first mMaxCount entries of
 * mList with a modulo. onBindViewHolder and the click handler use the same modulo, so the index
 * passed to the listener matches the work that is shown. Data only enters through setList, which
 * appends. The listener should be set before items are tapped.
 */
package ru.zentevia.presentation.fragment.cart.first

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.networking.entities.cart.RecentWork
import ru.zentevia.core.utils.ext.fromOpt
import ru.zentevia.core.utils.pictures.PicassoHttps

class CartRecentWorkAdapter : RecyclerView.Adapter<CartRecentWorkAdapter.ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Cap on how many distinct works the carousel cycles through; with 20 works only indexes 0 to
     * 15 ever appear.
     */
    private val mMaxCount = 16
    private val mList: MutableList<RecentWork> = ArrayList()

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.carousel_item_layout, parent, false)
        val holder = ViewHolder(view)
        view.setOnClickListener {
            if (mOnItemClickListener != null && holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // Reports the wrapped data index, not the raw position: with 5 works, position 12
                // gives 12 % 5 = 2.
                mOnItemClickListener?.onClick(holder.bindingAdapterPosition % Math.min(mList.size, mMaxCount))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions wrap around the first mMaxCount works to form an endless carousel
        val work = mList[position % Math.min(mList.size, mMaxCount)]
        holder.workTitle?.text = Html.fromHtml(work.name)
        PicassoHttps.with(holder.itemView.context).load(work.imageUrl).error(R.drawable.no_image).placeholder(R.drawable.white_placeholder).into(holder.imageView)
    }

    fun getList(): List<RecentWork> {
        return mList
    }

    fun setList(list: List<RecentWork>) {
        // Appends to the current contents rather than replacing them, then redraws every row.
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    override fun getItemCount(): Int {
        // Integer.MAX_VALUE lets the user keep scrolling while positions wrap; an empty list gives
        // 0 so the modulo never divides by zero.
        return if (mList.isEmpty()) 0 else Integer.MAX_VALUE
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * fromOpt may yield null for a layout without this view; binding then skips the title or
         * image through the safe calls.
         */
        var imageView: ImageView? = fromOpt(R.id.imageView, itemView) as ImageView?
        var workTitle: TextView? = fromOpt(R.id.work_title, itemView) as TextView?
    }
}
