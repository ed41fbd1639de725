/*
 * Spinner adapter for ReviewType items. The closed spinner uses item_spinner_rating and the
 * drop-down rows use item_mood_type. Each row is filled the same way: the item's title text with
 * its image drawn on the left. A view passed in is reused; a new one is inflated only when the
 * argument is null.
 */
package ru.zentevia.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.R;
import ru.zentevia.fragment.trades.purchases.page.ReviewType;

public class RatingAdapter extends ArrayAdapter<ReviewType> {

    private LayoutInflater inflater;

    public RatingAdapter(Context context) {
        super(context, R.layout.item_spinner_rating);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        if (view == null)
            view = inflater.inflate(R.layout.item_spinner_rating, parent, false);

        ((TextView) view).setText(getItemTitle(position));
        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(getItem(position).getImage(), 0, 0, 0);

        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        if (view == null)
            view = inflater.inflate(R.layout.item_mood_type, parent, false);

        ((TextView) view).setText(getItemTitle(position));
        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(getItem(position).getImage(), 0, 0, 0);
        return view;
    }

    private String getItemTitle(int position) {
        final int titleId = getItem(position).getTitleId();
        // A title id of 0 or less yields an empty title, so such an item shows only its icon.
        return titleId > 0 ? getContext().getString(titleId) : "";
    }
}
