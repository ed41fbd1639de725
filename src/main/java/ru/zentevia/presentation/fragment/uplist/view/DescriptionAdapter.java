/*
 * Shows a fixed list of description items in a RecyclerView, building one holder per position with
 * its item already attached. getItemViewType returns the position, and onCreateViewHolder reads
 * that type back as the index into items and hands the item to the holder. onBindViewHolder then
 * only asks the holder to bind itself.
 */
package ru.zentevia.presentation.fragment.uplist.view;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionViewHolder;

public final class DescriptionAdapter extends RecyclerView.Adapter<DescriptionViewHolder> {

    /**
     * Read by index on every create call; the list reference is kept as given.
     */
    public final List<ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionItem> items;

    public DescriptionAdapter(List<ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionItem> list) {

        this.items = list;
    }

    @Override
    public int getItemCount() {

        return this.items.size();
    }

    // Every position gets its own view type, which onCreateViewHolder uses as the item index
    @Override
    public int getItemViewType(int n) {

        return n;
    }

    @Override
    public void onBindViewHolder(DescriptionViewHolder holder, int n) {

        DescriptionViewHolder viewHolder;

        viewHolder = holder;
        // No position or item is passed here: the holder already carries its item from creation.
        viewHolder.bind();
    }

    @Override
    public DescriptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {

        View itemView;

        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558816, viewGroup, false);
        // The title holds the masks' clickable spans, so taps on them need link movement there.
        ((TextView) itemView.findViewById(R.id.title)).setMovementMethod(LinkMovementMethod.getInstance());

        ru.zentevia.presentation.fragment.shopsettings.bankcard.view.DescriptionItem item;

        // Here n is the view type, which equals the position. With three items the types are 0, 1
        // and 2, so each holder is built for its own item, and RecyclerView reuses a holder only
        // for the same type, thus the same item.
        item = items.get(n);

        DescriptionViewHolder viewHolder;

        viewHolder = new DescriptionViewHolder(Objects.requireNonNull(itemView), item, true);

        return viewHolder;
    }
}
