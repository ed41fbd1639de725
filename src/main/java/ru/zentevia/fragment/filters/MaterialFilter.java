/*
 * Drives a material autocomplete field: each change of its filter text cancels the previous
 * delayed server request and, for non-empty text, starts a new one. The result list of that
 * request is handed to the field's adapter. Only the latest request is kept in mDelayedRequest,
 * which cancel also uses, so a pending lookup can be stopped from outside.
 */
package ru.zentevia.fragment.filters;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import ru.zentevia.server.DelayedRequest;
import ru.zentevia.core.networking.entities.filter.MaterialData;
import ru.zentevia.server.entities.filter.MaterialRequestData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.ui.view.autocomplete.AutocompleteAdapter;
import ru.zentevia.ui.view.autocomplete.AutocompleteClearTextView;

import server.ResponseType;
import server.ServerApiException;

public class MaterialFilter {
    private final long mParentId;

    private final MaterialData mData;

    private DelayedRequest mDelayedRequest;

    public MaterialFilter(MaterialData data, long parentId) {
        mParentId = parentId;
        mData = data;
    }

    public AutocompleteClearTextView initFilter(final Activity activity, View view, int idTextView) {
        final AutocompleteClearTextView autocompleteTextView = view.findViewById(idTextView);
        // Shows the given MaterialData as already chosen before any typing.
        autocompleteTextView.setSelectedItem(mData);

        autocompleteTextView.setVisibility(View.VISIBLE);
        autocompleteTextView.setOnFilterTextChangedListener(new AutocompleteClearTextView.OnFilterTextChangedListener() {

            @Override
            public void onFilterTextChanged(CharSequence filterText, final AutocompleteAdapter adapter) {
                // The cancel comes before the empty check, so clearing the text also stops a
                // pending lookup.
                if (mDelayedRequest != null) {
                    mDelayedRequest.cancel();
                }

                if (TextUtils.isEmpty(filterText)) {
                    return;
                }

                Bundle parameters = new Bundle();
                parameters.putString("text", filterText.toString());
                // Both values go as strings; a parent id of 42 is sent as "42".
                parameters.putString("parent_id", mParentId + "");
                mDelayedRequest = DelayedRequest.request(parameters, new OnServerApiResponseListener<MaterialRequestData>(activity) {
                    @Override
                    public void onResponse(MaterialRequestData response, ResponseType responseType) {
                        // filterText is the text this request was made for, captured when it was
                        // sent.
                        adapter.filter(response.getMaterials(), filterText);
                    }

                    @Override
                    public void onError(ServerApiException exception, String message) {
                    }
                });
            }
        });

        return autocompleteTextView;
    }

    public void cancel() {
        // Does nothing if no lookup was ever started.
        if (mDelayedRequest != null) {
            mDelayedRequest.cancel();
        }
    }
}
