/*
 * Holds one shared Android string delegate for Compose text.
 */
package unnamed;

import androidx.compose.ui.text.platform.AndroidStringDelegate;

public abstract class StringDelegates {

    public static final AndroidStringDelegate stringDelegate = new AndroidStringDelegate();
}
