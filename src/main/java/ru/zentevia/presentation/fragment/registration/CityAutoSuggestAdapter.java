/*
 * Renders city suggestions for CityAppender's dropdown. Rows reuse a convert view whose tag holds
 * its TextView. A row named with the localized city-not-found string is drawn gray on white and
 * made clickable. Every other row shows its name in black, with the current query emphasised
 * through StringUtils. setQuery stores the query lowercased, and CityAppender calls it before each
 * lookup.
 */
package ru.zentevia.presentation.fragment.registration;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity;
import ru.zentevia.core.utils.StringUtils;

public class CityAutoSuggestAdapter extends ArrayAdapter<EntityAutoCompleteCity> {

	private final Activity owner;
	private String query;
	private LayoutInflater inflater;

	public void setQuery(String query) {
		// A null query would throw here; CityAppender passes "" when clearing.
		this.query = query.toLowerCase();
	}

	public CityAutoSuggestAdapter(Activity activity, int layout) {
		super(activity, layout);
		owner = activity;
		inflater = activity.getLayoutInflater();
	}

	@NonNull
	@Override
	public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

		TextView cityName;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
			cityName = convertView.findViewById(android.R.id.text1);
			// The TextView is cached in the tag so recycled rows skip findViewById.
			convertView.setTag(cityName);
		} else {
			cityName = (TextView) convertView.getTag();
		}

		buildItem(position, convertView, cityName);

		return convertView;
	}

	private void buildItem(
			int position,
			View convertView,
			TextView cityName
	) {
		if (isStateItem(position)) {
			buildStateItem(position, convertView, cityName);
		} else {
			buildCityNotFoundItem(convertView, cityName);
		}
	}

	private boolean isStateItem(int position) {
		// Matching is by exact equality with the localized not-found string.
		return !getItem(position).getName().equals(owner.getString(R.string.city_not_found));
	}

	private void buildStateItem(
			int position,
			View convertView,
			TextView cityName
	) {
		cityName.setText(StringUtils.getAutoCompleteBoldText(getItem(position).getName(), query));
		cityName.setTextColor(ContextCompat.getColor(owner, R.color.black));
		cityName.setBackgroundResource(R.drawable.button_white_default_pressing);
		// City rows stay non-clickable so taps pass through to the list's item click listener.
		convertView.setClickable(false);
	}

	private void buildCityNotFoundItem(View convertView, TextView cityName) {
		cityName.setText(owner.getString(R.string.city_not_found));
		cityName.setTextColor(ContextCompat.getColor(owner, R.color.gray));
		convertView.setBackgroundColor(Color.WHITE);
		// A clickable row consumes its own touch, so tapping the not-found row does not reach the
		// item click listener.
		convertView.setClickable(true);
	}
}
