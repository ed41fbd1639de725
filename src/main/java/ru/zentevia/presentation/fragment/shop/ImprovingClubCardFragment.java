/*
 * Shows the improving-club-card layout with a view-plan button and answers every ToolbarHost query
 * with a fixed value. The toolbar shows only a resource title with an empty subtitle. Search is
 * visible, back and filter are off, and the bottom navigation stays visible with the NONE button.
 * The screen is scrollable and never collapsed.
 */
package ru.zentevia.presentation.fragment.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;

import unnamed.ActionClickListener;
import unnamed.ToolbarHost;

public class ImprovingClubCardFragment extends Fragment implements ToolbarHost {
    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public boolean isSearchVisible() {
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
    public String resolveTitle(Context context) {
        return context.getString(R.string.shop_improving_club_card_fragment_title);
    }

    /**
     * Reports WORKS as the last search tab every time, with no stored state behind it.
     */
    @Override
    public LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    /**
     * Nothing to reset, as this screen keeps no toolbar state of its own.
     */
    @Override
    public void resetToolbar() {

    }

    @Override
    public boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.improving_club_card_fragment_layout, container, false);
        Button viewPlanBtn = rootView.findViewById(R.id.view_plan_btn);
        // The button's click goes to an ActionClickListener built with this fragment and the code
        // 28.
        viewPlanBtn.setOnClickListener(new ActionClickListener(this, 28));
        return rootView;
    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override
    public void hideKeyboard() {

    }
}
