package unnamed;

import java.util.ArrayList;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsDirection;
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsType;

/**
 * Stands in for the callback StatisticsUiHandler reports user actions to (StatisticsFragment$1
 * implements it).
 */
public interface StatisticsUiListener {
    void reload();

    void setDirection(StatisticsDirection direction);

    void setType(StatisticsType type);

    void openOwnShop();

    void openWorkPage(int position, ArrayList<IndexingInfo> items);

    void restart();
}
