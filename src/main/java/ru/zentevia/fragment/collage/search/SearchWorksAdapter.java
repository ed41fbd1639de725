/*
 * Lists plain suggestion strings, each drawn with the current query highlighted through
 * StringUtils.getAutoCompleteBoldText. The row's TextView is stored as the view tag, so recycled
 * rows reuse it without a lookup.
 */
package ru.zentevia.fragment.collage.search;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.core.utils.StringUtils;

class SearchWorksAdapter extends ArrayAdapter<String> {

    /**
     * Stored lowercased by setQuery and null until setQuery is first called.
     */
    private String query;

    public void setQuery(String query) {
        this.query = query.toLowerCase();
    }

    private LayoutInflater inflater;

    public SearchWorksAdapter(Context context) {
        super(context, R.layout.item_search_works);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        TextView tv;

        if (rowView == null) {
            rowView = inflater.inflate(R.layout.item_search_works, parent, false);
            tv = rowView.findViewById(R.id.search_item_title);
            // The tag holds the TextView itself rather than a holder object, because each row has
            // only that one view.
            rowView.setTag(tv);
        } else {
            tv = (TextView) rowView.getTag();
        }

        Spannable name = StringUtils.getAutoCompleteBoldText(getItem(position), this.query);
        tv.setText(name);

        return rowView;
    }
}
