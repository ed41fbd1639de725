package unnamed;

import ru.zentevia.core.networking.entities.advertising.ItemDataResponse;

/**
 * Listener of ItemSelectionGridView: told when an item is checked or unchecked.
 */
public interface ItemSelectionListener {
    void onWorkSelected(ItemDataResponse item);

    void onWorkDeselected(ItemDataResponse item);
}
