/*
 * Caches the views of a chat row whose ids start with chat_user_unread, looking each one up once
 * when the holder is built. It has the same fields as ViewHolderUser, so code that binds one can
 * bind the other by swapping the holder type. It extends ChatAdapter.LinkViewHolder.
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

class ViewHolderUserUnread(view: View): ChatAdapter.LinkViewHolder(view) {
    /**
     * Nullable, like mosaicImagesView, because the layout may lack the id.
     */
    val singlePhoto : PicassoImageView? = fromOpt(R.id.single_image_view, view) as PicassoImageView?
    var date: TextView = from(R.id.chat_user_unread_sending_time, view) as TextView
    var photosLink: TextView = from(R.id.chat_user_unread_photo_attach, view) as TextView
    var purchaseLink: TextView = from(R.id.chat_user_unread_purchase_attach, view) as TextView
    var message: TouchableTextView = from(R.id.chat_user_unread_user_text, view) as TouchableTextView
    var avatar: ImageView = from(R.id.chat_user_unread_avatar, view) as ImageView
    var notifyIcon: ImageView = from(R.id.chat_user_unread_notify_type, view) as ImageView
    /**
     * This shared id is not prefixed with chat_user_unread.
     */
    var textBody:LinearLayout = from(R.id.chat_body_block, view) as LinearLayout
    var mosaicImagesView: MosaicImagesView? = fromOpt(R.id.mosaic_images_view, view) as MosaicImagesView?
}
