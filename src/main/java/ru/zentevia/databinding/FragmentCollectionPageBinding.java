/*
 * Inflates a layout whose root is a RelativeLayout and gathers five required children: three
 * included sub-layouts, each wrapped in its own binding, plus a title TextView and a RecyclerView.
 * inflate checks them in that order and builds the binding only when all five are present. The
 * constructor stores them under short field names.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentCollectionPageBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * footer, noConnection and progressPanel are nested bindings made by bind calls on child views
     * found in inflate, not views themselves.
     */
    public final TopicFloatingFooterBinding footer;
    public final LayoutNoConnectionBinding noConnection;
    public final ProgressPanelLayoutBinding progressPanel;
    public final TextView title;
    public final RecyclerView recyclerView;

    private FragmentCollectionPageBinding(RelativeLayout rootView2, TopicFloatingFooterBinding collectionActionsFooter2, LayoutNoConnectionBinding collectionPageNoConnectionLayout2, ProgressPanelLayoutBinding collectionPageProgressViewLayout2, TextView collectionPageTitleView2, RecyclerView collectionRecyclerView2) {
        this.rootView = rootView2;
        this.footer = collectionActionsFooter2;
        this.noConnection = collectionPageNoConnectionLayout2;
        this.progressPanel = collectionPageProgressViewLayout2;
        this.title = collectionPageTitleView2;
        this.recyclerView = collectionRecyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The ViewGroup only supplies layout parameters; the inflated tree comes back unattached, so
     * adding it to a parent is left to the caller.
     */
    public static FragmentCollectionPageBinding inflate(LayoutInflater inflater, ViewGroup root) {
        View root2 = inflater.inflate(2131558583, root, false);
        int i = 2131362938;
        View collectionActionsFooter2 = ViewBindings.findChildViewById(root2, 2131362938);
        if (collectionActionsFooter2 != null) {
            // Each included view is bound right after it is found. bind, bind2 and bind3 become
            // footer, noConnection and progressPanel in the constructor call.
            TopicFloatingFooterBinding bind = TopicFloatingFooterBinding.bind(collectionActionsFooter2);
            i = 2131363475;
            View collectionPageNoConnectionLayout2 = ViewBindings.findChildViewById(root2, 2131363475);
            if (collectionPageNoConnectionLayout2 != null) {
                LayoutNoConnectionBinding bind2 = LayoutNoConnectionBinding.bind(collectionPageNoConnectionLayout2);
                i = 2131363726;
                View collectionPageProgressViewLayout2 = ViewBindings.findChildViewById(root2, 2131363726);
                if (collectionPageProgressViewLayout2 != null) {
                    ProgressPanelLayoutBinding bind3 = ProgressPanelLayoutBinding.bind(collectionPageProgressViewLayout2);
                    i = 2131364720;
                    TextView collectionPageTitleView2 = (TextView) ViewBindings.findChildViewById(root2, 2131364720);
                    if (collectionPageTitleView2 != null) {
                        i = 2131364721;
                        RecyclerView collectionRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(root2, 2131364721);
                        if (collectionRecyclerView2 != null) {
                            // A ClassCastException follows if the inflated root is not a
                            // RelativeLayout.
                            return new FragmentCollectionPageBinding((RelativeLayout) root2, bind, bind2, bind3, collectionPageTitleView2, collectionRecyclerView2);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with i holding the missing ID. Example: with the
        // title absent, i is 2131364720, and the three nested bindings already made are dropped.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(root2.getResources().getResourceName(i)));
        return null;
    }
}
