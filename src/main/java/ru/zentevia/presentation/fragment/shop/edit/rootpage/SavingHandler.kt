/*
 * Turns the item edit page's publish button, preview button and a save-to-drafts bus event into
 * one save flow, and keeps the two buttons' enabled state in line with the form. saveItem checks
 * the ready date first and may ask for confirmation. appendSaveWork then reads the form from the
 * WorkFieldsHandler reached through host, packs it into a Bundle and sends it with
 * ServerApi.request. On response it may show the uplist modal once for the user's own shop, and
 * handleRepublish either asks whether to republish or hands the outcome to host.showSaveResult. A
 * blocking progress dialog opened before the save is closed on error or before any dialog appears,
 * while updateButtonStates is a separate check the caller runs whenever the form changes.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import errorsender.AppLog
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.entities.item.EntityLoyaltyDiscount
import ru.zentevia.core.networking.entities.shop.append.EntityAppendItemData
import ru.zentevia.core.networking.entities.shop.append.EntityCrossPostingInfo
import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.item.UpdateItemStatusUseCase
import ru.zentevia.domain.usecase.popUp.CheckUplistPopupUseCase
import ru.zentevia.presentation.dialogs.UplistModalDialog
import ru.zentevia.presentation.fragment.shop.ShopUtils
import ru.zentevia.presentation.fragment.shop.edit.SpecialRubrics
import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import unnamed.SavingHost
import unnamed.orZero

/**
 * Holds one edit page's progress dialog and pending server call. It must be built while the
 * fragment is attached, because activity and specialRubrics are read at construction and
 * requireActivity throws otherwise.
 */
class SavingHandler(
    private val fragment: Fragment,
    private val rootView: View,
    @JvmField internal val host: SavingHost
) {

    companion object {
        /**
         * The key is built from the class's canonical name, so it is distinct from other bus
         * actions. init subscribes to it so a drafts save can start from the menu.
         */
        @JvmField val saveToDraftsAction: String = "${SavingHandler::class.java.canonicalName}.SAVE_TO_DRAFTS"
    }

    /**
     * Read once at construction, so it keeps whichever activity was attached then. The save
     * callbacks and showProgress dereference it with !!.
     */
    @JvmField internal val activity = fragment.activity as MainActivity?
    private var progressDialog: ProgressDialog? = null
    @JvmField internal val rxBusSession = RxBusSession()
    /**
     * Replaced by each appendSaveWork call, so it only refers to the latest request.
     */
    @JvmField internal var serverCall: PrepareCall? = null
    /**
     * Both use cases are resolved through Koin lazily, on first invocation rather than at
     * construction.
     */
    private val checkUplistUseCase: CheckUplistPopupUseCase by KoinJavaComponent.inject(CheckUplistPopupUseCase::class.java)
    private val updateStatusUseCase: UpdateItemStatusUseCase by KoinJavaComponent.inject(UpdateItemStatusUseCase::class.java)
    private val specialRubrics: SpecialRubrics = SpecialRubrics.getInstance(fragment.requireActivity())

    /**
     * Re-evaluated on every access by casting host. Any SavingHost of another type makes each use
     * throw ClassCastException.
     */
    private val workFieldsHandler: WorkFieldsHandler
        get() = (host as `WorkFieldsHandler$15`).handler

    init {
        // Menu saves arrive through the bus and go to RootPageMenuClickListener, which gets this
        // handler so it can reach the same save methods.
        rxBusSession.subscribeState(saveToDraftsAction, RootPageMenuClickListener(this))

        rootView.findViewById<View>(R.id.button_publish).setOnClickListener {
            // Saving ends the adding mode of the owning fragment, as the menu and bundle saves do
            (workFieldsHandler.callback as `WorkEditFragment$2`).fragment.isWorkAdding = false
            // The dialog is not cancelable, so the screen stays blocked until dismissProgress runs
            // on error, before a confirmation dialog, or in the host.
            showProgress()
            // Passing item_id 0 makes appendSaveWork fall back to the form's templateId for
            // tpl_id.
            saveItem(0, republish = false, uplist = false)
        }
        // Preview clicks go to RootPageClickListener with this handler and 0.
        rootView.findViewById<View>(R.id.button_preview).setOnClickListener(RootPageClickListener(this, 0))
    }

    /**
     * Any exception while reading the form is logged and swallowed. The request is still sent with
     * only the keys put before the failure, plus save_type.
     */
    fun appendSaveWork(item_id: Long, republish: Boolean, uplist: Boolean) {
        val params = Bundle()
        try {
            val vintage: Int = workFieldsHandler.workFields.vintage
            // Exclusive "2" with vintage 0 sends discount 0. Any other combination sends the
            // edit's standard discount, for example exclusive "1" with standard 10 sends 10.
            val discount: Int = if (workFieldsHandler.workFields.exclusive == "2" && vintage == 0) 0 else workFieldsHandler.workEdit.standardDiscount
            val bigSalePercent: Int = workFieldsHandler.workEdit.bigSaleDiscount
            val entityLoyaltyDiscount: EntityLoyaltyDiscount? = workFieldsHandler.workEdit.loyaltyDiscount
            params.putLong("object_id", workFieldsHandler.workFields.objectId)
            params.putInt("discount", discount)
            params.putInt("discount_big_sale", bigSalePercent)
            params.putString("name", workFieldsHandler.workFields.name)
            params.putInt("state", workFieldsHandler.workFields.state)
            params.putString("description", workFieldsHandler.workFields.description)
            params.putString("recomendations", workFieldsHandler.workFields.recommendations)
            params.putString("size", workFieldsHandler.workFields.size)
            params.putString("material", "")
            params.putInt("color_id", workFieldsHandler.workFields.colorId)
            params.putInt("is_service", workFieldsHandler.workFields.isService)
            params.putLong("copy_from", workFieldsHandler.workEdit.copyFrom)
            params.putBoolean("adult_status", workFieldsHandler.workEdit.adultStatus)

            params.putString("date_ready", workFieldsHandler.workFields.dateReady)
            params.putString("item_number", workFieldsHandler.workFields.itemNumber)
            params.putInt("vintage", vintage)
            params.putInt("madefor", workFieldsHandler.workEdit.madefor)
            // Vintage items always send exclusive "1", whatever the form holds.
            params.putString("exclusive", if (vintage == 0) workFieldsHandler.workFields.exclusive else "1")
            params.putString("price_orig", workFieldsHandler.workFields.price)
            // An item_id of 7 sends tpl_id 7. An item_id of 0 or below sends the form's
            // templateId.
            params.putLong("tpl_id", if (item_id > 0) item_id else workFieldsHandler.workFields.templateId)
            params.putLong("catsectionId", workFieldsHandler.workFields.catSectionId)
            params.putString("materials", workFieldsHandler.workFields.materials)
            params.putString("tags", workFieldsHandler.workFields.tags)
            params.putString("images", workFieldsHandler.workFields.photos)
            params.putString("deleteids", workFieldsHandler.workFields.deletedIds)
            params.putInt("processing_time", workFieldsHandler.workFields.processingTime)
            params.putInt("quantity", workFieldsHandler.workFields.quantity)
            // setFilterIds
            var filtersIds: LongArray = workFieldsHandler.filterHandler.selectedIds
            val filtersIdValid: MutableList<Long> = ArrayList()
            for (it in filtersIds) {
                if (it != 0L)
                    filtersIdValid.add(it)
            }
            params.putString("filtersIds", filtersIdValid.joinToString(","))
            // loyalty_percent is sent only when the discount lists allowed item types, the numeric
            // exclusive value is among them, and the price meets the minimum. For example, price
            // "1500" with minimum 1000 and exclusive 1 allowed sends the discount.
            if (entityLoyaltyDiscount != null) {
                if (entityLoyaltyDiscount.allowedItemsType != null) {
                    val contains =
                        entityLoyaltyDiscount.allowedItemsType!!.contains(workFieldsHandler.workFields.exclusive.toInt())
                    var price = 0f
                    try {
                        price = workFieldsHandler.workFields.price.toFloat()
                    } catch (e: Exception) {
                        // an unparsable price counts as 0
                    }
                    if (price >= entityLoyaltyDiscount.minPriceForDiscount && contains) {
                        val loyaltyDiscount: Float = entityLoyaltyDiscount.discount
                        params.putFloat("loyalty_percent", loyaltyDiscount)
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.logError(e)
        }
        // Set outside the try block, so save_type is sent even when reading the form failed: 1 for
        // a republish save, 0 otherwise.
        params.putInt("save_type", if (republish) 1 else 0)
        serverCall = ServerApi.request(params, object : OnServerApiResponseListener<EntityAppendItemData>(fragment) {

            // Only the progress dialog is closed here. The form and the buttons are left as they
            // are.
            override fun onError(e: ServerApiException, errorMessage: String?) {
                dismissProgress()
            }

            override fun handleErrorCode(error_code: Int) {
                // When the card limit is reached, the shop events are bound on the activity. Other
                // codes are not handled here.
                if (error_code == ServerResponseErrors.LIMIT_BY_CARD_REACHED.errorCode) {
                    ShopUtils.bindShopEvents(activity!!)
                }
            }

            override fun onResponse(result: EntityAppendItemData, type: ResponseType) {
                // The uplist check runs only for the user's own shop and only until the modal has
                // been shown once, tracked by the persisted flag.
                if (workFieldsHandler.fromOwnShop) {
                    val uplistModalShowState = SettingsPersisted.persisted.getBoolean("uplist_modal_show_state", false)
                    if (uplistModalShowState == false) {
                        fragment.lifecycleScope.launch {
                            // The flag is stored just before the modal is shown, so the server
                            // check is skipped on later saves.
                            checkUplistUseCase().onSuccess { showModal ->
                                if (showModal) {
                                    SettingsPersisted.persisted.putBoolean(
                                        "uplist_modal_show_state",
                                        true
                                    )
                                    activity?.showDialogFragment(UplistModalDialog())
                                }
                            }
                            // Runs inside the coroutine after the check finishes, whether the
                            // check succeeded or failed. This keeps the modal and the save result
                            // in order.
                            handleRepublish(
                                entityAppendItemData = result,
                                republish = republish,
                                uplist = uplist
                            )
                        }
                    } else {
                        handleRepublish(
                            entityAppendItemData = result,
                            republish = republish,
                            uplist = uplist
                        )
                    }
                } else {
                    handleRepublish(
                        entityAppendItemData = result,
                        republish = republish,
                        uplist = uplist
                    )
                }
            }
        }, false)
    }

    /**
     * Ends every successful save. When the server reports republic == 1, the user is asked to
     * choose, and each choice leads on to host.showSaveResult.
     */
    fun handleRepublish(entityAppendItemData: EntityAppendItemData, republish: Boolean, uplist: Boolean) {
        if (entityAppendItemData.data.republic == 1) {
            dismissProgress()
            val itemId = entityAppendItemData.data.objectId
            // The cross-posting info must be present whenever republic is 1, or this line throws.
            val entityCrossPostingInfo = entityAppendItemData.data.entityCrossPostingInfo!!
            // The first button republishes (true) and the second declines (false). The last
            // argument, true, is passed to DialogUtils as given.
            DialogUtils.showTwoButtonDialog(
                activity!!, null,
                activity.getString(R.string.title_republish_highlight),
                activity.getString(R.string.message_republish_highlight),
                activity.getString(R.string.retry_republish_highlight),
                { _, _ -> updateItemStateAfterRePublish(itemId, true, entityCrossPostingInfo) },
                { _, _ -> updateItemStateAfterRePublish(itemId, false, entityCrossPostingInfo) },
                true
            )
        } else {
            // The progress dialog is not closed on this path.
            host.showSaveResult(republish, uplist)
        }
    }

    /**
     * Sends status 1 when republishing and 5 otherwise. A success reports the user's choice, and a
     * failure closes the progress dialog and reports false.
     */
    private fun updateItemStateAfterRePublish(itemId: Long, republish: Boolean, crossPostingInfo: EntityCrossPostingInfo) {
        fragment.lifecycleScope.launch {
            updateStatusUseCase(itemId, if (republish) 1 else 5)
                .onSuccess { host.showSaveResult(republish, false) }
                .onFailure {
                    dismissProgress()
                    host.showSaveResult(false, false)
                }
        }
    }

    /**
     * Does nothing when no dialog was created or it is already closed, so repeated calls have no
     * effect.
     */
    fun dismissProgress() {
        progressDialog?.apply {
            if (isShowing) {
                cancel()
            }
        }
    }

    /**
     * The nested checks enable both buttons only for a complete form. If any check fails, a filled
     * name alone enables publish but not preview. A card on moderation then relabels preview,
     * which can override that result.
     */
    fun updateButtonStates() {
        var item_existing_row = false
        if (!workFieldsHandler.workFields.name.isNullOrEmpty()) {
            val itemNumber = workFieldsHandler.workFields.itemNumber.trim {
                it <= ' '
            }
            // For a legal master type an item number is required. Whitespace and control
            // characters count as empty.
            if (!(itemNumber.isEmpty() && MasterType.isLegal(UserPersisted.getMasterType()))) {
                // A category is required, plus a price unless exclusive is "2".
                if (workFieldsHandler.workFields.catSectionId != 0L && (workFieldsHandler.workFields.exclusive == "2" || workFieldsHandler.workFields.price != "")) {
                    if ((workFieldsHandler.workFields.vintage != 0 || workFieldsHandler.workFields.exclusive != "") && workFieldsHandler.workFields.state >= 0) {
                        if (workFieldsHandler.workFields.photos.isNotEmpty()) { // images
                            if (workFieldsHandler.workFields.description.isNotEmpty()) { // text
                                if (workFieldsHandler.workFields.colorId > 0) { // colors
                                    if (workFieldsHandler.workFields.materials.isNotEmpty()) { // material grid
                                        if (workFieldsHandler.workFields.tags.isNotEmpty()) { // tags
                                            val isOwnShop: Boolean = workFieldsHandler.fromOwnShop
                                            val specTM: Boolean =
                                                specialRubrics.hasSubject(workFieldsHandler.workEdit.sectionId)
                                            val noShipping =
                                                !workFieldsHandler.workEdit.isOldShipping && (workFieldsHandler.workEdit.shipping.isEmpty()) && workFieldsHandler.workFields.templateId == 0L
                                            val disableNoExclusive =
                                                workFieldsHandler.workEdit.exclusive == "2"
                                            val disableTemplate = workFieldsHandler.workFields.templateId != 0L
                                            // At least one must hold: own shop, a special subject
                                            // section, no shipping set on a new-shipping card
                                            // without a template, edit exclusive "2", or a
                                            // template in use.
                                            if (isOwnShop or (specTM or noShipping or disableNoExclusive or disableTemplate)) {
                                                val subjectAndStyleHasDisable =
                                                    specialRubrics.hasSubject(workFieldsHandler.workFields.catSectionId) ||
                                                            specialRubrics.hasStyle(workFieldsHandler.workFields.catSectionId)
                                                val processingTimeSet: Boolean =
                                                    workFieldsHandler.workFields.processingTime > 0
                                                val vintage: Boolean =
                                                    workFieldsHandler.workFields.vintage != 0
                                                val userHasNoSpp: Boolean = !UserPersisted.persisted.getBoolean(
                                                    "user_has_spp",
                                                    false
                                                )
                                                val disableNoExclusive1: Boolean =
                                                    workFieldsHandler.workFields.exclusive == "2"
                                                val exclusiveZero: Boolean =
                                                    workFieldsHandler.workFields.exclusive == "0"
                                                val quantitySet: Boolean =
                                                    workFieldsHandler.workFields.quantity > 0
                                                // Both clauses share every term except
                                                // processingTimeSet and quantitySet. For example,
                                                // with exclusive "1", the persisted user_has_spp
                                                // flag set, no vintage and no special rubric, both
                                                // processing time and quantity must be above zero.
                                                if ((subjectAndStyleHasDisable or processingTimeSet or vintage or (userHasNoSpp or disableNoExclusive1) or exclusiveZero)
                                                    && (subjectAndStyleHasDisable or quantitySet or vintage or (userHasNoSpp or disableNoExclusive1) or exclusiveZero)
                                                ) {
                                                    // Exclusive "0" without a ready date allows
                                                    // publishing but not preview.
                                                    if (((workFieldsHandler.workFields.exclusive == "0")
                                                                && workFieldsHandler.workFields.dateReady.isEmpty())
                                                    ) {
                                                        rootView.findViewById<View>(R.id.button_publish).isEnabled = true
                                                        rootView.findViewById<View>(R.id.button_preview).isEnabled = false
                                                    } else {
                                                        rootView.findViewById<View>(R.id.button_publish).isEnabled = true
                                                        rootView.findViewById<View>(R.id.button_preview).isEnabled = true
                                                    }
                                                    item_existing_row = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any earlier check failed. A non-empty name is enough to publish, and a null
        // name throws here.
        if (!item_existing_row) {
            if (workFieldsHandler.workFields.name!!.isNotEmpty()) {
                rootView.findViewById<View>(R.id.button_publish).isEnabled = true
                rootView.findViewById<View>(R.id.button_preview).isEnabled = false
            } else {
                rootView.findViewById<View>(R.id.button_publish).isEnabled = false
                rootView.findViewById<View>(R.id.button_preview).isEnabled = false
            }
        }

        // This runs after all the checks above, so on moderation the preview button is relabelled.
        // It is disabled whenever the card cannot be fixed, even if the checks enabled it.
        if (workFieldsHandler.workEdit.isOnModeration()) { // card on_moderation
            val start_moderation_btn = rootView.findViewById<Button>(R.id.button_preview)
            start_moderation_btn.setText(R.string.start_moderation_button)
            if (!workFieldsHandler.workEdit.isCanFix()) {
                start_moderation_btn.isEnabled = false
            }
        }
    }

    /**
     * The entry point for every save. appendSaveWork is only reached directly or through the
     * confirmation dialog, never both.
     */
    fun saveItem(item_id: Long, republish: Boolean, uplist: Boolean) {
        val receivingDate = workFieldsHandler.workEdit.dateReady
        // only the digits of the ready date are compared, none count as 0
        if (receivingDate.filter { it.isDigit() }.toIntOrNull().orZero() > 20) {
            // Closes the progress dialog opened by the caller so it does not cover the warning.
            // Proceeding sends the request without reopening it.
            dismissProgress()
            DialogUtils.showTwoButtonDialog(
                fragment.requireContext(),
                fragment.getString(R.string.warning),
                fragment.getString(R.string.wrong_date_published),
                fragment.getString(R.string.proceed),
                fragment.getString(R.string.cancel),
                { _, _ -> appendSaveWork(item_id, republish, uplist) },
                { _, _ -> },
                true
            )
            // No request is sent until the user confirms. Proceeding saves with the requested
            // republish flag, and cancel leaves the form as it is.
            return
        }
        appendSaveWork(item_id, republish, uplist)
    }

    fun showProgress() {
        // Each call creates a new dialog and keeps only the latest one in progressDialog. It fails
        // with a null activity because of the !! below.
        progressDialog = ProgressDialog(activity).also { progressDialog ->
            progressDialog.setMessage(activity!!.getString(R.string.wait))
            progressDialog.setIndeterminateDrawable(activity.getDrawable(R.drawable.progress_bar))
            progressDialog.isIndeterminate = true
            progressDialog.setCancelable(false)
            progressDialog.show()
        }
    }
}
