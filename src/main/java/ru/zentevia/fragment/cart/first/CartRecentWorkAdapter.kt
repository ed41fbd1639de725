/*
 * Binds recent works into carousel cells. Each cell shows the work name parsed as HTML and loads
 * its image through PicassoHttps, with placeholder and error drawables. Positions wrap by modulo
 * over the capped list length. The click handler reports that wrapped index, not the raw adapter
 * position, so a listener can index getList() directly. setList appends rather than replaces, and
 * getList returns the backing list itself.
 */
package ru.zentevia.fragment.cart.first

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.server.entities.cart.RecentWork
import ru.zentevia.utils.ext.fromOpt

/**
 * This is an endless carousel. The item count is Int.MAX_VALUE when the list is not empty (0 otherwise), and each position maps onto the
 * first min(size, 16) entries.
 */
class CartRecentWorkAdapter : RecyclerView.Adapter<CartRecentWorkAdapter.ViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called; clicks before that are ignored.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Entries past the sixteenth are kept in mList but never shown or reported.
     */
    private val mMaxCount = 16
    private val mList: MutableList<RecentWork> = ArrayList()


    override fun getItemCount(): Int {
        return if (mList.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedCell = LayoutInflater.from(parent.context).inflate(R.layout.carousel_item_layout, parent, false)
        val holder = ViewHolder(inflatedCell)
        // The listener is attached once per holder and reads adapterPosition at click time, so a
        // recycled holder reports its current item.
        inflatedCell.setOnClickListener {
            // NO_POSITION shows up while the adapter is changing; such clicks are dropped.
            if (mOnItemClickListener != null && holder.adapterPosition != RecyclerView.NO_POSITION) {
                val count = Math.min(mList.size, mMaxCount)
                // For example, with 5 items and adapter position 1073741823, the listener receives
                // 1073741823 % 5 = 3.
                mOnItemClickListener?.onClick(holder.adapterPosition % count)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val count = Math.min(mList.size, mMaxCount)
        // With 20 items, count is 16, so position 35 binds mList[3].
        val item = mList[position % count]
        holder.workTitle?.text = Html.fromHtml(item.name)

        PicassoHttps.with(holder.itemView.context)
            .load(item.imageUrl)
            .error(R.drawable.no_image)
            .placeholder(R.drawable.white_placeholder)
            .into(holder.imageView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Either view may be null, which is why binding uses safe calls on them.
         */
        var imageView: ImageView? = fromOpt(R.id.imageView, itemView)
        var workTitle: TextView? = fromOpt(R.id.work_title, itemView)
    }

    fun getList():MutableList<RecentWork>{
        return mList
    }

    fun setList(value: List<RecentWork>) {
        // Appends: calling setList twice with the same 3 works leaves 6 entries.
        mList.addAll(value)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(value: OnItemClickListener){
        mOnItemClickListener = value
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

}
