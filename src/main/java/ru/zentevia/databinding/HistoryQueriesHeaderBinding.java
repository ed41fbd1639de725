/*
 * Binds a view that is already inflated. It looks up two required text views under a
 * RelativeLayout root and builds the binding when both exist. Otherwise it passes a message naming
 * the first missing id to ViewAnimationHelpers.throwNullPointer.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class HistoryQueriesHeaderBinding implements ViewBinding {
    public static HistoryQueriesHeaderBinding bind(View view) {
        int id;
        // The same root fills both rootLayout and contentLayout. The cast throws
        // ClassCastException if the view is not a RelativeLayout.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        TextView textView1 = (TextView) ViewBindings.findChildViewById(view, 2131364416);
        if (textView1 != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364438);
            if (textView != null)
                return new HistoryQueriesHeaderBinding(relativeLayout, relativeLayout, textView1, textView);
            // This line is reached only when the first lookup succeeded and the second failed. If
            // both views are missing, the second is never looked up and 2131364416 is reported.
            id = 2131364438;
        } else {
            id = 2131364416;
        }
        String str = view.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(str));
        // This line is reached only if the helper call above returns instead of throwing.
        return null;
    }

    public final RelativeLayout contentLayout;

    public final TextView historyTitle;

    public final RelativeLayout rootLayout;

    private HistoryQueriesHeaderBinding(RelativeLayout rootLayout, RelativeLayout contentLayout, TextView historyTitle, TextView textView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.historyTitle = historyTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
