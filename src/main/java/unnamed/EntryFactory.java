/*
 * Contract for supplying a list of items and building an object from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface EntryFactory {
    List getItems();

    Object createFor(Context context);
}
