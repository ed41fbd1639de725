/*
 * Builds styled comment text off the main thread. SpanLoader.load applies link spans and then
 * smile replacement on a background dispatcher. The result is sent back to the main looper, stored
 * on the comment item, and reported by position through onSpanLoaded. EmptyImageGetter turns any
 * HTML image into a transparent drawable.
 */
package ru.zentevia.presentation.fragment.comments

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentevia.core.networking.entities.comment.EntityCommentItem
import ru.zentevia.core.utils.span.LinksSpan
import ru.zentevia.core.utils.span.SmileSpan
import ru.zentevia.presentation.view.TouchableTextView

class CommentItemBuilder(internal val isGallery: Boolean, internal val activity: Activity) {
    internal val linksSpan: LinksSpan = LinksSpan()
    private val smileSpan: SmileSpan = SmileSpan()
    @JvmField internal val dialogs: CommentDialogs = CommentDialogs(activity)

    /**
     * Receives the adapter position of an item whose text has just been replaced; the default does
     * nothing.
     */
    var onSpanLoaded: (Int) -> Unit = {}

    private fun loadSpans(builder: CommentItemBuilder, sequence: CharSequence, loader: SpanLoader) {
        val withLinks = builder.linksSpan.applyLinkSpans(sequence, loader.linkListener)
        val chars = SmileSpan.replaceSmiles(builder.activity, withLinks)
        // loadSpans runs on Dispatchers.Default, so the item update and the callback are sent as a
        // message to a main-looper Handler to reach the UI thread.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                loader.item.setCharSequence(chars)
                builder.onSpanLoaded(loader.position)
            }
        }.obtainMessage().sendToTarget()
    }

    inner class SpanLoader(val item: EntityCommentItem, val textView: TouchableTextView, val key: String, val position: Int) {
        val linkListener = CommentTextListener(this@CommentItemBuilder)

        fun load(sequence: CharSequence) {
            // Each call starts a new scope on Main and switches to Default for the span work, so
            // loads for different rows run independently.
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.Default) {
                    loadSpans(this@CommentItemBuilder, sequence, this@SpanLoader)
                }
            }
        }
    }

    inner class EmptyImageGetter : Html.ImageGetter {
        /**
         * Returns a transparent drawable for every source, so image tags in the HTML draw nothing
         * visible.
         */
        override fun getDrawable(source: String): Drawable {
            return ColorDrawable(Color.TRANSPARENT)
        }
    }
}
