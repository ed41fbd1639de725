/*
 * Builds four lookup tables, one for each chat action enum, that turn an enum constant's ordinal
 * into a small case number. Each table is filled once in the static initializer when the class is
 * first used, and after that it is only read. Slots for constants that are not listed here stay 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.chat.adapter.LinkItemActions;
import ru.zentevia.presentation.fragment.chat.adapter.MyMenuItemActions;
import ru.zentevia.presentation.fragment.chat.adapter.PhoneItemActions;
import ru.zentevia.presentation.fragment.chat.adapter.UserMenuItemActions;

public abstract class ActionSwitchMaps {
    /**
     * Indexed by LinkItemActions ordinal: COPY holds 1 and OPEN holds 2, whatever ordinals those
     * constants have.
     */
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$chat$adapter$LinkItemActions;
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$chat$adapter$MyMenuItemActions;
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$chat$adapter$UserMenuItemActions;
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$chat$adapter$PhoneItemActions;

    static {
        // Each array is sized from values().length, so every ordinal of the enum as loaded at run
        // time is a valid index.
        int[] linkActions = new int[LinkItemActions.values().length];
        // Catching NoSuchFieldError lets the table still build if a constant named here is absent
        // from the enum loaded at run time, and that slot keeps 0. Each constant has its own try,
        // so one absent constant leaves the others set.
        try {
            linkActions[LinkItemActions.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            linkActions[LinkItemActions.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The static final field is assigned only after the array is complete, and class
        // initialization finishes before any reader can use it.
        $SwitchMap$ru$zentevia$presentation$fragment$chat$adapter$LinkItemActions = linkActions;
        int[] myMenuActions = new int[MyMenuItemActions.values().length];
        try {
            myMenuActions[MyMenuItemActions.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            myMenuActions[MyMenuItemActions.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$chat$adapter$MyMenuItemActions = myMenuActions;
        int[] userMenuActions = new int[UserMenuItemActions.values().length];
        try {
            userMenuActions[UserMenuItemActions.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers count up in listing order, 1 to 4, independent of the ordinals they are
            // stored under. For example, if SET_AS_UNREAD had ordinal 3, slot 3 would hold 2.
            userMenuActions[UserMenuItemActions.SET_AS_UNREAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userMenuActions[UserMenuItemActions.SET_AS_SPAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            userMenuActions[UserMenuItemActions.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$chat$adapter$UserMenuItemActions = userMenuActions;
        int[] phoneActions = new int[PhoneItemActions.values().length];
        try {
            phoneActions[PhoneItemActions.CALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phoneActions[PhoneItemActions.COPY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phoneActions[PhoneItemActions.CREATE_CONTACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$chat$adapter$PhoneItemActions = phoneActions;
    }
}
