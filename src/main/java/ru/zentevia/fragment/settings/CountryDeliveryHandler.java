/*
 * Connects the delivery-country spinner to CountryDeliveryAdapter and turns user selections into
 * onCountrySelected calls. updateDeliveryCountryList fills the adapter with an "all countries"
 * entry of id 0, followed by the server list. It then selects the country whose id matches the
 * checked id. The activated flag of the spinner separates its initial automatic selection from
 * real user choices.
 */
package ru.zentevia.fragment.settings;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import ru.zentevia.R;
import ru.zentevia.server.entities.settings.EntityCountries;
import ru.zentevia.server.entities.settings.EntityCountry;

abstract class CountryDeliveryHandler implements AdapterView.OnItemSelectedListener, CountryDeliveryHandlerCallback {
    
    private CountryDeliveryAdapter adapter;
    private Spinner countryDeliverySpinner;
    private View parent;
    private Activity owner;

    protected CountryDeliveryHandler(Activity activity, View parent) {
        this.parent = parent;
        owner = activity;
        init(activity);
    }

    private void init(Activity activity) {
        countryDeliverySpinner = (Spinner)parent.findViewById(R.id.delivery_country_spinner);
        adapter = new CountryDeliveryAdapter(activity);
        countryDeliverySpinner.setAdapter(adapter);
        countryDeliverySpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void updateDeliveryCountryList(EntityCountries data) {
        long checkedId = data.getCheckedId();
        adapter.updateCheckedId(checkedId);

        // This entry is added first, so it always sits at position 0 and carries id 0.
        EntityCountry allCountry = new EntityCountry();
        allCountry.setCountryId(0L);
        allCountry.setName(owner.getString(R.string.settings_all_countries_list_item));

        adapter.add(allCountry);
        adapter.addAll(data.getCountries());

        // Only server countries are scanned. When checkedId is 0, setSelection is never called and
        // the spinner keeps its position 0, the "all countries" entry. If several countries match,
        // the last one wins.
        for (EntityCountry country : data.getCountries()) {
            if (country.getCountryId() == checkedId) {
                countryDeliverySpinner.setSelection(adapter.getPosition(country));
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first callback after setup only sets the activated flag. Every later callback is
        // treated as a user choice: it moves the check mark and reports the country.
        if (countryDeliverySpinner.isActivated()) {
            adapter.updateCheckedId(adapter.getItem(position).getCountryId());
            // The refresh makes drop-down rows rebind, so the check icon moves to the new country.
            adapter.notifyDataSetChanged();

            onCountrySelected(adapter.getItem(position).getCountryId(), adapter.getItem(position).getName());
        } else {
            countryDeliverySpinner.setActivated(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //drop
    }

    abstract void onCountrySelected(long clickedCountryId, String clickedCountryTitle);
}
