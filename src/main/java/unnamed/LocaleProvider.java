/*
 * Supplies the current Compose LocaleList and resolves a locale tag to a Java Locale.
 */
package unnamed;

import androidx.compose.ui.text.intl.LocaleList;

import java.util.Locale;

public interface LocaleProvider {
    LocaleList getLocaleList();

    Locale localeForTag(String localeTag);
}
