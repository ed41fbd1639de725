/*
 * Exposes the TextFieldLineLimits companion instance as a shared interface constant.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldLineLimits;

public interface LineLimitsConstants {
    public static final TextFieldLineLimits.Companion companion = TextFieldLineLimits.Companion.$$INSTANCE;
}
