/*
 * Exposes one getter that returns a MainBrandFragmentContract.View.ItemType value.
 */
package unnamed;

import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

public interface ItemTypeProvider {
    MainBrandFragmentContract.View.ItemType getType();
}
