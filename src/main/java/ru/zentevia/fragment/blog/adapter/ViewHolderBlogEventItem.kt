/*
 * Binds one blog event row in a RecyclerView. bind copies an EntityBlogItem into the title,
 * author, date, place, picture and footer views. onClick turns taps on the row or on the footer
 * buttons into calls on a shared ViewHolderBlogItem.Listener, passing the holder's adapter
 * position. Views are looked up once at construction and click listeners are set in init, so the
 * same holder can be rebound many times. Every helper that bind calls writes its view in both
 * branches of its condition, so a recycled holder never keeps the previous item's text, visibility
 * or icons.
 */
package ru.zentevia.fragment.blog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.persisted.User
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.server.entities.topic.EntityBlogItem

class ViewHolderBlogEventItem(convertView: View, private val listener: ViewHolderBlogItem.Listener): RecyclerView.ViewHolder(convertView), View.OnClickListener {
    val title: TextView = convertView.findViewById(R.id.blog_event_item_name)
    val masterName: TextView = convertView.findViewById(R.id.blog_event_master_name)
    val date: TextView = convertView.findViewById(R.id.blog_event_date)
    val place: TextView = convertView.findViewById(R.id.blog_event_place)
    val picture: ImageView = convertView.findViewById(R.id.blog_event_picture)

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
        // Dispatch is by view id. The root row reaches onItemClick only if its id is
        // item_blog_event, and any other id falls through with no call. adapterPosition can be
        // RecyclerView.NO_POSITION (-1) when the holder is no longer bound, and it is passed on
        // unchanged.
        when (v.id) {
            R.id.item_blog_event -> {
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
        title.text = entityBlogItem.topicName
        masterName.text = entityBlogItem.userName
        setLikeCountValue(entityBlogItem.countLikes)
        setCommentCountValue(entityBlogItem.countComments, drawableDefaultPadding)
        setFavoriteCountValue(entityBlogItem.countFavorites, drawableDefaultPadding)
        buildDateEvent(entityBlogItem)
        buildAddressEvent(entityBlogItem)
        checkLikeEvent(entityBlogItem = entityBlogItem)
        checkFavoriteEvent(entityBlogItem = entityBlogItem)
        // A null, empty or whitespace-only avatar is turned into null, so the no_topic_photo
        // drawable is shown instead of a load of a blank path. The image is resized to the
        // item_blog_picture dimensions and center-cropped.
        PicassoHttps.with(picture.context).load(if (entityBlogItem.topicAvatar == null || entityBlogItem.topicAvatar.trim() == "") null else entityBlogItem.topicAvatar)
                .resizeDimen(R.dimen.item_blog_picture_width, R.dimen.item_blog_picture_height).centerCrop().error(R.drawable.no_topic_photo).placeholder(R.drawable.no_topic_photo).into(picture)
    }

    /**
     * A null or empty address hides the place view with GONE, so it takes no space. An address
     * made only of whitespace is still shown.
     */
    private fun buildAddressEvent(entityBlogItem: EntityBlogItem) {
        if (entityBlogItem.eventAddress != null && entityBlogItem.eventAddress.isNotEmpty()) {
            place.text = entityBlogItem.eventAddress
            place.visibility = View.VISIBLE
        } else {
            place.visibility = View.GONE
        }
    }

    /**
     * The date string is shown as given, with no parsing, and is hidden by the same null-or-empty
     * rule as the address.
     */
    private fun buildDateEvent(entityBlogItem: EntityBlogItem) {
        if (entityBlogItem.eventDate != null && entityBlogItem.eventDate.isNotEmpty()) {
            date.text = entityBlogItem.eventDate
            date.visibility = View.VISIBLE
        } else {
            date.visibility = View.GONE
        }
    }

    /**
     * Zero or a negative count clears the text, so the counter shows nothing rather than 0. The
     * text must be cleared because the view may still hold a recycled item's value.
     */
    private fun setLikeCountValue(likeCount: Int) {
        if (likeCount > 0) {
            this.likeCount.text = likeCount.toString()
        } else {
            this.likeCount.text = ""
        }
    }

    /**
     * The inactive icon appears only when the item is not liked and the current user is not its
     * author. For example, an unliked item whose userId equals User.getUserId() still shows the
     * active icon.
     */
    private fun checkLikeEvent(entityBlogItem: EntityBlogItem) {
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

    private fun checkFavoriteEvent(entityBlogItem: EntityBlogItem) {
        val imageRes: Int = if (entityBlogItem.isFavorite) {
            R.drawable.ic_favorite_full
        } else {
            R.drawable.ic_favorite_empty
        }

        favoriteButton.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0)
    }

    /**
     * Example: count 3 shows "3" with the default drawable padding. Count 0 clears the text and
     * sets the padding to 0, so the icon is not pushed aside by a gap next to empty text.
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

}
