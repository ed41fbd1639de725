/*
 * Shows a list of profiles followed by one footer row, which is a progress spinner while
 * canShowProgress is set and an end marker otherwise. The selection list is passed in by reference
 * and read on each bind to choose the row background, so rows must be rebound after it changes.
 * Taps and long taps on profile rows report the adapter position through the constructor
 * callbacks.
 */
package ru.zentevia.fragment.circle.circles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.core.networking.entities.circles.get.EntityProfile
import ru.zentevia.ui.view.list.ViewHolderBottomEnd
import ru.zentevia.ui.view.list.ViewHolderProgress
import ru.zentevia.core.utils.ext.fromOpt
import ru.zentevia.utils.ext.loadCircleImage

private const val CIRCLE_ITEM_PROGRESSBAR_ID = 0
private const val CIRCLE_ITEM_BOTTOM_END_ID = -1
private const val CIRCLE_ITEM = 1

class CircleAdapter(
    private val selected: List<EntityProfile>,
    private val onItemClick: (View, Int) -> Unit,
    private val onItemLongClick: (View, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val circleList = ArrayList<EntityProfile>()
    private var canShowProgress = false

    fun isEmpty(): Boolean = circleList.isEmpty()

    fun showBottomProgress(canShowProgress: Boolean) {
        this.canShowProgress = canShowProgress
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the last profile is the footer; with 3 profiles getItemCount is 4, and
        // position 3 gets the progress or end type.
        return if (position > circleList.size - 1) {
            when(canShowProgress) {
                true-> CIRCLE_ITEM_PROGRESSBAR_ID
                false-> CIRCLE_ITEM_BOTTOM_END_ID
            }
        } else {
            CIRCLE_ITEM
        }
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(root.context)
        return when (viewType) {
            CIRCLE_ITEM_PROGRESSBAR_ID -> ViewHolderProgress(
                inflater.inflate(R.layout.recyclerview_footer_gray_progress, root, false)
            )
            CIRCLE_ITEM -> {
                ViewHolderCircleItem(inflater.inflate(R.layout.item_profile, root, false))
            }
            else -> {
                val view = inflater.inflate(
                    R.layout.recyclerview_end_bottom_white_footer,
                    root, false
                )
                ViewHolderBottomEnd(view)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only profile rows are bound, because the footer holders take no data.
        when (viewHolder) {
            is ViewHolderCircleItem -> {
                viewHolder.bind(circleList[position])
            }
        }
    }

    /**
     * The extra one is the footer row, so an empty list still shows a single row.
     */
    override fun getItemCount(): Int = circleList.size + 1

    fun addAll(items: List<EntityProfile>) {
        circleList.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItemWithId(userId: Long) {
        val index = findItemPosition(userId)
        // Unknown ids are ignored, and list indices match adapter positions because the footer
        // comes last.
        if (index < 0) return
        circleList.removeAt(index)
        notifyItemRemoved(index)
    }

    fun removeItem(item: EntityProfile){
        // The index is taken before removal so that the notification points at the row that was
        // removed.
        val index = circleList.indexOf(item)
        circleList.remove(item)
        notifyItemRemoved(index)
    }

    private fun findItemPosition(userId: Long): Int {
        for (i in circleList.indices) {
            if (circleList[i].userId == userId) {
                return i
            }
        }
        return -1
    }

    fun getItemByPosition(position: Int) = circleList[position]

    /**
     * Sends no notification, so the rows on screen change only after a later notifying call such
     * as addAll.
     */
    fun clear() {
        circleList.clear()
    }

    private inner class ViewHolderCircleItem(var circleItem: View) : RecyclerView.ViewHolder(circleItem) {
        var txtUserName: TextView? = fromOpt(R.id.text_user_name, circleItem)
        var txtAddress: TextView? = fromOpt(R.id.text_address, circleItem)
        var picture: ImageView? = fromOpt(R.id.contact_avatar, circleItem)

        init {
            circleItem.setOnClickListener { view -> onClick(view) }
            circleItem.setOnLongClickListener { view -> onLongClick(view) }
        }

        fun onClick(view: View) {
            val position = adapterPosition
            // NO_POSITION occurs while the holder is being removed or is not yet laid out, so the
            // click is dropped.
            if (position == RecyclerView.NO_POSITION) return
            onItemClick(view, position)
        }

        fun onLongClick(view: View): Boolean {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return false
            onItemLongClick(view, position)
            // Returning true consumes the long press so that a normal click is not also fired.
            return true
        }

        fun bind(entityProfile: EntityProfile) {
            txtUserName?.text = entityProfile.name
            txtAddress?.text = entityProfile.address
            picture.loadCircleImage(
                R.dimen.item_profile_avatar_size,
                R.drawable.no_avatar,
                entityProfile.avatar
            )
            // The background is set on every bind because recycled views keep the previous row's
            // selection look.
            circleItem.setBackgroundResource(getItemSelector(entityProfile))
        }
    }

    private fun getItemSelector(entityProfile: EntityProfile): Int {
        return if (!selected.contains(entityProfile)) {
            R.drawable.button_white_default_pressing
        } else {
            R.drawable.button_selected_default_pressing
        }
    }
}
