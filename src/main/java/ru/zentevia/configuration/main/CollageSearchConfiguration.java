/*
 * Returns a new MastersSearchFragment on every call, with no branch on ecosystem.
 */
package ru.zentevia.configuration.main;

import ru.zentevia.presentation.fragment.collage.search.MastersSearchFragment;

public class CollageSearchConfiguration {
    public static MastersSearchFragment newMasterSearchInstance(){
        return new MastersSearchFragment();
    }
}
