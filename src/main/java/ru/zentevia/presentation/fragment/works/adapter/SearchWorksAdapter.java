/*
 * Feeds search suggestions to a list view and bolds the first place in each suggestion where the
 * current query appears.
 */
package ru.zentevia.presentation.fragment.works.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ru.zentevia.R;

public class SearchWorksAdapter extends ArrayAdapter<String> {

    /**
     * The caller sets this before rows are drawn; getView matches it, as given, against the
     * lowercased suggestion.
     */
    public String query;
    public final LayoutInflater inflater;

    public SearchWorksAdapter(Context context) {
        super(context, R.layout.suggestion_item);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView suggestion;
        // The row's TextView is stored as its tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.suggestion_item, parent, false);
            suggestion = convertView.findViewById(R.id.txt_suggestion);
            convertView.setTag(suggestion);
        } else {
            suggestion = (TextView) convertView.getTag();
        }
        String specSuggestion = getItem(position);
        SpannableString spannable = new SpannableString(specSuggestion);
        // Example: the suggestion "Oil Painting" and the query "paint" give index 4 in "oil
        // painting", so characters 4 to 8 are bolded; with no match the text is shown plain.
        int startIndex = specSuggestion.toLowerCase().indexOf(query);
        if (spannable.length() >= query.length() && startIndex != -1) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        suggestion.setText(spannable);
        return convertView;
    }
}
