/*
 * Routes from the looks list to a single look's page, using NavigationEvent to show it.
 */
package ru.zentevia.presentation.fragment.looks.lookslist.router;

import android.os.Bundle;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookPageFragment;
import ru.zentevia.presentation.fragment.looks.lookslist.LooksListContract;

/**
 * Opens the tapped look's page, which reads its "title" and "look_id" arguments.
 */
public final class LooksListRouter implements LooksListContract.Router {

    @Override
    public final void openLookPage(LooksListContract.Router.LookItem lookItem) {
        Bundle bundle = new Bundle();
        bundle.putString("title", lookItem.getTitle());
        // The id is stored as a long, so the page must read it with the long getter under the same
        // key.
        bundle.putLong("look_id", lookItem.getId());
        LookPageFragment fragment = new LookPageFragment();
        fragment.setArguments(bundle);
        // The fragment is configured only through its arguments bundle, so the platform can
        // restore those arguments if it recreates the fragment.
        NavigationEvent.openFragmentForce(fragment);
    }
}
