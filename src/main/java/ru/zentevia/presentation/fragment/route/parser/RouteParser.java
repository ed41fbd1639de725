/*
 * Holds the Router it is given; RoutePresenter builds it around a RouteRouter.
 */
package ru.zentevia.presentation.fragment.route.parser;

import unnamed.Router;

public final class RouteParser {

    public final Router navigator;

    public RouteParser(Router navigator) {
        this.navigator = navigator;
    }

}
