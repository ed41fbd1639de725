package ru.zentevia.presentation.fragment.blog.adapter

import android.os.Bundle
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.fragment.blog.viewModel.BlogUIViewModelItemSource
import ru.zentevia.presentation.fragment.blog.viewModel.BlogViewModelBinder
import ru.zentevia.presentation.fragment.common.ActionsFooterPresenter
import ru.zentevia.presentation.fragment.topic.TopicPageFragment
import unnamed.BlogItemSource
import unnamed.ItemActionListener

/**
 * Every action casts source to BlogUIViewModelItemSource and its binder to BlogViewModelBinder.
 * Any other implementation throws ClassCastException.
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
        val binder = (source as BlogUIViewModelItemSource).owner.binder as BlogViewModelBinder
        val entity = topic.topicId
        val actionsFooterHandler = binder.owner.mActionsFooterHandler
        actionsFooterHandler.performAction(entity, isLiked)
    }

    override fun onCommentsClick(position: Int) {
        if (position == -1) return
        val topic = adapter.items[position]
        val binder = (this.source as BlogUIViewModelItemSource).owner.binder as BlogViewModelBinder
        val topicId = topic.topicId
        val actionsFooterHandler = binder.owner.mActionsFooterHandler
        val first = actionsFooterHandler.first as ActionsFooterPresenter
        first.openComments(topicId)
    }

    override fun onFavoriteClick(position: Int) {
        if (position == -1) return
        val topic = adapter.items[position]
        val binder = (this.source as BlogUIViewModelItemSource).owner.binder
        val topicId = topic.topicId
        val isFavorite = topic.isFavorite
        val actionsFooterHandler = (binder as BlogViewModelBinder).owner.mActionsFooterHandler
        actionsFooterHandler.toggleAction(topicId, isFavorite)
    }

    override fun onItemClick(position: Int) {
        if (position == -1) return
        val topicId = adapter.items[position].topicId
        val topicPageType = adapter.items[position].contentType
        val activityRef = (source as BlogUIViewModelItemSource).owner.binder.let {
            (it as BlogViewModelBinder).presenter.activityWeakReference
        }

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
}
