/*
 * Describes how a screen presents itself to its host: it must supply display and analytics names
 * from a Context. Defaults can be overridden: a title toolbar without shadow, a bottom bar on the
 * profile tab, keyboard hiding, empty resume and back hooks, no unfinished actions, and not a root
 * screen.
 */
package ru.zentevia.fragment.main;

import android.content.Context;

import ru.zentevia.drawer.ToolbarContent;
import ru.zentevia.nav.BottomNavButton;

public interface NamedFragmentCallback {
    String getFragmentName(Context context);

    String getAnalyticFragmentName(Context context);

    default ToolbarContent getActionBarContent() {
        return ToolbarContent.TITLE;
    }

    default boolean canShowToolbarShadow() {
        return false;
    }

    default boolean canShowBottomAppBar() {
        return true;
    }

    default BottomNavButton getBottomAppBarTab() {
        return BottomNavButton.PROFILE;
    }

    default boolean needHideKeyboard() {
        return true;
    }

    default void onResumeFragment() {
    }

    default void notifyBackPressed() {
    }

    default boolean hasNotEndedActions() {
        return false;
    }

    default boolean isRootScreen() {
        return false;
    }
}
