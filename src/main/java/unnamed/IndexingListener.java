/*
 * Callbacks for an indexing process covering start, progress, finish and failure; start, finish
 * and failure carry IndexingInfo.
 */
package unnamed;

import ru.zentevia.common.model.workPage.IndexingInfo;

public interface IndexingListener {
    void onIndexingStarted(IndexingInfo info, int buildVersion);

    void onIndexingProgress(int progress);

    void onIndexingFinished(IndexingInfo info, int buildVersion);

    void onIndexingFailed(IndexingInfo info, int errorCode);
}
