/*
 * Holds every argument of one SearchDropdownField call so that Compose can replay it. invoke takes
 * the Composer and an Integer, rebuilds the change masks and calls SearchDropdownField again with
 * the same values. No field changes after construction, so each replay sees the arguments of the
 * composition that created this object.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.core.compose_design_system.components.dropdown.model.DropdownType;

/**
 * Restart lambda that re-invokes the search dropdown field with the captured arguments.
 */
public final class DropdownSearchState implements Function2
{
    public final String value;
    public final ValueFunction onQueryChange;
    public final Modifier modifier;
    public final String label;

    public final String placeholder;
    public final boolean expanded;
    public final DropdownType dropdownType;
    public final boolean enabled;

    public final ValueFunction trailingContent;
    public final ValueFunction onItemClick;
    public final List items;
    public final Function0 onFocusChange;
    public final boolean singleLine;
    public final boolean readOnly;
    public final String hint;
    public final Modifier dropdownModifier;

    public final float elevation;

    public final int maxItems;
    public final Function3 itemContent;

    /**
     * Change masks from the original call, split across two ints because one int holds slots for
     * only ten parameters.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bitmask of the parameters the original caller left to their defaults. It is replayed
     * unchanged, so the same parameters fall back to their defaults again.
     */
    public final int defaults;

    /**
     * Parameters arrive in SearchDropdownField's order, not in field order, and invoke passes them
     * back in that same order.
     */
    public DropdownSearchState(final String label, final ValueFunction onQueryChange, final Modifier modifier, final Modifier dropdownModifier, final int maxItems, final float elevation, final boolean enabled, final boolean expanded, final DropdownType dropdownType, final boolean readOnly, final boolean singleLine, final Function0 onFocusChange, final ValueFunction onItemClick, final String hint, final String value, final String placeholder, final List items, final Function3 itemContent, final ValueFunction trailingContent, final int changed, final int changed1, final int defaults)
    {
        this.label = label;
        this.onQueryChange = onQueryChange;
        this.modifier = modifier;
        this.dropdownModifier = dropdownModifier;
        this.maxItems = maxItems;
        this.elevation = elevation;
        this.enabled = enabled;
        this.expanded = expanded;
        this.dropdownType = dropdownType;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onFocusChange = onFocusChange;
        this.onItemClick = onItemClick;
        this.hint = hint;
        this.value = value;
        this.placeholder = placeholder;
        this.items = items;
        this.itemContent = itemContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2)
    {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Only the first mask gets bit 1 ORed in before updateChangedFlags; Compose uses that bit
        // to force the body to run again. changed1 passes through updateChangedFlags alone.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int j = RecomposeScopeImplKt.updateChangedFlags(this.changed1);

        // Many arguments share a type (Strings, booleans, ValueFunctions), so a swapped pair would
        // still compile. The order here must match SearchDropdownField's parameter list exactly.
        SearchDropdownComposables.SearchDropdownField(this.label, this.onQueryChange, this.modifier, this.dropdownModifier, this.maxItems, this.elevation, this.enabled, this.expanded, this.dropdownType, this.readOnly, this.singleLine, this.onFocusChange, this.onItemClick, this.hint, this.value, this.placeholder, this.items, this.itemContent, this.trailingContent, composer, i, j, this.defaults);
        return Unit.a;
    }
}
