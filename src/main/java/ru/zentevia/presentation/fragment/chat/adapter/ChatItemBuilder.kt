/*
 * Binds a chat message onto its row views: selection state and clicks, a single image or a mosaic,
 * link-preview colours and OpenGraph data, the image count, the purchase label, and the rich text.
 * Text goes through SpanLoader, which adds link, smile and phone spans. While a selection exists,
 * tapping a span toggles the message. Otherwise a link matching the loyalty template from messages
 * starts discount activation, and any other link or phone opens the menu in ChatDialogs. Discount
 * activation calls the injected use case and, when the returned discount id is positive, builds a
 * master fragment and hands it to the callbacks.
 */
package ru.zentevia.presentation.fragment.chat.adapter

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.networking.entities.messages.get.EntityMessage
import ru.zentevia.core.networking.entities.messages.get.EntityMessages
import ru.zentevia.core.utils.span.LinksSpan
import ru.zentevia.core.utils.span.PhoneSpan
import ru.zentevia.core.utils.span.SmileSpan
import ru.zentevia.domain.usecase.settings.ActivateLoyaltyLinkUseCase
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory
import ru.zentevia.presentation.view.PicassoImageView
import ru.zentevia.presentation.view.TouchableTextView
import ru.zentevia.presentation.view.mosaic.MosaicImagesView
import unnamed.ChatItemCallbacks
import unnamed.AppUtils3
import unnamed.MessageSelector
import unnamed.StringConsumer

/**
 * Класс отвечает за связывание данных с ViewHolder'ом. Распределять данные из модели по контейнеру.
 */
class ChatItemBuilder(
    activity: Activity,
    private val fragment: Fragment,
    private val actionMode: ChatItemActionMode,
    private val callbacks: ChatItemCallbacks
) {

    /**
     * The cast throws ClassCastException at construction if the activity is not a MainActivity.
     */
    private val activity = activity as MainActivity

    /**
     * Each span helper is created once per builder and reused for every message it binds.
     */
    private val linksSpan = LinksSpan()
    private val smileSpan = SmileSpan()//менеджер смайлов
    private val phoneSpan = PhoneSpan()

    private val resources = this.activity.resources

    private val dialogs = ChatDialogs(this.activity, callbacks)

    /**
     * Resolved through Koin only on the first value access, inside applyDiscount.
     */
    private val loyaltyLinkProvider: Lazy<ActivateLoyaltyLinkUseCase> =
        KoinJavaComponent.inject(ActivateLoyaltyLinkUseCase::class.java)

    /**
     * Supplies loyaltyLinkTemplate to SpanLoader. While this is null, the template is empty, so
     * every link opens the link menu.
     */
    var messages: EntityMessages? = null

    fun bindSelectable(
        container: LinearLayout,
        timeView: TextView,
        message: EntityMessage
    ) {
        val actionMode = this.actionMode
        // Rows are recycled, so every bind restores the current selection look. Without this, a
        // reused row could keep the selected background of another message.
        if (!actionMode.hasSelection()) {
            actionMode.bindUnselected(container, timeView, message)
        } else {
            if (actionMode.selectedMessages.contains(message)) {
                actionMode.bindSelected(container, timeView, message)
            } else {
                actionMode.bindUnselected(container, timeView, message)
            }
        }

        // A plain click toggles only while a selection exists, and a long click always toggles,
        // which is how a selection starts.
        container.setOnClickListener {
            if (actionMode.hasSelection()) {
                actionMode.toggleSelection(container, timeView, message)
            }
        }
        container.setOnLongClickListener {
            actionMode.toggleSelection(container, timeView, message)
            // Returning true consumes the long click, so no plain click fires after it and toggles
            // the same message back.
            true
        }
    }

    /**
     * Отображает сообщение-изображение
     */
    fun bindImages(
        message: EntityMessage,
        mosaicImagesView: MosaicImagesView?,
        picassoImageView: PicassoImageView?
    ) {
        // With exactly one attached image, the single image view is shown. With more than one, the
        // mosaic is shown. With none or null, both are hidden. For example, three images show the
        // mosaic.
        if (message.attachedImages != null && message.attachedImages.size == 1) {
            picassoImageView?.visibility = View.VISIBLE
            mosaicImagesView?.visibility = View.GONE

            picassoImageView?.loadImage(message.attachedImages.firstOrNull() ?: "")
        } else if (message.attachedImages?.isNotEmpty() == true && message.attachedImages.size > 0) {
            mosaicImagesView?.visibility = View.VISIBLE
            picassoImageView?.visibility = View.GONE

            // The mosaic is fed attachedItems, not the attachedImages list that was counted above.
            mosaicImagesView?.setMosaicList(message.attachedItems)

        } else {
            mosaicImagesView?.visibility = View.GONE
            picassoImageView?.visibility = View.GONE
        }
    }

    fun applyLinkColors(
        holder: ChatAdapter.LinkViewHolder,
        message: EntityMessage,
        own: Boolean
    ) {
        val container = holder.rootView
        val title = holder.titleView
        val description = holder.descriptionView
        val url = holder.urlView
        // Without a root view, neither the click handler nor the colours are applied.
        if (container != null) {
            container.setOnClickListener(View.OnClickListener {
                callbacks.openLink(message.openGraphHolder.url)
            })

            val imageView = holder.shortcutIcon
            // The icon background is white in both branches. Only the text colours differ between
            // own and other messages.
            if (own) {
                imageView?.setBackgroundColor(activity.getColor(R.color.generalWhite))
                url?.setTextColor(activity.getColor(R.color.textColorPrimary))
                description?.setTextColor(activity.getColor(R.color.generalWhite))
                title?.setTextColor(activity.getColor(R.color.generalWhite))
            } else {
                imageView?.setBackgroundColor(activity.getColor(R.color.generalWhite))
                url?.setTextColor(activity.getColor(R.color.textColor))
                description?.setTextColor(activity.getColor(R.color.textColorSecondary))
                title?.setTextColor(activity.getColor(R.color.textColorSecondary))
            }
        }
    }

    fun setMessageText(
        message: EntityMessage,
        container: LinearLayout,
        textView: TouchableTextView,
        text: String?
    ) {
        // Null or empty text hides the view and skips span work, so text is non-null where it is
        // forced with !! below.
        if (TextUtils.isEmpty(text)) {
            textView.visibility = View.GONE
            return
        } else {
            textView.visibility = View.VISIBLE
        }

        // The plain text is shown first; start then replaces it with the spanned version.
        textView.text = text

        SpanLoader(
            message,
            container,
            textView,
            text!!,
            { link ->
                if (actionMode.hasSelection()) {
                    // During a selection, a tap on a link or phone span toggles the whole message
                    // instead of opening the menu.
                    actionMode.toggleSelection(container, textView, message)
                } else {
                    dialogs.showMenu(link)
                }
            },
            { link ->
                if (actionMode.hasSelection()) {
                    actionMode.toggleSelection(container, textView, message)
                } else {
                    // The suspend call runs in the fragment's lifecycleScope, so it is cancelled
                    // when the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch { applyDiscount(this@ChatItemBuilder, link) }
                }
            }
        ).start()
    }

    fun bindImageCount(view: TextView, message: EntityMessage) {
        if (message.hasImages()) {
            // The photo-count string is formatted with the number of images, so four images put 4
            // into the label.
            val size = message.images.size
            view.visibility = View.VISIBLE
            view.text = String.format(resources.getString(R.string.service_message_photo_count), size)
            view.setOnClickListener { callbacks.openImages(message) }
        } else {
            view.visibility = View.GONE
        }
    }

    fun bindPurchase(view: TextView, imageView: ImageView, message: EntityMessage){
        // The icon and the label are shown or hidden together, and the click handler is set only
        // when a purchase id exists.
        if (message.hasPurchaseId()){
            imageView.visibility = View.VISIBLE
            view.visibility = View.VISIBLE
            view.text = resources.getString(R.string.create_purchase_text)
            view.setOnClickListener { callbacks.openPurchase(message) }
        }else{
            imageView.visibility = View.GONE
            view.visibility = View.GONE
        }
    }

    private suspend fun applyDiscount(builder: ChatItemBuilder, shop: String) {
        // The use case is resolved here, on the first call that needs it.
        val result = builder.loyaltyLinkProvider.value.activateLoyaltyLink(shop)

        // A failure reports false to the callbacks, and the error itself is not passed on.
        if (result.isFailure) {
            builder.callbacks.onLoyaltyLinkActivated(false)
        } else {
            val data = result.getOrThrow()
            val id = AppUtils3.longOrZero(data.discountId)
            // A discount id of zero or below is reported as failure, the same as a failed call.
            if (id <= 0) {
                builder.callbacks.onLoyaltyLinkActivated(false)
            }else{
                val args = Bundle()
                // The discount id is put into the arguments under the "user_id" key.
                args.putLong("user_id", id)
                // The built master fragment is handed to the callbacks together with the
                // activation data.
                MasterFragmentFactory.getFragmentAfterLoadProfile(args, null) { masterFragment ->
                    builder.callbacks.openMasterFragment(masterFragment, data)
                }
            }
        }
    }

    /**
     * Используем отделькой класс, а не лямбду, что бы получить ссылку на него внутри даннях для
     * дополнительной логики
     */
    inner class SpanLoader(
        message: EntityMessage,
        container: LinearLayout,
        val textView: TouchableTextView,
        val text: String,
        val onLinkClick: Function1<String, Unit>,
        val onSmileClick: Function1<String, Unit>
    ) {
        /**
         * Phone taps use the same handler as ordinary links, so they also toggle the selection or
         * open the link menu.
         */
        private val phoneRanges: (String) -> Unit = { phone -> onLinkClick(phone) }
        // Only a link matching the loyalty template goes to the discount activation; an empty
        // template would match every link, so then all links go to the link menu.
        private val linkRanges: (String) -> Unit = { link ->
            val template = messages?.loyaltyLinkTemplate.orEmpty()
            if (template.isNotEmpty() && Regex(template).containsMatchIn(link)) onSmileClick(link) else onLinkClick(link)
        }

        fun start() {
            // Each stage takes the previous stage's output: link spans on the raw text, then
            // smiles replaced, then phone spans added.
            val linked = this@ChatItemBuilder.linksSpan.applyLinkSpans(this.text, StringConsumer(this.linkRanges))
            val smiled = SmileSpan.replaceSmiles(this@ChatItemBuilder.activity, linked)
            val spanned = this@ChatItemBuilder.phoneSpan.addSpans(smiled, this.phoneRanges)
            textView.text = spanned
            // общий экземпляр на все сообщения, создается при первом обращении
            var movementMethod = TouchableTextView.LocalLinkMovementMethod.instance
            if (movementMethod == null) {
                movementMethod = TouchableTextView.LocalLinkMovementMethod()
                TouchableTextView.LocalLinkMovementMethod.instance = movementMethod
            }
            // Setting this movement method lets the clickable spans receive taps.
            textView.movementMethod = movementMethod
        }

    }

    companion object {

        /**
         * Выдергивает и отображает данные для OpenGraph ссылки, входные данные берутся
         * из сохраненного EntityMessage, если данных там нет, тогда запускается их загрузка.
         */
        fun bindOpenGraph(message: EntityMessage, holder: ChatAdapter.LinkViewHolder) {
            // The recycled holder is unhooked from its previous message's OpenGraph holder, so a
            // late load for that message cannot update this row.
            val undo = message.openGraphHolder
            if (holder.openGraphHolder != null) {
                holder.openGraphHolder?.callback = null
            }
            undo.callback = holder
            holder.openGraphHolder = undo
            // Cached preview data is shown at once without animation. Otherwise the row is hidden
            // and marked to animate, and fetching starts from offset 0 of the text, with the
            // result delivered to the holder through its callback.
            if (message.hasOpenGraphLink()) {
                holder.animateOnShow = false
                holder.onOpenGraphLoaded(message.openGraph, message.openGraphHolder.url, message.openGraphHolder.title)
            } else {
                holder.rootView?.visibility = View.GONE
                holder.animateOnShow = true
                message.openGraphHolder.fetchFromText(0, message.text)
            }
        }
    }
}
