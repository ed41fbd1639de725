/*
 * Cicerone Router subclass that adds no behavior; its constructor only calls the parent.
 */
package ru.zentevia.navigation.navigators.router;

import com.github.terrakok.cicerone.Router;

public class CustomRouter extends Router {

    public CustomRouter() {
        super();
    }
}
