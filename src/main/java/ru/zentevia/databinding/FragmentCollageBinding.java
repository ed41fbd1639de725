/*
 * Inflates a layout and checks that four required children exist: a ButtonScrollUp, an included
 * progress panel, a RecyclerView and a SwipeRefreshLayout. inflate looks them up in that order and
 * builds the binding only when all are found. The constructor copies them into public final fields
 * under shorter names.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.ButtonScrollUp;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentCollageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ButtonScrollUp scrollUpButton;
    /**
     * A nested binding rather than a View; inflate passes the found child to
     * ProgressPanelLayoutBinding.bind and stores the result here.
     */
    public final ProgressPanelLayoutBinding progressPanel;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentCollageBinding(LinearLayout rootView2, ButtonScrollUp collectionUpButton2, ProgressPanelLayoutBinding collectionsProgressPanelView2, RecyclerView collectionsRecyclerView2, SwipeRefreshLayout collectionsSwipeRefreshLayout2) {
        this.rootView = rootView2;
        this.scrollUpButton = collectionUpButton2;
        this.progressPanel = collectionsProgressPanelView2;
        this.recyclerView = collectionsRecyclerView2;
        this.swipeRefreshLayout = collectionsSwipeRefreshLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The new tree is returned unattached, with the ViewGroup used only for layout parameters. i
     * is set to each ID before its lookup, so after a null result it names the first missing view.
     */
    public static FragmentCollageBinding inflate(LayoutInflater inflater, ViewGroup root) {
        View root2 = inflater.inflate(2131558581, root, false);
        int i = 2131362194;
        ButtonScrollUp collectionUpButton2 = (ButtonScrollUp) ViewBindings.findChildViewById(root2, 2131362194);
        if (collectionUpButton2 != null) {
            i = 2131363717;
            View collectionsProgressPanelView2 = ViewBindings.findChildViewById(root2, 2131363717);
            if (collectionsProgressPanelView2 != null) {
                // bind runs as soon as the panel is found, before the remaining lookups; if a
                // later view is missing, this binding is discarded.
                ProgressPanelLayoutBinding bind = ProgressPanelLayoutBinding.bind(collectionsProgressPanelView2);
                i = 2131363830;
                RecyclerView collectionsRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(root2, 2131363830);
                if (collectionsRecyclerView2 != null) {
                    i = 2131363835;
                    SwipeRefreshLayout collectionsSwipeRefreshLayout2 = (SwipeRefreshLayout) ViewBindings.findChildViewById(root2, 2131363835);
                    if (collectionsSwipeRefreshLayout2 != null) {
                        // The cast to LinearLayout throws ClassCastException if the inflated root
                        // has another class.
                        return new FragmentCollageBinding((LinearLayout) root2, collectionUpButton2, bind, collectionsRecyclerView2, collectionsSwipeRefreshLayout2);
                    }
                }
            }
        }
        // Reached only after a failed lookup. Example: with the RecyclerView absent, i is
        // 2131363830 and the message carries that ID's resource name. If the call returns, inflate
        // returns null.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(root2.getResources().getResourceName(i)));
        return null;
    }
}
