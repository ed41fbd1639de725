/*
 * Opens a link from the landing screen. An empty link does nothing. A link to either of the two
 * listed sites is handed to MainActivity's onNewIntent as a view intent, and any other link starts
 * an activity for that intent.
 */
package ru.zentevia.presentation.fragment.landing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.zentevia.MainActivity;

public final class Router {

    public final Context context;

    public Router(Context context) {
        this.context = context;
    }

    public final void openLink(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        if (link.length() != 0) {
            // The intent is built before the branch, so both paths carry the same ACTION_VIEW
            // intent with the parsed link as its data.
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse(link));
            // Links to these hosts are passed to MainActivity instead of starting another activity
            if (StringsKt.contains(link, "https://www.craftmarket.example", false) || StringsKt.contains(link, "https://www.craftmarket-global.example", false)) {
                // For matching links the context must be a MainActivity; a null context passes the
                // cast and then fails the null check.
                MainActivity mainActivity = (MainActivity) context;
                Intrinsics.checkNotNull(mainActivity);
                mainActivity.onNewIntent(webIntent);
            } else if (context != null) {
                context.startActivity(webIntent);
            }
        }
    }
}
