/*
 * Adapter for a comment list: it shows one row per entry in items and then a single footer row,
 * which is a progress spinner while loading is true and an end placeholder otherwise. Binding a
 * row fills in the author name, a relative time, the agree count, a round avatar and the comment
 * body. The body is built once per item with links and smiles and is cached in the item's
 * charSequence. An HtmlImagesRequest then replaces it with an image-bearing version, and its
 * completion refreshes the row through the builder's onSpanLoaded hook, which calls
 * notifyItemChanged.
 */
package ru.zentevia.presentation.fragment.comments

import android.app.Activity
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.zentevia.R
import ru.zentevia.core.networking.HtmlImagesRequest
import ru.zentevia.core.networking.entities.comment.EntityCommentItem
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.CircleTransform
import ru.zentevia.core.utils.span.LinksSpan
import ru.zentevia.core.utils.span.SmileSpan
import ru.zentevia.presentation.view.TouchableTextView
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd
import ru.zentevia.presentation.view.list.ViewHolderProgress
import unnamed.AppUiUtils
import unnamed.CommentsListener
import unnamed.CommentsAdapterRef

class CommentsAdapter(
    isGallery: Boolean,
    activity: Activity,
    @JvmField internal val listener: CommentsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommentsAdapterRef {

    companion object {
        /**
         * View type for rows backed by items; the progress footer uses the literal 0.
         */
        private const val TYPE_ITEM = 1
        /**
         * View type for the end placeholder footer shown when nothing is loading.
         */
        private const val TYPE_NONE = -1
    }

    /**
     * Read by getItemViewType for the footer position, so a change shows only when that footer row
     * is created or rebound again.
     */
    var loading = false
    private val inflater: LayoutInflater = activity.layoutInflater

    /**
     * Row positions 0 to size-1 index this list directly, and the footer always comes after the
     * last entry.
     */
    @JvmField internal val items = mutableListOf<EntityCommentItem>()

    /**
     * When an item's images finish loading, the builder calls back with that row's position so
     * only that row is rebound.
     */
    private val builder = CommentItemBuilder(isGallery, activity)
        .apply { onSpanLoaded = { position: Int -> this@CommentsAdapter.notifyItemChanged(position) } }

    // The rows' click listener reaches this adapter through the reference.
    private val itemActions: CommentsAdapterRef = this

    /**
     * The extra slot is the footer, so an empty list still has one row.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * With 3 items, positions 0 to 2 are TYPE_ITEM and position 3 is 0 while loading, otherwise
     * TYPE_NONE.
     */
    override fun getItemViewType(position: Int): Int = when {
        position <= items.size - 1 -> TYPE_ITEM
        else -> if (loading) 0 else TYPE_NONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderCommentItem) {
            // Only item rows get a ViewHolderCommentItem, so position is always within items here.
            val item = items[position]
            val onReplyClick: (EntityCommentItem) -> Unit = { comment -> listener.onReplyClick(comment) }
            val builder = this.builder

            holder.userNameView.text = Html.fromHtml(item.userName)

            // Relative time of the comment, followed by the addressee if there is one
            val timeView = holder.timeView
            val activity = builder.activity
            // CommentTime carries the raw date string as start and the addressee name as end.
            val commentTime = CommentTime(activity, item.dt, item.toUserName)
            val context = commentTime.activity
            var timeText = ""
            try {
                val toLabel = context.getString(R.string.comment_to)
                // With an addressee this is a space, the comment_to label, a space and the name;
                // without one it is empty.
                val toUserText = if (commentTime.end.isNotEmpty()) {
                    " " + toLabel + " " + commentTime.end
                } else {
                    ""
                }
                val now = Calendar.getInstance()
                val date = Calendar.getInstance()
                if (TextUtils.isEmpty(commentTime.start)) {
                    timeText = ""
                } else {
                    // Locale.ROOT keeps the fixed numeric pattern parseable whatever the device
                    // language is; a malformed date throws here and the catch below leaves the
                    // time empty.
                    date.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(commentTime.start)
                    // The buckets are checked in order and the first match wins: just now, minutes
                    // (while whole hours are 0), hours up to 24, days up to 5, then a day and
                    // month in the current year, else a month and year.
                    if (CommentTime.timeBetween(date, now, TimeUnit.SECONDS) < 60L) {
                        timeText = context.getString(R.string.just_now) + toUserText
                    } else if (CommentTime.timeBetween(date, now, TimeUnit.HOURS) == 0L) {
                        val minutes = CommentTime.timeBetween(date, now, TimeUnit.MINUTES).toInt()
                        timeText = context.resources.getQuantityString(R.plurals.minutes_ago, minutes, minutes) + toUserText
                    } else if (CommentTime.timeBetween(date, now, TimeUnit.HOURS) <= 24L) {
                        val hours = CommentTime.timeBetween(date, now, TimeUnit.HOURS).toInt()
                        timeText = context.resources.getQuantityString(R.plurals.hours_ago, hours, hours) + toUserText
                    } else if (CommentTime.timeBetween(date, now, TimeUnit.DAYS) <= 5L) {
                        val days = CommentTime.timeBetween(date, now, TimeUnit.DAYS).toInt()
                        timeText = context.resources.getQuantityString(R.plurals.days_ago, days, days) + toUserText
                    } else if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                        timeText = SimpleDateFormat("d MMMM", Locale.getDefault()).format(date.time) + toUserText
                    } else {
                        // LLLL is the standalone month name, which is lowercased to match the
                        // other phrases.
                        timeText = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(date.time)
                            .lowercase(Locale.getDefault()) + toUserText
                    }
                }
            } catch (e: Exception) {
                // An unparseable date leaves the time empty
            }
            timeView.text = timeText

            val agreeCountView = holder.likesView
            // The counter is hidden in gallery mode and when nobody has agreed.
            if (item.agreeCount > 0 && !builder.isGallery) {
                agreeCountView.visibility = View.VISIBLE
                agreeCountView.text = item.agreeCount.toString()
                agreeCountView.setCompoundDrawablesWithIntrinsicBounds(
                    if (item.isAgreed) R.drawable.ic_agree_active else R.drawable.ic_agree,
                    0,
                    0,
                    0
                )
                agreeCountView.setTextColor(activity.getColor(if (item.isAgreed) R.color.agree_active else R.color.agree))
            } else {
                agreeCountView.visibility = View.GONE
            }

            var avatar = item.userAvatar
            // A blank URL becomes null, because Picasso shows the placeholder for a null path but
            // rejects an empty one.
            if (avatar != null && avatar.trim { it <= ' ' } == "") {
                avatar = null
            }
            holder.itemView.context
            Picasso.get().load(avatar)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .error(R.drawable.ic_avatar_placeholder)
                .transform(CircleTransform())
                .into(holder.avatarView, null)

            val commentLayout = holder.commentLayout
            val commentView = commentLayout.commentView
            commentLayout.setText(item.commentText.trim { it <= ' ' })
            val commentText = item.commentText.trim { it <= ' ' }

            // The loader keeps this row's position so the asynchronous image callback can refresh
            // the correct row later.
            val loader = builder.SpanLoader(item, commentView, commentText, holder.adapterPosition)
            val textView = loader.textView
            // A null cache means this item has not been rendered yet; later binds reuse the stored
            // text and skip the request.
            if (loader.item.charSequence == null) {
                // Images are scaled to the screen width minus 80dp of row padding.
                val imageWidth = AppUiUtils.getScreenWidth(textView.context) -
                    AppUiUtils.dpToPx(textView.context, 80f)
                val request = HtmlImagesRequest(textView.context, R.drawable.image_placeholder, false, imageWidth)
                // The callback rebuilds links and smiles on the returned text and caches the
                // result, so the next bind shows images without another request.
                request.request(
                    loader.key
                ) { spanned, withImagesLoaded ->
                        val withImages = SmileSpan.replaceSmiles(
                            builder.activity,
                            builder.linksSpan.applyLinkSpans(spanned, loader.linkListener)
                        )
                        loader.item.charSequence = withImages
                        // Text without images comes back at once, inside this bind: the row
                        // already shows it, and notifying during the list's layout throws.
                        if (withImagesLoaded) builder.onSpanLoaded.invoke(loader.position)
                }
                // Text is shown right away without images until the request above completes
                val spanned = Html.fromHtml(loader.key, builder.EmptyImageGetter(), null)
                // This first render uses an image getter that supplies no images, so the text
                // appears immediately.
                val withLinks = builder.linksSpan.applyLinkSpans(spanned, loader.linkListener)
                val withSmiles = SmileSpan.replaceSmiles(builder.activity, withLinks)
                textView.text = withSmiles
                // A single LocalLinkMovementMethod is created on first use and shared by every
                // comment view.
                var movementMethod = TouchableTextView.LocalLinkMovementMethod.instance
                if (movementMethod == null) {
                    movementMethod = TouchableTextView.LocalLinkMovementMethod()
                    TouchableTextView.LocalLinkMovementMethod.instance = movementMethod
                }
                textView.movementMethod = movementMethod
                val links = ArrayList<String>()
                // Links are taken from the raw HTML with LinksSpan.linkPattern and stored on the
                // item for later use.
                val matcher = LinksSpan.linkPattern.matcher(loader.key)
                while (matcher.find()) {
                    links.add(matcher.group())
                }
                loader.item.links = links
                // This runs after request returns, so it replaces any image-free text the callback
                // cached synchronously; a later callback with images replaces it again.
                loader.item.charSequence = withSmiles
            } else {
                // The cached text already has its links and smiles, so only the movement method
                // needs to be set again.
                textView.text = loader.item.charSequence!!
                var movementMethod = TouchableTextView.LocalLinkMovementMethod.instance
                if (movementMethod == null) {
                    movementMethod = TouchableTextView.LocalLinkMovementMethod()
                    TouchableTextView.LocalLinkMovementMethod.instance = movementMethod
                }
                textView.movementMethod = movementMethod
            }

            // Own comments cannot be replied to
            val replyView = holder.replyView
            // This comparison with the logged-in user's id hides the reply button and ends
            // binding.
            if (item.userId == UserPersisted.getUserId()) {
                replyView.visibility = View.GONE
                return
            }
            replyView.visibility = View.VISIBLE
            // The listener is set again on every bind, so a recycled view always replies to the
            // item it currently shows.
            replyView.setOnClickListener { onReplyClick(item) }
        }
    }

    /**
     * TYPE_ITEM rows, the 0 progress footer and every other type (including TYPE_NONE) each get
     * their own layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Item rows receive this adapter as a CommentsAdapterRef for their click handling.
            TYPE_ITEM -> ViewHolderCommentItem(
                inflater.inflate(
                    R.layout.list_item_comment,
                    parent,
                    false
                ), itemActions
            )
            0 -> ViewHolderProgress(
                inflater.inflate(
                    R.layout.list_item_progress,
                    parent,
                    false
                )
            )
            else -> ViewHolderBottomEnd(inflater.inflate(R.layout.list_item_placeholder, parent, false))
        }
    }
}
