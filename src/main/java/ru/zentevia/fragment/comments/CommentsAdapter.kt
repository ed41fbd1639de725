/*
 * Feeds a RecyclerView with a list of comments followed by exactly one footer row, which shows a
 * progress indicator or an end marker depending on a flag. Callers fill the list through addAll,
 * updateComments, addItem and removeItem, and each of these notifies the adapter. Row taps arrive
 * as positions and are mapped back to comment entities for the supplied listener. Binding a
 * comment row is delegated to a CommentItemBuilder, which asks for single rows to be redrawn
 * through a callback registered in init.
 */
package ru.zentevia.fragment.comments

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.server.entities.comment.EntityCommentItem
import ru.zentevia.ui.view.list.ViewHolderBottomEnd
import ru.zentevia.ui.view.list.ViewHolderProgress

class CommentsAdapter(
    private var isCollection: Boolean, activity: Activity,
    private var listener: CommentItemActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var inflater: LayoutInflater = activity.layoutInflater!!
    private var commentList: MutableList<EntityCommentItem> = ArrayList()
    private var commentItemBuilder: CommentItemBuilder = CommentItemBuilder(isCollection, activity)
    private var canShowProgress = false

    /**
     * Turns holder positions into comment entities; the position must index commentList, so it
     * only works for comment rows and not for the footer.
     */
    private var holderListener = object : ViewHolderCommentItem.CommentItemClickListener {
        override fun onItemClick(position: Int) {
            listener.onItemClick(commentList[position])
        }

        override fun onAvatarClick(position: Int) {
            listener.onAvatarClick(commentList[position])
        }
    }

    fun isEmpty(): Boolean {
        return commentList.isEmpty()
    }

    /**
     * Switches the footer between progress (true) and end marker (false); the whole list is
     * redrawn even though only the footer row changes type.
     */
    fun showBottomProgress(canShowProgress: Boolean) {
        this.canShowProgress = canShowProgress
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the last comment is the footer. Example: with 3 comments, positions 0
        // to 2 are comments and position 3 is the footer.
        return if (position <= commentList.size - 1) {
            COMMENT_ITEM
        } else if (canShowProgress) {
            COMMENT_ITEM_PROGRESSBAR_ID
        } else {
            COMMENT_ITEM_BOTTOM_END_ID
        }
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == COMMENT_ITEM) {
            ViewHolderCommentItem(
                inflater.inflate(R.layout.item_comment, root, false),
                holderListener
            )
        } else if (viewType == COMMENT_ITEM_PROGRESSBAR_ID) {
            ViewHolderProgress(
                inflater.inflate(
                    R.layout.recyclerview_footer_gray_progress,
                    root, false
                )
            )
        } else {
            ViewHolderBottomEnd(
                inflater.inflate(
                    R.layout.recyclerview_top_header,
                    root, false
                )
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders show no comment data, so only comment holders are bound.
        if (viewHolder is ViewHolderCommentItem) {
            val item = commentList[position]
            commentItemBuilder.buildCommentItem(item, viewHolder)
        }
    }

    // One extra row for the footer (progress or bottom end)
    override fun getItemCount(): Int {
        return commentList.size + 1
    }

    fun addAll(comments: List<EntityCommentItem>) {
        commentList.addAll(comments)
        notifyDataSetChanged()
    }

    protected fun clear() {
        commentList.clear()
    }

    /**
     * Replaces the whole list, as after a refresh, and redraws every row.
     */
    fun updateComments(comments: List<EntityCommentItem>) {
        commentList.clear()
        commentList.addAll(comments)
        notifyDataSetChanged()
    }

    /**
     * New comments go to the top, so existing rows shift down by one.
     */
    fun addItem(sentComment: EntityCommentItem) {
        commentList.add(0, sentComment)
        notifyItemInserted(0)
    }

    fun removeItem(item: EntityCommentItem) {
        // The index is read before the item is removed so the removed row can still be reported.
        val position = commentList.indexOf(item)
        commentList.remove(item)
        notifyItemRemoved(position)
    }

    fun getItemByPosition(position: Int): EntityCommentItem {
        return commentList[position]
    }

    fun getItemPosition(item: EntityCommentItem): Int {
        return commentList.indexOf(item)
    }

    interface CommentItemActionListener {
        fun onItemClick(item: EntityCommentItem)
        fun onAvatarClick(item: EntityCommentItem)
    }

    companion object {
        /**
         * View types are 1 for comments, 0 for the progress footer and -1 for the end footer;
         * onCreateViewHolder and getItemViewType must agree on them.
         */
        private const val COMMENT_ITEM_PROGRESSBAR_ID = 0
        private var COMMENT_ITEM = 1
        private var COMMENT_ITEM_BOTTOM_END_ID = -1
    }

    init {
        // Redraw requests are posted through a Handler bound to the looper of the thread that
        // built the adapter, so notifyItemChanged runs later as a separate message and not inside
        // the builder's own call.
        commentItemBuilder.setNotifyItemChanged { position: Int ->
            with(Handler()) {
                post { notifyItemChanged(position) }
            }
        }
    }
}
