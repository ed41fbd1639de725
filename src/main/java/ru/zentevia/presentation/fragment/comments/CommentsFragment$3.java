package ru.zentevia.presentation.fragment.comments;

import unnamed.CommentsModelView;

class CommentsFragment$3 implements CommentsModelView {
    public final CommentsFragment fragment;

    public CommentsFragment$3(CommentsFragment CommentsFragment2) {
        fragment = CommentsFragment2;
    }
}
