package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the NavigationCallback type that MasterShopUiHandler holds: the members it calls.
 */
public interface NavigationCallback {
    void openFragment(Fragment fragment);

    void openChatWithUser(long userId);

    void loadNextPage();
}
