/*
 * Opens master search results using the last path segment of any link containing "mastersearch".
 */
package ru.zentevia.core.seo.parsing;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.text.StringsKt;

import ru.zentevia.presentation.fragment.masters.MastersAfterSearchFragment;

import unnamed.LambdaDispatcher;
import unnamed.SearchSuggestionListener;

public final class MasterSearchExternalLink implements SearchSuggestionListener {

    public String searchName;

    @Override
    public boolean validate(@NonNull String fullUrl) {
        final boolean result;
        try {
            // The segment comes back decoded, and the query is not part of the path. So
            // ".../mastersearch/wood%20carving?p=1" gives "wood carving".
            searchName = StringsKt.contains(fullUrl, "mastersearch", false)
                    ? Uri.parse(fullUrl).getLastPathSegment()
                    : null;
            // A null or empty segment means no match.
            result = !TextUtils.isEmpty(searchName);
        } catch (Exception e) {
            return false;
        }
        return result;
    }

    @Override
    public void pick(@NonNull LambdaDispatcher callback) {
        final Bundle bundle = new Bundle();
        bundle.putString("search_name", searchName);
        final Fragment fragment = MastersAfterSearchFragment.Companion.newInstance(bundle);
        callback.invoke(fragment);
    }
}
