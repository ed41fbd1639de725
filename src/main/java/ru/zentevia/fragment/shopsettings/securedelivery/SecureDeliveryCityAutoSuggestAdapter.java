/*
 * Renders the city suggestions of an autocomplete dropdown, where one entry may be a placeholder
 * whose text matches the localized city-not-found string. getView recycles row views and keeps the
 * inner TextView in the row's tag, and buildItem picks the styling. Real cities get the current
 * query highlighted by StringUtils and are left non-clickable, while the placeholder is drawn gray
 * on white. setQuery should be called before rows render so the highlight uses the typed text.
 */
package ru.zentevia.fragment.shopsettings.securedelivery;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.zentevia.R;
import ru.zentevia.server.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity;
import ru.zentevia.core.utils.StringUtils;

public class SecureDeliveryCityAutoSuggestAdapter extends ArrayAdapter<EntitySecureDeliveryAutoCompleteCity> {

    private final Activity owner;
    private LayoutInflater inflater;
    private String query;

    public void setQuery(String query) {
        // Lower-cases the query so highlighting works on its lower-case form; a null query throws
        // NullPointerException here.
        this.query = query.toLowerCase();
    }

    public SecureDeliveryCityAutoSuggestAdapter(Activity context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.owner = context;
        this.inflater = context.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView text;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
            text = (TextView)convertView.findViewById(android.R.id.text1);
            // The tag holds the TextView so recycled rows skip findViewById.
            convertView.setTag(text);
        } else {
            text = (TextView) convertView.getTag();
        }

        buildItem(position, convertView, text);

        return convertView;
    }

    private void buildItem(int position, View convertView, TextView text) {
        if (isStateItem(position)) {
            buildStateItem(position, convertView, text);
        } else {
            buildCityNotFoundItem(convertView, text);
        }
    }

    private boolean isStateItem(int position) {
        // Any item whose text equals the localized not-found string is treated as the placeholder,
        // not as a city.
        return !getItem(position).getAsString().equals(owner.getString(R.string.city_not_found));
    }

    private void buildStateItem(int position, View convertView, TextView text) {
        String cityName = getItem(position).getAsString();
        text.setText(StringUtils.getAutoCompleteBoldText(cityName, query));
        text.setTextColor(ContextCompat.getColor(owner, R.color.black));
        text.setBackgroundResource(R.drawable.button_white_default_pressing);
        // A non-clickable row lets the list deliver the item click, while the placeholder row
        // below is made clickable, so it handles its own clicks instead.
        convertView.setClickable(false);
    }

    private void buildCityNotFoundItem(View convertView, TextView text) {
        text.setText(owner.getString(R.string.city_not_found));
        text.setTextColor(ContextCompat.getColor(owner, R.color.gray));
        convertView.setBackgroundColor(Color.WHITE);
        convertView.setClickable(true);
    }

}
