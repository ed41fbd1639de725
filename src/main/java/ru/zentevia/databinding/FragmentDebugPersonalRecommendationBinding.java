/*
 * Binds an already inflated view whose top element is a LinearLayout, looking up four required
 * children in a fixed order and storing them in final fields. bind stops as soon as one lookup
 * returns null and reports the resource name of that child's id. Otherwise it returns a binding
 * whose getRoot is the passed view itself.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class FragmentDebugPersonalRecommendationBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView text1;
    public final RecyclerView recyclerView;
    public final EditText editText;

    private FragmentDebugPersonalRecommendationBinding(
        LinearLayout root,
        TextView title,
        TextView text1,
        RecyclerView recyclerView,
        EditText editText
    ) {
        this.root = root;
        this.title = title;
        this.text1 = text1;
        this.recyclerView = recyclerView;
        this.editText = editText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * view must be the layout's top LinearLayout: children are searched beneath it, and the final
     * cast throws ClassCastException for any other type. i holds the id of the lookup in progress,
     * so when the chain breaks it names the first missing view.
     */
    public static FragmentDebugPersonalRecommendationBinding bind(View view) {
        int i = 2131363163;
        // ViewBindings.findChildViewById returns null when no child carries the id. That null
        // skips the nested blocks and drops control to the error report below.
        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363163);
        if (title != null) {
            i = 2131363325;
            TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131363325);
            if (text1 != null) {
                i = 2131363826;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363826);
                if (recyclerView != null) {
                    i = 2131364676;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131364676);
                    if (editText != null) {
                        // The LinearLayout cast runs only after all four children are found. The
                        // arguments are positional and two of them are TextViews, so swapping
                        // title and text1 here would bind the wrong label without any error.
                        return new FragmentDebugPersonalRecommendationBinding((LinearLayout) view, title, text1, recyclerView, editText);
                    }
                }
            }
        }
        // Example: if title and text1 are found but the RecyclerView is not, i is still
        // 2131363826, and getResourceName turns it into the text appended to the message.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if the call above returns; callers then receive null rather than a binding.
        return null;
    }
}
