/*
 * Shows DescriptionItem rows in the help item layout. The position serves as the view type, so
 * each holder is created for one fixed item, and binding only calls the holder's own bind.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zentevia.R;

public final class DescriptionAdapter extends RecyclerView.Adapter<DescriptionViewHolder> {
    public List<DescriptionItem> items;

    public DescriptionAdapter(List<DescriptionItem> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Using the position as the view type makes i in onCreateViewHolder the row index.
        return i;
    }

    @Override
    public final void onBindViewHolder(DescriptionViewHolder descriptionViewHolder, int i) {
        descriptionViewHolder.bind();
    }

    @Override
    public final DescriptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_help, viewGroup, false);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((TextView) inflate.findViewById(R.id.title)).setMovementMethod(LinkMovementMethod.getInstance());
        // The holder is given its item here, once, and the third argument is true for every row.
        return new DescriptionViewHolder(inflate, this.items.get(i), true);
    }
}
