package ru.zentevia.presentation.fragment.comments;

class Comments$4 implements Runnable {
    public final Comments comments;
    public final int position;

    public Comments$4(Comments Comments2, int i) {
        comments = Comments2;
        position = i;
    }

    @Override
    public final void run() {
        Comments comments2 = comments;
        int h1 = comments2.layoutManager.findFirstVisibleItemPosition();
        int i12 = comments2.layoutManager.findLastVisibleItemPosition();
        int i = position;
        // The pending alert is posted only when the position equals the last minus the first visible position on the layout
        // manager.
        if (i == i12 - h1) {
            ((CommentsFragment$1) comments2.callbacks).fragment.inputAppender.postPendingAlert();
        }
    }
}
