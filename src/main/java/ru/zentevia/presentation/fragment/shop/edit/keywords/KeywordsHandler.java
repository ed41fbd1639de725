/*
 * Requests autocomplete suggestions from the server for a typed query and hands them to a
 * KeywordsAppenderListener. Each proceedRequest disposes the previous request, so at most one is
 * held at a time. The owner calls cancel to drop the last one when the screen goes away.
 */
package ru.zentevia.presentation.fragment.shop.edit.keywords;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import java.util.List;

import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;
import ru.zentevia.core.networking.LmServiceApi;
import ru.zentevia.core.networking.entities.keywords.EntityKeywordSuggest;

public class KeywordsHandler {

    private final Fragment fragment;
    private final Bundle arguments;
    private final KeywordsHandler.KeywordsAppenderListener listener;
    private Disposable mRequest;

    public KeywordsHandler(Fragment fragment, Bundle arguments, KeywordsHandler.KeywordsAppenderListener listener) {
        this.fragment = fragment;
        this.arguments = arguments;
        this.listener = listener;
    }

    public void proceedRequest(String query) {

        Bundle requestBundle = new Bundle();
        // The query is sent under "text", and "type" is 3 for tags and 2 for any other type.
        requestBundle.putString("text", query);

        if (arguments.getSerializable(KeywordHandlerKt.KEYWORDS_TYPE) == FieldOpeningHandler.Keywords.TAGS){
            requestBundle.putInt("type", 3);
        }else {
            requestBundle.putInt("type", 2);
        }

        // Any earlier request is disposed first, so only the latest one is kept.
        cancel();
        mRequest = new LmServiceApi().getAutocompleteKeywordsSuggest(requestBundle, (successResponse, s) -> {

            // An empty keyword list is reported separately, so the caller can close its dropdown
            // instead of showing nothing.
            if (successResponse.getData().getKeywords().isEmpty()) {
                listener.onResultNotFound();
            } else {
                listener.onDataReceived(successResponse.getData().getKeywords());

            }
            // The callbacks return null as their result value. Errors are ignored, so the
            // suggestions already shown stay in place.
            return null;
        }, (serverApiException, s) -> null);
    }

    public void cancel() {

        if (mRequest != null) mRequest.dispose();
    }

    public interface KeywordsAppenderListener {

        void onDataReceived(List<EntityKeywordSuggest> keywords);

        void onResultNotFound();

    }
}
