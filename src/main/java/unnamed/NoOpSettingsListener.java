/*
 * Adds no members to RecomposerFactoryHolder, so an instance carries only that interface's own
 * behavior.
 */
package unnamed;

public final class NoOpSettingsListener implements RecomposerFactoryHolder {}
