/*
 * Recognises landing-page links under one fixed site prefix and opens the landing view for the id
 * that follows "/landing/".
 */
package ru.zentevia.core.seo.parsing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.zentevia.presentation.fragment.landing.view.LandingViewFragment;

import unnamed.LambdaDispatcher;
import unnamed.SearchSuggestionListener;

public final class LandingExternalLink implements SearchSuggestionListener {

    public String landingId;

    @Override
    public boolean validate(@NonNull String fullUrl) {
        // Dots in the prefix act as regex wildcards, and other site hosts do not match. The id is
        // the run of letters, digits and underscores after "/landing/", for example "spring_sale"
        // from ".../landing/spring_sale?x=1".
        final String regex = "https://www.craftshop-ru.example".concat("\\/landing\\/([\\w]+).*");
        final Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(fullUrl);
        // When there is no match, landingId is null, and that null is the failure signal.
        landingId = matcher.find() ? matcher.group(1) : null;
        return landingId != null;
    }


    @Override
    public void pick(@NonNull LambdaDispatcher callback) {
        final Bundle bundle = new Bundle();
        bundle.putString("landing_string_id", landingId);
        final Fragment fragment = new LandingViewFragment();
        fragment.setArguments(bundle);
        callback.invoke(fragment);
    }
}
