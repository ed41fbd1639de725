/*
 * A raw List that also exposes a separate list through getSubList.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    List getSubList();
}
