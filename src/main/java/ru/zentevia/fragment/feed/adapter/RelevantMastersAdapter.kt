/*
 * Shows at most three masters as rows with a name and an avatar. Rows are recycled through a
 * ViewHolder kept in each row's tag. addAll replaces the backing list and tells the list view to
 * redraw. getCount and getView read that same list.
 */
package ru.zentevia.fragment.feed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.server.entities.feed.masters.EntityRandomMaster
import ru.zentevia.utils.imageloader.PhotoUtils

class RelevantMastersAdapter(context: Context) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Outside code can read this list but only addAll replaces it. It starts empty, so getCount
     * returns 0 until addAll runs.
     */
    var randomMasters: List<EntityRandomMaster> = mutableListOf()
        private set

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var cView = convertView
        val holder: ViewHolder
        // A new row is inflated with attachToRoot false because the list view attaches it itself.
        // Its holder goes into the tag so a recycled row skips the findViewById lookups.
        if (cView == null) {
            cView = inflater.inflate(R.layout.item_master_feed, parent, false)
            holder = ViewHolder(cView)
            cView.tag = holder
        } else {
            holder = cView.tag as ViewHolder
        }

        holder.masterName.text = randomMasters[position].name

        // The same dimension resource is passed for both sizes, so the avatar is fitted into a
        // square.
        PhotoUtils.displayImageFit(
            holder.avatar,
            R.dimen.relevant_master_picture_size,
            R.dimen.relevant_master_picture_size,
            R.drawable.listview_loading_gray_stub,
            R.drawable.listview_loading_gray_stub,
            randomMasters[position].avatar
        )

        return cView!!
    }

    /**
     * This replaces the list rather than appending to it. For example, five masters leave three
     * rows and an empty list leaves none. notifyDataSetChanged makes the list view call getCount
     * and getView again.
     */
    fun addAll(randomMasters: List<EntityRandomMaster>) {
        // only the first three masters are shown
        this.randomMasters = randomMasters.take(3)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Any? = null
    override fun getItemId(position: Int): Long = 0
    override fun getCount(): Int = randomMasters.size

    /**
     * The non-null assertions fail as soon as a row is created if the layout lacks either id.
     */
    class ViewHolder(view: View) {
        val masterName = view.findViewById<TextView>(R.id.master_name)!!
        val avatar = view.findViewById<ImageView>(R.id.master_avatar)!!
    }
}
