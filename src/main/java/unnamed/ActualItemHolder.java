/*
 * Lets a holder report which ActualItemType it represents through one getter.
 */
package unnamed;

import ru.zentevia.presentation.fragment.newmain.view.ActualItemType;

public interface ActualItemHolder {

    ActualItemType getType();
}
