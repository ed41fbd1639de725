/*
 * Contract for drawer control: configuring it from a fragment, refreshing counters and warning
 * data, and opening, closing, locking and syncing its state.
 */
package ru.zentevia.drawer;

import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.EntityWarningData;

public interface DrawerHandlerCallback {

    void setDrawerParametersByCallback(NamedFragmentCallback callbackFragment);

    void updateCountersIfNeeded(EntityNew data);

    void updateWarningInfo(EntityWarningData warningData);

    boolean isOpened();

    void openDrawer();

    void close();

    void lockDrawer();

    void syncState();
}
