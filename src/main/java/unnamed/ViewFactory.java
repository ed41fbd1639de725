/*
 * Contract for building an Android View for a CellItem within a given Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewFactory {
    View createView(CellItem cellItem, Context context);
}
