/*
 * Feeds a RecyclerView with rows of looks: it reads the ItemData list it was given by reference
 * and creates one LooksListItemView per holder. On each bind it copies the item's title, image URL
 * and pressed callback into the holder. The list is not copied, so its owner must call a notify
 * method after changing it.
 */
package ru.zentevia.presentation.fragment.looks.lookslist.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.presentation.fragment.looks.lookslist.LooksListContract;

public final class LooksListAdapter extends RecyclerView.Adapter<LooksListViewHolder> {
    public final List<LooksListContract.View.ItemData> items;

    public LooksListAdapter(List<LooksListContract.View.ItemData> items) {
        this.items = Objects.requireNonNull(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LooksListViewHolder vh, int position) {
        final LooksListContract.View.ItemData data = items.get(position);

        // The callback is reassigned on every bind, so a reused holder carries the handler of its
        // current item rather than one from an earlier binding.
        vh.onClickHandler = data.getPressed();
        vh.looksItemView.setTitle(data.getTitle());
        vh.looksItemView.setImageUrl(data.getImage());
    }

    @NonNull
    @Override
    public LooksListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Context context = Objects.requireNonNull(parent.getContext());
        final LooksListItemView itemView = new LooksListItemView(context);

        // Views built in code carry no layout params, so each row is given the full list width and
        // a height taken from its content.
        itemView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );

        return new LooksListViewHolder(itemView);
    }

}
