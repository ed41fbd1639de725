package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class ThemeLocals {
    /**
     * Both locals are dynamic, so readers recompose when a provided value changes; their defaults
     * come from DefaultValueProvider2.
     */
    public static final DynamicProvidableCompositionLocal defaultContentColor =
            androidx.compose.runtime.c.d(new DefaultValueProvider2(25));
    public static final DynamicProvidableCompositionLocal defaultTextStyle =
            androidx.compose.runtime.c.d(new DefaultValueProvider2(26));
}
