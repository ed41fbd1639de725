/*
 * Holds the main activity's view binding and keeps only the drawer-layout root that getRoot
 * returns. The class declares no inflate or bind method, so instances can only be created from
 * inside it through the private constructor.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav;
import ru.zentevia.core.bottomNav.drawerbehavior.AdvanceDrawerLayout;
import ru.zentevia.presentation.view.LoyaltySaleView;
import ru.zentevia.presentation.view.popup.BottomPopup;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    public final AdvanceDrawerLayout rootView;

    /**
     * Takes fifteen views, including the bottom navigation, the progress view, the popup and the
     * warning layout, but stores only rootView. The separate drawerLayout argument is not kept
     * either.
     */
    private ActivityMainBinding(
            AdvanceDrawerLayout rootView,
            BottomNav bottomNavButtons,
            View defaultLine,
            LinearLayout errorContainer,
            LmProgressView progressContainer,
            TextView textView,
            RelativeLayout defaultRelativeLayout,
            AdvanceDrawerLayout drawerLayout,
            FrameLayout framelayout,
            RelativeLayout mainContainer,

            LoyaltySaleView loyaltySaleInfo,
            BottomPopup advertInfo,
            LinearLayout mainFloatingButtons,
            View warningDivider,
            ConstraintLayout warningGuarant

    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
