/*
 * Text context menu lookup: Cut 1, Copy 2, Paste 3, SelectAll 4, Autofill 5, and any other item 0.
 * The local array is completed, skipping each missing constant through NoSuchFieldError, before it
 * is assigned to the final field.
 */
package unnamed;

import androidx.compose.foundation.text.TextContextMenuItems;

// Maps context menu item ordinals to switch case indices.
public abstract class TextContextMenuSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$TextContextMenuItems;

    static {
        int[] map = new int[TextContextMenuItems.values().length];
        try {
            map[TextContextMenuItems.Cut.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextContextMenuItems.Copy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextContextMenuItems.Paste.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextContextMenuItems.SelectAll.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextContextMenuItems.Autofill.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$TextContextMenuItems = map;
    }
}
