/*
 * Opens a profile from links containing "profile", either by a numeric user id or by the raw last
 * path segment.
 */
package ru.zentevia.core.seo.parsing;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;

import kotlin.text.StringsKt;

import ru.zentevia.presentation.fragment.profile.ProfileFragment;

import unnamed.LambdaDispatcher;
import unnamed.SearchSuggestionListener;

public final class ProfileExternalLink implements SearchSuggestionListener {

    public long userId;
    public String masterUrl;

    @Override
    public boolean validate(@NonNull String fullUrl) {
        if (!StringsKt.contains(fullUrl, "profile", false)) {
            return false;
        }
        // For example "1234" from ".../profile/1234", or "woodshop" from ".../profile/woodshop".
        final String linkId = Uri.parse(fullUrl).getLastPathSegment();
        try {
            // A missing or non-numeric segment throws here, leaving userId at 0.
            userId = Long.parseLong(Objects.requireNonNull(linkId));
        } catch (Exception exception) {
            userId = 0;
        }
        masterUrl = linkId;
        // masterUrl is set even for numeric segments, and a positive userId implies a non-empty
        // segment. So this is true exactly when the last segment is non-empty.
        return !TextUtils.isEmpty(masterUrl) || userId > 0;
    }

    @Override
    public void pick(@NonNull LambdaDispatcher callback) {
        // Numeric ids take priority. A segment like "-5" parses but is not positive, so it is sent
        // as a master url string instead.
        if (userId > 0) {
            final Bundle bundle = new Bundle();
            bundle.putLong("user_id", userId);
            bundle.putBoolean("master_shop_proxy", false);
            bundle.putBoolean("root_screen", true);
            callback.invoke(ProfileFragment.newInstance(bundle));
        } else {
            final Bundle bundle = new Bundle();
            bundle.putString("profile_master_url", masterUrl);
            bundle.putBoolean("master_shop_proxy", false);
            bundle.putBoolean("root_screen", true);
            callback.invoke(ProfileFragment.newInstance(bundle));
        }
    }
}
