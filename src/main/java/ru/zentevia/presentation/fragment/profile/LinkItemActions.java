/*
 * Actions offered for a profile link, each pairing a numeric code with the string resource of its
 * result message.
 */
package ru.zentevia.presentation.fragment.profile;

import java.util.HashMap;

import ru.zentevia.R;

public enum LinkItemActions {
    COPY(0, R.string.link_copied_to_clipboard),
    OPEN_TO_BROWSER(1, R.string.open_link_successfully);

    public static final HashMap codeLookup;
    public static final Integer[] titleResIds;
    public final int code;
    public final int titleRes;

    static {
        // The static block fills codeLookup from code to constant, so 1 maps to OPEN_TO_BROWSER,
        // and fills titleResIds in declaration order, so titleResIds[0] is COPY's string. A
        // repeated code would overwrite the earlier map entry.
        int i = 0;
        codeLookup = new HashMap(values().length);
        titleResIds = new Integer[values().length];
        while (i < values().length) {
            LinkItemActions linkItemActions = values()[i];
            codeLookup.put(Integer.valueOf(linkItemActions.code), linkItemActions);
            titleResIds[i] = Integer.valueOf(linkItemActions.titleRes);
            i++;
        }
    }

    LinkItemActions(int code, int titleRes) {
        this.code = code;
        this.titleRes = titleRes;
    }
}
