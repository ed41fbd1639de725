/*
 * Lists the actions offered for a profile link, each with a menu index and a title string
 * resource. Static tables built when the class loads map each index to its action and list the
 * titles in declaration order for a menu.
 */
package ru.zentevia.fragment.profile;

import java.util.HashMap;

import ru.zentevia.R;

public enum  LinkItemActions {

    COPY(0, R.string.profile_alert_item_copy),
    OPEN_TO_BROWSER(1, R.string.profile_alert_item_open_browser);

    /**
     * An index with no matching action returns null from getItemByIndex.
     */
    private static HashMap<Integer, LinkItemActions> hashMap = new HashMap<>(values().length);
    private static Integer[] menuItems = new Integer[values().length];

    static {
        LinkItemActions action;
        for (int i = 0; i < values().length; i++) {
            action = values()[i];
            hashMap.put(action.index, action);
            // Titles follow declaration order, so menu position i matches values()[i]. With
            // indexes 0 and 1 the index also equals the position.
            menuItems[i] = action.titleId;
        }
    }

    private int index;
    private int titleId;

    LinkItemActions(int index, int titleId) {
        this.index = index;
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }

    public static LinkItemActions getItemByIndex(int index) {
        return hashMap.get(index);
    }

    public static Integer[] getMenuItems() {
        // Returns the shared array itself, so any change a caller makes is seen by every caller.
        return menuItems;
    }
}
