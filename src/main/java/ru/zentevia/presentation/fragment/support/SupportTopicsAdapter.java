/*
 * Adapter for support topics in which the final item is shown as a hint rather than as a choice.
 * getCount hides that item, and getView recognises it because its position equals the reduced
 * count, then sets its title and a hint string.
 */
package ru.zentevia.presentation.fragment.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class SupportTopicsAdapter<T> extends ArrayAdapter {

    public final Context context;
    public int hintResId;

    public SupportTopicsAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.context = context;
    }

    public SupportTopicsAdapter(Context context, int textViewResourceId, int hintResId) {
        this(context, textViewResourceId);
        this.hintResId = hintResId;
    }

    public final SupportTopicDataUIModel getTopic(int position) {
        return (SupportTopicDataUIModel) super.getItem(position);
    }

    // the last item serves as the hint and is not counted
    @Override
    public final int getCount() {
        // With three items added, this returns 2, so positions 0 and 1 are choices and position 2
        // is the hint.
        return super.getCount() - 1;
    }

    @Override
    public final Object getItem(int position) {
        return (SupportTopicDataUIModel) super.getItem(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        // Only the hidden last position gets the title and hint treatment; other rows keep the
        // default ArrayAdapter view.
        if (position == getCount()) {
            TextView textView = view.findViewById(android.R.id.text1);
            textView.setText(((SupportTopicDataUIModel) super.getItem(position)).getTitle());
            // A zero hintResId, as left by the two-argument constructor, falls back to a fixed
            // string resource and is stored for later calls.
            if (hintResId == 0) {
                hintResId = 2131952051;
            }
            textView.setHint(context.getString(hintResId));
        }

        return view;
    }
}
