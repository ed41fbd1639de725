/*
 * Wraps a modifier through androidx.compose.ui.layout.e.b, using a SpacingOffsetFunction built
 * from the given float.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierExtensionsKt {
	public static Modifier paddingDp(Modifier modifier, float f) {
		return androidx.compose.ui.layout.e.b(modifier, new SpacingOffsetFunction(f));
	}
}
