/*
 * Maps a sex code to a string resource: "m" and "w" get their own text, and any other key, null
 * included, gets the generic fallback.
 */
package ru.zentevia.utils.lastseen;

import java.util.HashMap;
import java.util.Map;

import ru.zentevia.R;

class ContactSex {

    private static Map<String, Integer> list = new HashMap<>();

    static {
        list.put("m", R.string.he_came);
        list.put("w", R.string.she_come);
    }

    public static int getStringRes(String key) {
        if (list.containsKey(key))
            return list.get(key);
        else
            return R.string.someone_came;
    }
}
