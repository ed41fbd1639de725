/*
 * Adapter that turns a list of Color entries into item_color_design rows, each showing a swatch, a
 * name, a title line and a caption. getView reuses the row view the list hands back, keeps the
 * looked-up child views in a ViewHolder stored as the view's tag, and fills them from the entry at
 * the given position. A Color's colorId names a string resource whose text is both parsed as the
 * swatch color and shown at the start of the title.
 */
package ru.zentevia.presentation.fragment.design.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.design.model.Color;

public final class ColorAdapter extends BaseAdapter {

    @NonNull
    public final Context context;
    @NonNull
    public final List<Color> colors;

    public ColorAdapter(@NonNull Context context, @NonNull List<Color> colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int i) {
        return colors.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, @NonNull ViewGroup viewGroup) {
        Color item = colors.get(i);
        int colorId = item.colorId;

        final StringBuilder sb = new StringBuilder();

        ViewHolder holder;
        View v;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_color_design, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
            v = view;
        } else {
            // Recycled rows were inflated by this adapter, so their tag is the ViewHolder set at
            // inflation.
            Object tag = view.getTag();
            holder = (ViewHolder) tag;
            v = view;
        }

        CardView cardView = holder.cardView;
        if (cardView != null) {
            // Color.parseColor accepts text such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for anything else, so the resource must hold a color
            // string.
            String stringColor = context.getResources().getString(colorId);
            cardView.setCardBackgroundColor(android.graphics.Color.parseColor(stringColor));
        }

        String color = context.getResources().getString(colorId);
        // The title reads as the color string, a dash and the entry title, e.g. "#FF0000 -
        // Primary".
        sb.append("").append(color).append(" - ").append(item.title);

        TextView nameView = holder.nameView;
        if (nameView != null) {
            nameView.setText(item.name);
        }

        TextView titleView = holder.titleView;
        if (titleView != null) {
            titleView.setText(sb.toString());
        }

        TextView captionView = holder.captionView;
        if (captionView != null) {
            captionView.setText(item.caption);
        }

        return v;
    }

    public static final class ViewHolder {

        @Nullable
        public final CardView cardView;
        @Nullable
        public final TextView nameView;
        @Nullable
        public final TextView titleView;
        @Nullable
        public final TextView captionView;

        /**
         * Each view is null when the row view is null or lacks that id, which is why getView
         * checks every field before use.
         */
        public ViewHolder(@Nullable View view) {
            this.cardView = view != null ? view.findViewById(R.id.item_color_design_card_view) : null;
            this.nameView = view != null ? view.findViewById(R.id.item_color_design_name_view) : null;
            this.titleView = view != null ? view.findViewById(R.id.item_design_title) : null;
            this.captionView = view != null ? view.findViewById(R.id.item_color_design_caption_view) : null;
        }
    }
}
