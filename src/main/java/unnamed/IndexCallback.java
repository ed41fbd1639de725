package unnamed;

import java.util.ArrayList;
import ru.zentevia.common.model.workPage.IndexingInfo;

/**
 * Stands in for the IndexCallback interface that StatisticsListHandler implements and ItemClickListener calls: the members
 * its implementors override, as written there.
 */
public interface IndexCallback {
    void onIndex(int indexOf, ArrayList<IndexingInfo> indexingInfo);
}
