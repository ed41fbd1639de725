package unnamed;

import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsDirection;

/**
 * Stands in for the OrderCallback type that StatisticsOrderHandler calls and StatisticsUiHandler
 * implements: the member called and overridden.
 */
public interface OrderCallback {
    void onOrderChanged(StatisticsDirection direction);
}
