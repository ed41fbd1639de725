/*
 * Lists search strings and bolds the first case-insensitive occurrence of the current query in
 * each row. The owner sets the query through setQuery, and getView builds a span from it for every
 * row it draws.
 */
package ru.zentevia.fragment.works.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ru.zentevia.R;

public class SearchWorksAdapter extends ArrayAdapter<String> {

    private LayoutInflater inflater;
    private String query;

    public void setQuery(String query) {
        this.query = query;
    }

    public SearchWorksAdapter(Context context) {
        super(context, R.layout.item_search_works);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a row only once and keeps its title TextView as the tag, so recycled rows skip
        // the lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_works, parent, false);
            TextView title = (TextView) convertView.findViewById(R.id.search_item_title);
            convertView.setTag(title);
        }
        TextView title = (TextView) convertView.getTag();
        title.setText(setBoldSpan(getItem(position)));
        return convertView;
    }

    private Spannable setBoldSpan(String source) {

        Spannable span = new SpannableString(source);

        // Only the source is lowercased, so the query must already be lowercase to match. For
        // example, "wood" in "Wooden box" starts at 0 and bolds characters 0 to 4.
        int start = source.toLowerCase().indexOf(query);

        if(!(span.length() < query.length()) && start != -1) {
            StyleSpan sb = new StyleSpan(Typeface.BOLD);
            span.setSpan(sb, start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
