/*
 * Keeps one shared instance of Compose's platform default key mapping, created when the class
 * loads.
 */
package unnamed;

import androidx.compose.foundation.text.KeyMapping_androidKt$platformDefaultKeyMapping$1;

public abstract class PlatformKeyMappingHolder {
    public static final KeyMapping_androidKt$platformDefaultKeyMapping$1 platformDefault = new KeyMapping_androidKt$platformDefaultKeyMapping$1();
}
