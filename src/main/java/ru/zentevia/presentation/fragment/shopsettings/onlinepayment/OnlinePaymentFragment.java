/*
 * Gives the host a fixed toolbar and navigation setup for this screen and inflates the screen's
 * layout. Every ToolbarHost method returns a constant or does nothing. The result is a titled,
 * scrollable, non-collapsed toolbar with search shown, the bottom navigation visible with no
 * button selected, and the filter and back button off.
 */
package ru.zentevia.presentation.fragment.shopsettings.onlinepayment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.databinding.FragmentOnlinePaymentBinding;

import unnamed.ToolbarHost;

public final class OnlinePaymentFragment
        extends Fragment
        implements ToolbarHost {

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String resolveTitle(Context context) {
        // The title is the same fixed string every time, and the supplied context is never read.
        return "Оплата онлайн";
    }

    @Override
    public boolean isSearchVisible() {
        return true;
    }

    @Override
    public LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    /**
     * Empty because the fragment changes no toolbar state that would need resetting.
     */
    @Override
    public void resetToolbar() {
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public boolean isFilterVisible() {
        return false;
    }

    @Override
    public BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        // Inflates through the view binding with the container passed as parent and returns its
        // root layout as the fragment's view; the binding object is not kept.
        return FragmentOnlinePaymentBinding.inflate(inflater, container).rootLayout;
    }

    /**
     * Returns Unit so callers that treat this as a Kotlin function get a value; the body has no
     * selection state to clear.
     */
    @Override
    public Unit clearSelection() {
        return Unit.INSTANCE;
    }
}
