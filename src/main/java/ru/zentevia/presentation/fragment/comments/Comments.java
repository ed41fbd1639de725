/*
 * Controls the comments list screen. The constructor wires a reversed LinearLayoutManager, an
 * adapter with a reply listener, the menu handler and a paging scroll listener into the
 * RecyclerView found in the given view. showContent and updateEmptyState then switch between the
 * list and an empty-state layout by toggling several child views. The inner listener classes cast
 * callbacks to CommentsFragment$1 to reach the fragment, so any other CommentsCallbacks
 * implementation makes those casts throw.
 */
package ru.zentevia.presentation.fragment.comments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.view.list.ListViewDecorator;

import unnamed.CommentsCallbacks;
import unnamed.CommentsController;

class Comments implements CommentsController {

    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    public final CommentsAdapter adapter;
    public final View view;
    public final CommentsCallbacks callbacks;
    public final CommentsMenuHandler menuHandler;
    /**
     * Comments$3 reads this gate and clears it before requesting another page. It starts as false.
     */
    public boolean loadingMore = false;

    public Comments(
        MainActivity activity,
        View view,
        boolean isCollection,
        long topicId,
        CommentsCallbacks callbacks
    ) {
        this.view = view;
        this.callbacks = callbacks;
        this.recyclerView = (RecyclerView) view.findViewById(2131362435);
        this.recyclerView.addItemDecoration(
                new ListViewDecorator(activity, true)
        );
        // For collections, the text view that updateEmptyState shows on an empty list gets a
        // different string.
        if (isCollection) {
            ((TextView) view.findViewById(2131362434))
                    .setText(2131952116);
        }
        this.layoutManager = new LinearLayoutManager(activity);

        // Reverse layout puts adapter position 0 at the bottom, so higher positions sit toward the
        // top. The paging check in Comments$3 therefore fires as the user scrolls toward the top.
        this.layoutManager.setReverseLayout(true);
        this.layoutManager.setStackFromEnd(false);

        this.recyclerView.setLayoutManager(this.layoutManager);
        this.adapter = new CommentsAdapter(isCollection, activity, new Comments$1(this));
        this.menuHandler = new CommentsMenuHandler(activity, topicId, isCollection, new Comments$2(this));
        this.recyclerView.setAdapter(adapter);
        // The scroll listener reads layoutManager, adapter and callbacks, which are all assigned
        // above this line.
        this.recyclerView.addOnScrollListener(new Comments$3(this));
    }

    @Override
    public final void showContent() {
        // Shows the list and hides the empty-state views. View 2131362436 stays visible here and
        // in the empty state alike.
        Comments.this.recyclerView.setVisibility(View.VISIBLE);
        Comments.this.view.findViewById(2131362433).setVisibility(View.GONE);
        Comments.this.view.findViewById(2131362436).setVisibility(View.VISIBLE);
        Comments.this.view.findViewById(2131362434).setVisibility(View.GONE);
        Comments.this.view.findViewById(2131362769).setVisibility(View.GONE);
    }

    @Override
    public final void updateEmptyState(boolean initialLoad) {
        // The empty state appears only when the adapter has no items and the caller marks this as
        // the initial load. An empty list on a later load still goes to showContent, so the list
        // stays shown.
        if (this.adapter.items.isEmpty() && initialLoad) {
            recyclerView.setVisibility(View.GONE);
            view.findViewById(2131362433).setVisibility(View.GONE);
            view.findViewById(2131362434).setVisibility(View.VISIBLE);
            view.findViewById(2131362769).setVisibility(View.VISIBLE);
            view.findViewById(2131362436).setVisibility(View.VISIBLE);
        } else {
            this.showContent();
        }
    }
}
