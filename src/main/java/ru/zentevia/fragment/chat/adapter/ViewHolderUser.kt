/*
 * Caches the views of a chat row whose ids start with chat_user, looking each one up once when the
 * holder is built so the adapter can bind them again and again. Its fields match
 * ViewHolderUserUnread's one for one, with different ids, and it keeps an avatar where
 * ViewHolderMe keeps a read-status icon.
 */
package ru.zentevia.fragment.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.presentation.view.TouchableTextView
import ru.zentevia.ui.view.mosaic.MosaicImagesView
import ru.zentevia.utils.ext.from
import ru.zentevia.utils.ext.fromOpt

class ViewHolderUser(view: View): ChatAdapter.LinkViewHolder(view) {
    /**
     * Optional, like mosaicImagesView: it is null when the layout lacks the id.
     */
    val singlePhoto : PicassoImageView? = fromOpt(R.id.single_image_view, view) as PicassoImageView?
    var date: TextView = from(R.id.chat_user_sending_time, view) as TextView
    var photosLink: TextView = from(R.id.chat_user_photo_attach, view) as TextView
    var purchaseLink: TextView = from(R.id.chat_user_purchase_attach, view) as TextView
    var message: TouchableTextView = from(R.id.chat_user_user_text, view) as TouchableTextView
    var avatar: ImageView = from(R.id.chat_user_avatar, view) as ImageView
    var notifyIcon: ImageView = from(R.id.chat_user_notify_type, view) as ImageView
    /**
     * The id is shared with the other user holders.
     */
    var textBody:LinearLayout = from(R.id.chat_body_block, view) as LinearLayout
    var mosaicImagesView: MosaicImagesView? = fromOpt(R.id.mosaic_images_view, view) as MosaicImagesView?
}
