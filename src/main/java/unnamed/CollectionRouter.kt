/*
 * Stands in for the CollectionRouter interface that CollectionRouterImpl implements: the members
 * its implementors override, as written there.
 */
package unnamed

import ru.zentevia.common.model.workPage.IndexingInfo

interface CollectionRouter {
    fun downloadDigital(itemId: Long)
    fun moveOnBuyDigitalItem(info: IndexingInfo)
}
