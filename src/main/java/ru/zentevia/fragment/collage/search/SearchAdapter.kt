/*
 * Binds a list of search rows to a RecyclerView, as plain text rows or as master rows with an
 * avatar. One adapter-wide type decides the row kind for every item, not a per-item check. The
 * owning screen replaces the items with addAll, sets the highlight query with setQuery and sets
 * the delete-button flag, then calls notifyDataSetChanged itself, because none of those setters
 * redraw. Row taps and delete taps go back to the owner as the bound position through clickEvent
 * and removeEvent.
 */
package ru.zentevia.fragment.collage.search

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.server.entities.autocomplete.masters.EntityMaster
import ru.zentevia.core.utils.CircleTransform
import ru.zentevia.core.utils.StringUtils

internal class SearchAdapter(
    context: Context,
    private val clickEvent: (Int) -> Unit,
    private val removeEvent: (Int) -> Unit = { }) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var query: String? = null
    private val inflater: LayoutInflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Holds strings for text rows and EntityMaster objects for master rows, which is why the
    // element type is Any.
    private var queryList = mutableListOf<Any>()
    // Read on each bind, so a change shows only after the rows are bound again.
    var showDeleteButton: Boolean = true

    // Compared against SearchType values; the single value applies to every row, see
    // getItemViewType.
    var type: Int = 0

    inner class ViewHolderWorks(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val work: TextView = convertView.findViewById<View>(R.id.search_item_title) as TextView
        val delete: ImageButton = convertView.findViewById<View>(R.id.search_item_delete) as ImageButton

        fun showRemoveButton(show: Boolean) {
            if (show) {
                delete.visibility = View.VISIBLE
            } else {
                delete.visibility = View.GONE
            }
        }
    }

    inner class ViewHolderMasters(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val master: TextView = convertView.findViewById<View>(R.id.text_master_search) as TextView
        val delete: ImageButton = convertView.findViewById<View>(R.id.search_item_delete) as ImageButton
        val avatar: ImageView = convertView.findViewById<View>(R.id.image_master_search) as ImageView

        fun showRemoveButton(show: Boolean) {
            if (show) {
                delete.visibility = View.VISIBLE
            } else {
                delete.visibility = View.GONE
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SearchType.Works.type -> {
                ViewHolderWorks(
                    inflater.inflate(
                        R.layout.item_search_works,
                        parent,
                        false
                    )
                )
            }
            SearchType.Masters.type -> {
                ViewHolderMasters(
                    inflater.inflate(
                        R.layout.item_master_search,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any type other than 0 or 1, such as 5, falls back to the text-row layout.
                ViewHolderWorks(
                    inflater.inflate(
                        R.layout.item_search_works,
                        parent,
                        false
                    )
                )
            }
        }
    }

    // Returns the same value for every position, so a list never mixes the two row kinds and all
    // rows share one layout.
    override fun getItemViewType(position: Int): Int {
        return type
    }

    fun getItem(position: Int): Any {
        return queryList[position]
    }

    // Keeps the passed list itself without copying it and does not redraw, so a later clear() also
    // empties the caller's list.
    fun addAll(queryList: MutableList<Any>) {
        this.queryList = queryList
    }

    override fun getItemCount(): Int {
        return queryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderWorks) {

            // The listeners capture the position at bind time, and the owner looks the item up
            // again with getItem.
            holder.work.setOnClickListener {
                clickEvent(position)
            }
            holder.showRemoveButton(showDeleteButton)
            holder.delete.setOnClickListener {
                removeEvent(position)
            }

            // Text rows pass the item's toString and the current query to StringUtils to build the
            // highlighted text.
            val boldText = StringUtils.getAutoCompleteBoldText(queryList[position].toString(), query)
            holder.work.text = boldText
        }

        if (holder is ViewHolderMasters) {
            holder.master.setOnClickListener {
                clickEvent(position)
            }
            holder.showRemoveButton(showDeleteButton)
            holder.delete.setOnClickListener {
                removeEvent(position)
            }

            // The cast assumes the list holds only EntityMaster objects whenever type is Masters.
            var item = queryList[position] as EntityMaster
            val boldText =
                StringUtils.getAutoCompleteBoldText(item.name, query)
            holder.master.text = boldText

            // Fallback image used as both placeholder and error image: ds_profile_orange above SDK
            // 21, no_avatar on 21 and below.
            val avatar = if (Build.VERSION.SDK_INT > 21) {
                R.drawable.ds_profile_orange
            } else {
                R.drawable.no_avatar
            }

            if (!item.avatar.isNullOrEmpty()) {
                holder.avatar.visibility=View.VISIBLE
                PicassoHttps.with(holder.avatar.context)
                    .load(item.avatar)
                    .error(avatar)
                    .placeholder(avatar)
                    .transform(CircleTransform())
                    .into(holder.avatar)
            } else {
                // With no avatar URL the fallback drawable itself goes through Picasso with the
                // same transform, so both branches are styled alike.
                PicassoHttps.with(holder.avatar.context)
                    .load(avatar)
                    .error(avatar)
                    .placeholder(avatar)
                    .transform(CircleTransform())
                    .into(holder.avatar)
                holder.avatar.visibility=View.VISIBLE
            }

        }
    }


    // Empties the held list in place and redraws, leaving zero rows until the next addAll.
    fun clear() {
        queryList.clear()
        notifyDataSetChanged()
    }

    // Does not redraw; the new query takes effect on the next bind.
    fun setQuery(query: String) {
        this.query = query
    }


}
