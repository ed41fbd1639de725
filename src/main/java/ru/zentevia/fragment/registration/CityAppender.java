/*
 * Wires a city autocomplete field on a registration screen to a server lookup and reports to a
 * listener whether a valid city is chosen. Each edit goes through CityAutoSuggestWatcher, which
 * delays it and then asks CityAutoSuggestHandler for matching cities. The handler's answer refills
 * the adapter, filters the dropdown and may auto-select an exact name match. The chosen city id
 * lives in cityId, where "0" marks no valid city. cancel() should be called when the owning screen
 * is torn down so a pending request is dropped.
 */
package ru.zentevia.fragment.registration;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity;
import ru.zentevia.presentation.fragment.registration.CityAutoSuggestAdapter;
import ru.zentevia.presentation.fragment.registration.CityAutoSuggestHandler;
import ru.zentevia.core.utils.CommonUtils;

/**
 * Owns the field, its adapter and its request handler, and turns their events into the three
 * CityAppenderListener callbacks.
 */
public class CityAppender {

    private final Fragment fragment;
    private final Activity owner;

    private final View rootLayout;

    private final CityAppenderListener listener;

    private AutoCompleteTextView cityAutoComplete;
    private CityAutoSuggestAdapter adapter;
    private CityAutoSuggestHandler handler;

    /**
     * Null until a deletion, clear, click or server answer sets it; "0" means the text does not
     * name a selectable city.
     */
    private String cityId;

    public CityAppender(Fragment fragment,
                        View rootLayout,
                        ScrollView scrollView,
                        CityAppenderListener listener) {
        this.fragment = fragment;
        this.owner = fragment.getActivity();
        this.rootLayout = rootLayout;
        this.listener = listener;
        init(scrollView);
    }

    private void init(ScrollView scrollView) {
        cityAutoComplete = rootLayout.findViewById(R.id.social_city_auto_complete);
        adapter = new CityAutoSuggestAdapter(owner, R.layout.item_spinner_dropdown);
        cityAutoComplete.setAdapter(adapter);
        // Passing the same view twice plus the scroll view lets the shared helper keep the field
        // reachable inside the scrolling form.
        CommonUtils.INSTANCE.setSmoothScroll(cityAutoComplete, cityAutoComplete, scrollView);
        setListeners();
    }

    private void setListeners() {
        // The callback runs with the whole server list: the adapter is emptied and refilled before
        // filtering so the dropdown never mixes old and new results.
        handler = new CityAutoSuggestHandler(fragment, (finalInput, cities, isCityNotFound) -> {
            adapter.clear();
            adapter.addAll(cities);
            applyFilter(isCityNotFound, finalInput, cities);
            adapter.notifyDataSetChanged();
        });
        cityAutoComplete.addTextChangedListener(new CityAutoSuggestWatcher(new CityAutoSuggestWatcher.CityAutoSuggestWatcherListener() {
            @Override
            public void onTextChanged(String input) {
                adapter.setQuery(input);
                // Input here is already trimmed, non-empty and debounced by the watcher, so one
                // request goes out per pause in typing.
                handler.findCitiesById(input);
                listener.onCityLengthChanged(input.length());
            }

            @Override
            public void onTextDeleted() {
                // Emptying the field drops any earlier choice, so getCityId() reports "0" until a
                // new city is picked.
                cityId = "0";
                adapter.setQuery("");
                cityAutoComplete.dismissDropDown();
                adapter.clear();
                listener.onFieldIsNotCorrect();
                listener.onCityLengthChanged(0);
            }
        }));
        cityAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
            // The not-found stub row also carries id "0", so tapping it reports an invalid field
            // instead of a choice.
            cityId = adapter.getItem(position).getCityId();
            if ("0".equals(cityId)) {
                listener.onFieldIsNotCorrect();
                return;
            }
            listener.onFieldIsCorrect(cityId, cityAutoComplete.getText().toString());
        });
    }

    /**
     * A not-found answer holds just the stub city, so it is filtered by the stub's label rather
     * than by the typed text.
     */
    private void applyFilter(boolean isCityNotFound, String finalInput, List<EntityAutoCompleteCity> cityList) {
        if (!isCityNotFound) {
            applyCityFilter(finalInput, cityList);
            return;
        }
        applyCityNotFoundFilter();
    }

    private void applyCityFilter(String finalInput, List<EntityAutoCompleteCity> cityList) {
        // The view is passed as the filter listener so its dropdown updates once filtering
        // finishes.
        adapter.getFilter().filter(finalInput, cityAutoComplete);
        if (!cityList.isEmpty()) {
            findFullMatchInArray(cityList);
        }
    }

    private void applyCityNotFoundFilter() {
        adapter.getFilter().filter(owner.getString(R.string.city_not_found), cityAutoComplete);
    }

    /**
     * Compares the field's current text, not the requested input, with each returned name,
     * ignoring case. Typing "moscow" against a result "Moscow" selects it at once; no match resets
     * cityId to "0".
     */
    private void findFullMatchInArray(List<EntityAutoCompleteCity> cityList) {
        boolean cityFound = false;
        for (EntityAutoCompleteCity city : cityList) {
            if (cityAutoComplete.getText().toString().toLowerCase().equals(city.getName().toLowerCase())) {
                insertCityName(city);
                cityFound = true;
                break;
            }
        }
        if (!cityFound) {
            matchNotFoundClearCityName();
        }
    }

    private void insertCityName(EntityAutoCompleteCity city) {
        // The dropdown closes because an exact match needs no further choice.
        cityAutoComplete.dismissDropDown();
        cityId = city.getCityId();
        if (cityId.equals("0")) {
            listener.onFieldIsNotCorrect();
            return;
        }
        listener.onFieldIsCorrect(cityId, city.getName());
    }

    private void matchNotFoundClearCityName() {
        cityId = "0";
        listener.onFieldIsNotCorrect();
    }

    public void clearCityField() {
        // Setting empty text also reaches the watcher, which later calls onTextDeleted if the
        // field held text before.
        cityAutoComplete.setText("");
        cityId = "0";
    }

    public String getCityId() {
        return cityId;
    }

    public String getText() {
        return String.valueOf(cityAutoComplete.getText());
    }

    public void cancel() {
        handler.cancel();
    }

    public interface CityAppenderListener {
        void onCityLengthChanged(int length);

        void onFieldIsCorrect(String cityId, String cityName);

        void onFieldIsNotCorrect();
    }

}
