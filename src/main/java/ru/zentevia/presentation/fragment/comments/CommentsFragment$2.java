/*
 * CommentInputCallback given to CommentInputAppender, keeping the CommentsFragment that created
 * it.
 */
package ru.zentevia.presentation.fragment.comments;

import unnamed.CommentInputCallback;

class CommentsFragment$2 implements CommentInputCallback {
    public final CommentsFragment fragment;

    public CommentsFragment$2(CommentsFragment CommentsFragment2) {
        fragment = CommentsFragment2;
    }
}
