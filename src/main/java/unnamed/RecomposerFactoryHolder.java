/*
 * Exposes one constant, Companion, taken from WindowRecomposerFactory.Companion through this
 * interface.
 */
package unnamed;

import androidx.compose.ui.platform.WindowRecomposerFactory;

public interface RecomposerFactoryHolder {
    WindowRecomposerFactory.Companion Companion = WindowRecomposerFactory.Companion.a;
}
