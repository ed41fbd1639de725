/*
 * Footer presenter for collections that opens the comments screen like its parent, but marks the
 * request as a collection.
 */
package ru.zentevia.view.topicfooter

import android.os.Bundle

import ru.zentevia.fragment.comments.CommentsFragment
import ru.zentevia.fragment.main.MainActivity

class CollectionFooterPresenter(activity: () -> MainActivity?): ActionsFooterPresenter(activity) {

    override fun moveOnCommentsPage(objectId: Long) {
        activity()?.also {
            val bundle = Bundle().apply {
                putLong("topic_id", objectId)
                // This flag is the only difference from the parent's bundle.
                putBoolean(CommentsFragment.IS_COLLECTION, true)
            }

            val fragment = CommentsFragment.newInstance(bundle)
            it.openFragmentForce(fragment)
        }
    }
}
