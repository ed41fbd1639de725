/*
 * CommentsCallbacks bridge that keeps the fragment, so the Comments listeners can reach its model
 * and input appender through a cast.
 */
package ru.zentevia.presentation.fragment.comments;

import unnamed.CommentsCallbacks;

class CommentsFragment$1 implements CommentsCallbacks {
    public final CommentsFragment fragment;

    public CommentsFragment$1(CommentsFragment CommentsFragment2) {
        fragment = CommentsFragment2;
    }
}
