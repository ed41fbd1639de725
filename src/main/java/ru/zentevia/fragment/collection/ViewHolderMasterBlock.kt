/*
 * RecyclerView row that shows an author's circular avatar, name and address. A tap anywhere on the
 * row runs blockClick, which receives no arguments, so whoever builds the holder must already know
 * which author the row stands for.
 */
package ru.zentevia.fragment.collection

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.utils.imageloader.PhotoUtils

class ViewHolderMasterBlock(itemView: View, private val blockClick: () -> Unit) : RecyclerView.ViewHolder(itemView) {

    private val avatar = itemView.findViewById<View>(R.id.work_user_avatar) as ImageView
    private val name = itemView.findViewById<View>(R.id.user_name) as TextView
    private val address = itemView.findViewById<View>(R.id.user_address) as TextView

    init {
        itemView.setOnClickListener {
            blockClick.invoke()
        }
    }

    fun bind(profile: EntityProfile) {
        PhotoUtils.displayCircleImage(avatar,
            R.dimen.topic_page_master_avatar_size,
            R.drawable.no_avatar,
            R.drawable.no_avatar,
            profile.masterAvatar)

        // The name is parsed as HTML so that markup or entities in it render, while the address is
        // set as plain text.
        name.text = Html.fromHtml(profile.masterName)
        address.text = profile.masterAddress
    }
}
