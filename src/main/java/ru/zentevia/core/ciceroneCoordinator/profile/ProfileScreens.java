/*
 * An empty holder with a private constructor, so INSTANCE is its only instance.
 */
package ru.zentevia.core.ciceroneCoordinator.profile;

public final class ProfileScreens {

    public final static ProfileScreens INSTANCE = new ProfileScreens();

    private ProfileScreens() {}
}
