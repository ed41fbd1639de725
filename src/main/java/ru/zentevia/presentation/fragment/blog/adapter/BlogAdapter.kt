/*
 * Shows a list of blog topics in a RecyclerView, with one extra row at the end. That row is a
 * loading indicator while showProgress is true and an end-of-list row otherwise. Topics whose
 * content type is an event or a master-class announcement use the event layout, which shows a date
 * and an address; all other topics use the plain item layout. Both kinds of holder share one
 * BlogItemClickListener, which reads topics back out of items by position, so items must match
 * what the list shows. addComment and deleteComment change comment counts in place and redraw only
 * the changed row.
 */
package ru.zentevia.presentation.fragment.blog.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.zentevia.R
import ru.zentevia.core.networking.entities.topic.EntityBlogItem
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.presentation.fragment.blog.BlogFilterType
import ru.zentevia.presentation.fragment.topic.types.TopicPageType
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd
import ru.zentevia.presentation.view.list.ViewHolderProgress
import unnamed.BlogItemSource
import unnamed.DispatchingClickListener
import unnamed.layoutInflater

/**
 * drawablePadding is the gap between a counter's icon and its number when the number is shown;
 * empty counters get zero.
 */
class BlogAdapter(
    private val drawablePadding: Int,
    source: BlogItemSource
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val clickListener = BlogItemClickListener(source, this)
    /**
     * Callers fill and change items directly; the adapter notifies RecyclerView itself only in
     * changeCommentsCount.
     */
    val items: MutableList<EntityBlogItem> = arrayListOf()
    /**
     * This flag is read only when the footer row's type is chosen, so changing it has no effect
     * until that row is rebound.
     */
    var showProgress: Boolean = false

    /** A new comment on the topic: its row shows one more. */
    fun addComment(topicId: Long?) = changeCommentsCount(topicId, 1)

    /** A comment of the topic removed: one fewer, never below zero. */
    fun deleteComment(topicId: Long?) = changeCommentsCount(topicId, -1)

    /**
     * Finds the first row with this topic id and shifts its comment count, clamped at zero: 3 with
     * delta -1 gives 2, and 0 with delta -1 stays 0. An id that no row has, including null,
     * changes nothing.
     */
    private fun changeCommentsCount(topicId: Long?, delta: Int) {
        val index = items.indexOfFirst { it.topicId == topicId }
        if (index < 0) return
        items[index].countComments = maxOf(0, items[index].countComments + delta)
        notifyItemChanged(index)
    }

    companion object {

        /**
         * The progress footer uses the literal 0 rather than a constant, and VIEW_TYPE_UNKNOWN
         * selects the end-of-list row.
         */
        private const val VIEW_TYPE_UNKNOWN = -1
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_EVENT = 2
    }

    // The extra last row is either the progress footer (0) or the end-of-list marker
    override fun getItemViewType(position: Int): Int = when {
        position <= items.size - 1 -> {
            val item = items[position]
            if (item.contentType == BlogFilterType.EVENTS.type ||
                item.contentType == BlogFilterType.ANNOUNCE_MASTER_CLASS.type
            ) {
                VIEW_TYPE_EVENT
            } else {
                VIEW_TYPE_ITEM
            }
        }
        // Only the last row, at position items.size, reaches here: with 3 items, position 3 is
        // type 0 while loading and -1 after.
        showProgress -> 0
        else -> VIEW_TYPE_UNKNOWN
    }

    /**
     * This is always one more than items, so an empty list still shows the footer row.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * Footer holders match neither branch and are left unbound. Both branches set every view on
     * each bind, because holders are reused for other topics.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderBlogItem) {
            val item = items[position]

            holder.titleView.text = item.topicName
            holder.subtitleView.text = item.userName
            val countComments = item.countComments
            // A zero count shows no text and no icon padding, so the icon sits alone.
            if (countComments > 0) {
                holder.likesView.text = countComments.toString()
                holder.likesView.compoundDrawablePadding = drawablePadding
            } else {
                holder.likesView.text = ""
                holder.likesView.compoundDrawablePadding = 0
            }

            val countFavorites = item.countFavorites
            if (countFavorites > 0) {
                holder.viewsView.text = countFavorites.toString()
                holder.viewsView.compoundDrawablePadding = drawablePadding
            } else {
                holder.viewsView.text = ""
                holder.viewsView.compoundDrawablePadding = 0
            }


            // Community topics hide the like icon and like count entirely. Other types show them
            // again, because a recycled holder may have hidden them.
            if (item.contentType != TopicPageType.COMMUNITY.type) {
                holder.photoView.visibility = View.VISIBLE
                holder.authorView.visibility = View.VISIBLE

                val countLikes = item.countLikes
                if (countLikes > 0) {
                    holder.authorView.text = countLikes.toString()
                } else {
                    holder.authorView.text = ""
                }


                // The outline icon appears only when the topic is not liked and is not the user's
                // own. Own topics always show the filled icon, matching the click listener, which
                // treats them as liked.
                if ((item.isLiked == false) && (UserPersisted.getUserId() != item.userId)) {
                    holder.photoView.setImageResource(R.drawable.ic_favorites)
                } else {
                    holder.photoView.setImageResource(R.drawable.ic_favorites_filled)
                }
            } else {
                holder.photoView.visibility = View.GONE
                holder.authorView.visibility = View.GONE
            }

            // The views counter's left icon marks whether the topic is a favorite.
            holder.viewsView.setCompoundDrawablesWithIntrinsicBounds(
                if (item.isFavorite) R.drawable.ic_play_hover else R.drawable.ic_play,
                0, 0, 0
            )

            PhotoUtils.loadSizedImage(
                holder.imageView,
                R.dimen.blog_image_width,
                R.dimen.blog_image_height,
                R.drawable.ic_no_photo,
                R.drawable.live_placeholder,
                item.topicAvatar
            )

            // Share is hidden on the user's own topics; otherwise each bind sets a new listener
            // bound to this holder and item.
            val isCurrentUser = item.userId == UserPersisted.getUserId()
            val share = holder.shareButton
            if (isCurrentUser) share.visibility = View.GONE
            else {
                share.visibility = View.VISIBLE
                share.setOnClickListener(
                    DispatchingClickListener(
                        26,
                        holder,
                        item
                    )
                )

            }
            return
        }
        if (holder is ViewHolderBlogEventItem) {
            val item = items[position]

            val imageView = holder.imageView
            val dateTextView = holder.tagView
            val addressTextView = holder.countView

            holder.titleView.text = item.topicName
            holder.subtitleView.text = item.userName

            val countLikes = item.countLikes
            if (countLikes > 0) {
                holder.authorView.text = countLikes.toString()
            } else {
                holder.authorView.text = ""
            }

            val countComments = item.countComments
            if (countComments > 0) {
                holder.likesView.text = countComments.toString()
                holder.likesView.compoundDrawablePadding = drawablePadding
            } else {
                holder.likesView.text = ""
                holder.likesView.compoundDrawablePadding = 0
            }

            val countFavorites = item.countFavorites
            if (countFavorites > 0) {
                holder.viewsView.text = countFavorites.toString()
                holder.viewsView.compoundDrawablePadding = drawablePadding
            } else {
                holder.viewsView.text = ""
                holder.viewsView.compoundDrawablePadding = 0
            }

            // The date and address rows collapse when missing or empty, so an event without them
            // takes less height.
            val eventDate = item.eventDate
            if (!eventDate.isNullOrEmpty()) {
                dateTextView.text = eventDate
                dateTextView.visibility = View.VISIBLE
            } else {
                dateTextView.visibility = View.GONE
            }

            val eventAddress = item.eventAddress
            if (eventAddress != null && eventAddress.isNotEmpty()) {
                addressTextView.text = eventAddress
                addressTextView.visibility = View.VISIBLE
            } else {
                addressTextView.visibility = View.GONE
            }

            if ((item.isLiked == false) && (UserPersisted.getUserId() != item.userId)) {
                holder.photoView.setImageResource(R.drawable.ic_favorites)
            } else {
                holder.photoView.setImageResource(R.drawable.ic_favorites_filled)
            }

            holder.viewsView.setCompoundDrawablesWithIntrinsicBounds(
                if (item.isFavorite) R.drawable.ic_play_hover else R.drawable.ic_play,
                0, 0, 0
            )

            // A blank avatar is loaded as null so that the placeholder is shown
            val topicAvatar = item.topicAvatar?.takeIf { it.trim() != "" }
            // Picasso shows the same placeholder while loading, on error, and when the avatar is
            // null or blank.
            Picasso.get()
                .load(topicAvatar)
                .resizeDimen(R.dimen.blog_image_width, R.dimen.blog_image_height)
                .centerCrop()
                .error(R.drawable.live_placeholder)
                .placeholder(R.drawable.live_placeholder)
                .into(imageView, null)
            val isCurrentUser = item.userId == UserPersisted.getUserId()
            val share = holder.shareButton
            if (isCurrentUser) share.visibility = View.GONE
            else {
                share.visibility = View.VISIBLE
                share.setOnClickListener(
                    DispatchingClickListener(
                        25,
                        holder,
                        item
                    )
                )

            }
            return
        }
    }

    /**
     * Type 0 gives the progress row; VIEW_TYPE_UNKNOWN and any other unmatched type give the empty
     * end row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_ITEM ->
            ViewHolderBlogItem(parent.layoutInflater().inflate(R.layout.row_item_blog, parent, false), clickListener)
        VIEW_TYPE_EVENT ->
            ViewHolderBlogEventItem(
                parent.layoutInflater().inflate(R.layout.row_item_blog_event, parent, false),
                clickListener
            )
        0 ->
            ViewHolderProgress(parent.layoutInflater().inflate(R.layout.row_progress, parent, false))
        else ->
            ViewHolderBottomEnd(parent.layoutInflater().inflate(R.layout.row_empty, parent, false))
    }
}
