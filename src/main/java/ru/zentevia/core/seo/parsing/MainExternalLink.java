/*
 * Sends the bare site roots, and links that point at "main", to the start screen.
 */
package ru.zentevia.core.seo.parsing;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.text.StringsKt;

import ru.zentevia.presentation.fragment.newmain.CollageFragment;

import unnamed.LambdaDispatcher;
import unnamed.SearchSuggestionListener;

public final class MainExternalLink implements SearchSuggestionListener {

    @Override
    public boolean validate(@NonNull String fullUrl) {
        final Uri uri = Uri.parse(fullUrl);
        // "main" must be the host or a whole path segment, so a path such as "/domain/" passes the
        // substring test but fails here. The four exact strings cover both site roots with and
        // without a trailing slash; a root followed by a query matches none of them.
        return (StringsKt.contains(fullUrl, "main", false)
                && ("main".equals(uri.getHost()) || uri.getPathSegments().contains("main")))
                || fullUrl.equals("https://www.craftshop-ru.example/")
                || fullUrl.equals("https://www.craftshop-com.example/")
                || fullUrl.equals("https://www.craftshop-ru.example")
                || fullUrl.equals("https://www.craftshop-com.example");
    }

    @Override
    public void pick(@NonNull LambdaDispatcher callback) {
        // No arguments are set, unlike the start screen opened by ConfirmCodeLink.
        final Fragment fragment = new CollageFragment();
        callback.invoke(fragment);
    }
}
