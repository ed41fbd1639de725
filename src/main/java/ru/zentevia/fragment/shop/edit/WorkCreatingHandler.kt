/*
 * Drives a step-by-step flow for creating a new shop work item inside MainActivity, holding each
 * answer the user gives in fields of one WorkCreatingHandler. The public proceedWorkAdding first
 * loads edit metadata from lmService, then opens the rubric picker. The rest of the flow is driven
 * by callbacks from the screens: onRubricNeeded and onRubricSelected, then onTextChanged for the
 * name, then onStatusChanged or onStatusChangedWithSaveDraft. Each screen's Bundle is built from
 * the fields set so far, so these calls must arrive in that order. The last step either opens
 * WorkEditFragment or saves a draft on the server.
 */
package ru.zentevia.fragment.shop.edit

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import errorsender.AppLog

import io.reactivex.disposables.Disposable

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shop.ShopUtils
import ru.zentevia.fragment.shop.edit.autobus.StatusMeta
import ru.zentevia.fragment.shop.edit.itemstatus.ItemStatusEditFragment
import ru.zentevia.fragment.shop.edit.itemstatus.WorkStatuses
import ru.zentevia.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.fragment.shop.edit.rootpage.fields.FieldOpeningHandler
import ru.zentevia.fragment.shop.edit.rubrics.RubricEditFragment
import ru.zentevia.fragment.shop.edit.vintage.VintageSettingsFragment
import ru.zentevia.server.entities.shop.append.EntityAppendItemData
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit
import ru.zentevia.server.entities.workforedit.EntityWorkForEditData
import ru.zentevia.server.entities.workforedit.EntityWorkForEditSection
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

import server.ResponseType
import server.ServerApi
import server.ServerApiException

/**
 * The constructor casts activity to MainActivity, so passing any other Activity throws
 * ClassCastException when the handler is built.
 */
class WorkCreatingHandler(activity: Activity, private val target: Fragment, private val listener: WorkAddingHandlerListener) {

    companion object {
        private const val WORK_TIME_DEFAULT_VALUE = 1
        private const val PROCESSING_TIME_DEFAULT_VALUE = 0
    }

    /**
     * Every screen is opened, and every dialog is shown, through this activity.
     */
    private val owner: MainActivity = activity as MainActivity


    /**
     * Set from the loaded metadata: true when haveTpl is non-zero.
     */
    private var hasTpl = false
    private var oldShipping: Boolean = false
    private var draftNotFoundDialogShowed: Boolean = false
    private var canShowWorkForExample: Boolean = false
    private var currencyIsFractional: Boolean = false
    private var shopCurrencyPostfix: String? = null
    /**
     * Holds the pending metadata load so that cancel can dispose it.
     */
    private var mWorkAddingCall: Disposable? = null
    private var progressDialog: ProgressDialog? = null
    private var workSection = EntityWorkForEditSection()
    private var workName: String? = null
    /**
     * Starts as NEW_WORK and is replaced by the status chosen on the status screen before the root
     * edit screen's bundle reads it.
     */
    private var currentWorkStatus: WorkStatuses = WorkStatuses.NEW_WORK
    private var workPrice: String? = null
    private var workQuantity: Int = 0
    private var vintageSection: Int = 0
    private var discount: Int = 0
    private var discountBigSale: Int = 0
    private var processingTime = 0
    /**
     * Stays null until the first load finishes. While it is null, every bundle reports that no
     * loyalty discount is available.
     */
    private var workForEditData: EntityWorkForEdit? = null
    private var isFirstWork = false
    private val specialRubrics: SpecialRubrics

    /**
     * Each call resets the draft-not-found flag and shows a blocking progress dialog. On success
     * it stores the currency and template data, then opens the rubric picker at the top level with
     * an empty section. On failure it only hides the dialog.
     */
    fun proceedWorkAdding(isFirstWork: Boolean = false) {
        draftNotFoundDialogShowed = false
        showProgress()
        mWorkAddingCall = lmService.itemForEdit
                .consume({ data, _ ->
                    saveCurrencyField(data)
                    workForEditData = data.workForEdit
                    updateTemplatesExistingCondition(data)
                    hideProgress()
                    proceedWorkAdding(EntityWorkForEditSection(), isFirstWork)
                }, { hideProgress() })
    }

    private fun saveCurrencyField(data: EntityWorkForEditData) {
        data.workForEdit.entityCurrency.run {
            shopCurrencyPostfix = ch
            // Only a value of exactly 1 marks the currency as fractional. Any other value, 0
            // included, gives false.
            currencyIsFractional = fractional == 1
        }
    }


    private fun updateTemplatesExistingCondition(data: EntityWorkForEditData) {
        data.workForEdit.run {
            hasTpl = haveTpl != 0
            oldShipping = isOldShipping
        }
    }

    private fun showProgress() {
        // A new dialog is created on every call and replaces the reference to the previous one. It
        // cannot be cancelled, so the user cannot dismiss it while a request is running.
        progressDialog = ProgressDialog(owner)
        progressDialog?.setIndeterminateDrawable(ContextCompat.getDrawable(owner, R.drawable.rotate_loader))
        progressDialog?.setMessage(owner.getString(R.string.progress_waiting))
        progressDialog?.isIndeterminate = true
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    private fun hideProgress() {
        // The isShowing check means calling this when nothing was shown, or calling it twice, does
        // nothing.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.cancel()
        }
    }

    /**
     * Builds the arguments for the regular status screen. Discount and big-sale values are fixed
     * at 0 and marked unavailable, while the loyalty flag depends only on whether the loaded data
     * has a loyaltyDiscount. It reads workSection, so onRubricSelected must run first.
     */
    private val itemStatusBundle: Bundle
        private get() {
            val bundle = Bundle()
            bundle.putSerializable("work_type", WorkStatuses.NEW_WORK)
            bundle.putString("currency_postfix", shopCurrencyPostfix)
            bundle.putLong("section_id", workSection.id)
            bundle.putBoolean("can_show_work_for_example", canShowWorkForExample)
            bundle.putBoolean("is_fractional", currencyIsFractional)
            bundle.putBoolean("is_work_creating", true)
            bundle.putInt("processing_time", PROCESSING_TIME_DEFAULT_VALUE)
            bundle.putInt("work_discount", 0)
            bundle.putInt("discount_big_sale", 0)
            bundle.putBoolean("is_discount_available", false)
            bundle.putBoolean("is_big_sale_available", false)
            bundle.putBoolean("is_discount_loyalty_available", workForEditData?.loyaltyDiscount != null)
            if (workForEditData?.loyaltyDiscount != null) {
                bundle.putSerializable("work_loyalty_discount", workForEditData!!.loyaltyDiscount)
            }
            return bundle
        }

    /**
     * Builds the same currency and discount arguments as itemStatusBundle for the vintage settings
     * screen. It carries no section id, status or processing time.
     */
    private val vintageBundle: Bundle
        private get() {
            val bundle = Bundle()
            bundle.putString("currency_postfix", shopCurrencyPostfix)
            bundle.putBoolean("is_fractional", currencyIsFractional)
            bundle.putBoolean("is_work_creating", true)
            bundle.putInt("work_discount", 0)
            bundle.putInt("discount_big_sale", 0)
            bundle.putBoolean("is_discount_available", false)
            bundle.putBoolean("is_big_sale_available", false)
            bundle.putBoolean("is_discount_loyalty_available", workForEditData?.loyaltyDiscount != null)
            if (workForEditData?.loyaltyDiscount != null) {
                bundle.putSerializable("work_loyalty_discount", workForEditData!!.loyaltyDiscount)
            }
            return bundle
        }

    /**
     * Builds the arguments for the root edit screen from every value collected so far. A work_id
     * of 0 together with is_edit false and is_work_adding true marks a new item rather than an
     * edit.
     */
    private val bundle: Bundle
        private get() {
            val bundle = Bundle()
            bundle.putLong("work_id", 0)
            bundle.putBoolean("work_for_copy", false)
            bundle.putSerializable("work_rubric", workSection.rubricsBreadCrumbs)
            bundle.putString("work_name", workName)
            bundle.putSerializable("work_type", currentWorkStatus)
            bundle.putString("work_price", workPrice)
            bundle.putBoolean("is_edit", false)
            bundle.putBoolean("is_work_adding", true)
            bundle.putInt("vintage_section", vintageSection)
            bundle.putInt("processing_time", processingTime)
            bundle.putInt("work_quantity", workQuantity)
            bundle.putInt("work_discount", discount)
            bundle.putInt("discount_big_sale", discountBigSale)
            bundle.putBoolean("is_discount_loyalty_available", workForEditData?.loyaltyDiscount != null)
            if (workForEditData?.loyaltyDiscount != null) {
                bundle.putSerializable("work_loyalty_discount", workForEditData!!.loyaltyDiscount)
            }
            return bundle
        }


    /**
     * Each call opens a fresh rubric picker rooted at oldSection, and saves the first-work flag so
     * that later nested calls can pass it along. The value 0 in first_rubric and the
     * is_work_creating flag are passed to the picker unchanged.
     */
    private fun proceedWorkAdding(oldSection: EntityWorkForEditSection, isFirstWork: Boolean) {
        this.isFirstWork = isFirstWork
        val bundle = Bundle()
        bundle.putSerializable("parent_rubric", oldSection)
        bundle.putLong("first_rubric", 0)
        bundle.putBoolean("is_work_creating", true)
        val rubricEditFragment = RubricEditFragment.newInstance(bundle)
        owner.openFragmentForce(rubricEditFragment)
    }

    fun onRubricNeeded(parent: EntityWorkForEditSection, section: EntityWorkForEditSection) {
        openRubricFragmentWithCrumbs(parent, section)
    }

    /**
     * Builds the child section's breadcrumb list before going one level deeper. For example,
     * parent crumbs [A] and a child B with empty crumbs give [A, B]. Because of the contains
     * check, opening B again does not add A and B a second time.
     */
    private fun openRubricFragmentWithCrumbs(oldSection: EntityWorkForEditSection, section: EntityWorkForEditSection) {
        val oldCrumbs = oldSection.rubricsBreadCrumbs
        val newCrumbs = section.rubricsBreadCrumbs
        if (!newCrumbs.contains(section)) {
            newCrumbs.addAll(oldCrumbs)
            newCrumbs.add(section)
        }
        proceedWorkAdding(section, isFirstWork)
    }

    /**
     * The example flag must be computed from the section's breadcrumbs before the section is
     * stored. The activity's back action runs before the name field opens, so the rubric picker is
     * left first.
     */
    fun onRubricSelected(section: EntityWorkForEditSection) {
        showOrHideWorkForExampleBySelectedRubric(section)
        workSection = section
        owner.onBackPressed()
        openWorkNameEditFragment()
    }

    private fun showOrHideWorkForExampleBySelectedRubric(section: EntityWorkForEditSection) {
        val breadcrumbs = section.rubricsBreadCrumbs
        // Showing a work example is allowed only when none of the breadcrumbs match isContainsMDT.
        canShowWorkForExample = !specialRubrics.isContainsMDT(breadcrumbs)
    }

    private fun openWorkNameEditFragment() {
        // Opens a title text field that starts empty, with target passed as the owning fragment.
        FieldOpeningHandler.openTextFieldFragmentWithoutReturning(target,
                true,
                "",
                R.string.work_edit_title_screen_name,
                R.string.work_item_edit_text_hint,
                70,
                FieldOpeningHandler.TextFields.TITLE,
                null)
    }

    /**
     * Stores the entered name, which is later sent as work_name or name, and then moves on to
     * choosing a status.
     */
    fun onTextChanged(title: String) {
        workName = title
        openItemStatusFragment()
    }

    private fun openItemStatusFragment() {
        // The section chosen earlier decides which screen opens: vintage rubrics get
        // VintageSettingsFragment and every other rubric gets ItemStatusEditFragment.
        val fragment: Fragment = when {
            !specialRubrics.isVintage(workSection.id) -> ItemStatusEditFragment.newInstance(itemStatusBundle)
            else -> VintageSettingsFragment.newInstance(vintageBundle)
        }
        owner.openFragmentForce(fragment)
    }

    /**
     * Copies every value chosen on the status screen into the fields read by the root bundle. It
     * tells the listener before opening the root edit screen.
     */
    fun onStatusChanged(data: StatusMeta) {
        workPrice = data.price
        workQuantity = data.quantity
        currentWorkStatus = data.workStatus
        vintageSection = data.vintage
        processingTime = data.processingTime
        discount = data.discount
        discountBigSale = data.discountBigSale
        // Only a positive loyalty discount overwrites the loaded value, and only when both
        // workForEditData and its loyaltyDiscount exist. A value of 0 keeps what the server sent.
        if (data.loyaltyDiscount > 0) {
            workForEditData?.loyaltyDiscount?.discount = data.loyaltyDiscount
        }
        listener.onActionConfirmed()
        openRootWorkEditFragment()
    }

    /**
     * Stores the same values as onStatusChanged, but saves a draft on the server instead of
     * opening the root edit screen. The listener is not called on this path.
     */
    fun onStatusChangedWithSaveDraft(data: StatusMeta) {
        workPrice = data.price
        workQuantity = data.quantity
        currentWorkStatus = data.workStatus
        vintageSection = data.vintage
        processingTime = data.processingTime
        discount = data.discount
        discountBigSale = data.discountBigSale
        if (data.loyaltyDiscount > 0) {
            workForEditData?.loyaltyDiscount?.discount = data.loyaltyDiscount
        }
        saveDraft(data)
    }

    private fun openRootWorkEditFragment() {
        val rootWorkEditFragment = WorkEditFragment.newInstance(bundle)
        rootWorkEditFragment.setListener(object : WorkEditFragment.Listener {
            // The root screen's save result is passed straight on to the handler's listener as
            // onDraftSaved.
            override fun onItemSaved(isWorkAdding: Boolean, isPublish: Boolean) {
                listener.onDraftSaved(isWorkAdding, isPublish)
            }
        })
        owner.openFragment(rootWorkEditFragment)
    }

    /**
     * The request bundle is built from data itself, not from the stored fields. It is sent with
     * save_type 0, and a progress dialog blocks the screen until a response or error arrives.
     */
    private fun saveDraft(data: StatusMeta) {
        val bundle = setBundle(data)
        bundle.putInt("save_type", 0)
        showProgress()
        ServerApi.request(bundle, object : OnServerApiResponseListener<EntityAppendItemData>(owner) {
            override fun onResponse(data: EntityAppendItemData, type: ResponseType) {
                // On success a link screen opens before the progress dialog is hidden.
                owner.openLinkFragment("https://www.handmade-market.example/myfinances/services", true, true)
                hideProgress()
            }

            override fun onError(e: ServerApiException, message: String?) {
                hideProgress()
            }

            override fun handleErrorCode(errorCode: Int) {
                // Only the card-limit error code shows a dialog here; any other code is not
                // handled in this callback.
                if (errorCode == ServerResponseErrors.LIMIT_BY_CARD_REACHED.errorCode) {
                    ShopUtils.showLimitErrorDialog(owner)
                }
            }
        })
    }

    /**
     * object_id 0 and tpl_id -1 are sent for every draft. exclusive is derived from vintage: for
     * example, vintage 3 gives "1" and vintage 0 gives "0". If any put throws, the error is logged
     * and the bundle is still returned with the keys already set.
     */
    private fun setBundle(data: StatusMeta): Bundle {
        val request = Bundle()
        try {
            request.putLong("object_id", 0)
            request.putInt("discount", data.discount)
            request.putInt("discount_big_sale", data.discountBigSale)
            request.putString("name", workName)
            request.putLong("catsectionId", workSection.id)
            request.putInt("processing_time", data.processingTime)
            request.putInt("quantity", data.quantity)
            request.putString("price_orig", data.price)
            request.putInt("vintage", data.vintage)
            request.putString("exclusive", if (data.vintage != 0) "1" else "0")
            request.putLong("tpl_id", -1)
            request.putInt("state", data.workStatus.id)
        } catch (e: Exception) {
            AppLog.error(e)
        }
        return request
    }


    fun onRequestCompleted() {
        showTemplateAddingDialogByCondition()
    }

    private fun showTemplateAddingDialogByCondition() {
    }

    interface WorkAddingHandlerListener {
        fun onActionConfirmed()
        fun onDraftSaved(isWorkAdding: Boolean, isPublish: Boolean)
    }

    init {
        // Runs after the property initializers above, so specialRubrics is set before any rubric
        // or status callback can read it.
        specialRubrics = SpecialRubrics.getInstance(activity)
    }

    /**
     * Disposes the pending metadata load so its callbacks no longer run, then hides any visible
     * progress dialog.
     */
    fun cancel() {
        mWorkAddingCall?.dispose()
        hideProgress()
    }
}
