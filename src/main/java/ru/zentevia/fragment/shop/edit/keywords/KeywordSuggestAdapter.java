/*
 * Shows server keyword suggestions in the autocomplete dropdown. Each row renders the item's tag
 * or material field, chosen by KEYWORDS_TYPE, with the part matching the current query emphasised
 * by StringUtils. KeywordHandler fills the items and sets the query, and the adapter's own filter
 * leaves the items as they are.
 */
package ru.zentevia.fragment.shop.edit.keywords;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;
import ru.zentevia.server.entities.keywords.EntityKeywordSuggest;
import ru.zentevia.core.utils.StringUtils;

class KeywordSuggestAdapter extends ArrayAdapter<EntityKeywordSuggest> {

    private String query;
    private final LayoutInflater inflater;
    private final Bundle arguments;

    /**
     * textViewResourceId only goes to ArrayAdapter, while getView inflates item_spinner_dropdown
     * itself.
     */
    protected KeywordSuggestAdapter(Activity owner, Bundle arguments, int textViewResourceId) {
        super(owner, textViewResourceId);
        this.arguments = arguments;
        inflater = owner.getLayoutInflater();
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        TextView text1;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
            text1 = convertView.findViewById(android.R.id.text1);
            // The TextView is stored as the row's tag, so a recycled row skips findViewById.
            convertView.setTag(text1);
        } else {
            text1 = (TextView) convertView.getTag();
        }

            if(arguments.getSerializable(KeywordsFragment.KEYWORDS_TYPE) == FieldOpeningHandler.Keywords.TAGS){
                text1.setText(StringUtils.getAutoCompleteBoldText(getItem(position).getTag(), query));
            }else {
                text1.setText(StringUtils.getAutoCompleteBoldText(getItem(position).getMaterial(), query));
            }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty FilterResults has a count of zero, so publishResults invalidates the
                // list and the items loaded by KeywordHandler stay unchanged.
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

        };
    }
}
