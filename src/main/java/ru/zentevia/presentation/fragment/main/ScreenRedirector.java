/*
 * Holds one constant: a Bundle key made of this class's fully qualified name and a fixed suffix.
 */
package ru.zentevia.presentation.fragment.main;

public class ScreenRedirector {

    /**
     * Example value:
     * "ru.zentevia.presentation.fragment.main.ScreenRedirector.BUNDLE_FOR_OPENING_WITH_FRAGMENT".
     */
    public final static String BUNDLE_KEY = ScreenRedirector.class.getName() + ".BUNDLE_FOR_OPENING_WITH_FRAGMENT";

}
