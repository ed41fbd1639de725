/*
 * Carries a new work through a chain of screens and keeps the values gathered along the way in
 * mutable fields that later steps read back. The flow runs: rubric screens via openRubricEdit and
 * selectRubric, then openTitleEdit fixes the chosen section, then openItemStatusEdit stores the
 * name and opens the status screen, and finally either openWorkEdit opens the full editor or
 * saveDraft sends a draft to the server. Activity and fragment are held weakly, so steps that need
 * them do nothing once they are gone. A progress dialog is shown during the draft request and
 * closed when it answers.
 */
package ru.zentevia.presentation.fragment.shop.edit

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import errorsender.AppLog
import io.reactivex.internal.observers.LambdaObserver
import java.lang.ref.WeakReference
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.entities.shop.append.EntityAppendItemData
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection
import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.presentation.fragment.shop.ShopUtils
import ru.zentevia.presentation.fragment.shop.edit.autobus.StatusMeta
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.WorkStatuses
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.FieldOpeningHandler
import ru.zentevia.presentation.fragment.shop.edit.rubrics.RubricEditFragment
import ru.zentevia.presentation.fragment.shop.edit.textFields.WorkTitleEditFragment
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import unnamed.DispatchingCallback
import unnamed.VisibilityListener

@Suppress("MemberVisibilityCanBePrivate")
class WorkCreatingHandler(
  wrappedActivity: Activity,
  fragment: Fragment,
  internal val callbacks: VisibilityListener
) {

  /**
   * Empty until openTitleEdit replaces it; its id and breadcrumbs feed the status screen, the
   * editor and the draft request.
   */
  var section = EntityWorkForEditSection()

  var workName: String? = null
  var price: String? = null
  var progressDialog: ProgressDialog? = null
  var currencyPostfix: String? = null
  /**
   * When null, every loyalty and commission extra is left out of the bundles and the related flags
   * are sent as false.
   */
  var workForEdit: EntityWorkForEdit? = null

  var isOnboarding = false
  var isFirstWork = false

  private var workStatus = WorkStatuses.NEW_WORK

  var quantity = 0
  var processingTime = 0
  var vintageSection = 0
  var discount = 0
  var discountBigSale = 0
  var canShowWorkForExample = false
  var isFractional = false

  /**
   * The cast throws if the activity is not a MainActivity.
   */
  private val activityRef: WeakReference<MainActivity> = WeakReference(wrappedActivity as MainActivity)
  private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)
  var serverObserver: LambdaObserver<*>? = null

  private val activity: MainActivity?
    get() = activityRef.get()

  /**
   * Getting the instance here starts or reuses the rubric load, so the lists may already be filled
   * when openItemStatusEdit checks hasTheme.
   */
  private val specialRubrics: SpecialRubrics = SpecialRubrics.getInstance(wrappedActivity)

  companion object {
    // Sent as save_type in saveDraft.
    const val defaultCode: Byte = 0
  }

  /**
   * Does nothing when no dialog exists or it is already hidden.
   */
  fun dismissProgressDialog() {
    if (progressDialog != null && progressDialog!!.isShowing) {
      progressDialog!!.cancel()
    }
  }

  /**
   * Copies the selected rubric's breadcrumbs and then the parent itself into the parent's
   * breadcrumbs, e.g. selected crumbs [A, B] and parent P give P the crumbs [A, B, P]. The
   * contains check skips this when P is already present, so a repeated selection does not append
   * it twice. It then opens the rubric screen for the parent, keeping the current isFirstWork.
   */
  fun selectRubric(selected: EntityWorkForEditSection, parent: EntityWorkForEditSection) {
    val bunch = selected.rubricsBreadCrumbs
    val breadCrumbs = parent.rubricsBreadCrumbs
    if (!breadCrumbs.contains(parent)) {
      breadCrumbs.addAll(bunch)
      breadCrumbs.add(parent)
    }
    openRubricEdit(parent, isFirstWork)
  }

  fun openTitleEdit(selected: EntityWorkForEditSection) {
    // False when the chosen rubric path passes through the root section id checked by
    // containsRootSection.
    canShowWorkForExample = !SpecialRubrics.containsRootSection(selected.rubricsBreadCrumbs)
    section = selected
    // Pops the current rubric screen before the title screen is pushed.
    activity?.onBackPressed()
    fragmentRef.get()?.let { fragment ->
      val mainActivity = fragment.activity as MainActivity
      val args = Bundle().apply {
        putString("text_field_key", "")
        putSerializable("field_type", FieldOpeningHandler.TextFields.TITLE)
        putString("title_key", fragment.getString(2131953903))
        putString("edit_text_hint", fragment.getString(2131953906))
        putInt("field_length", 70)
        putBoolean("is_work_creating", true)
      }
      val titleFragment = WorkTitleEditFragment().apply { arguments = args }
      // The title screen is opened only while the activity is in the foreground
      if (mainActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        mainActivity.fragmentLauncher?.forceShowFragment(titleFragment, true)
      }
    }
  }

  fun openWorkEdit(meta: StatusMeta) {
    price = meta.price
    val quantity = meta.quantity
    // A quantity of zero or below becomes 1, e.g. 0 gives 1 and 3 stays 3.
    this.quantity = if (quantity > 0) quantity else 1
    workStatus = meta.workStatus
    vintageSection = meta.vintage
    processingTime = meta.processingTime
    discount = meta.discount
    discountBigSale = meta.discountBigSale

    // Notifies the listener before the editor fragment is shown.
    callbacks.onHidden()
    val args = Bundle().apply {
      putLong("work_id", 0)
      putBoolean("work_for_copy", false)
      putSerializable("work_rubric", section.rubricsBreadCrumbs)
      putString("work_name", workName)
      putSerializable("work_type", workStatus)
      putString("work_price", price)
      putBoolean("is_edit", false)
      putBoolean("is_work_adding", true)
      putInt("vintage_section", vintageSection)
      putInt("processing_time", processingTime)
      putInt("work_quantity", this@WorkCreatingHandler.quantity)
      putInt("work_discount", discount)
      putInt("discount_big_sale", discountBigSale)
      // Availability follows the presence of loyaltyDiscount; each optional extra below is put
      // only when non-null, so the editor finds the key missing otherwise.
      putBoolean("is_discount_loyalty_available", workForEdit?.loyaltyDiscount != null)
      putBoolean("is_uplist_active", workForEdit?.isUplistActive ?: false)
      putBoolean("is_onboarding", isOnboarding)
      workForEdit?.loyaltyDiscount?.let { putSerializable("work_loyalty_discount", it) }
      workForEdit?.let { putInt("loyalty_percent", it.loyaltyPercent) }
      workForEdit?.let { putInt("commission_percent", it.commissionPercent) }
      workForEdit?.commissionTitle?.let { title -> putString("commission_title", title) }
      workForEdit?.commissionText?.let { text -> putString("commission_text", text) }
      workForEdit?.commissionMaskIds?.let { ids -> putSerializable("commission_mask_ids", ids) }
      workForEdit?.loyaltyTitle?.let { title -> putString("loyalty_title", title) }
      workForEdit?.loyaltyText?.let { text -> putString("loyalty_text", text) }
      workForEdit?.loyaltyMaskIds?.let { ids -> putSerializable("loyalty_mask_ids", ids) }
      putBoolean("is_first_work", isFirstWork)
      workForEdit?.commissionHint?.let { hint -> putString("commission_hint", hint) }
    }

    WorkEditFragment().apply {
      arguments = args
      // Dialog callbacks from the editor are routed back to this handler through
      // DispatchingCallback.
      dialogHelper = DispatchingCallback(this@WorkCreatingHandler, 13)
      this@WorkCreatingHandler.activity?.showFragment(this)
    }
  }

  /**
   * Copies StatusMeta into the fields with the same quantity rule as openWorkEdit, then sends the
   * draft to the server instead of opening the editor.
   */
  fun saveDraft(meta: StatusMeta) {
    price = meta.price
    quantity = if (meta.quantity > 0) meta.quantity else 1
    workStatus = meta.workStatus
    vintageSection = meta.vintage
    processingTime = meta.processingTime
    discount = meta.discount
    discountBigSale = meta.discountBigSale

    // The fields are already updated here, but no request is made once the activity has been
    // collected.
    val wrappedActivity = activity ?: return

    val params = Bundle()
    // An exception while filling the bundle is only logged; the request still goes out with
    // whatever keys were put.
    try {
      params.apply {
        putLong("object_id", 0)
        putInt("discount", discount)
        putInt("discount_big_sale", discountBigSale)
        putString("name", workName)
        putLong("catsectionId", section.id)
        putInt("processing_time", processingTime)
        putInt("quantity", quantity)
        putString("price_orig", price)
        putInt("vintage", vintageSection)
        // Any nonzero vintage section gives "1", e.g. 2 gives "1" and 0 gives "0".
        putString("exclusive", if (vintageSection != 0) "1" else "0")
        putLong("tpl_id", -1L)
        putInt("state", workStatus.id)
      }
    } catch (e: Exception) {
      AppLog.logException(e)
    }

    params.putInt("save_type", defaultCode.toInt())
    // The dialog cannot be dismissed by the user; onResponse and onError close it.
    showProgressDialog()

    ServerApi.requestWithListener(
      params,
      object : OnServerApiResponseListener<EntityAppendItemData>(wrappedActivity) {
        override fun onResponse(response: EntityAppendItemData, responseType: ResponseType) {
          // On success a link screen is opened, then the dialog is closed.
          this@WorkCreatingHandler.activity?.openLinkFragment("https://www.marketplace.example/myfinances/services", true, true)
          dismissProgressDialog()
        }

        override fun onError(error: ServerApiException, errorMessage: String?) {
          dismissProgressDialog()
        }

        override fun handleErrorCode(errorCode: Int) {
          // Only the card-limit error triggers bindShopEvents; other codes get no handling here.
          if (errorCode == ServerResponseErrors.LIMIT_BY_CARD_REACHED.errorCode) {
            this@WorkCreatingHandler.activity?.let { ShopUtils.bindShopEvents(it) }
          }
        }
      },
      false
    )
  }

  /**
   * Stores the title for the later editor or draft step and opens the status screen for the chosen
   * section.
   */
  fun openItemStatusEdit(workName: String) {
    this.workName = workName
    // True only when the section id is in the list filled from the vintage group; before loading
    // completes this is false.
    val isVintage = specialRubrics.hasTheme(section.id)

    with(Bundle()) {
      // For vintage sections the work type, section id, example flag and processing time are left
      // out of the arguments.
      if (!isVintage) {
        putSerializable("work_type", WorkStatuses.NEW_WORK)
        putLong("section_id", section.id)
        putBoolean("can_show_work_for_example", canShowWorkForExample)
        putInt("processing_time", 0)
      }
      putBoolean("is_work_creating", true)
      putString("currency_postfix", currencyPostfix)
      putBoolean("is_fractional", isFractional)
      // A new work starts with zero discounts and with every discount option switched off.
      putInt("work_discount", 0)
      putInt("discount_big_sale", 0)

      putBoolean("is_discount_available", false)
      putBoolean("discount_can_change", false)
      putBoolean("discount_switch_available", false)
      putBoolean("is_big_sale_available", false)
      putBoolean("is_discount_loyalty_available", workForEdit?.loyaltyDiscount != null)
      putBoolean("is_vintage", isVintage)

      workForEdit?.loyaltyDiscount?.let { putSerializable("work_loyalty_discount", it) }
      workForEdit?.let { putInt("loyalty_percent", it.loyaltyPercent) }
      workForEdit?.let { putInt("commission_percent", it.commissionPercent) }
      workForEdit?.commissionTitle?.let { title -> putString("commission_title", title) }
      workForEdit?.commissionText?.let { text -> putString("commission_text", text) }
      workForEdit?.commissionMaskIds?.let { ids -> putSerializable("commission_mask_ids", ids) }
      workForEdit?.loyaltyTitle?.let { title -> putString("loyalty_title", title) }
      workForEdit?.loyaltyText?.let { text -> putString("loyalty_text", text) }
      workForEdit?.loyaltyMaskIds?.let { ids -> putSerializable("loyalty_mask_ids", ids) }

      putBoolean("order_commission_available", workForEdit?.isOrderCommissionAvailable ?: false)
      putBoolean("order_loyalty_available", workForEdit?.isOrderLoyaltyAvailable ?: false)
      putBoolean("is_uplist_active", workForEdit?.isUplistActive ?: false)
      putBoolean("show_loyalty_program", workForEdit?.isShowLoyaltyProgram ?: false)
      workForEdit?.let { it.commissionHint?.let { hint -> putString("commission_hint", hint) } }

      // The Bundle receiver of with becomes the fragment's arguments.
      ItemStatusEditFragment()
        .apply { arguments = this@with }
        .let { activity?.addFragment(it) }
    }
  }

  /**
   * Stores isFirstWork so openWorkEdit can later pass it on as is_first_work.
   */
  fun openRubricEdit(parentRubric: EntityWorkForEditSection, isFirstWork: Boolean) {
    this.isFirstWork = isFirstWork
    val args = Bundle().apply {
      putSerializable("parent_rubric", parentRubric)
      putLong("first_rubric", 0)
      putBoolean("is_work_creating", true)
    }

    RubricEditFragment().apply {
      arguments = args
      this@WorkCreatingHandler.activity?.addFragment(this)
    }
  }

  /**
   * Builds a non-cancelable indeterminate dialog with the activity's progress drawable and loading
   * text; dismissProgressDialog closes it.
   */
  fun showProgressDialog() {
    progressDialog = ProgressDialog(activity)
      .apply {
        activity?.let { setIndeterminateDrawable(it.getDrawable(R.drawable.progressbar_medium)) }
        setMessage(activity?.getString(R.string.loading))
        isIndeterminate = true
        setCancelable(false)
        show()
      }
  }
}
