/*
 * Shows a list of recorded requests in a RecyclerView, each row with its id, formatted time, URL
 * and parameters. ListAdapter computes updates from DiffCallback, which treats rows with equal id
 * as the same item and uses equals to decide whether a row must be redrawn. Views are looked up
 * once per ViewHolder and filled on each bind, and click and long-click listeners are attached to
 * the row on every bind.
 */
package ru.zentevia.presentation.fragment.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.common.utils.TimeUtils;
import ru.zentevia.presentation.fragment.debug.model.RequestUIModel;

import unnamed.ActionClickListener;
import unnamed.DebugAdapterCallback;
import unnamed.ItemLongClickListener;

public final class DebugAdapter extends ListAdapter<RequestUIModel, DebugAdapter.ViewHolder> {

    public final DebugAdapterCallback callback;

    public DebugAdapter(DebugAdapterCallback callback) {
        super(new DiffCallback());
        // A null callback fails here with NullPointerException; DeleteItemClickListener later
        // reads this field when a row is deleted.
        this.callback = Objects.requireNonNull(callback);
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558590, parent, false);
        // Each holder gets an empty anonymous ItemClickListener, which only satisfies the holder's
        // non-null check.
        return new ViewHolder(Objects.requireNonNull(itemView), new ItemClickListener() {});
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RequestUIModel item = getItem(position);
        View view = holder.itemView;

        final String params = item.params;

        // Each view is checked because findViewById gives null when the layout lacks that id, and
        // a missing view is then simply left unfilled.
        if (holder.idView != null) {
            holder.idView.setText(String.valueOf(item.id));
        }

        if (holder.timeView != null) {
            holder.timeView.setText(TimeUtils.formatDateTime(item.time));
        }

        if (holder.urlView != null) {
            holder.urlView.setText(item.url);
        }

        if (holder.paramsView != null) {
            // Long parameter text is cut to its first 1000 characters; for example, a
            // 2500-character string shows characters 0 to 999, while one of 1000 or fewer shows in
            // full.
            holder.paramsView.setText(params.length() > 1000 ? params.substring(0, 1000) : params);
        }

        // Listeners are replaced on every bind, so a recycled holder never keeps the previous
        // row's handlers.
        view.setOnClickListener(new ActionClickListener(holder, 3));
        view.setOnLongClickListener(new ItemLongClickListener(holder, 2));
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<RequestUIModel> {

        @Override
        public final boolean areContentsTheSame(@NonNull RequestUIModel oldItem, @NonNull RequestUIModel newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(@NonNull RequestUIModel oldItem, @NonNull RequestUIModel newItem) {
            return oldItem.id == newItem.id;
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView idView;
        public final TextView timeView;
        public final TextView urlView;
        public final TextView paramsView;
        public final ItemClickListener clickListener;

        public ViewHolder(@NonNull View itemView, ItemClickListener clickListener) {
            super(itemView);

            this.clickListener = Objects.requireNonNull(clickListener);
            this.idView = itemView.findViewById(R.id.Id);

            this.timeView = itemView.findViewById(R.id.Time);
            this.urlView = itemView.findViewById(R.id.Url);
            this.paramsView = itemView.findViewById(R.id.Params);
        }

    }
}
