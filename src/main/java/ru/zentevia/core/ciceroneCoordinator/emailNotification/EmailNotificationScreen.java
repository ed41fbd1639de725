/*
 * An empty holder whose single instance is INSTANCE, because the constructor is private.
 */
package ru.zentevia.core.ciceroneCoordinator.emailNotification;

public final class EmailNotificationScreen {

    public final static EmailNotificationScreen INSTANCE = new EmailNotificationScreen();

    private EmailNotificationScreen() {}

}
