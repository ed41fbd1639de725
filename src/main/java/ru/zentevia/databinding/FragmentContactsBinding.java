/*
 * Holds the RelativeLayout root of a contacts layout and hands it out through ViewBinding.getRoot.
 * The root field is final and is set once in the private constructor.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentContactsBinding implements ViewBinding {
    public final RelativeLayout root;

    /**
     * Being private, the constructor can only be called from inside this class. root must be the
     * top view of the layout, because getRoot returns it unchanged and callers display what it
     * returns.
     */
    private FragmentContactsBinding(
        RelativeLayout root,
        TextView buttonText,
        RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefreshLayout,
        Guideline rightGuideline,
        Guideline leftGuideline,
        ImageView imageView,
        ConstraintLayout constraintLayout
    ) {
        this.root = root;
    }

    /**
     * Returned as View to satisfy ViewBinding. Callers that need the RelativeLayout type can
     * read root directly.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
