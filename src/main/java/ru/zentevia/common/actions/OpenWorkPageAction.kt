/*
 * Opens a work page from an action's parameter map, and puts pages flagged as containing adult
 * images behind an age confirmation. apply reads the id, the title and the referrer fields. It
 * then either opens the page at once through CommonRouterImpl or passes two callbacks to the
 * activity's adult service, the first of which opens the page.
 */
package ru.zentevia.common.actions

import ru.zentevia.MainActivity
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.actions.CommonRouterImpl
import unnamed.ActionSource
import unnamed.ConstantSupplier
import unnamed.ConstantValueSupplier
import unnamed.ConfigApplier
import unnamed.NoArgFunction

class OpenWorkPageAction(val router: ActionSource) : ConfigApplier {
    override fun apply(
        params: Map<String, Any?>,
        onSuccess: ConstantSupplier,
        onError: ConstantSupplier
    ) {
        val productId = ConvertUtils.toLong(params["objectId"])
        val productName = params["title"] as? String ?: ""
        // Only a Boolean true counts, so a missing key or the string "true" is treated as no adult
        // image.
        val containsAdultImage = params["containsAdultImage"] == true
        val referrerScreenName = params["from_screen"] as? String ?: ""
        val referBlock = params["from_block"] as? String ?: ""

        // The cast throws ClassCastException for any other ActionSource implementation.
        val commonRouterImpl = router as CommonRouterImpl
        // Users who already accepted adult content and works without adult images skip the
        // confirmation.
        if (commonRouterImpl.userProperties.isAdultContentAccepted || !containsAdultImage) {
            CommonRouterImpl.openWorkPage(
                productId,
                productName,
                referrerScreenName,
                referBlock
            )
        } else {
            // Without an adult service available, the page is opened directly
            (commonRouterImpl.context as? MainActivity)?.adultService?.requestAgeConfirmation(
                NoArgFunction {
                    CommonRouterImpl.openWorkPage(productId, productName, referrerScreenName, referBlock)
                },
                NoArgFunction { ConstantValueSupplier(28).get() }
            ) ?: CommonRouterImpl.openWorkPage(productId, productName, referrerScreenName, referBlock)
        }
    }
}
