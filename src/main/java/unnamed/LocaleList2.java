/*
 * Accessors for a list of locales: indexed get, first entry, size, emptiness and language tag.
 */
package unnamed;

import java.util.Locale;

public interface LocaleList2 {
    Object getFirst();

    Locale get(int i);

    boolean isEmpty();

    int size();

    String toLanguageTag();
}
