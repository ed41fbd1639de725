/*
 * Binds one ordinary blog row in a RecyclerView and defines the Listener that receives its clicks
 * by adapter position. bind writes the title, the author, the comment and favorite counters, the
 * like area and the picture. The like button and its counter are shown only when the item's
 * content type differs from TopicPageType.COMMUNITY's type. Each helper sets its views in both
 * branches so a recycled holder keeps no stale values.
 */
package ru.zentevia.fragment.blog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.topic.types.TopicPageType
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.topic.EntityBlogItem
import ru.zentevia.utils.imageloader.PhotoUtils

class ViewHolderBlogItem(convertView: View, private val listener: Listener) : RecyclerView.ViewHolder(convertView), View.OnClickListener {
    val txtTitle: TextView = convertView.findViewById(R.id.blog_item_name)
    val txtMasterName: TextView = convertView.findViewById(R.id.blog_master_name)
    val picture: ImageView = convertView.findViewById(R.id.blog_picture)

    val likeButton: ImageView = convertView.findViewById(R.id.topic_footer_like_button)
    val likeCount: TextView = convertView.findViewById(R.id.topic_footer_like_count)
    val commentButton: TextView = convertView.findViewById(R.id.topic_footer_comment_button)
    val favoriteButton: TextView = convertView.findViewById(R.id.topic_footer_favorite_button)


    init {
        convertView.setOnClickListener(this)
        likeButton.setOnClickListener(this)
        commentButton.setOnClickListener(this)
        favoriteButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The row itself triggers onItemClick only when its root view id is item_blog. Unmatched
        // ids are ignored.
        when (v.id) {
            R.id.item_blog -> {
                listener.onItemClick(adapterPosition)
            }
            R.id.topic_footer_like_button -> {
                listener.onLikeClick(adapterPosition)
            }
            R.id.topic_footer_comment_button -> {
                listener.onCommentClick(adapterPosition)
            }
            R.id.topic_footer_favorite_button -> {
                listener.onFavoriteClick(adapterPosition)
            }
        }
    }

    fun bind(entityBlogItem: EntityBlogItem, drawableDefaultPadding: Int) {
        txtTitle.text = entityBlogItem.topicName
        txtMasterName.text = entityBlogItem.userName
        setCommentCountValue(entityBlogItem.countComments, drawableDefaultPadding)
        setFavoriteCountValue(entityBlogItem.countFavorites, drawableDefaultPadding)
        detectLikeVisibility(entityBlogItem = entityBlogItem)
        checkFavorite(entityBlogItem = entityBlogItem)

        // The picture is loaded through PhotoUtils.displayImageFit with the item_blog_picture
        // dimensions and the gray_background and no_topic_photo drawables. topicAvatar is passed
        // as it is, without the blank check the event row applies.
        PhotoUtils.displayImageFit(picture, R.dimen.item_blog_picture_width,
                R.dimen.item_blog_picture_height, R.drawable.gray_background,
                R.drawable.no_topic_photo, entityBlogItem.topicAvatar
        )
    }

    /**
     * For community items the like button and counter are set to GONE, and neither the count nor
     * the icon is updated. Otherwise both are made VISIBLE again, which a recycled holder needs
     * after it has shown a community item.
     */
    private fun detectLikeVisibility(entityBlogItem: EntityBlogItem) {
        if (entityBlogItem.contentType != TopicPageType.COMMUNITY.type) {
            likeButton.visibility = View.VISIBLE
            likeCount.visibility = View.VISIBLE
            setLikeCountValue(entityBlogItem.countLikes)
            checkLike(entityBlogItem)
        } else {
            likeButton.visibility = View.GONE
            likeCount.visibility = View.GONE
        }
    }

    private fun setLikeCountValue(likeCount: Int) {
        if (likeCount > 0) {
            this.likeCount.text = likeCount.toString()
        } else {
            this.likeCount.text = ""
        }
    }

    /**
     * For display, an item counts as liked when isLiked is true or when the current user wrote it.
     */
    private fun checkLike(entityBlogItem: EntityBlogItem) {
        if (!entityBlogItem.isLiked && User.getUserId() != entityBlogItem.userId) {
            likeButton.setImageResource(R.drawable.button_like_not_active)
        } else {
            likeButton.setImageResource(R.drawable.button_like_active)
        }
    }


    private fun setCommentCountValue(commentsCount: Int, drawableDefaultPadding: Int) {
        checkCounterVisibility(commentsCount, commentButton, drawableDefaultPadding)
    }

    private fun setFavoriteCountValue(favoriteCount: Int, drawableDefaultPadding: Int) {
        checkCounterVisibility(favoriteCount, favoriteButton, drawableDefaultPadding)
    }

    private fun checkFavorite(entityBlogItem: EntityBlogItem) {
        val imageRes: Int = if (entityBlogItem.isFavorite) {
            R.drawable.ic_favorite_full
        } else {
            R.drawable.ic_favorite_empty
        }

        favoriteButton.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0)
    }

    /**
     * Example: 12 comments shows "12" with the given padding, while 0 shows empty text with
     * padding 0.
     */
    private fun checkCounterVisibility(count: Int, counterViewReference: TextView, drawableDefaultPadding: Int) {
        if (count > 0) {
            counterViewReference.text = count.toString()
            counterViewReference.compoundDrawablePadding = drawableDefaultPadding
        } else {
            counterViewReference.text = ""
            counterViewReference.compoundDrawablePadding = 0
        }
    }

    /**
     * Implemented by the list owner and also used by ViewHolderBlogEventItem. Each call passes the
     * holder's adapterPosition, which can be RecyclerView.NO_POSITION (-1) if the holder is no
     * longer bound to an item.
     */
    interface Listener {
        fun onLikeClick(position: Int)
        fun onItemClick(position: Int)
        fun onCommentClick(position: Int)
        fun onFavoriteClick(position: Int)
    }

}
