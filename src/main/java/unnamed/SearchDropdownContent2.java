/*
 * Holds every argument of one CommonSearchWithDropdown call and replays that call when invoked
 * with a Composer and an Integer. The constructor only copies its nineteen arguments into final
 * fields. invoke reads them back in the same order, adds the Composer and two flag words derived
 * from the stored ones, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.core.compose_design_system.components.search.CommonSearchWithDropdownKt;
import ru.zentevia.core.compose_design_system.components.dropdown.model.DropdownType;

public final class SearchDropdownContent2 implements Function2 {
    public final String text;
    public final boolean expanded;
    public final ValueFunction onValueChange;
    public final List items;
    public final int selectedIndex;
    public final Modifier modifier;
    public final Modifier dropdownModifier;
    public final DropdownType dropdownType;
    public final Function3 itemContent;
    public final boolean enabled;
    public final boolean readOnly;
    public final String placeholder;
    public final boolean showClearButton;
    public final boolean autoFocus;
    public final Function0 onClear;
    public final ValueFunction onSearch;
    public final ValueFunction onItemClick;
    /**
     * The flag words the stored call started with. invoke derives the flags it passes on from
     * these, never from its Integer argument.
     */
    public final int changed;
    public final int changed1;

    public SearchDropdownContent2(String text, boolean expanded, ValueFunction onValueChange, List items,
            int selectedIndex, Modifier modifier, Modifier dropdownModifier, DropdownType dropdownType,
            Function3 itemContent, boolean enabled, boolean readOnly, String placeholder, boolean showClearButton,
            boolean autoFocus, Function0 onClear, ValueFunction onSearch, ValueFunction onItemClick, int changed,
            int changed1) {
        this.text = text;
        this.expanded = expanded;
        this.onValueChange = onValueChange;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.dropdownModifier = dropdownModifier;
        this.dropdownType = dropdownType;
        this.itemContent = itemContent;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.placeholder = placeholder;
        this.showClearButton = showClearButton;
        this.autoFocus = autoFocus;
        this.onClear = onClear;
        this.onSearch = onSearch;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer and the second a non-null Integer. A wrong type
        // throws ClassCastException and a null Integer throws NullPointerException from getClass.
        // The Integer's value is otherwise ignored.
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Bit 0 is forced on in the first flag word only, before both words pass through
        // ChangedFlags.update. For example, a stored changed of 6 goes in as 7.
        int flags = ChangedFlags.update(changed | 1);
        int flags1 = ChangedFlags.update(changed1);
        CommonSearchWithDropdownKt.CommonSearchWithDropdown(text, expanded, this.onValueChange, items, selectedIndex,
                modifier, dropdownModifier, dropdownType, this.itemContent, enabled, readOnly, placeholder,
                showClearButton, autoFocus, this.onClear, onSearch, onItemClick, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
