/*
 * Connects the delivery-country spinner to a CountryDeliveryAdapter and turns selections into
 * onCountrySelected calls for a subclass. The spinner's activated flag works as a gate: the first
 * selection callback only sets it, and later selections update the adapter's marked id, refresh
 * the rows and report the country.
 */
package ru.zentevia.presentation.fragment.settings;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import ru.zentevia.R;

abstract class CountryDeliveryHandler implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

    public final Spinner spinner;

    public CountryDeliveryHandler(Activity activity, View view) {
        spinner = view.findViewById(R.id.deliverySpinner);

        adapter = new CountryDeliveryAdapter(activity);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(this);
        // onTouch is not implemented here, so each concrete subclass must supply it.
        spinner.setOnTouchListener(this);
    }

    public final CountryDeliveryAdapter adapter;

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Spinner can deliver a selection without a user touch, and that first callback only flips
        // the flag, so it is not reported.
        if (spinner.isActivated()) {

            adapter.selectedCountryId = adapter.getItem(position).getId();
            adapter.notifyDataSetChanged();

            onCountrySelected(adapter.getItem(position).getId(), adapter.getItem(position).getName());

        } else {
            spinner.setActivated(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    public abstract void onCountrySelected(long id, String name);
}
