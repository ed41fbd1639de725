/*
 * Scroll listener that makes the collection page's floating footer visible whenever the attached
 * list reports a scroll.
 */
package ru.zentevia.presentation.fragment.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class CollectionFloatingFooterHandler$1 extends RecyclerView.OnScrollListener {
    public final CollectionFloatingFooterHandler handler;

    public CollectionFloatingFooterHandler$1(CollectionFloatingFooterHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        CollectionFloatingFooterHandler collectionFloatingFooterHandler = this.handler;
        // Runs on every scroll callback, whatever the direction or distance. Nothing here hides
        // the footer again, so repeated calls only set the same state.
        collectionFloatingFooterHandler.binding.footer.container.setVisibility(View.VISIBLE);
    }
}
