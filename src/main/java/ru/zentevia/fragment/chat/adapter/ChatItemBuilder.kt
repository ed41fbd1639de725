/*
 * Binds chat messages into recycler view holders for three kinds of row: incoming read, incoming
 * unread and the user's own messages. Each build method fills the holder with the date, link
 * preview, image attachments, purchase link and message text. It then attaches click handlers that
 * first check the shared action mode callback, so selection mode turns taps into selection toggles
 * instead of navigation. Message text passes through link, smile and phone span steps, and link
 * taps may trigger a loyalty discount request before falling back to a link dialog.
 * setMessagesData should be called before binding; until then avatars are skipped, contact ids are
 * left out or set to -1, and no link counts as a loyalty link.
 */
package ru.zentevia.fragment.chat.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.photoviewer.PhotoViewerActivity
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.fragment.trades.sales.page.SaleFragment
import ru.zentevia.fragment.mastershop.MasterShopFragment
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.messages.get.EntityMessage
import ru.zentevia.server.entities.messages.get.EntityMessagesData
import ru.zentevia.server.lmService
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.presentation.view.TouchableTextView
import ru.zentevia.ui.view.mosaic.MosaicImagesView
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.toastShort
import ru.zentevia.utils.imageloader.PhotoUtils
import ru.zentevia.core.utils.span.LinksSpan
import ru.zentevia.utils.span.PhoneSpan
import ru.zentevia.utils.span.SmileSpan

/**
 * Класс для отрисовки сообщений
 */

class ChatItemBuilder(
    activity: Activity,
    private val fragment: Fragment,
    private val actionMode: ChatItemActionModeCallback,
    private val listener: ChatItemClickListener
) {

    /**
     * Conversation-level data from setMessagesData. It is null until that call, and every read
     * uses a safe call, so rows can still be bound without it.
     */
    private var data: EntityMessagesData? = null

    /**
     * Span helpers are shared by every row; each SpanLoader uses these same instances rather than
     * creating its own.
     */
    private val linksSpan = LinksSpan()

    private val smileSpan = SmileSpan()

    private val phoneSpan = PhoneSpan()

    /**
     * The cast throws ClassCastException at construction when the given activity is not a
     * MainActivity.
     */
    private val owner: MainActivity = activity as MainActivity

    private val resources = owner.resources

    /**
     * Shows the phone, link and message-body dialogs; it also receives the listener.
     */
    private val dialogs = ChatDialogs(owner, listener)

    /**
     * Replaces the stored data; rows already on screen keep what they showed until they are bound
     * again.
     */
    fun setMessagesData(data: EntityMessagesData) {
        this.data = data
    }

    /**
     * Loads the avatar as a circle at the chat avatar size, with no_avatar passed for both
     * drawable arguments.
     */
    private fun displayAvatar(url: String?, imageView: ImageView) {
        PhotoUtils.displayCircleImage(imageView, R.dimen.chat_user_avatar_size, R.drawable.no_avatar, R.drawable.no_avatar, url)
    }

    /**
     * Incoming read row. It differs from the unread row only in passing incoming = true to
     * setLinkPreview, which gives white preview text, and in its content description.
     */
    fun buildUserMessage(message: EntityMessage, viewHolder: ViewHolderUser) {
        // Stores the holder's current layout position on the message object.
        message.position = viewHolder.layoutPosition

        // When no data is set, the avatar is not touched, so a recycled holder keeps whatever
        // image it last showed.
        data?.let {
            displayAvatar(it.entityMessages.contact.avatar, viewHolder.avatar)
        }

        viewHolder.date.text = message.date
        initLinkView(message, viewHolder)
        initMosaicView(message, viewHolder.mosaicImagesView, viewHolder.singlePhoto)
        setAvatarClick(viewHolder.avatar)
        setPhotoAttach(viewHolder.photosLink, message)
        setPurchaseAttach(viewHolder.purchaseLink, viewHolder.notifyIcon, message)
        setMessageText(message, viewHolder.textBody, viewHolder.message, message.text)
        setBodyParams(viewHolder.textBody, viewHolder.message, message)
        setLinkPreview(viewHolder, message, incoming = true)
        addContentDescriptionForForeignMessageTesting(viewHolder)
    }

    /**
     * Incoming unread row. It passes incoming = false, so its preview uses the dark-on-light
     * colours that own messages use.
     */
    fun buildUserUnreadMessage(message: EntityMessage, viewHolder: ViewHolderUserUnread) {
        message.position = viewHolder.layoutPosition

        data?.let {
            displayAvatar(it.entityMessages.contact.avatar, viewHolder.avatar)
        }

        viewHolder.date.text = message.date
        initLinkView(message, viewHolder)
        initMosaicView(message, viewHolder.mosaicImagesView, viewHolder.singlePhoto)
        setAvatarClick(viewHolder.avatar)
        setPhotoAttach(viewHolder.photosLink, message)
        setPurchaseAttach(viewHolder.purchaseLink, viewHolder.notifyIcon, message)
        setMessageText(message, viewHolder.textBody, viewHolder.message, message.text)
        setBodyParams(viewHolder.textBody, viewHolder.message, message)
        setLinkPreview(viewHolder, message, incoming = false)
        addContentDescriptionForUnreadMessageTesting(viewHolder)
    }

    /**
     * The holder takes the message's OpenGraphHolder. If a preview is already resolved, it is
     * shown at once with asFirstShown false. Otherwise the preview is hidden, asFirstShown is set
     * true, and findLink is run on the message text.
     */
    private fun initLinkView(message: EntityMessage, viewHolder: ChatAdapter.LinkViewHolder) {
        viewHolder.openGraphHolder = message.openGraphHolder

        if (message.hasOpenGraphLink()) {
            viewHolder.asFirstShown = false
            viewHolder.onLoaded(message.openGraph, message.openGraphHolder.title, message.openGraphHolder.domain)
        } else {
            viewHolder.hideLinkView()
            viewHolder.asFirstShown = true
            message.openGraphHolder.findLink(message.text)
        }
    }

    /**
     * Own message row: it has no avatar and instead shows a read-status icon.
     */
    fun buildMyMessage(message: EntityMessage, viewHolder: ViewHolderMe) {
        message.position = viewHolder.layoutPosition
        viewHolder.date.text = message.date
        initLinkView(message, viewHolder)
        initMosaicView(message, viewHolder.mosaicImagesView, viewHolder.singlePhoto)
        setReadStatus(viewHolder.readStatus, message)
        setPhotoAttach(viewHolder.photosLink, message)
        setPurchaseAttach(viewHolder.purchaseLink, viewHolder.notifyIcon, message)
        setMessageText(message, viewHolder.textBody, viewHolder.message, message.text)
        setBodyParams(viewHolder.textBody, viewHolder.message, message)
        setLinkPreview(viewHolder, message, incoming = false)
        addContentDescriptionForMyMessageTesting(viewHolder)
    }

    /**
     * Picks the image layout from the size of attachedImages. Exactly one image goes to the single
     * view, loaded from attachedImages[0]. Two or more go to the mosaic, which is fed
     * attachedItems, a separate list. A null or empty list hides both views. For example, 3 images
     * make the mosaic visible and hide the single view. Either view may be null; the safe calls
     * then skip it.
     */
    private fun initMosaicView(message: EntityMessage, mosaicImagesView: MosaicImagesView?, singleImageView: PicassoImageView?) {
        if (message.attachedImages?.size == 1) {
            singleImageView?.visibility = View.VISIBLE
            mosaicImagesView?.visibility = View.GONE
            singleImageView?.forceLoading(message.attachedImages[0])
        } else if ((message.attachedImages?.size ?: 0) > 0) {
            mosaicImagesView?.visibility = View.VISIBLE
            singleImageView?.visibility = View.GONE
            mosaicImagesView?.setMosaicList(message.attachedItems)
        } else {
            mosaicImagesView?.visibility = View.GONE
            singleImageView?.visibility = View.GONE
        }
    }

    /**
     * Chooses both the icon and its accessibility description from isUnread.
     */
    private fun setReadStatus(imageView: ImageView, message: EntityMessage) {
        if (message.isUnread) {
            imageView.setImageResource(R.drawable.ic_chat_unread_message)
            imageView.contentDescription = owner.getString(R.string.chat_my_message_unread)
        } else {
            imageView.setImageResource(R.drawable.ic_chat_read_message)
            imageView.contentDescription = owner.getString(R.string.chat_my_message_read)
        }
    }

    /**
     * Avatar taps are ignored while action mode is on.
     */
    private fun setAvatarClick(imageView: ImageView) {
        imageView.setOnClickListener {
            if (actionMode.isActionMode) {
                return@setOnClickListener
            }

            listener.onUserAvatarClicked()
        }
    }

    /**
     * The label counts message.images, not attachedImages. The count is formatted into the
     * chat_item_attach_photo string, and tapping opens the viewer unless action mode is on.
     */
    private fun setPhotoAttach(photoLabel: TextView, message: EntityMessage) {
        if (message.hasImages()) {
            val imagesCount = message.images.size
            photoLabel.visibility = View.VISIBLE
            val attachedPhotos = resources.getString(R.string.chat_item_attach_photo)
            photoLabel.text = String.format(attachedPhotos, imagesCount)
            photoLabel.setOnClickListener {
                if (actionMode.isActionMode) return@setOnClickListener
                else
                    openGalleryActivity(message)
            }
        } else {
            photoLabel.visibility = View.GONE
        }
    }

    /**
     * Opens the photo viewer on the first picture, passing the image list and a download flag as
     * extras.
     */
    private fun openGalleryActivity(message: EntityMessage) {
        val intent = Intent(owner, PhotoViewerActivity::class.java)
        intent.putStringArrayListExtra("pictures", message.images)
        intent.putExtra("position", 0)
        intent.putExtra("exist_download", true)
        owner.openActivity(intent)
    }

    /**
     * The purchase label and notify icon are shown or hidden together. On tap, a message whose
     * buyerId equals the current user id opens the purchase screen; any other opens the sale
     * screen.
     */
    private fun setPurchaseAttach(purchaseLabel: TextView, notify: ImageView, message: EntityMessage) {
        if (message.hasPurchaseId()) {
            notify.visibility = View.VISIBLE
            purchaseLabel.visibility = View.VISIBLE
            purchaseLabel.text = resources.getString(R.string.purchase)
            purchaseLabel.setOnClickListener {
                if (actionMode.isActionMode) return@setOnClickListener
                if (message.buyerId == User.getUserId())
                    openPurchaseFragment(message)
                else
                    openSaleFragment(message)
            }
        } else {
            notify.visibility = View.GONE
            purchaseLabel.visibility = View.GONE
        }
    }

    /**
     * c_id is added only when the stored data has a contact; without one, the bundle carries just
     * the purchase id and title.
     */
    private fun openPurchaseFragment(message: EntityMessage) {
        val bundle = Bundle().apply {
            putLong("purchase_id", message.purchaseId)
            putString("purchase_title", message.purchaseTitle)
            if (data?.entityMessages != null && data?.entityMessages?.contact != null)
                data?.entityMessages?.contact?.getcId()?.toLong()?.let { putLong("c_id", it) }
        }

        owner.openFragmentForce(PurchaseFragment.newInstance(bundle))
    }

    /**
     * With no contact, cId falls back to -1.
     */
    private fun openSaleFragment(message: EntityMessage) {
        val purchaseId = message.purchaseId
        val purchaseTitle = message.purchaseTitle
        val cId = data?.entityMessages?.contact?.getcId()?.toLong() ?: -1L

        // SaleFragment is opened here only when redirectIfNeeded returns false.
        if (!SaleFragment.redirectIfNeeded(owner, purchaseId, cId, purchaseTitle)) {
            val bundle = Bundle().apply {
                putLong("purchase_id", message.purchaseId)
                putLong("c_id", cId)
                putString("purchase_title", message.purchaseTitle)
            }

            owner.openFragmentForce(SaleFragment.newInstance(bundle))
        }
    }

    /**
     * Empty text hides the view. Otherwise plain text is set first and then replaced by the
     * spanned version from SpanLoader.
     */
    private fun setMessageText(message: EntityMessage, body: LinearLayout, textView: TouchableTextView, rawText: String) {
        if (TextUtils.isEmpty(rawText)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = rawText

            // Both span callbacks check action mode at tap time: while it is on, a tap toggles the
            // row's selection instead of opening a dialog.
            SpanLoader(message, body, textView, rawText, phoneClick = { phone ->
                if (actionMode.isActionMode) {
                    actionMode.changeItemStateByClick(body, textView, message)
                } else {
                    dialogs.showPhoneDialog(owner, phone)
                }
            }, linkClick = { link ->
                if (actionMode.isActionMode) {
                    actionMode.changeItemStateByClick(body, textView, message)
                } else {
                    // The template is read on each tap, so a value set by a later setMessagesData
                    // call takes effect without rebinding.
                    val loyaltyLinkTemplate =
                        data?.entityMessages?.loyaltyLinkTemplate ?: ""
                    val loyaltyLinkRegex = Regex(loyaltyLinkTemplate)
                    // An empty template would match every link
                    if (loyaltyLinkTemplate.isNotEmpty() && loyaltyLinkRegex.containsMatchIn(link)) {
                        // The progress bar is hidden on every outcome of the request. That happens
                        // on error, when masterId is missing or not positive (null becomes 0L),
                        // and, for a positive masterId, inside the MasterShopFragment callback.
                        listener.showProgressBar(true)
                        lmService.activateLoyaltyDiscount(fragment, link)
                            .consume({ response, _ ->
                                (response.data?.masterId ?: 0L).let { masterId ->
                                    if (masterId > 0L) {
                                        MasterShopFragment.newInstance(owner, masterId) {
                                            listener.showProgressBar(false)

                                            // The toast is shown only when the response carries
                                            // non-empty toast text.
                                            if (!response.data?.toast.isNullOrEmpty()) {
                                                owner.toastShort(
                                                    response.data?.toast
                                                        ?: throw NullPointerException()
                                                )
                                            }
                                            // The callback's fragment may be null; then nothing
                                            // opens, but progress has already been hidden.
                                            it?.let { fr -> NavigationEvent.openFragmentForce(fr) }
                                        }
                                    } else {
                                        listener.showProgressBar(false)
                                    }
                                }
                            }, { _, _ ->
                                listener.showProgressBar(false)
                            })
                    } else {
                        // Links that do not match the loyalty template, or any link when the
                        // template is empty, get the ordinary link dialog.
                        dialogs.showLinkDialog(link)
                    }
                }
            }).load()
        }
    }

    /**
     * Sets a fixed content description on the message view for each row kind, replacing any
     * earlier one on a recycled holder.
     */
    private fun addContentDescriptionForForeignMessageTesting(viewHolder: ViewHolderUser) {
        viewHolder.message.contentDescription =
            resources.getString(R.string.chat_color_foreign_message)
    }

    private fun addContentDescriptionForUnreadMessageTesting(viewHolder: ViewHolderUserUnread) {
        viewHolder.message.contentDescription =
            resources.getString(R.string.chat_color_unread_message)
    }

    private fun addContentDescriptionForMyMessageTesting(viewHolder: ViewHolderMe) {
        viewHolder.message.contentDescription =
            resources.getString(R.string.chat_color_my_message)
    }

    /**
     * setItemByState runs on every bind so that a recycled body shows the selection state of its
     * current message.
     */
    private fun setBodyParams(body: LinearLayout, messageView: TextView, message: EntityMessage) {
        actionMode.setItemByState(body, messageView, message)

        // A tap toggles selection during action mode; otherwise it opens the message body dialog.
        body.setOnClickListener {
            if (actionMode.isActionMode) {
                actionMode.changeItemStateByClick(body, messageView, message)
            } else {
                dialogs.showMessageBodyDialog(message)
            }
        }

        // A long press starts action mode and consumes the event only when action mode is off.
        // During action mode it returns false, so the event passes on.
        body.setOnLongClickListener {
            return@setOnLongClickListener if (!actionMode.isActionMode) {
                actionMode.start(body, messageView, message)
                true
            } else {
                false
            }
        }
    }

    /**
     * Returns early when the layout has no link view, which leaves colours and listener unset.
     */
    private fun setLinkPreview(viewHolder: ChatAdapter.LinkViewHolder, entityMessage: EntityMessage, incoming: Boolean) {
        val link = viewHolder.link ?: return

        // The preview check runs at tap time, so a preview that resolves after binding can still
        // be opened.
        link.setOnClickListener {
            if (entityMessage.hasOpenGraphLink()) {
                val originalUrl = entityMessage.openGraph!!.originalUrl
                dialogs.showLinkDialog(originalUrl)
            }
        }

        // Incoming rows get white title, description and line with gray domain text. All other
        // rows keep the white line but get black text and gray_secondary domain text.
        if (incoming) {
            viewHolder.linkLine?.setBackgroundColor(ContextCompat.getColor(owner, R.color.white))
            viewHolder.linkDomain?.setTextColor(ContextCompat.getColor(owner, R.color.gray))
            viewHolder.linkDescription?.setTextColor(ContextCompat.getColor(owner, R.color.white))
            viewHolder.linkTitle?.setTextColor(ContextCompat.getColor(owner, R.color.white))
        } else {
            viewHolder.linkLine?.setBackgroundColor(ContextCompat.getColor(owner, R.color.white))
            viewHolder.linkDomain?.setTextColor(ContextCompat.getColor(owner, R.color.gray_secondary))
            viewHolder.linkDescription?.setTextColor(ContextCompat.getColor(owner, R.color.black))
            viewHolder.linkTitle?.setTextColor(ContextCompat.getColor(owner, R.color.black))
        }
    }

    /**
     * Callbacks from rows back to the host. Spam, unread and delete are not called here; they
     * reach the listener through ChatDialogs.
     */
    interface ChatItemClickListener {
        fun onSetAsSpamClicked(message: EntityMessage)
        fun onSetAsUnreadClicked(message: EntityMessage)
        fun onDeleteMessageClicked(message: EntityMessage)
        fun onUserAvatarClicked()
        fun showProgressBar(show: Boolean)
    }

    /**
     * Class for loading spans into chat item.
     *
     * @param message a EntityMessage model
     * @param body    the message body
     * @param textView the message text view
     *
     */
    private inner class SpanLoader(
        private val message: EntityMessage,
        private val body: LinearLayout,
        private val textView: TouchableTextView,
        private val rawText: String,
        internal val phoneClick: (phone: String) -> Unit,
        internal val linkClick: (link: String) -> Unit
    ) {

        /**
         * The raw text goes through the link span step first, then the smile step on that result,
         * then the phone step. The final spannable replaces the plain text set in setMessageText.
         */
        internal fun load() {
            val linkText = linksSpan.getTextWithLinks(rawText, linkClickListener)
            val textWithSmiles = smileSpan.getTextWithSmiles(owner, linkText)
            val phoneText = phoneSpan.getTextWithPhones(textWithSmiles, phoneClickListener)
            setSpanText(textView, phoneText)
        }

        /**
         * The property initializers run when SpanLoader is constructed, so both listeners exist
         * before load is called, even though they are declared after it.
         */
        private val phoneClickListener: PhoneSpan.PhoneSpanClickListener =
            object : PhoneSpan.PhoneSpanClickListener {
                override fun onClick(phone: String) {
                    phoneClick(phone)
                }
            }

        /**
         * Wraps the linkClick lambda in the listener interface that LinksSpan expects.
         */
        private val linkClickListener: LinksSpan.LinkSpanClickListener =
            object : LinksSpan.LinkSpanClickListener {
                override fun onClick(link: String) {
                    linkClick(link)
                }
            }

        /**
         * Sets TouchableTextView's local link movement method along with the text so that taps
         * reach the clickable spans.
         */
        private fun setSpanText(textView: TouchableTextView, spannable: Spannable) {
            textView.text = spannable
            textView.movementMethod = TouchableTextView.LocalLinkMovementMethod.getInstance()
        }
    }
}
