package unnamed;

import java.util.ArrayList;

import ru.zentevia.common.model.workPage.IndexingInfo;

/**
 * Stands in for the callback StatisticsListHandler calls (StatisticsUiHandler passes an anonymous
 * class).
 */
public interface StatisticsListCallback {
    void onIndex(int indexOf, ArrayList<IndexingInfo> indexingInfo);

    void onLoadMore();

    void onRefresh();
}
