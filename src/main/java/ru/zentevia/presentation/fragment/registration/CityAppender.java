/*
 * Drives a city autocomplete field and reports to a CityAppenderListener whether a valid city has
 * been chosen. Typing more than one character shows the progress bar, stores the query in
 * CityAutoSuggestAdapter and asks CityAutoSuggestHandler for matches. The handler's result hides
 * the progress, refills the adapter and then either filters by the query or shows the
 * city-not-found entry. The chosen id is kept in cityId, where "0" means no valid city. It is set
 * by tapping an item or by an exact name match in the results, and reset when the text is deleted
 * or no match is found.
 */
package ru.zentevia.presentation.fragment.registration;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity;
import ru.zentevia.core.utils.CommonUtils;

public class CityAppender {

	private CityAutoSuggestAdapter adapter;
	private CityAutoSuggestHandler handler;

	/**
	 * Null until the first selection or reset; after that "0" stands for no valid city.
	 */
	private String cityId;
	private AutoCompleteTextView cityAutoComplete;
	private ProgressBar citySelectorProgress;

	private View rootLayout;
	private Fragment fragment;
	private Activity owner;

	private CityAppenderListener listener;

	public CityAppender(Fragment fragment,
						View rootLayout,
						ScrollView scrollView,
						CityAppenderListener listener) {

		this.fragment = fragment;
		this.owner = fragment.getActivity();
		this.rootLayout = rootLayout;
		this.listener = listener;

		// Runs after the fields are set, because init reads rootLayout and owner.
		init(scrollView);
	}

	private void init(ScrollView scrollView) {

		cityAutoComplete = rootLayout.findViewById(R.id.social_city_auto_complete);
		citySelectorProgress = rootLayout.findViewById(R.id.city_selector_progress);

		adapter = new CityAutoSuggestAdapter(owner, R.layout.item_spinner_dropdown);
		cityAutoComplete.setAdapter(adapter);

		CommonUtils.INSTANCE.setSmoothScroll(cityAutoComplete, cityAutoComplete, scrollView);

		setListeners();
	}

	private void setListeners() {
		// Lookup results arrive here. Progress is hidden and the adapter refilled before
		// filtering, and notifyDataSetChanged runs last so the dropdown shows the final list.
		handler = new CityAutoSuggestHandler(fragment, (query, autoCompleteCities, isEmpty) -> {

			citySelectorProgress.setVisibility(View.GONE);
			adapter.clear();
			adapter.addAll(autoCompleteCities);
			applyFilter(isEmpty, query, autoCompleteCities);
			adapter.notifyDataSetChanged();
		});

		// This watcher is registered before the suggest watcher, so on each edit the progress bar
		// is toggled before a lookup starts.
		initListenerVisibleLoader();

		cityAutoComplete.addTextChangedListener(new CityAutoSuggestWatcher(new CityAutoSuggestWatcher.CityAutoSuggestWatcherListener() {
			@Override
			public void onTextChanged(String query) {
				// Single-character text starts no lookup and reports no length; for example, "M"
				// is ignored and "Mo" starts a search.
				if(query.length() > 1) {
					adapter.setQuery(query);
					handler.findCitiesByName(query);
					listener.onCityLengthChanged(query.length());
				}
			}
			@Override
			public void onTextDeleted() {
				// Deleting text clears the selection, the highlight query and the list, and
				// reports length 0.
				cityId = "0";
				adapter.setQuery("");
				cityAutoComplete.dismissDropDown();
				adapter.clear();
				listener.onFieldIsNotCorrect();
				listener.onCityLengthChanged(0);
			}
		}));

		cityAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
			citySelectorProgress.setVisibility(View.GONE);
			cityId = adapter.getItem(position).getCityId();
			// A tapped item whose id is "0" is reported as not correct rather than selected.
			if ("0".equals(cityId)) {
				listener.onFieldIsNotCorrect();
			} else {
				listener.onFieldIsCorrect(cityId, String.valueOf(cityAutoComplete.getText()));
			}
		});
	}

	private void applyFilter(
			boolean isEmpty,
			String query,
			List<EntityAutoCompleteCity> autoCompleteCities
	) {
		// The handler's isEmpty flag chooses between filtering by the query and showing the
		// not-found entry.
		if (!isEmpty) {
			applyCityFilter(query, autoCompleteCities);
		} else {
			applyCityNotFoundFilter();
		}
	}

	private void applyCityFilter(String query,
								 List<EntityAutoCompleteCity> autoCompleteCities
	) {
		// The AutoCompleteTextView is passed as the filter listener, so it updates its dropdown
		// once filtering completes.
		adapter.getFilter().filter(query, cityAutoComplete);
		// With an empty list, no match is searched and cityId is left unchanged.
		if (!autoCompleteCities.isEmpty()) {
			findFullMatchInArray(autoCompleteCities);
		}
	}

	private void applyCityNotFoundFilter() {
		// Filters by the localized not-found text instead of the query; the adapter draws an item
		// with that name differently.
		adapter.getFilter().filter(owner.getString(R.string.city_not_found), cityAutoComplete);
	}

	private void findFullMatchInArray(List<EntityAutoCompleteCity> query) {
		for (EntityAutoCompleteCity item : query) {
			// The comparison ignores case and the first match wins; for example, typed "moscow"
			// matches "Moscow" and selects it without a tap.
			if (String.valueOf(cityAutoComplete.getText()).toLowerCase().equals(item.getName().toLowerCase())) {
				insertCityName(item);
				return;
			}
		}
		// No exact match clears any earlier selection as well.
		matchNotFoundClearCityName();
	}

	private void insertCityName(EntityAutoCompleteCity city) {
		cityAutoComplete.dismissDropDown();
		cityId = city.getCityId();
		// A matched city with id "0" still counts as not correct, and no name is reported.
		if(cityId.equals("0")) {
			listener.onFieldIsNotCorrect();
			return;
		}
		listener.onFieldIsCorrect(cityId, city.getName());
	}

	private void initListenerVisibleLoader(){
		cityAutoComplete.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(s.length() > 1){
					citySelectorProgress.setVisibility(View.VISIBLE);
				}else{
					citySelectorProgress.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 *Reset city id and mark the field as not correct
	 */
	private void matchNotFoundClearCityName() {
		cityId = "0";
		listener.onFieldIsNotCorrect();
	}
	
	public void clearCityField(){
		// Clearing the text fires the text watchers; cityId is set afterwards, so it ends as "0"
		// whatever they do.
		cityAutoComplete.setText("");
		cityId = "0";
	}

	public String getCityId(){
		return cityId;
	}

	public String getText(){
		return String.valueOf(cityAutoComplete.getText());
	}

	/**
	 * The handler is created in the constructor, so it exists by the time this can be called.
	 */
	public void cancel(){
		handler.cancel();
	}

	/**
	 * onFieldIsCorrect receives the selected id together with the displayed city name.
	 */
	public interface CityAppenderListener {

		void onFieldIsCorrect(String cityId, String fieldName);

		void onFieldIsNotCorrect();

		void onCityLengthChanged(int length);
	}
}
