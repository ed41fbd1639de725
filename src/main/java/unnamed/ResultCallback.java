package unnamed;

import ru.zentevia.common.model.itemEntity.EntityFindItemsData;

/**
 * Callback with a hook for a result and a separate hook for completion.
 */
public interface ResultCallback {

    void onDone();

    void onResult(Object result);

    /** Called by WorksAfterSearchRequestController with each page of found items and its page number. */
    void onWorksAfterSearchRequestResult(EntityFindItemsData data, int pageNumber);

}
