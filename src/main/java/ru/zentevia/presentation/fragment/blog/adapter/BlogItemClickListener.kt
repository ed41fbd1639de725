package ru.zentevia.presentation.fragment.blog.adapter

import android.os.Bundle
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.fragment.common.ActionsFooterPresenter
import ru.zentevia.presentation.fragment.topic.TopicPageFragment
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import java.lang.ref.WeakReference
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.common.ActionsFooterHandler
import unnamed.BlogItemSource
import unnamed.ItemActionListener

/**
 * What the rows' clicks reach: the footer actions (like, favorite, comments) and the screen's activity.
 */
interface BlogActions : BlogItemSource {
    val actionsFooterHandler: ActionsFooterHandler
    val activityRef: WeakReference<MainActivity>
}

/**
 * Every action reaches the footer actions or the activity through source, which must be BlogActions.
 */
class BlogItemClickListener(
    private val source: BlogItemSource,
    private val adapter: BlogAdapter
) : ItemActionListener {

    override fun onLikeClick(position: Int) {
        // A position of -1 means the row has no position, so the click is ignored rather than
        // indexing items.
        if (position == -1) return
        val topic = adapter.items[position]

        // The current user's own topics are passed as already liked, which matches the filled icon
        // the adapter shows for them.
        val isLiked = topic.isLiked || UserPersisted.getUserId() == topic.userId
        val entity = topic.topicId
        val actionsFooterHandler = (source as BlogActions).actionsFooterHandler
        actionsFooterHandler.performAction(entity, isLiked)
    }

    override fun onCommentsClick(position: Int) {
        if (position == -1) return
        val topic = adapter.items[position]
        val topicId = topic.topicId
        val actionsFooterHandler = (source as BlogActions).actionsFooterHandler
        val first = actionsFooterHandler.first as ActionsFooterPresenter
        first.openComments(topicId)
    }

    override fun onFavoriteClick(position: Int) {
        if (position == -1) return
        val topic = adapter.items[position]
        val topicId = topic.topicId
        val isFavorite = topic.isFavorite
        val actionsFooterHandler = (source as BlogActions).actionsFooterHandler
        actionsFooterHandler.toggleAction(topicId, isFavorite)
    }

    /** Hides the topic at [position] through the source's [unnamed.HideListener]; -1 is ignored. */
    fun onHideClick(position: Int, topicId: Long) {
        if (position == -1) return
        (source as unnamed.HideListener).onHideClick(position, topicId)
    }

    override fun onItemClick(position: Int) {
        if (position == -1) return
        val topicId = adapter.items[position].topicId
        val topicPageType = adapter.items[position].contentType
        val activityRef = (source as BlogActions).activityRef

        // A fragment is opened only while the activity behind the weak reference is still alive.
        if (activityRef.get() != null) {
            val arguments = Bundle()
            arguments.putLong("topic_id", topicId)
            arguments.putInt("topic_page_type", topicPageType)

            val fragment = TopicPageFragment()
            fragment.arguments = arguments
            // get() is called again and may now return null. The ?. then skips adding the
            // fragment.
            activityRef.get()?.addFragment(fragment)
        }
    }

    /** The row's author images: opens the author's profile, as the feed's author click does; -1 is ignored. */
    fun onAuthorClick(position: Int) {
        if (position == -1) return
        val args = Bundle()
        args.putLong("user_id", adapter.items[position].userId)
        (source as BlogActions).activityRef.get()?.addFragment(ProfileFragment.newInstance(args))
    }

    /** The row's views counter: opens the topic, as a tap on the row does. */
    fun onViewsClick(position: Int) = onItemClick(position)
}
