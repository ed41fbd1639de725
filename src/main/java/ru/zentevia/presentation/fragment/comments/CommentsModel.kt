/*
 * Keeps paging counters for one object's comment list, starts a load as soon as it is constructed,
 * and hides single comments by blacklisting them. Construction already calls the repository with a
 * CommentsLoadCallback bound to this model, so the repository and view must be usable before the
 * model is built. Hiding picks the content type from isCollection and calls the blacklist use case
 * in the fragment's lifecycleScope. On success it removes the row from the adapter it reaches
 * through the view.
 */
package ru.zentevia.presentation.fragment.comments

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.core.utils.blockContent.BlockContentAction
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import unnamed.CommentsView

class CommentsModel(
    @JvmField val objectId: Long,
    @JvmField val repository: CommentsRepository,
    @JvmField val view: CommentsView,
    private val fragment: Fragment,
    private val isCollection: Boolean
) {

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 20
    }

    @JvmField var page: Int = 0
    @JvmField var loadedCount : Int = 0
    @JvmField var totalCount : Int = 0
    @JvmField var lastCommentId: Long = 0

    private val changeBlacklistStatusUseCase: ChangeBlacklistStatusUseCase by inject(ChangeBlacklistStatusUseCase::class.java)

    init {
        // Loads the next page unless all comments are already loaded
        if ((totalCount > loadedCount || page == 0)) {
            // page starts at 0, so this first request always runs with offset 0 * PAGE_SIZE = 0
            // and count 20; with page 2 the second argument would be 40.
            repository.getComments(objectId, page * PAGE_SIZE, PAGE_SIZE, CommentsLoadCallback(this, false)::invoke)
        }
    }

    fun performHideCommentRequest(commentId: Long, position: Int) {
        fragment.lifecycleScope.launch {
            val contentType: Int = when (isCollection) {
                true -> BlockContentType.COLLECTION_COMMENT.id
                else -> BlockContentType.ARTICLE_COMMENT.id
            }

            changeBlacklistStatusUseCase
                .changeBlacklistStatus(
                    commentId,
                    BlockContentAction.BLACKLIST.id,
                    contentType
                )
                .onSuccess {
                    // Drops the hidden comment from the list
                    ((view as `CommentsFragment$3`).fragment.commentsController as Comments).adapter.also { adapter ->
                        adapter.items.removeAt(position)
                        // Removing the item before notifying keeps the adapter's data and its
                        // positions in step; position must still index the same comment, or
                        // removeAt throws or drops the wrong row.
                        adapter.notifyItemRemoved(position)
                    }
                }
                .onFailure {
                }
        }
    }
}
