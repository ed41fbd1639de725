/*
 * Binds the currency spinner to CurrencyAdapter, fills it with server data and preselects the
 * currency marked current. User selections reach the abstract onItemSelected(int) as currency ids.
 * On the first load, as recorded by Settings, it also sends the current currency to the server
 * once.
 */
package ru.zentevia.fragment.settings;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.persisted.Settings;
import ru.zentevia.server.ZenteviaServiceKt;
import ru.zentevia.server.entities.currency.EntityCurrenciesExtra;

abstract class CurrencyHandler implements AdapterView.OnItemSelectedListener {
    private CurrencyAdapter adapter;
    private Spinner currencySpinner;
    private View parent;

    protected CurrencyHandler(Activity activity, View parent) {
        this.parent = parent;
        init(activity);
    }

    private void init(Activity activity) {
        currencySpinner = (Spinner)parent.findViewById(R.id.currency_spinner);
        adapter = new CurrencyAdapter(activity, currencySpinner);
        currencySpinner.setAdapter(adapter);
        currencySpinner.setOnItemSelectedListener(this);
    }

    protected void updateCurrencyList(Fragment fragment, List<? extends EntityCurrenciesExtra> data) {
        // The entries are appended to whatever the adapter already holds.
        adapter.addAll(data);
        for (EntityCurrenciesExtra currency : data) {
            if (currency.isCurrent()) {
                currencySpinner.setSelection(adapter.getPosition(currency));
                // The flag is set right after the request is subscribed, without waiting for its
                // result, so later loads skip the server update.
                if (Settings.isCurrenctyFirstLoading()) {
                    ZenteviaServiceKt.getLmService().updateCurrency(fragment, currency.getCurrencyId()).subscribe();
                    Settings.currencyFirstLoaded();
                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first callback after setup only sets the activated flag. Only later selections are
        // reported as currency ids.
        if (currencySpinner.isActivated()) {
            onItemSelected(((CurrencyAdapter) currencySpinner.getAdapter()).getItem(position).getCurrencyId());
        } else {
            currencySpinner.setActivated(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //drop
    }

    /**
     * Overload taking the chosen currency id, separate from the AdapterView listener method with
     * the same name.
     */
    abstract void onItemSelected(int currencyId);
}
