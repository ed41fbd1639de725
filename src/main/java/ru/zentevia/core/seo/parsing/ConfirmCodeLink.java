/*
 * Handles email confirmation links by pulling the code out of the query and opening the start
 * screen with it as the "code" argument.
 */
package ru.zentevia.core.seo.parsing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import ru.zentevia.presentation.fragment.newmain.CollageFragment;

import unnamed.LambdaDispatcher;
import unnamed.SearchSuggestionListener;

public final class ConfirmCodeLink implements SearchSuggestionListener {

    public String emailCode = "";

    @Override
    public boolean validate(@NonNull String fullUrl) {
        // Stores the whole link, not the code; the code is only extracted in pick.
        emailCode = fullUrl;
        return StringsKt.contains(emailCode, "?emailCode", false);
    }

    @Override
    public void pick(@NonNull LambdaDispatcher callback) {
        // The code must start right after "?" and be followed by "&". For "?emailCode=ab-12&x=1"
        // the code is "ab-12". A link ending right after the code, or a code with upper-case
        // letters, finds no match and passes an empty code.
        final String regex = "\\?emailCode=([-a-z0-9-]+)&";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(emailCode);

        final String code = matcher.find() ? matcher.group(1) : "";
        final Bundle bundle = new Bundle();
        bundle.putString("code", code);
        final Fragment fragment = new CollageFragment();
        fragment.setArguments(bundle);
        callback.invoke(fragment);
    }

}
