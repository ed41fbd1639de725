// Moved out of SelectServiceCallback.kt unchanged; kept out of the build.
package unnamed

import android.text.Spannable
import ru.zentevia.core.networking.entities.advertising.PaymentVariantResponse
import ru.zentevia.core.networking.entities.clubcard.payments.EntityPaymentResponse
import ru.zentevia.core.utils.MaskIdsUtils
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialogParams
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment


// Moved out of SelectServiceCallback.kt unchanged: branches 0 to 5 and the else branch: no file of the tree constructs SelectServiceCallback (CampaignListModel.createCampaign only names it as a parameter type), and they do not compile.
private fun SelectServiceCallback.kinds0_w20(o: Any?): Any? {
    // Acts only when branch is 0. For any other branch it goes straight to returning Unit, and
    // every function below follows the same pattern.
    when (branch) {
            0 -> {
                // The cast checks that the argument is a String, but the value is not read
                // afterwards. Any other type throws ClassCastException before anything runs.
                o as String
                // Pending subscriptions are disposed only when there are any, and this happens
                // before the result goes out.
                if (!fragment.disposables.items.isEmpty()) fragment.disposables.dispose()
                // Reports success with both flags true, along with the fragment's current
                // campaignId and nextFragment.
                fragment.createResultCallback.invoke(
                    SelectServiceFragment.CreateResult(
                        true,
                        true,
                        campaignId = fragment.campaignId, fragment = fragment.nextFragment
                    )
                )
            }
    }
    return Unit
}
private fun SelectServiceCallback.kinds1_w20(o: Any?): Any? {
    when (branch) {
            1 -> {
                o as Boolean
                // Branch 1 drops the top back-stack entry. When the activity is null, nothing
                // happens.
                fragment.mainActivity?.supportFragmentManager?.popBackStack()
            }
    }
    return Unit
}
private fun SelectServiceCallback.kinds2_w20(o: Any?): Any? {
    when (branch) {
            2 -> {
                o as Boolean
                val nextFragment = fragment.nextFragment
                // Branch 2 pops back to nextFragment. When nextFragment or the activity is null,
                // the back stack is left as it is.
                if (nextFragment != null) fragment.mainActivity?.popToFragment(nextFragment)
            }
    }
    return Unit
}
private fun SelectServiceCallback.kinds3_w20(o: Any?): Any? {
    when (branch) {
            3 -> {
                // The response may be null. Every read from it below uses safe calls, so a null
                // response leaves the message fields null.
                val result = o as EntityPaymentResponse?
                if (!fragment.disposables.items.isEmpty()) fragment.disposables.dispose()

                var spannableMessage: Spannable? = null
                val activity = fragment.mainActivity
                // A styled message is built only when the response carries mask ids and the
                // activity has an application context. Otherwise styledMessage stays null.
                if (!result?.maskIds.isNullOrEmpty() && activity?.applicationContext != null) {
                    spannableMessage = MaskIdsUtils().bindActionsProvider(
                        result?.message, result?.maskIds,
                        activity.applicationContext
                    )
                }

                // The selection screen is popped before the dialog is queued, so the dialog opens
                // over the screen beneath it.
                fragment.mainActivity?.supportFragmentManager?.popBackStack()

                val mainActivity = fragment.mainActivity
                if (mainActivity != null) {
                    val config = PaymentStatusDialogParams()
                    // Making the dialog not cancelable means it closes only through the callbacks
                    // passed to it.
                    config.cancelable = false
                    // When the activity is missing, the title and description become empty strings
                    // instead of failing.
                    config.description = fragment.mainActivity?.resources?.getString(2131953115) ?: ""
                    config.title = fragment.mainActivity?.resources?.getString(2131953324) ?: ""
                    config.messageText = StringUtils.fromHtml(result?.message)
                    config.styledMessage = spannableMessage
                    // The first callback builds branch 1, which pops the back stack. The second
                    // builds branch 2, which pops to nextFragment.
                    mainActivity.showFragmentDeferred(
                        PaymentStatusDialog.newInstance(
                            config,
                            SelectServiceCallback(fragment, 1),
                            SelectServiceCallback(fragment, 2),
                            SelectServiceCallbacks(fragment, 0)
                        ), false
                    )
                }
            }
    }
    return Unit
}
private fun SelectServiceCallback.kinds4_w20(o: Any?): Any? {
    when (branch) {
            4 -> {
                // The map keys set here are read back by branch 5 under the same names. Branch 5
                // also reads "promocode", a key this map lacks.
                val variant = o as PaymentVariantResponse
                fragment.onPacketVariantSelected?.invoke(
                    mapOf(
                        "packet_variant" to variant.id,
                        "amount" to variant.amount,
                        "cost" to variant.cost
                    )
                )
            }
    }
    return Unit
}
private fun SelectServiceCallback.kinds5_w20(o: Any?): Any? {
    when (branch) {
            5 -> {
                val map = o as Map<*, *>
                // A missing key gives null, and toString turns it into the string "null". So a map
                // without "promocode" stores "null".
                fragment.packetVariant = map["packet_variant"].toString()
                fragment.promocode = map["promocode"].toString()
                val productCost = map["cost"].toString()
                val productAmount = map["amount"].toString()
                // Only two chain types lead anywhere. Any other type just stores the values above.
                if (fragment.chainType === SelectServiceFragment.ChainFragmentsType.WITH_CREATE_CAMPAIGN) {
                    val campaignId = fragment.campaignId
                    // A positive id means the campaign exists, so item selection opens at once.
                    // With zero or a negative id, a campaign is created first, and its callback is
                    // branch 6. Since 6 is not 0 to 5, it lands in the else function below with
                    // the new id.
                    if (campaignId > 0) {
                        val mainActivity = fragment.mainActivity
                        if (mainActivity != null) {
                            val itemSelectionFragment = ItemSelectionFragment()
                            itemSelectionFragment.mainActivity = mainActivity
                            itemSelectionFragment.onItemsSelected = ItemSelectionCallback(fragment, 18)
                            itemSelectionFragment.campaignId = campaignId
                            itemSelectionFragment.applyButton = ItemSelectionFragment.APPLY_BUTTON.NEXT
                            mainActivity.showFragment(itemSelectionFragment)
                        }
                    } else {
                        // The failure handler ignores the throwable, so a failed creation shows
                        // nothing.
                        fragment.campaignListModel.createCampaign(
                            SelectServiceCallback(fragment, 6),
                            ThrowableConsumer { throwable -> })
                    }
                } else if (fragment.chainType === SelectServiceFragment.ChainFragmentsType.EDIT_ITEM_CHAIN) {
                    // Only a packet variant of exactly "promocode" activates the promo code on the
                    // current campaign. Any other variant starts the campaign flow.
                    if (fragment.packetVariant == "promocode") {
                        fragment.campaignListModel.activatePromocode(
                            fragment.campaignId,
                            fragment.promocode,
                            SelectServiceCallbacks(fragment, 1),
                            ThrowableConsumer { throwable -> })
                    } else {
                        fragment.startCampaignFlow()
                    }
                }
            }
    }
    return Unit
}
private fun SelectServiceCallback.kindselse_w20(o: Any?): Any? {
    when (branch) {
            else -> {
                // Receives the id of the newly created campaign and stores it before opening item
                // selection. It uses the same settings as branch 5's existing-campaign path.
                val newCampaignId = o as Int
                fragment.campaignId = newCampaignId
                val mainActivity = fragment.mainActivity
                if (mainActivity != null) {
                    val itemSelectionFragment = ItemSelectionFragment()
                    itemSelectionFragment.mainActivity = mainActivity
                    itemSelectionFragment.onItemsSelected = ItemSelectionCallback(fragment, 18)
                    itemSelectionFragment.campaignId = newCampaignId
                    itemSelectionFragment.applyButton = ItemSelectionFragment.APPLY_BUTTON.NEXT
                    mainActivity.showFragment(itemSelectionFragment)
                }
            }
    }
    return Unit
}
