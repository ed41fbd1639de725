/*
 * Exposes PointerIcon.Companion as a constant named Companion on this interface.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public interface PointerIconsHolder {

	PointerIcon.Companion Companion = PointerIcon.Companion.a;
}
