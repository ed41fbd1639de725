/*
 * Receives a chosen DimensionSelectData through changeDimensionItem and a separate closeDimensions
 * call.
 */
package unnamed;

import ru.zentevia.core.networking.entities.item.DimensionSelectData;

public interface DimensionSelectListener {

    void changeDimensionItem(DimensionSelectData data);

    void closeDimensions();
}
