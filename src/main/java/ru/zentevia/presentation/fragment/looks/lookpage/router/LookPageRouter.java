/*
 * Implements the look page router contract. Its constructor asks Koin for a lazy CommonCoordinator
 * and keeps no reference to it.
 */
package ru.zentevia.presentation.fragment.looks.lookpage.router;

import org.koin.java.KoinJavaComponent;

import unnamed.CommonCoordinator;
import unnamed.LookPageRouterContract;

public final class LookPageRouter implements LookPageRouterContract {

    public LookPageRouter() {
        KoinJavaComponent.inject(CommonCoordinator.class);
    }
}
