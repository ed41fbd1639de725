/*
 * Shows subscriber profiles in a RecyclerView, followed by one footer row that is a progress
 * spinner or a list-end marker, depending on a flag. Callers append pages with addAll and switch
 * the footer with showBottomProgress, and both redraw the whole list. Tapping a profile row passes
 * that profile's userId to the click callback given to the constructor.
 */
package ru.zentevia.fragment.circle.subscribers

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

/**
 * These view type codes are returned by getItemViewType and matched in onCreateViewHolder, so they
 * only need to differ from each other.
 */
private const val SUBSCRIBER_ITEM = 1
private const val SUBSCRIBER_ITEM_BOTTOM_END_ID = -1
private const val SUBSCRIBER_ITEM_PROGRESSBAR_ID = 0

class SubscriberAdapter(
    private val onItemClick: (Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val subscriberList = ArrayList<EntityProfile>()
    private var canShowProgress = false

    /**
     * The footer is always present, so this call only changes which footer is drawn, not the item
     * count.
     */
    fun showBottomProgress(canShowProgress: Boolean) {
        this.canShowProgress = canShowProgress
        notifyDataSetChanged()
    }

    /**
     * Any position past the last profile is the footer. With 3 profiles, position 3 gives the
     * progress type when canShowProgress is true and the end-marker type otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position > subscriberList.size - 1) {
            if (canShowProgress) SUBSCRIBER_ITEM_PROGRESSBAR_ID else SUBSCRIBER_ITEM_BOTTOM_END_ID
        } else SUBSCRIBER_ITEM
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(root.context)
        return when (viewType) {
            SUBSCRIBER_ITEM -> ViewHolderSubscriberItem(
                inflater.inflate(
                    R.layout.item_profile,
                    root,
                    false
                ),
                onItemClick
            )
            SUBSCRIBER_ITEM_PROGRESSBAR_ID -> ViewHolderProgress(
                inflater.inflate(
                    R.layout.recyclerview_footer_gray_progress,
                    root,
                    false
                )
            )
            else -> {
                ViewHolderBottomEnd(
                    inflater.inflate(
                        R.layout.recyclerview_end_bottom_white_footer,
                        root,
                        false
                    )
                )
            }
        }
    }

    /**
     * Footer holders have nothing to bind. Only profile rows read subscriberList, because the
     * footer position equals the list size and would be out of range.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolderSubscriberItem) {
            viewHolder.bind(subscriberList[position])
        }
    }

    // One extra item for the footer (progress or list end)
    override fun getItemCount() = subscriberList.size + 1

    fun addAll(items: List<EntityProfile>) {
        subscriberList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * This indexes subscriberList directly, so it only accepts positions of profile rows, not the
     * footer.
     */
    fun getItemByPosition(position: Int) = subscriberList[position]

    /**
     * The holder is inner so its click listener can call the adapter's getItemByPosition.
     */
    inner class ViewHolderSubscriberItem(
        convertView: View,
        onItemClick: (Long) -> Unit
    ) : RecyclerView.ViewHolder(convertView) {
        private val picture = fromOpt<ImageView>(R.id.contact_avatar, convertView)
        private val txtUserName = fromOpt<TextView>(R.id.text_user_name, convertView)
        private val txtAddress = fromOpt<TextView>(R.id.text_address, convertView)

        init {
            convertView.setOnClickListener {
                // The position is read at click time so it matches the row's current place. It is
                // NO_POSITION while the adapter is mid-update, and then the tap is ignored.
                val pos = adapterPosition
                if(pos != RecyclerView.NO_POSITION) {
                    onItemClick(getItemByPosition(pos).userId.toLong())
                }
            }
        }

        /**
         * The name and address views may be null, so they are set only when present, while the
         * avatar is always loaded, with no_avatar as the fallback.
         */
        fun bind(entityProfile: EntityProfile) {
            txtUserName?.text = entityProfile.name
            txtAddress?.text = entityProfile.address
            picture.loadCircleImage(R.dimen.item_profile_avatar_size, R.drawable.no_avatar, entityProfile.avatar)
        }
    }
}
