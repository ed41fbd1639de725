/*
 * Caches the views of a chat row whose ids start with chat_me, looking each one up once when the
 * holder is built so the adapter can bind them again and again. It extends
 * ChatAdapter.LinkViewHolder and keeps a read-status icon where the other user holders keep an
 * avatar.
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

class ViewHolderMe(view: View): ChatAdapter.LinkViewHolder(view) {
    /**
     * Required views are cast directly, so a layout that gives one of these ids to another widget
     * type fails when the holder is built.
     */
    var date: TextView = from(R.id.chat_me_sending_time, view) as TextView
    var photosLink: TextView = from(R.id.chat_me_photo_attach, view) as TextView
    var purchaseLink: TextView = from(R.id.chat_me_purchase_attach, view) as TextView
    var message: TouchableTextView = from(R.id.chat_me_user_text, view) as TouchableTextView
    var readStatus: ImageView = from(R.id.chat_me_read_status, view) as ImageView
    var notifyIcon: ImageView = from(R.id.chat_me_notify_type, view) as ImageView
    /**
     * chat_body_block, mosaic_images_view and single_image_view are ids shared with the other user
     * holders.
     */
    var textBody:LinearLayout = from(R.id.chat_body_block, view) as LinearLayout
    /**
     * A nullable cast lets layouts without this view still work, so callers must check for null.
     */
    var mosaicImagesView: MosaicImagesView? = fromOpt(R.id.mosaic_images_view, view) as MosaicImagesView?
    var singlePhoto : PicassoImageView? = fromOpt(R.id.single_image_view, view) as PicassoImageView?
}
