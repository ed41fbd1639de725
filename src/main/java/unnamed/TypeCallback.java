package unnamed;

import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsType;

/**
 * Stands in for the callback StatisticsTypeHandler calls (StatisticsUiHandler passes an anonymous
 * class).
 */
public interface TypeCallback {
    void onTypeChanged(StatisticsType type);
}
