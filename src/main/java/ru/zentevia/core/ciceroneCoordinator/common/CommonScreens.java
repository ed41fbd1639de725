package ru.zentevia.core.ciceroneCoordinator.common;

/**
 * Holds no members; INSTANCE is its only instance because the constructor is private.
 */
public final class CommonScreens {

    public final static CommonScreens INSTANCE = new CommonScreens();

    private CommonScreens() {}
}
