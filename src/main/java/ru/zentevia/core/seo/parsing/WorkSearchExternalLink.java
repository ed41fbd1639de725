/*
 * Opens work search results using the last path segment of any link containing "worksearch".
 */
package ru.zentevia.core.seo.parsing;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.text.StringsKt;

import ru.zentevia.presentation.fragment.filters.entities.RubricParams;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment;

import unnamed.LambdaDispatcher;
import unnamed.SearchSuggestionListener;

public final class WorkSearchExternalLink implements SearchSuggestionListener {

    public String searchQuery;

    @Override
    public boolean validate(@NonNull String fullUrl) {
        final boolean result;
        try {
            // The substring may appear anywhere, even in the query, but only the decoded last path
            // segment is used. For example ".../worksearch/vase?page=2" gives "vase".
            searchQuery = StringsKt.contains(fullUrl, "worksearch", false)
                    ? Uri.parse(fullUrl).getLastPathSegment()
                    : null;
            result = !TextUtils.isEmpty(searchQuery);
        } catch (Exception e) {
            return false;
        }
        return result;
    }

    @Override
    public void pick(@NonNull LambdaDispatcher callback) {
        final Bundle bundle = new Bundle();
        final RubricParams rubricParams = new RubricParams();
        // The query travels inside RubricParams.additionalParams, not under its own bundle key as
        // in the master search parser.
        rubricParams.additionalParams.setSearchName(searchQuery);
        bundle.putSerializable("rubric_params", rubricParams);
        final Fragment fragment = new WorksAfterSearchFragment();
        fragment.setArguments(bundle);
        callback.invoke(fragment);
    }
}
