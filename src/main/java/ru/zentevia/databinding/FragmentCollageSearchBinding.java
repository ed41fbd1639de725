/*
 * Inflates a layout and looks up three required children in order: a NoConnectionHolder, a
 * SlidingTabLayout and a ViewPager. It returns a binding only when all three are found. The
 * constructor copies them into public final fields beside the FrameLayout root.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.zentevia.presentation.view.NoConnectionHolder;
import ru.zentevia.presentation.view.tabs.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentCollageSearchBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final NoConnectionHolder holderNoConnection;
    public final SlidingTabLayout pagerTabStripView;
    public final ViewPager collectionsViewPager;

    private FragmentCollageSearchBinding(FrameLayout rootView2, NoConnectionHolder holderNoConnection2, SlidingTabLayout pagerTabStripView2, ViewPager collectionsViewPager2) {
        this.rootView = rootView2;
        this.holderNoConnection = holderNoConnection2;
        this.pagerTabStripView = pagerTabStripView2;
        this.collectionsViewPager = collectionsViewPager2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * i tracks the ID being looked up. On the first null result, later lookups are skipped and the
     * error message names that view.
     */
    public static FragmentCollageSearchBinding inflate(LayoutInflater inflater, ViewGroup root) {
        View root2 = inflater.inflate(2131558582, root, false);
        int i = 2131363476;
        NoConnectionHolder holderNoConnection2 = (NoConnectionHolder) ViewBindings.findChildViewById(root2, 2131363476);
        if (holderNoConnection2 != null) {
            i = 2131364089;
            SlidingTabLayout pagerTabStripView2 = (SlidingTabLayout) ViewBindings.findChildViewById(root2, 2131364089);
            if (pagerTabStripView2 != null) {
                i = 2131364222;
                ViewPager collectionsViewPager = (ViewPager) ViewBindings.findChildViewById(root2, 2131364222);
                if (collectionsViewPager != null) {
                    // Casting root2 to FrameLayout throws ClassCastException if the inflated root
                    // has another class.
                    return new FragmentCollageSearchBinding((FrameLayout) root2, holderNoConnection2, pagerTabStripView2, collectionsViewPager);
                }
            }
        }
        // Example: with the tab strip absent, i is 2131364089 when the chain falls through, and
        // getResourceName turns it into the name used in the message.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(root2.getResources().getResourceName(i)));
        return null;
    }
}
