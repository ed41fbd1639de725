/*
 * Takes a MainActivity at construction but keeps no state.
 */
package ru.zentevia.presentation.fragment.advertising.confirmPayment;

import ru.zentevia.MainActivity;

public final class Router {
    public Router(MainActivity mainActivity) {
    }
}
