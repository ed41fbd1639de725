/*
 * Singleton with a private constructor and no members, reached only through INSTANCE.
 */
package ru.zentevia.core.utils.linkHandler;

public final class LinkBundleBuilder {
    public static final LinkBundleBuilder INSTANCE = new LinkBundleBuilder();

    private LinkBundleBuilder() {}
}
