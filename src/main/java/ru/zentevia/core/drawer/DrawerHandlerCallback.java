/*
 * Operations a drawer host exposes: syncing, opening, closing, locking and querying its state,
 * configuring itself from a fragment's NamedFragmentCallback, and refreshing warning info and
 * counters from entity data.
 */
package ru.zentevia.core.drawer;

import ru.zentevia.common.fragmentCallback.NamedFragmentCallback;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.defaultEntity.EntityWarningData;

public interface DrawerHandlerCallback {

    void syncState();

    void openDrawer();

    void close();

    void lockDrawer();

    boolean isOpened();

    void setDrawerParametersByCallback(NamedFragmentCallback callback);

    void updateWarningInfo( EntityWarningData entityWarningData );

    void updateCountersIfNeeded( EntityNew entityNew );
}
