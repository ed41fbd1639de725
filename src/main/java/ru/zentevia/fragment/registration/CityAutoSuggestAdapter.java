/*
 * Shows server city suggestions in the autocomplete dropdown, with the typed query rendered in
 * bold inside each city name. Rows are inflated once and reused, their TextView kept in the view
 * tag. A row whose name equals the not-found string is drawn grey and plain instead of as a
 * selectable city.
 */
package ru.zentevia.fragment.registration;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.zentevia.R;
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCity;
import ru.zentevia.core.utils.StringUtils;

public class CityAutoSuggestAdapter extends ArrayAdapter<EntityAutoCompleteCity> {

    private final Activity owner;

    private LayoutInflater inflater;

    /**
     * Stored in lower case and null until setQuery is first called; it is passed to the bold-text
     * helper for each city row.
     */
    private String query;

    public void setQuery(String input) {
        this.query = input.toLowerCase();
    }

    public CityAutoSuggestAdapter(Activity owner, int resource) {
        super(owner, resource);
        this.owner = owner;
        this.inflater = owner.getLayoutInflater();
    }

    /**
     * A recycled row already holds its TextView in its tag, so findViewById runs only when a row
     * is first inflated.
     */
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view;
        TextView textView;
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
            textView = view.findViewById(android.R.id.text1);
            view.setTag(textView);
        } else {
            view = convertView;
            textView = (TextView) convertView.getTag();
        }
        buildItem(position, view, textView);
        return view;
    }

    private void buildItem(int position, View view, TextView textView) {
        if (isStateItem(position)) {
            buildStateItem(position, view, textView);
            return;
        }
        buildCityNotFoundItem(view, textView);
    }

    /**
     * Decides by display name, so any item named exactly like the not-found string is drawn as the
     * stub row.
     */
    private boolean isStateItem(int position) {
        return !getItem(position).getName().equals(owner.getString(R.string.city_not_found));
    }

    private void buildStateItem(int position, View view, TextView textView) {
        textView.setText(StringUtils.getAutoCompleteBoldText(getItem(position).getName(), query));
        textView.setTextColor(ContextCompat.getColor(owner, R.color.black));
        textView.setBackgroundResource(R.drawable.button_white_default_pressing);
        // City rows are left unclickable; the not-found row below is set clickable.
        view.setClickable(false);
    }

    private void buildCityNotFoundItem(View view, TextView textView) {
        textView.setText(owner.getString(R.string.city_not_found));
        textView.setTextColor(ContextCompat.getColor(owner, R.color.gray));
        view.setBackgroundColor(Color.WHITE);
        view.setClickable(true);
    }

}
