/*
 * Recognises item links by the number after "/item/" and opens that item's work page.
 */
package ru.zentevia.core.seo.parsing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

import unnamed.LambdaDispatcher;
import unnamed.SearchSuggestionListener;

public final class ItemExternalLink implements SearchSuggestionListener {

    public long itemId;

    @Override
    public boolean validate(@NonNull String fullUrl) {
        try {
            try {
                // At least one character must come before "/item/". For ".../item/4521?ref=x",
                // group 1 is "4521".
                final Pattern pattern = Pattern.compile(".+?\\/item\\/([0-9]+).*");
                final Matcher matcher = pattern.matcher(fullUrl);
                // No match gives "", which Long.parseLong rejects, so itemId becomes 0. An id too
                // large for a long ends the same way.
                final String strId = matcher.find() ? matcher.group(1) : "";
                itemId = Long.parseLong(strId != null ? strId : "");
            } catch (Exception e) {
                itemId = 0;
            }
            // 0 marks "no item", so a link to item 0 is not accepted.
            return itemId != 0 ;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void pick(@NonNull LambdaDispatcher callback) {
        final IndexingInfo parcel = new IndexingInfo();
        parcel.setItemId(itemId);

        final Bundle bundle = new Bundle();
        // The bundle passed here is empty, and the id travels only inside IndexingInfo.
        final Fragment fragment = WorkPageFragment.Companion.newInstance(parcel, bundle);
        callback.invoke(fragment);
    }
}
