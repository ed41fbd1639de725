/*
 * Wires an autocomplete city field to server suggestions, starting from a preselected city. Each
 * text change cancels the pending request. For non-empty text it then starts a new DelayedRequest,
 * whose response is filtered into the field's adapter together with the text that started it.
 */
package ru.zentevia.fragment.filters;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import ru.zentevia.server.DelayedRequest;
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity;
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCityData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.ui.view.autocomplete.AutocompleteClearTextView;

import server.ResponseType;
import server.ServerApiException;

public class CityFilter {

    private final EntityAutoCompleteCity mData;
    /**
     * Holds the most recent request so the next text change or cancel can stop it.
     */
    private DelayedRequest mDelayedRequest;

    public CityFilter(EntityAutoCompleteCity data) {

        mData = data;
    }

    public AutocompleteClearTextView initFilter(Activity owner, View parent, int resId) {

        AutocompleteClearTextView city = parent.findViewById(resId);
        city.setVisibility(View.VISIBLE);
        city.setSelectedItem(mData);
        city.setOnFilterTextChangedListener((sequence, adapter) -> {
            if (mDelayedRequest != null) {
                mDelayedRequest.cancel();
            }

            // Empty text only cancels the previous request; no new one is sent.
            if (TextUtils.isEmpty(sequence))
                return;

            Bundle args = new Bundle();
            args.putString("city", sequence.toString());
            mDelayedRequest = DelayedRequest.request(args, new OnServerApiResponseListener<EntityAutoCompleteCityData>(owner) {
                @Override
                public void onResponse(EntityAutoCompleteCityData data, ResponseType type) {

                    // The sequence captured when this request started is passed along with the
                    // results.
                    adapter.filter(data.getEntityAutoCompleteCities().getAutoCompleteCities(), sequence);
                }

                @Override
                public void onError(ServerApiException exception, String error) {

                }
            });
        });
        return city;
    }

    /**
     * Does nothing when no request was ever started.
     */
    public void cancel() {
        if (mDelayedRequest != null) {

            mDelayedRequest.cancel();
        }
    }
}
