/*
 * Opens a shop profile, either by a numeric shop id or, for links containing "items", by the last
 * path segment. validate sets both fields, and pick prefers the items segment over the id.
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

public final class ShopExternalLink implements SearchSuggestionListener {

    public long shopId;
    public String itemsSegment;

    @Override
    public boolean validate(@NonNull String fullUrl) {
        try {
            try {
                // Only a numeric last segment sets shopId. A text or missing segment throws, and
                // that becomes 0. The path is checked, since the site's own host holds "shop" too.
                shopId = StringsKt.contains(Uri.parse(fullUrl).getPath(), "shop", false)
                        ? Long.parseLong(Objects.requireNonNull(Uri.parse(fullUrl).getLastPathSegment()))
                        : 0;
            } catch (Exception e) {
                shopId = 0;
            }
            // Unlike the id check, "items" is searched for in the whole link. For example
            // ".../shop/items/woodworks" gives "woodworks", while its shopId parse fails and
            // leaves 0.
            itemsSegment = StringsKt.contains(fullUrl, "items", false)
                    ? Uri.parse(fullUrl).getLastPathSegment()
                    : null;
            // Either value is enough. A link with "items" anywhere and a non-empty last segment
            // passes even without a shop id.
            return shopId > 0 || !TextUtils.isEmpty(itemsSegment);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void pick(@NonNull LambdaDispatcher callback) {
        final Bundle bundle;
        // The items segment is checked first. So ".../shop/items/42", which yields both shopId 42
        // and segment "42", sends only the string "42".
        if (!TextUtils.isEmpty(itemsSegment)) {
            bundle = new Bundle();
            bundle.putString("profile_master_url", itemsSegment);
        } else if (shopId > 0) {
            bundle = new Bundle();
            bundle.putLong("user_id", shopId);
        } else {
            bundle = new Bundle();
        }
        // Added on every branch. "master_shop_proxy" is true here but false in
        // ProfileExternalLink.
        bundle.putBoolean("master_shop_proxy", true);
        bundle.putBoolean("root_screen", true);
        callback.invoke(ProfileFragment.newInstance(bundle));
    }
}
