/*
 * Connects a fragment to the advertising-campaign use cases, which are resolved through Koin. Each
 * public method launches one coroutine in the fragment's lifecycleScope and awaits a single use
 * case. On success it copies the domain result into networking-layer entities and hands them to
 * the success callback; on failure it calls the failure callback with no argument. The class holds
 * no mutable state beyond the fragment and the lazily injected use cases, so calls need no order
 * and may run concurrently. Because lifecycleScope is cancelled when the fragment's lifecycle is
 * destroyed, a pending call may never reach either callback.
 */
package ru.zentevia.presentation.fragment.advertising.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignInfo
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignItem
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignRecalculate
import ru.zentevia.core.networking.entities.advertising.CampaignData
import ru.zentevia.core.networking.entities.advertising.CampaignListData
import ru.zentevia.core.networking.entities.advertising.CampaignViewData
import ru.zentevia.core.networking.entities.advertising.CampaignViewTopPrompt
import ru.zentevia.core.networking.entities.advertising.ItemDataResponse
import ru.zentevia.core.networking.entities.advertising.PaymentVariantResponse
import ru.zentevia.core.networking.entities.advertising.SearchItemsData
import ru.zentevia.core.networking.entities.advertising.SortFilter
import ru.zentevia.core.networking.entities.advertising.TopPromptData
import ru.zentevia.domain.usecase.direct.ActivatePromoCodeUseCase
import ru.zentevia.domain.usecase.direct.CreateCampaignUseCase
import ru.zentevia.domain.usecase.direct.DeleteCampaignUseCase
import ru.zentevia.domain.usecase.direct.GetCampaignInfoUseCase
import ru.zentevia.domain.usecase.direct.GetCampaignItemsUseCase
import ru.zentevia.domain.usecase.direct.GetCampaignListUseCase
import ru.zentevia.domain.usecase.direct.GetCampaignPacksUseCase
import ru.zentevia.domain.usecase.direct.RemoveItemUseCase
import ru.zentevia.domain.usecase.direct.SearchItemsForCampaignUseCase
import ru.zentevia.domain.usecase.direct.SetCampaignNameUseCase
import ru.zentevia.domain.usecase.direct.SetItemsForCampaignUseCase
import ru.zentevia.domain.usecase.direct.UpdateStatusCampaignUseCase
import ru.zentevia.domain.usecase.direct.ValidatePromoCodeUseCase
import ru.zentevia.presentation.fragment.advertising.editName.EditNameCampaignFragment
import ru.zentevia.presentation.fragment.advertising.selectPacket.ServiceCallback
import unnamed.CampaignNameCallback
import unnamed.IndexedLambdaFunction
import unnamed.ItemSelectionAction
import unnamed.SelectServiceAction
import unnamed.SelectServiceCallback
import unnamed.toAdvertisingCampaign

/**
 * The fragment provides the coroutine scope for every call. setCampaignName also checks its
 * concrete type, so passing an EditNameCampaignFragment adds a result notification there.
 */
class CampaignListModel(private val fragment: Fragment) : KoinComponent {

    /**
     * Each `by inject()` is lazy: Koin resolves the use case on first access. A missing definition
     * therefore fails on the first call that uses it, not when the model is constructed.
     */
    private val campaignListUseCase: GetCampaignListUseCase by inject()
    private val campaignInfoUseCase: GetCampaignInfoUseCase by inject()
    private val campaignItemsUseCase: GetCampaignItemsUseCase by inject()
    private val searchItemsUseCase: SearchItemsForCampaignUseCase by inject()
    private val setCampaignNameUseCase: SetCampaignNameUseCase by inject()
    private val campaignPacksUseCase: GetCampaignPacksUseCase by inject()
    private val createCampaignUseCase: CreateCampaignUseCase by inject()
    private val activatePromoCodeUseCase: ActivatePromoCodeUseCase by inject()
    private val deleteCampaignUseCase: DeleteCampaignUseCase by inject()
    private val removeItemUseCase: RemoveItemUseCase by inject()
    private val setItemsUseCase: SetItemsForCampaignUseCase by inject()
    private val updateStatusCampaignUseCase: UpdateStatusCampaignUseCase by inject()
    private val validatePromoCodeUseCase: ValidatePromoCodeUseCase by inject()

    /**
     * Turns the campaign list result into a fresh CampaignListData, which is passed to callback
     * only when the use case succeeds.
     */
    fun loadCampaigns(callback: (CampaignListData) -> Unit, callbackFail: () -> Unit) {
        fragment.lifecycleScope.launch {
            campaignListUseCase.invoke().also { result ->
                if (result.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked first. The same
                    // guard protects every getOrThrow below.
                    val domain = result.getOrThrow()
                    CampaignListData().apply {
                        this.canAddCampaign = domain.canAddCampaign
                        // Builds one CampaignData per domain entry and keeps the order. An empty
                        // domain list produces an empty list, not a failure.
                        this.list = domain.list.map { it ->
                            CampaignData()
                            .apply {
                                // A null campaign stays null instead of being converted, so
                                // consumers must handle CampaignData with no data.
                                this.data = it.data?.toAdvertisingCampaign()
                                this.viewsCircleColor = it.viewsCircleColor
                            }
                        }
                        // run exposes the domain prompt as this@run so its fields can be copied
                        // into the new TopPromptData without clashing with apply's receiver. When
                        // there is no prompt, topPrompt is left null.
                        this.topPrompt = domain.topPrompt?.run {
                            TopPromptData().apply {
                                this.text = this@run.text
                                this.color = this@run.color
                                this.show = this@run.show
                            }
                        }
                        this.moveCreateCampaign = domain.moveCreateCampaign
                        this.moveToOldPage = domain.moveToOldPage
                        this.masterHasNoItems = domain.masterHasNoItems
                    }.also {
                        callback.invoke(it)
                    }
                } else {
                    callbackFail.invoke()
                }
            }
        }
    }

    /**
     * Sends the campaign id and promocode unchanged. Only success or failure is reported; the
     * result's value is ignored.
     */
    fun activatePromocode(campaignId: Int, promocode: String, callback: () -> Unit, callbackFail: () -> Unit) {
        fragment.lifecycleScope.launch {
            activatePromoCodeUseCase.invoke(campaignId, promocode).also {
                if (it.isSuccess) callback.invoke()
                else callbackFail.invoke()
            }
        }
    }

    /**
     * Has the same shape as activatePromocode but calls the validation use case. The UI can check
     * a code before activating it, though nothing here enforces that order.
     */
    fun checkPromocode(campaignId: Int, promocode: String, callback: () -> Unit, callbackFail: () -> Unit) {
        fragment.lifecycleScope.launch {
            validatePromoCodeUseCase.invoke(campaignId, promocode).also {
                if (it.isSuccess) callback.invoke()
                else callbackFail.invoke()
            }
        }
    }

    /**
     * The success parameter, despite its name, receives the campaignId of the newly created
     * campaign from the use case result.
     */
    fun createCampaign(packetId: (Int) -> Unit, callbackFail: () -> Unit) {
        fragment.lifecycleScope.launch {
            createCampaignUseCase.invoke().also {
                if (it.isSuccess)
                    packetId.invoke(it.getOrThrow().campaignId)
                else
                    callbackFail.invoke()
            }
        }
    }

    /**
     * Deletes by id and reports only success or failure. The caller has to reload the list itself,
     * for example through loadCampaigns.
     */
    fun deleteCampaign(campaignId: Int, callback: () -> Unit, callbackFail: () -> Unit) {
        fragment.lifecycleScope.launch {
            deleteCampaignUseCase.invoke(campaignId).also {
                if (it.isSuccess) callback.invoke()
                else callbackFail.invoke()
            }
        }
    }

    /**
     * Removes one item from one campaign. Both ids are passed through exactly as given.
     */
    fun deleteItemFromCampaign(campaignId: Int, itemId: Int, callback: () -> Unit, callbackFail: () -> Unit) {
        fragment.lifecycleScope.launch {
            removeItemUseCase.invoke(campaignId, itemId).also {
                if (it.isSuccess) callback.invoke()
                else callbackFail.invoke()
            }
        }
    }

    /**
     * The type string goes to the use case untouched. The success value pairs the per-item list
     * with the campaign totals.
     */
    fun getCampaignItems(campaignId: Int, type: String, callbackSuccess: (AdvertisingCampaignRecalculate) -> Unit, callbackFail: () -> Unit) {
        fragment.lifecycleScope.launch {
            campaignItemsUseCase.invoke(campaignId, type).also { result ->
                if (result.isSuccess) {
                    val domain = result.getOrThrow()
                    callbackSuccess.invoke(
                        AdvertisingCampaignRecalculate(
                            domain.items.map {
                                // Every item keeps its own ctr, views and clicks. Within each run
                                // block, ctr, views and clicks refer to the domain info object,
                                // not to the item.
                                AdvertisingCampaignItem(
                                    imageUrl = it.imageUrl,
                                    name = it.name,
                                    id = it.id,
                                    reasonDisabled = it.reasonDisabled,
                                    clickAction = it.clickAction,
                                    info = it.info.run {
                                        AdvertisingCampaignInfo(
                                            ctr = ctr,
                                            views = views,
                                            clicks = clicks,
                                        )
                                    }
                                )
                            },
                            info = domain.info.run {
                                // The campaign-level totals are copied into a separate
                                // AdvertisingCampaignInfo built the same way.
                                AdvertisingCampaignInfo(
                                    ctr = ctr,
                                    views = views,
                                    clicks = clicks,
                                )
                            }
                        )
                    )
                } else {
                    callbackFail.invoke()
                }
            }
        }
    }

    /**
     * Maps each payment variant field by field into a PaymentVariantResponse, keeping the list
     * order, and passes the list to callback.
     */
    fun getCampaignPacks(callback: ServiceCallback, callbackFail: SelectServiceAction) {
        fragment.lifecycleScope.launch {
            campaignPacksUseCase.invoke().also { result ->
                if (result.isSuccess) {
                    callback.invoke(
                        result.getOrThrow()
                            .map { paymentVariant ->
                                PaymentVariantResponse(
                                    id = paymentVariant.id,
                                    amount = paymentVariant.amount,
                                    cost = paymentVariant.cost,
                                    hint = paymentVariant.hint
                                )
                            }
                    )
                } else {
                    callbackFail.invoke()
                }
            }
        }
    }

    /**
     * The category map is read with string keys. A missing key, or a value that is not an integer,
     * becomes null instead of raising an error.
     */
    fun getMasterItems(
        campaignId: Int,
        category: MutableMap<String, String>,
        minimumQuality: Int?,
        query: String,
        success: (SearchItemsData) -> Unit,
        error: () -> Unit,
    ) {
        fragment.lifecycleScope.launch {
            // Example: {"CATEGORY" to "12", "EXCLUSIVE" to "x"} sends exclusive = null and
            // category = 12, and COLLECTION is null because it is absent.
            searchItemsUseCase.invoke(
                campaignId,
                category.get("EXCLUSIVE")?.toIntOrNull(),
                category.get("CATEGORY")?.toIntOrNull(),
                // the use case's fourth value is the api's "from", its fifth the api's "collection"
                minimumQuality,
                category.get("COLLECTION")?.toIntOrNull(),
                query
            ).also { result ->
                if (result.isSuccess) {
                    val domain = result.getOrThrow()
                    // maxSelect and reachEndOfWorkList are passed through as the selection limit
                    // and end-of-list flag. Items keep their checked state, so the picker can show
                    // existing selections.
                    success(
                        SearchItemsData(
                            domain.items.map {
                                ItemDataResponse(
                                    id = it.id,
                                    name = it.name,
                                    errorText = it.errorText,
                                    imageUrl = it.imageUrl,
                                    checked = it.checked
                                )
                            },
                            domain.maxSelect,
                            domain.reachEndOfWorkList
                        )
                    )
                } else {
                    error()
                }
            }
        }
    }

    /**
     * Assembles a CampaignViewData step by step instead of in one expression. Nullable parts stay
     * null when the domain value is missing.
     */
    fun loadCampaignInfo(campaignId: Int, callbackSuccess: (CampaignViewData) -> Unit, callbackFail: () -> Unit) {
        fragment.lifecycleScope.launch {
            campaignInfoUseCase.invoke(campaignId).also { result ->
                if (result.isSuccess) {
                    val domain = result.getOrThrow()
                    val viewData = CampaignViewData()
                    // The prompt's counter is copied as well, which the list screen's
                    // TopPromptData does not carry.
                    viewData.topPromptData = domain.topPromptData?.let {
                        CampaignViewTopPrompt().apply {
                            color = it.color
                            text = it.text
                            counter = it.counter
                            show = it.show
                        }
                    }

                    viewData.campaignData = domain.campaignData?.toAdvertisingCampaign()
                    // SortFilter is built positionally as id, selected, name. Reordering its
                    // constructor parameters would silently swap the values.
                    viewData.sortTimeFilters = domain.sortTimeFilters.map {
                        SortFilter(it.id, it.selected, it.name)
                    }
                    viewData.sortTypeFilters = domain.sortTypeFilters.map {
                        SortFilter(it.id, it.selected, it.name)
                    }
                    // sortOrder is copied as is, with no validation or defaulting.
                    viewData.sortOrder = domain.sortOrder

                    callbackSuccess.invoke(viewData)
                } else {
                    callbackFail.invoke()
                }
            }
        }
    }

    /**
     * Resumes by sending status 1 to the same use case that suspendCampaign calls with status 0.
     */
    fun resumeCampaign(campaignId: Int, callback: () -> Unit, callbackFail: () -> Unit) {
        fragment.lifecycleScope.launch {
            updateStatusCampaignUseCase.invoke(
                campaignId = campaignId,
                status = 1
            ).also {
                if (it.isSuccess) callback.invoke()
                else callbackFail.invoke()
            }
        }
    }

    /**
     * Both callbacks take no arguments, so the caller learns only whether the save worked, not
     * what was saved.
     */
    fun setCampaignName(name: String, campaignId: Int, callback: CampaignNameCallback, callbackFail: CampaignNameCallback) {
        fragment.lifecycleScope.launch {
            setCampaignNameUseCase.invoke(
                campaignId = campaignId,
                name = name
            ).also {
                if (it.isSuccess) {
                    // The success callback runs before the onSave notification. On failure onSave
                    // is never called.
                    callback.invoke()
                    // fragment is a val, so the is-check smart-casts it and gives access to
                    // onSave.
                    if (fragment is EditNameCampaignFragment) {
                        // The result map holds the new name under "campaign_name" and the Int id
                        // under "campaign_id". The receiver must read them with these exact keys
                        // and types.
                        fragment.onSave.invoke(mapOf(Pair("campaign_name", name), Pair("campaign_id", campaignId)))
                    }
                } else {
                    callbackFail.invoke()
                }
            }
        }
    }

    /**
     * The parameters list deletions first, but the use case receives additions first. Swapping the
     * arguments would reverse what gets saved.
     */
    fun setItemsToCampaign(
        campaignId: Int,
        itemsToDelete: ArrayList<Int>,
        itemsToAdd: ArrayList<Int>,
        callback: ItemSelectionAction,
        callbackFail: ItemSelectionAction
    ) {
        fragment.lifecycleScope.launch {
            // Each id list is joined with commas, so [3, 7] is sent as "3,7".
            setItemsUseCase.invoke(
                campaignId,
                itemsToAdd.joinToString(separator = ","),
                itemsToDelete.joinToString(separator = ",")
            ).also {
                // Only the outcome is reported. The caller keeps its own record of which ids were
                // added or removed.
                if (it.isSuccess) callback()
                else callbackFail()
            }
        }
    }

    /**
     * Suspends by sending status 0. Apart from the status value it is the same as resumeCampaign.
     */
    fun suspendCampaign(campaignId: Int, callback: () -> Unit, callbackFail: () -> Unit) {
        fragment.lifecycleScope.launch {
            updateStatusCampaignUseCase.invoke(
                campaignId = campaignId,
                status = 0
            ).also {
                if (it.isSuccess) callback.invoke()
                else callbackFail.invoke()
            }
        }
    }

}
