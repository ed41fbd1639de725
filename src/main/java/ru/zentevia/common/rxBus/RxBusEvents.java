/*
 * Declares no members, and its static block just makes one private instance when the class loads.
 */
package ru.zentevia.common.rxBus;

/**
 * Ивенты для RxBus
 *
 */
public final class RxBusEvents {

    static {
        new RxBusEvents();
    }

    private RxBusEvents() {

    }
}
