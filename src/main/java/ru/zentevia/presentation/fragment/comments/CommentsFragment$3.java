/*
 * CommentsView passed to CommentsModel, giving the model a route back to its CommentsFragment.
 */
package ru.zentevia.presentation.fragment.comments;

import unnamed.CommentsView;

class CommentsFragment$3 implements CommentsView {
    public final CommentsFragment fragment;

    public CommentsFragment$3(CommentsFragment CommentsFragment2) {
        fragment = CommentsFragment2;
    }
}
