/*
 * Adapter that shows each suggestion as a bare TextView built in code rather than inflated, which
 * is why the resource passed to ArrayAdapter is 0. getView creates and styles a view only when
 * none is recycled, and then sets the item's text on it.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.zentevia.R;

import unnamed.AppUiUtils;

final class SuggestAdapter extends ArrayAdapter<CharSequence> {
    public SuggestAdapter(Context ctx, List<? extends CharSequence> objects) {
        super(ctx, 0, (List) objects);
    }

    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // Styling is applied only when a new view is created. Recycled views keep it: primary text
        // color, 16sp, 4dp padding.
        if (view == null) {
            view = new TextView(this.getContext());
            TextView textView = (TextView) view;
            textView.setTextColor(textView.getContext().getColor(R.color.app_text_primary));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            Context context = textView.getContext();
            int p = AppUiUtils.dpToPx(context, 4.0f);
            textView.setPadding(p, p, p, p);
        }
        // A recycled view that isn't a TextView is returned unchanged, without the item's text.
        TextView textView = view instanceof TextView ? (TextView) view : null;
        if (textView != null) {
            textView.setText(this.getItem(position));
        }

        return view;
    }
}
