/*
 * Extends RootTestHost with a shared constant holding ViewRootForTest.Companion.a.
 */
package unnamed;

import androidx.compose.ui.platform.ViewRootForTest;

public interface ViewRootTestHost extends RootTestHost {
    ViewRootForTest.Companion getViewRootTestCompanion = ViewRootForTest.Companion.a;
}
