/*
 * Adapter that renders a list of Font entries into item_font_design rows: a sample line set in the
 * entry's font and size, plus a text summary of its style. Rows are recycled through the view
 * argument, with their child views cached in a ViewHolder kept as the view's tag.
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
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.design.model.Font;

public final class FontAdapter extends BaseAdapter {

    @NonNull
    public final Context context;
    @NonNull
    public final List<Font> fonts;

    public FontAdapter(@NonNull Context context, @NonNull List<Font> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public Object getItem(int i) {
        return fonts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they change when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Font item = fonts.get(i);
        int size = item.size;

        ViewHolder holder;
        View v;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_font_design, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
            v = view;
        } else {
            Object tag = view.getTag();
            holder = (ViewHolder) tag;
            v = view;
        }

        // The sample text, its typeface and its size are all skipped together when the row has no
        // title view.
        TextView textView = holder.textView;
        if (textView != null) {
            textView.setText(item.caption);
        }

        if (textView != null) {
            // ResourcesCompat.getFont loads the font synchronously and throws
            // Resources.NotFoundException when fontId does not name a font resource.
            textView.setTypeface(ResourcesCompat.getFont(context, item.fontId));
        }

        if (textView != null) {
            // The stored size is in sp, setTextSize's default unit, as the summary below says.
            textView.setTextSize(size);
        }

        // The summary has three lines; for name Body, weight Regular and size 16 it reads "Style
        // Id: Body", "Начертание: Regular" and "Размер: 16sp".
        StringBuilder sb = new StringBuilder();
        sb.append("Style Id: ").append(item.name);
        sb.append("\nНачертание: ").append(item.weight);
        sb.append("\nРазмер: ").append(size).append("sp");

        TextView styleView = holder.styleView;
        if (styleView != null) {
            styleView.setText(sb.toString());
        }

        return v;
    }

    public static final class ViewHolder {

        @Nullable
        public final TextView textView;
        @Nullable
        public final TextView styleView;

        /**
         * Either view is null when the row view is null or lacks its id; getView tests each before
         * use.
         */
        public ViewHolder(@Nullable View view) {
            this.textView = view != null ? view.findViewById(R.id.item_design_title) : null;
            this.styleView = view != null ? view.findViewById(R.id.item_font_design_style_view) : null;
        }
    }
}
