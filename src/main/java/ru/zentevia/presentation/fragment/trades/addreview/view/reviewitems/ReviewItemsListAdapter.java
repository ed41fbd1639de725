/*
 * Adapts a list of ObjectReview entries to RecyclerView rows. onCreateViewHolder inflates a row
 * layout with the activity's inflater and gives each ReviewItemsListViewHolder the shared click
 * listener. onBindViewHolder hands the review at that position to the holder's bind. The reviews
 * list is stored as given, so the item count follows that list's current size.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.purchase.get.ObjectReview;


public final class ReviewItemsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<ObjectReview> reviews;
    public final ReviewItemsListView clickListener;
    public final MainActivity activity;

    @Override
    public final int getItemCount() {
        return this.reviews.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ReviewItemsListViewHolder
        // instances.
        ReviewItemsListViewHolder viewHolder = (ReviewItemsListViewHolder) holder;
        ObjectReview review = this.reviews.get(position);
        viewHolder.bind(review);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainActivity mainActivity = this.activity;

        LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
        // Inflated with attachToRoot false because RecyclerView attaches rows itself;
        // requireNonNull fails fast if inflation returns null.
        View inflate = Objects.requireNonNull(layoutInflater.inflate(2131558967, parent, false));
        ReviewItemsListViewHolder viewHolder = new ReviewItemsListViewHolder(inflate, clickListener);

        return viewHolder;
    }

    public ReviewItemsListAdapter(
            @NonNull Context context,
            @NonNull List<ObjectReview> reviews,
            @NonNull ReviewItemsListView clickListener) {
        super();
        this.reviews = reviews;
        this.clickListener = clickListener;
        // The context must be a MainActivity, otherwise construction fails with
        // ClassCastException.
        this.activity = (MainActivity) context;
    }
}
