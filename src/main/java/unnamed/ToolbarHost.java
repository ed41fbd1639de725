/*
 * Contract a screen implements to tell its host how to set up the toolbar, title, subtitle, bottom
 * navigation, search and filter. It also carries commands to reset the toolbar, hide the keyboard
 * and clear a selection.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;

public interface ToolbarHost {
    Unit clearSelection();

    BottomNavButton getBottomNavButton();

    LastSelectedSearchTab getLastSearchTab();

    String getSubtitle();

    ToolbarContent getToolbarContent();

    void hideKeyboard();

    boolean isBackEnabled();

    boolean isBottomNavVisible();

    boolean isCollapsed();

    boolean isFilterVisible();

    boolean isScrollable();

    boolean isSearchVisible();

    String resolveTitle(Context context);

    void resetToolbar();
}
