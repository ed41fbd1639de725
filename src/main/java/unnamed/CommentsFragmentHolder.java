/*
 * Wraps a CommentsFragment in a final field so it can be passed where a CommentInputHost or
 * SwipeCallbacks is expected; it adds no behavior of its own.
 */
package unnamed;

import ru.zentevia.presentation.fragment.comments.CommentsFragment;

public final class CommentsFragmentHolder implements CommentInputHost, SwipeCallbacks {
    public final CommentsFragment fragment;

    public CommentsFragmentHolder(CommentsFragment commentsFragment) {
        this.fragment = commentsFragment;
    }
}
