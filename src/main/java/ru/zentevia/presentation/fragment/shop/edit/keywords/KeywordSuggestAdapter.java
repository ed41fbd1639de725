/*
 * Shows keyword suggestions in a drop-down and bolds the part of each row that matches the current
 * query. Each row shows either the suggestion's tag or its material, depending on the fragment
 * arguments.
 */
package ru.zentevia.presentation.fragment.shop.edit.keywords;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.core.networking.entities.keywords.EntityKeywordSuggest;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;

class KeywordSuggestAdapter extends ArrayAdapter<EntityKeywordSuggest> {

    public final Bundle arguments;
    /**
     * Holds the text being typed; KeywordsWatcher sets it, and getView uses it to choose the bold
     * part of each row.
     */
    public String mQuery;
    public final LayoutInflater mInflater;

    public KeywordSuggestAdapter(@NonNull Activity activity, Bundle args, int resId) {
        super(activity, resId);
        mInflater = activity.getLayoutInflater();
        arguments = args;
    }

    @Override
    public @NonNull View getView(int pos, View d, @NonNull ViewGroup p) {
        TextView textView;
        // New rows are inflated without being attached and store their text view as the tag, so
        // recycled rows skip the id lookup.
        if (d == null) {
            d = mInflater.inflate(2131558739, p, false);
            textView = d.findViewById(android.R.id.text1);
            d.setTag(textView);
        } else {
            textView = (TextView) d.getTag();
        }
        // Compares by identity with the TAGS constant, so any other or missing keywords_type shows
        // the material.
        if (arguments.getSerializable("keywords_type") == FieldOpeningHandler.Keywords.TAGS) {
            textView.setText(StringUtils.getAutoCompleteBoldText(getItem(pos).getTag(), mQuery));
        } else {
            textView.setText(StringUtils.getAutoCompleteBoldText(getItem(pos).getMaterial(), mQuery));
        }
        return d;
    }


    @Override
    public @NonNull Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The returned results carry no values or count set here. publishResults only
                // chooses between invalidating and refreshing the list, and a count of zero or
                // less invalidates it.
                FilterResults filterResults = new FilterResults();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                if (results == null || results.count <= 0) {
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }
        };
    }
}
