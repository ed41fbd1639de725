/*
 * Splits locales into "ru_RU" (Ru) and everything else (Com), null included in the argument forms;
 * the no-argument forms read the stored locale.
 */
package ru.zentevia.utils;

import ru.zentevia.core.persisted.SettingsPersisted;

public class EcosystemUtils {

    public static final String ruRU = "ru_RU";

    public static boolean isRu() {
        return SettingsPersisted.getLocale().equals(ruRU);
    }

    public static boolean isCom() {
        return !isRu();
    }

    public static boolean isRu(String locale) {
        return ruRU.equals(locale);
    }

    public static boolean isCom(String locale) {
        return !isRu(locale);
    }
}
