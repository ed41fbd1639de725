/*
 * Runs the server city search for a typed string and hands the result to a listener. A new search
 * disposes the one still running, so at most one subscription is held in mFindCitiesByInputCall.
 * An empty result is replaced by a single stub city with id "0" and the not-found label, flagged
 * as not found. Failed or empty responses reach no listener.
 */
package ru.zentevia.fragment.registration;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.ZenteviaService;
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCity;

public class CityAutoSuggestHandler {

    private Fragment fragment;
    private CityAutoSuggestHandlerListener listener;

    /**
     * Shared by both search methods, so starting either one cancels a request started by the
     * other.
     */
    private Disposable mFindCitiesByInputCall;

    public interface CityAutoSuggestHandlerListener {
        void onResponse(String finalInput, List<EntityAutoCompleteCity> cities, boolean isNotFound);
    }

    public CityAutoSuggestHandler(Fragment fragment, CityAutoSuggestHandlerListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * Each call disposes the previous subscription before storing the new one, so cancel()
     * stops the only pending request.
     */
    public void findCitiesById(String input) {
        cancel();
        Bundle bundle = new Bundle();
        bundle.putString("city", input);
        mFindCitiesByInputCall = ZenteviaService.INSTANCE
                .getInstance()
                .findCityByName(fragment, input, null)
                .subscribe(response -> {
                    // An unsuccessful or empty response is dropped silently, so the caller keeps
                    // its previous suggestions.
                    if (response.withSuccess() && response.getResponse() != null) {
                        List<EntityAutoCompleteCity> cities = response.getResponse().getEntityAutoCompleteCities().getAutoCompleteCities();
                        if (cities.isEmpty()) {
                            // The stub lets the dropdown show one not-found row; its id "0" is
                            // what callers treat as no valid city.
                            listener.onResponse(input, Collections.singletonList(createStubCity()), true);
                        } else {
                            listener.onResponse(input, cities, false);
                        }
                    }
                });
    }

    /**
     * Same request and callback handling as findCitiesById.
     */
    public void findCitiesByName(String input) {
        cancel();
        Bundle bundle = new Bundle();
        bundle.putString("city", input);
        mFindCitiesByInputCall = ZenteviaService.INSTANCE
                .getInstance()
                .findCityByName(fragment, input, null)
                .subscribe(response -> {
                    if (response.withSuccess() && response.getResponse() != null) {
                        List<EntityAutoCompleteCity> cities = response.getResponse().getEntityAutoCompleteCities().getAutoCompleteCities();
                        if (cities.isEmpty()) {
                            listener.onResponse(input, Collections.singletonList(createStubCity()), true);
                        } else {
                            listener.onResponse(input, cities, false);
                        }
                    }
                });
    }

    private EntityAutoCompleteCity createStubCity() {
        return new EntityAutoCompleteCity("0", fragment.getString(R.string.city_not_found));
    }

    /**
     * Safe to call before any search or twice in a row: a null or already disposed subscription is
     * skipped.
     */
    public void cancel() {
        if (mFindCitiesByInputCall != null && !mFindCitiesByInputCall.isDisposed()) {
            mFindCitiesByInputCall.dispose();
        }
    }

}
