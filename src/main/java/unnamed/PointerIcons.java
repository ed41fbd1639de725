package unnamed;

import androidx.compose.ui.input.pointer.AndroidPointerIconType;

public abstract class PointerIcons {
	public static final AndroidPointerIconType defaultPointerIcon;

	static {
		// Reading this field initializes PointerIconDefaults before the icon is created.
		AndroidPointerIconType defaultIcon = PointerIconDefaults.INSTANCE;
		defaultPointerIcon = new AndroidPointerIconType(1022);
	}
}
