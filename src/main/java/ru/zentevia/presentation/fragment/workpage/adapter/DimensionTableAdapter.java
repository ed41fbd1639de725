/*
 * Shows a list of DimensionTableData as RecyclerView rows. Each row has a value text, a centimeter
 * text and a background colour. The colour is parsed from the data's colour string when one is
 * given, otherwise the app's colorBackground is used. There is one view type, and the nested
 * ViewHolder caches the three views.
 */
package ru.zentevia.presentation.fragment.workpage.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.item.DimensionTableData;

public final class DimensionTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<DimensionTableData> dimensions;

    public DimensionTableAdapter(List<DimensionTableData> dimensions) {
        this.dimensions = dimensions;
    }

    @Override
    public final int getItemCount() {
        // The count is read from the list on each call, so changes to the list need a notify call
        // on the adapter.
        return dimensions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left unbound.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            DimensionTableData tableData = dimensions.get(position);
            viewHolder.valueText.setText(tableData.getDimensionValue());
            viewHolder.centimeterText.setText(tableData.getDimensionInCentimeter());
            // A given colour string is applied, and the return skips the default colour below.
            if (tableData.getContainerBackgroundColor() != null) {
                String dimensionColor = tableData.getContainerBackgroundColor();
                // Color.parseColor accepts #RRGGBB, #AARRGGBB or a named colour, and throws
                // IllegalArgumentException for anything else.
                int color = dimensionColor != null ? Color.parseColor(dimensionColor) : -1;
                viewHolder.container.setBackgroundColor(color);
                return;
            }
            // Rows are recycled, so the default must be set explicitly; otherwise a row would keep
            // the previous item's custom colour.
            viewHolder.container.setBackgroundColor(holder.itemView.getContext().getColor(R.color.colorBackground));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View item = Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dimension_table, parent, false));
        return new ViewHolder(item);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView centimeterText;
        public final LinearLayout container;
        public final TextView valueText;

        public ViewHolder(View view) {
            super(view);
            View valueView = view.findViewById(R.id.value_text);
            this.valueText = (TextView) valueView;
            View centimeterView = view.findViewById(R.id.inc_text);
            this.centimeterText = (TextView) centimeterView;
            View containerView = view.findViewById(R.id.container);
            this.container = (LinearLayout) containerView;
        }
    }
}
