package ru.zentevia.common.fragmentCallback;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;
import unnamed.ToolbarHost;

/**
 * A screen whose toolbar and bottom navigation take their answers from its NamedFragmentCallback ones (the shell,
 * FragmentLauncher and ToolbarHandler, takes every screen in the container as a ToolbarHost). Back leaves the screen
 * the usual way (true from isBackEnabled would hand it to resetToolbar).
 */
public interface NamedToolbarHost extends NamedFragmentCallback, ToolbarHost {
    @Override
    default String resolveTitle(Context context) {
        return getFragmentName(context);
    }

    @Override
    default String getSubtitle() {
        return "";
    }

    @Override
    default ToolbarContent getToolbarContent() {
        return getActionBarContent();
    }

    @Override
    default BottomNavButton getBottomNavButton() {
        return getBottomAppBarTab();
    }

    @NonNull
    @Override
    default LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    default boolean isBottomNavVisible() {
        return canShowBottomAppBar();
    }

    @Override
    default boolean isBackEnabled() {
        return false;
    }

    @Override
    default boolean isSearchVisible() {
        return false;
    }

    @Override
    default boolean isFilterVisible() {
        return false;
    }

    @Override
    default boolean isCollapsed() {
        return false;
    }

    @Override
    default boolean isScrollable() {
        return true;
    }

    @Override
    default void resetToolbar() {
    }

    @Override
    default Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override
    default void hideKeyboard() {
    }
}
