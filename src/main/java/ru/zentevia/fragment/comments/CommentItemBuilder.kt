/*
 * Fills one comment row's views from an EntityCommentItem: author name, time, agree counter, round
 * avatar and the comment body. The body is first rendered synchronously from HTML with blank
 * images, given link and smile spans, and cached on the entity's charSequence so later binds reuse
 * it. At the same time HtmlImagesRequest is started with the raw HTML, and smile image paths are
 * answered with bundled drawables. When its callback reports isStarted, the text is re-spanned in
 * a coroutine, the result is stored on the main thread, and notifyItemChanged is called for that
 * row.
 */
package ru.zentevia.fragment.comments

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.style.ImageSpan
import android.view.View

import androidx.core.content.ContextCompat

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.server.HtmlImagesRequest
import ru.zentevia.server.SmilesGifUrlMapper
import ru.zentevia.server.entities.comment.EntityCommentItem
import ru.zentevia.presentation.view.TouchableTextView
import ru.zentevia.core.utils.CircleTransform
import ru.zentevia.utils.ext.displayWidth
import ru.zentevia.utils.ext.dpToPx
import ru.zentevia.core.utils.span.LinksSpan
import ru.zentevia.utils.span.SmileSpan

class CommentItemBuilder(private val isCollection: Boolean, private val owner: Activity) {
    /**
     * Defaults to a no-op, so unless the adapter assigns it, text with loaded images is cached but
     * the row is not redrawn until its next bind.
     */
    var notifyItemChanged: (Int) -> Unit = {}
    private val linksSpan: LinksSpan = LinksSpan()
    private val smileSpan: SmileSpan = SmileSpan()
    private val dialogs: CommentDialogsCallback = CommentDialogs(owner)
    /**
     * One drawable is shared by every image tag in the first render, so those images draw nothing
     * until the image request's result replaces the cached text.
     */
    private val TRANSPARENT_DRAWABLE: ColorDrawable = ColorDrawable(Color.TRANSPARENT)

    fun buildCommentItem(entityCommentItem: EntityCommentItem, holder: ViewHolderCommentItem) {

        holder.txtMasterName.text = Html.fromHtml(entityCommentItem.userName)
        fillCommentTime(entityCommentItem, holder)
        fillAgreeCount(entityCommentItem, holder)

        // Blank or whitespace-only avatar strings become null, so Picasso makes no request and the
        // no_avatar placeholder is shown.
        val imgUrl = entityCommentItem.userAvatar?.let {
            if (it.trim() == "") {
                null
            } else {
                it
            }
        }

        PicassoHttps.with(holder.itemView.context).load(imgUrl)
                .error(R.drawable.no_avatar).placeholder(R.drawable.no_avatar)
                .transform(CircleTransform()).into(holder.picture)

        showAll(entityCommentItem, holder)
    }

    private fun fillCommentTime(comment: EntityCommentItem, holder: ViewHolderCommentItem) {
        holder.txtTime.text = CommentTime(
            owner, comment.dt, comment.toUserName).get()
    }

    private fun showAll(comment: EntityCommentItem, holder: ViewHolderCommentItem) {
        val commentView = holder.commentBlock.commentView
        holder.commentBlock.setText(comment.commentText.trim())

        // The adapter position is read once at bind time, and that same number is later passed to
        // notifyItemChanged when the background pass finishes.
        SpanLoader(comment, commentView,
            comment.commentText.trim(), holder.adapterPosition).load()
    }

    private fun fillAgreeCount(comment: EntityCommentItem, holder: ViewHolderCommentItem) {
        val agreeCount = holder.txtAgreeCount
        // For example, agreeCount 3 with isAgreed true shows "3" with the full icon and the agree
        // colour; a count of 0, or any count in collection mode, hides the view.
        if (comment.agreeCount > 0 && !isCollection) {
            agreeCount.visibility = View.VISIBLE
            agreeCount.text = comment.agreeCount.toString()
            agreeCount.setCompoundDrawablesWithIntrinsicBounds(
                if (comment.isAgreed) R.drawable.ic_agree_full
                else R.drawable.ic_agree_empty, 0, 0, 0
            )
            val colorRes = if (comment.isAgreed) R.color.comment_agree_count_text_color
            else R.color.comment_not_agree_count_text_color
            agreeCount.setTextColor(ContextCompat.getColor(owner, colorRes))
        } else {
            agreeCount.visibility = View.GONE
        }
    }

    fun setSpanText(textView: TouchableTextView, spannable: CharSequence) {
        textView.text = spannable
        textView.movementMethod = TouchableTextView.LocalLinkMovementMethod.getInstance()
    }

    inner class SpanLoader(
        private val comment: EntityCommentItem,
        private val commentText: TouchableTextView,
        private val rawText: String,
        private val position: Int
    ) {
        private val linkClickListener = object : LinksSpan.LinkSpanClickListener {
            override fun onClick(link: String?) {
                dialogs.showLinkDialog(link)
            }
        }

        fun load() {
            // Null means this entity has not been rendered yet; otherwise the cached spans from
            // initText or from the background pass are reused.
            if (comment.charSequence == null) {
                val context = commentText.context
                val width = context.displayWidth()
                val horizontalPadding = context.dpToPx(80f)
                // Images get the screen width minus 80dp; on a 1080 px wide screen where 80dp is
                // 240 px, that leaves 840 px.
                val imageWidth = width - horizontalPadding
                val request = HtmlImagesRequest(context, R.drawable.no_image, false, imageWidth)
                var complited = false
                request.request(rawText, { sequenceWithImages: CharSequence, isStarted: Boolean
                    ->
                    if (isStarted) {
                        // Link and smile spans are built off the main thread, and a Handler on the
                        // main looper then stores the result and notifies the adapter there.
                        GlobalScope.launch {
                            val rawText = linksSpan.getTextWithLinks(
                                sequenceWithImages,
                                linkClickListener
                            )
                            val spannable = smileSpan.getTextWithSmiles(
                                owner,
                                rawText
                            )
                            // Apply the result on the main thread
                            object : Handler(Looper.getMainLooper()) {
                                override fun handleMessage(msg: Message) {
                                    comment.charSequence = spannable
                                    notifyItemChanged(position)
                                }
                            }.obtainMessage().sendToTarget()
                        }
                    } else {
                        complited = true
                    }
                }) { url, callback ->
                    if (url.startsWith("/image/smiles/")) {
                        val res = SmilesGifUrlMapper.getDrawableRes(url)
                        if (res != -1) {
                            callback.onLoadingComplete(
                                url,
                                ImageSpan(owner, res)
                            )
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
                // This synchronous pass makes the row show text at once, before any image has
                // loaded.
                val text = Html.fromHtml(rawText, EmptyImageGetter(), null)
                initText(text)
            } else {
                setSpanText(commentText, comment.charSequence)
            }
        }

        private fun initText(text: CharSequence) {
            val withLinks = linksSpan.getTextWithLinks(text, linkClickListener)

            val spannable = smileSpan.getTextWithSmiles(owner, withLinks)

            setSpanText(commentText, spannable)

            // Links are taken from the raw HTML rather than the rendered text and stored on the
            // entity.
            val rawLinks = linksSpan.getLinks(rawText)
            comment.setLinks(rawLinks)
            comment.charSequence = spannable
        }
    }

    /**
     * Lets Html.fromHtml keep image tags without loading anything, by returning the shared
     * transparent drawable for any source.
     */
    inner class EmptyImageGetter : Html.ImageGetter {
        override fun getDrawable(source: String): Drawable {
            return TRANSPARENT_DRAWABLE
        }
    }
}
