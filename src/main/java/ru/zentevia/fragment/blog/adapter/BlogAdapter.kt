/*
 * Shows blog items followed by exactly one footer row, choosing a normal or event layout for each
 * item and a progress or end footer depending on a flag. Items are only appended or cleared as a
 * whole. The like, favorite and comment helpers find the first item with a given topic id, change
 * its fields in place and refresh only that row. Clicks reported by view holders arrive as adapter
 * positions and are turned into items before they reach the Listener.
 */
package ru.zentevia.fragment.blog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.blog.BlogFilterType
import ru.zentevia.server.entities.topic.EntityBlogItem
import ru.zentevia.ui.view.list.ViewHolderBottomEnd
import ru.zentevia.ui.view.list.ViewHolderProgress

/**
 * drawableDefaultPadding is passed unchanged to every item holder's bind call.
 */
class BlogAdapter(
    private val drawableDefaultPadding: Int,
    listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val BLOG_ITEM_PROGRESSBAR_ID = 0
        private var BLOG_ITEM = 1
        private var BLOG_EVENT_ITEM = 2
        /**
         * View types are compared by value; any type not matched in onCreateViewHolder, including
         * this one, creates the end footer.
         */
        private var BLOG_ITEM_BOTTOM_END_ID = -1
    }

    interface Listener {
        fun onLikeClick(item: EntityBlogItem)

        fun onCommentClick(item: EntityBlogItem)

        fun onFavoriteClick(item: EntityBlogItem)

        fun onItemClick(item: EntityBlogItem)
    }

    private val blogList = ArrayList<EntityBlogItem>()
    private var canShowProgress = false

    /**
     * One instance is shared by all item holders; NO_POSITION is ignored because a holder can
     * report it when it is no longer bound to a row.
     */
    private val itemListener = object : ViewHolderBlogItem.Listener {
        override fun onItemClick(position: Int) {
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            blogList[position].also { listener.onItemClick(it) }
        }

        override fun onLikeClick(position: Int) {
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            blogList[position].also { listener.onLikeClick(it) }
        }

        override fun onCommentClick(position: Int) {
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            blogList[position].also { listener.onCommentClick(it) }
        }

        override fun onFavoriteClick(position: Int) {
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            blogList[position].also { listener.onFavoriteClick(it) }
        }
    }

    /**
     * Only the footer row's type depends on this flag, but the whole list is rebound.
     */
    fun showBottomProgress(canShowProgress: Boolean) {
        this.canShowProgress = canShowProgress
        notifyDataSetChanged()
    }

    /**
     * With 3 items, positions 0 to 2 map to item types, and position 3 becomes the progress footer
     * when canShowProgress is true, or the end footer otherwise.
     */
    override fun getItemViewType(position: Int): Int =
        when (position <= blogList.size - 1) {
            true -> {
                val item = blogList[position]
                if (isEventType(item))
                    BLOG_EVENT_ITEM
                else
                    BLOG_ITEM
            }
            false -> when (canShowProgress) {
                true -> BLOG_ITEM_PROGRESSBAR_ID
                false -> BLOG_ITEM_BOTTOM_END_ID
            }
        }

    /**
     * Events and announced master classes share the event layout; every other content type uses
     * the plain item layout.
     */
    private fun isEventType(item: EntityBlogItem): Boolean {
        return item.contentType == BlogFilterType.EVENTS.type || item.contentType == BlogFilterType.ANNOUNCE_MASTER_CLASS.type
    }

    override fun onCreateViewHolder(
        root: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = LayoutInflater.from(root.context).let { inflater ->
        when (viewType) {
            BLOG_ITEM -> ViewHolderBlogItem(
                inflater.inflate(R.layout.item_blog, root, false), itemListener
            )
            BLOG_EVENT_ITEM -> ViewHolderBlogEventItem(
                inflater.inflate(R.layout.item_blog_event, root, false), itemListener
            )
            BLOG_ITEM_PROGRESSBAR_ID -> ViewHolderProgress(
                inflater.inflate(R.layout.recyclerview_footer_gray_progress_filter_padding, root, false)
            )
            else -> ViewHolderBottomEnd(
                inflater.inflate(R.layout.recycler_view_bottom_filter_padding, root, false)
            )
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Footer holders match neither branch and receive no binding.
        when(viewHolder){
            is ViewHolderBlogItem -> {
                val item = blogList[position]
                viewHolder.bind(item, drawableDefaultPadding)
            }
            is ViewHolderBlogEventItem -> {
                val item = blogList[position]
                viewHolder.bind(item, drawableDefaultPadding)
            }
        }
    }

    // One extra row for the progress or end-of-list footer
    override fun getItemCount(): Int = blogList.size + 1

    /**
     * New items go after the existing ones, and the list is refreshed even when the given list is
     * empty.
     */
    fun addAll(items: List<EntityBlogItem>) {
        blogList.addAll(items)
        notifyDataSetChanged()
    }

    fun setPauseLoadingImages() {

    }

    fun setResumeLoadingImages() {

    }

    /**
     * Finding no matching topic does nothing; for a match, liked becomes 1 and, for example, a
     * like count of 4 becomes 5.
     */
    fun appendLike(topicId: Long) {
        blogList.withIndex().firstOrNull { it.value.topicId == topicId }
            ?.let {
                it.value.liked = 1
                it.value.countLikes = it.value.countLikes + 1
                notifyItemChanged(it.index)
            }
    }

    /**
     * Sets liked to 0 and lowers the like count by one, for example 5 to 4.
     */
    fun removeLike(topicId: Long) {
        blogList.withIndex().firstOrNull { it.value.topicId == topicId }
            ?.let {
                it.value.liked = 0
                it.value.countLikes = it.value.countLikes - 1
                notifyItemChanged(it.index)
            }
    }

    fun appendFavorite(topicId: Long) {
        blogList.withIndex().firstOrNull { it.value.topicId == topicId }
            ?.let {
                it.value.favorite = 1
                it.value.countFavorites = it.value.countFavorites + 1
                notifyItemChanged(it.index)
            }
    }

    /**
     * The favorite count never goes below zero: a count of 0 stays 0, but the row is still
     * refreshed.
     */
    fun removeFavorite(topicId: Long) {
        blogList.withIndex().firstOrNull { it.value.topicId == topicId }
            ?.let {
                it.value.favorite = 0
                if (it.value.countFavorites > 0) {
                    it.value.countFavorites = it.value.countFavorites - 1
                }
                notifyItemChanged(it.index)
            }
    }

    /**
     * Raises the comment count of the first item with this topic id by one and refreshes that row.
     */
    fun appendComment(topicId: Long) {
        blogList.withIndex().firstOrNull { it.value.topicId == topicId }
            ?.let {
                it.value.countComments = it.value.countComments + 1
                notifyItemChanged(it.index)
            }
    }

    /**
     * At a count of zero nothing changes and the row is not refreshed.
     */
    fun removeComment(topicId: Long) {
        blogList.withIndex().firstOrNull { it.value.topicId == topicId }
            ?.let {
                if(it.value.countComments > 0) {
                    it.value.countComments = it.value.countComments - 1
                    notifyItemChanged(it.index)
                }
            }
    }

    /**
     * Once the items are gone, the footer remains as the only row, so the count becomes 1.
     */
    fun clear() {
        blogList.clear()
        notifyDataSetChanged()
    }

    /**
     * Counts only blog items; the footer row is not included.
     */
    fun isEmpty(): Boolean{
        return blogList.isEmpty()
    }

}
