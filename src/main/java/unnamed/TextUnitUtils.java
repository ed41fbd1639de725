package unnamed;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

// Maps the unit type of a packed TextUnit to 0, 1 or 2.
public abstract class TextUnitUtils {
	public static final int textUnitKind(long textUnit) {
		// Only the unit type is examined; the numeric value plays no part in the result.
		long tu = TextUnit.c(textUnit);
		TextUnitType.Companion companion = TextUnitType.b;
		companion.getClass();
		if (TextUnitType.b(tu, TextUnitType.c)) {
			return 0;
		}
		companion.getClass();
		if (TextUnitType.b(tu, TextUnitType.d)) {
			return 1;
		}
		// The checks run in order, so a type matching neither constant always maps to 2.
		return 2;
	}
}
