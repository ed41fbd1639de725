/*
 * Edits a shop item's status, price, quantity, processing time and discounts, reading every
 * starting value from the fragment arguments. onViewCreated fills the spinners, inputs and
 * discount widgets. From then on, spinner listeners and text watchers send each change through
 * onStatusSelected and updateStatusState. Those recompute whether the save button is enabled,
 * which discount blocks are visible, the commission line, and the hasChanges flag. Saving checks
 * the quantity and a discount-removal case, then submitStatus packs the current field values into
 * a StatusMeta and posts it on RxBus. binding exists only between onCreateView and onDestroyView,
 * so every view access uses a safe call.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import androidx.core.text.HtmlCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.entities.item.EntityLoyaltyDiscount
import ru.zentevia.core.networking.entities.workforedit.EntityDiscount
import ru.zentevia.core.networking.entities.workforedit.EntityDiscounts
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.MaskIdsUtils
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.databinding.FragmentEditItemStatusBinding
import ru.zentevia.fragment.shop.edit.itemstatus.ItemProcessingTimeAdapter
import ru.zentevia.presentation.fragment.shop.edit.SpecialRubrics
import ru.zentevia.presentation.fragment.shop.edit.autobus.StatusMeta
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import unnamed.DialogAction
import unnamed.ItemStatusAction
import unnamed.ItemStatusEditListener
import unnamed.MultiActionThunk
import unnamed.ItemStatusDialogListener
import unnamed.ToolbarHost

/**
 * Implements ToolbarHost so the hosting screen can ask for the title, toolbar layout and back
 * behaviour. Back stays enabled only while hasChanges is true.
 */
class ItemStatusEditFragment : Fragment(), ToolbarHost {
    /**
     * Assigned in onCreateView and nulled in onDestroyView. Every later access uses a safe call,
     * so a listener or coroutine that fires after the view is gone does nothing.
     */
    @JvmField internal var binding: FragmentEditItemStatusBinding? = null
    /**
     * Resolved once in onCreate. isOrdinarySection and isQuantityValid use it to tell special
     * sections apart by the section_id argument.
     */
    private var specialRubrics: SpecialRubrics? = null
    /**
     * The status currently chosen in the form. It starts as workType in onViewCreated and is
     * overwritten by the status spinner. updateStatusState compares it with workType to detect a
     * change.
     */
    var workStatus: WorkStatuses? = null
    /**
     * Created in onViewCreated. dismissTooltip clears its tooltip when the view is destroyed and
     * when the status switches to to-order or example.
     */
    @JvmField internal var tooltipsHandler: TooltipsHandler? = null
    /**
     * True while the form differs from the values passed in the arguments. updateStatusState
     * recomputes it, onSaveClicked clears it before submitting, and isBackEnabled returns it.
     */
    @JvmField internal var hasChanges = false
    @JvmField internal var statusAdapter: ItemStatusAdapter? = null
    private var vintagePeriodAdapter: ItemStatusAdapter? = null
    /**
     * Price threshold for the loyalty discount, taken from loyaltyDiscount. A price below it keeps
     * the loyalty price from being shown. The default 0 lets any price qualify.
     */
    private var minPriceForDiscount = 0f
    /**
     * Read from the DISCOUNTS_KEY argument. While it is null, setBigSaleVisibility keeps the
     * big-sale block hidden.
     */
    private var bigSaleDiscount: EntityDiscount? = null
    @JvmField internal var loyaltyDiscount: EntityLoyaltyDiscount? = null
    private var job: Job? = null
    private var activeLoyalty = false
    private var loyaltyAvailable = false
    /**
     * One-based index of the last position chosen in the status or vintage spinner (position + 1).
     * It is only sent in submitStatus, and only for vintage items.
     */
    private var statusPosition = 0
    /**
     * Mirrors the discount switch through onDiscountSwitched. While false, the standard discount
     * percent is left out of the commission and submitted as 0.
     */
    @JvmField internal var discountSwitchOn = false
    /**
     * Parsed from the work_price argument, or 0.0 when that is missing or empty.
     * appendLoyaltyPrice uses it as the base when no explicit price is given.
     */
    @JvmField internal var workPrice = 0.0
    /**
     * Shared by all three spinners. Returning false leaves the touch unconsumed, so the spinner
     * still handles it and opens its drop-down.
     */
    private val touchListener = View.OnTouchListener { _: View?, event: MotionEvent ->
        if(event.action == MotionEvent.ACTION_UP) {
            hideKeyboard()
        }

        return@OnTouchListener false
    }

    /**
     * Caches whether the loyalty discount is available and counts how many times the screen has
     * been created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        specialRubrics = SpecialRubrics.getInstance(requireActivity())
        loyaltyAvailable = isDiscountLoyaltyAvailable()
        // Reads the stored count, adds one and writes it back, so the first opening stores 1
        // because the default is 0.
        val count = UserPersisted.getInt("item_status_edit_fragment_opened", 0) + 1
        UserPersisted.saveInt(count, "item_status_edit_fragment_opened")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentEditItemStatusBinding.inflate(inflater, container)
        binding = newBinding

        return newBinding.rootLayout
    }

    /**
     * The tooltip is dismissed and the job cancelled before binding is cleared, so neither keeps
     * working against the old view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissTooltip()
        job?.cancel(null)
        binding = null
    }

    /**
     * Fills every widget from the arguments in a fixed order. The text watchers are attached only
     * at the end, so the programmatic setText calls made here do not run updateStatusState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The big-sale discount comes from the same serialized EntityDiscounts as
        // standardDiscount. Missing arguments or a missing key both give null.
        bigSaleDiscount =
            if (arguments == null || !requireArguments().containsKey(DISCOUNTS_KEY)) {
                null
            } else {
                (requireArguments().getSerializable(DISCOUNTS_KEY) as EntityDiscounts?)?.bigSaleDiscount
            }
        val price = requireArguments().getString("work_price")
        workPrice = if (!price.isNullOrEmpty()) price.toDouble() else 0.0
        // The third argument is true only for items in an ordinary section whose starting type is
        // neither to-order nor example.
        tooltipsHandler = TooltipsHandler(
            activity,
            binding?.rootLayout,
            (workType != WorkStatuses.TO_ORDER_WORK && workType != WorkStatuses.EXAMPLE_WORK) &&
                    isOrdinarySection(),
            bigSaleDiscount?.description.orEmpty()
        )

        // Loyalty fields are filled only when the availability flag is set. Otherwise
        // activeLoyalty stays false and the price threshold stays 0.
        if (isDiscountLoyaltyAvailable()) {
            loyaltyDiscount = requireArguments().getSerializableCompat<EntityLoyaltyDiscount>("work_loyalty_discount")
            activeLoyalty = loyaltyDiscount?.activeLoyalty == true
            minPriceForDiscount = loyaltyDiscount?.minPriceForDiscount ?: 0f
        }
        binding?.hintText?.text = requireArguments().getString("currency_postfix")
        // Of the three branches, only a non-legal master type with can_show_work_for_example set
        // and no active uplist gets the commercial status list. Every other case loads the full
        // short list.
        statusAdapter = ItemStatusAdapter(activity, R.layout.adapter_my_spinner_item).apply {
            setDropDownViewResource(R.layout.adapter_my_spinner_dropdown_item)
            if (arguments?.getBoolean("is_uplist_active") == true) {
                addAll(*requireActivity().resources.getStringArray(R.array.works_list_all_statuses_short))
            } else if (requireArguments().getBoolean("can_show_work_for_example")) {
                if (MasterType.isLegal(UserPersisted.getMasterType())) {
                    addAll(*requireActivity().resources.getStringArray(R.array.works_list_all_statuses_short))
                } else {
                    addAll(*requireActivity().resources.getStringArray(R.array.works_list_all_statuses_short_commercial))
                }
            } else {
                addAll(*requireActivity().resources.getStringArray(R.array.works_list_all_statuses_short))
            }
        }
        binding?.spinner2?.adapter = statusAdapter
        // The listener is attached before the setSelection call further down, so the preselected
        // status is also reported to setItemsIntoSpinner and onStatusSelected.
        binding?.spinner2?.onItemSelectedListener = setItemsIntoSpinner()
        binding?.spinner2?.setOnTouchListener(touchListener)

        if (requireArguments().containsKey("work_price")) {
            binding?.inputEdit?.setText(requireArguments().getString("work_price"))
        }

        // Vintage items show a period spinner in place of the status spinner, and their status is
        // always treated as already completed.
        if (isVintage()) {
            binding?.rowLayout4?.visibility = View.VISIBLE
            vintagePeriodAdapter = ItemStatusAdapter(activity, R.layout.adapter_my_spinner_item).apply {
                setDropDownViewResource(R.layout.adapter_my_spinner_dropdown_item)
                addAll(*requireActivity().resources.getStringArray(R.array.vintage_period_sections_main))
            }

            binding?.spinner3?.adapter = vintagePeriodAdapter
            binding?.spinner3?.onItemSelectedListener = setVintagePeriodsSpinner()
            binding?.spinner3?.setOnTouchListener(touchListener)

            val workSectionId = requireArguments().getInt("vintage_section")
            // vintage_section is one-based and 0 means no section, so section 3 selects position
            // 2. onStatusSelected turns position 2 back into statusPosition 3.
            if (workSectionId != 0) binding?.spinner3?.setSelection(workSectionId - 1)
        } else {
            binding?.rowLayout3?.visibility = View.VISIBLE
            // The type's code is used directly as the spinner position, matching
            // WorkStatuses.byCode[position] in the listener. WITHOUT_STATUS leaves the spinner at
            // its default position.
            if (workType != WorkStatuses.WITHOUT_STATUS) binding?.spinner2?.setSelection(workType?.code ?: 0)
        }

        workStatus = workType
        // Statuses outside specialStatuses hide both the discount block and the big-sale block.
        // For special statuses, the big-sale block still passes through the finish-date check in
        // setBigSaleVisibility.
        if (!specialStatuses.contains(workStatus)) {
            setDiscountVisibility(View.GONE)
            setBigSaleVisibility(View.GONE)
        } else {
            setBigSaleVisibility(View.VISIBLE)
        }
        // Captured once and reused by the discount callbacks and by showCommission as an extra
        // percentage.
        val loyaltyPercent = requireArguments().getInt("loyalty_percent", 0)
        binding?.discountSettings?.apply {
            requireArguments().getBoolean("is_discount_available", false)
            val canChange = requireArguments().getBoolean("discount_can_change", false)
            val canSwitchOff = requireArguments().getBoolean("discount_switch_available", true)
            // True only when the standard discount explicitly allows changing the discount without
            // a modal.
            val alwaysOff = standardDiscount?.isDiscountCanChangeWithoutModal == true
            val commissionHidden = !requireArguments().getBoolean("loyalty_is_visible", false) &&
                    this@ItemStatusEditFragment.isCommissionHidden
            requireArguments().getString("currency_postfix")
            val discountByWork = requireArguments().getInt("work_discount", 0)
            val time = requireArguments().getString("work_discount_time", "")
            // True only when both commission_percent and loyalty_percent are negative. A missing
            // key defaults to 0, which makes the result false.
            val discountAndLoyaltyGranted = (requireArguments().getInt(
                "commission_percent",
                0
            ) < 0 && requireArguments().getInt(
                "loyalty_percent",
                0) < 0)
            val commissionHintText = requireArguments().getString("commission_hint", "")

            bind(
                canChange,
                canSwitchOff,
                alwaysOff,
                commissionHidden,
                discountByWork,
                time,
                discountAndLoyaltyGranted,
                commissionHintText,
                viewLifecycleOwner,
                ItemStatusAction(this@ItemStatusEditFragment, 1),
                ItemStatusAction(this@ItemStatusEditFragment, 2),
                MultiActionThunk(this@ItemStatusEditFragment, loyaltyPercent, 2),
                ItemStatusEditListener(this@ItemStatusEditFragment, 1)
            )
        }
        // Each discount change first refreshes the form state and then recomputes the commission,
        // with loyaltyPercent added in the big-sale case.
        binding?.discountSettings?.discountChangeCallback = { percent, _ ->
            onDiscountChanged(percent)
            showCommission(loyaltyPercent)
        }

        // The big-sale tuner is configured only when the discount is available. Its title falls
        // back to "BIG SALE" when the discount has no name.
        bigSaleDiscount?.let { discount ->
            if (discount.isDiscountAvailable) {
                binding?.bigSaleTuner?.setDiscountTitle(getString(R.string.big_sale_offer_template, discount.name ?: "BIG SALE"))
                binding?.bigSaleTuner?.apply {
                    setup(
                        requireArguments().getString("currency_postfix"),
                        requireArguments().getInt("discount_big_sale", 0),
                        bigSaleDiscount?.discountStartDt,
                        bigSaleDiscount?.discountFinishDt,
                        ItemStatusStateUpdater(this@ItemStatusEditFragment, 0),
                        ItemStatusStateUpdater(this@ItemStatusEditFragment, 1),
                        ItemStatusAction(this@ItemStatusEditFragment, 0),
                        bigSaleDiscount?.minPercent ?: 0
                    )
                }
            }
        }
        if (loyaltyAvailable) {
            // An active loyalty program starts the view at the stored discount when that is above
            // 0, otherwise at the minimum discount. An inactive one starts at 0.
            if (loyaltyDiscount?.activityStatus == true) {
                binding?.loyaltyDiscount?.let {
                    it.currentDiscountPercent =
                        if (loyaltyDiscount?.discount?.let { discount -> discount > 0 } == true)
                            loyaltyDiscount?.discount ?: 0f
                        else
                            loyaltyDiscount?.minDiscount ?: 0f
                }
            } else {
                binding?.loyaltyDiscount?.apply { currentDiscountPercent = 0f }
            }

            binding?.loyaltyDiscount?.let { loyaltyView ->
                loyaltyView.minDiscountPercent = loyaltyDiscount?.minDiscount ?: 0f
            }
            // The loyalty price is shown at start only when the price reaches the threshold and
            // the current percent is at least the minimum. With an inactive program and a minimum
            // of 5, the current 0 is below 5, so no price is shown.
            if (priceValue >= minPriceForDiscount) {
                if (binding?.loyaltyDiscount!!.currentDiscountPercent >=
                    binding?.loyaltyDiscount!!.minDiscountPercent
                ) {
                    appendLoyaltyPrice(binding?.loyaltyDiscount?.currentDiscountPercent ?: 0f, null)
                }
            }

            // A new item without work_id gets object id 0. Each discount typed by the user
            // recomputes the loyalty price from workPrice and marks the form as changed.
            binding?.loyaltyDiscount?.let { loyaltyView ->
                loyaltyView.objectId = if (requireArguments().containsKey("work_id")) {
                    requireArguments().getLong("work_id")
                } else {
                    0L
                }
                loyaltyView.onDiscountInput = {
                    appendLoyaltyPrice(it.toFloat(), null)
                    hasChanges = true
                }
            }
        }

        // Only ordinary sections show the processing-time and quantity rows. Special sections hide
        // both.
        if (isOrdinarySection()) {
            binding?.discountRow?.visibility = View.VISIBLE
            val processingTimeAdapter = ItemProcessingTimeAdapter(activity, R.layout.adapter_my_spinner_item).apply {
                setDropDownViewResource(R.layout.adapter_my_spinner_dropdown_item)
                val context = requireContext()
                // Entries are added in ProcessingTime.values() order, but selection and read-back
                // use sortOrder. The two orders therefore have to agree for a position to map to
                // the right time.
                addAll(ProcessingTime.values().map { time ->
                    context.getString(time.titleResId)
                })
            }

            binding?.discountSpinner?.apply {
                adapter = processingTimeAdapter
                onItemSelectedListener = setProcessingTimeByArgument()
                setOnTouchListener(touchListener)
            }
            binding?.discountSpinner?.let { spinner ->
                val processingTime = requireArguments().getInt("processing_time")
                // A stored day count that matches no ProcessingTime falls back to UNDEFINED.
                val time = ProcessingTime.values().firstOrNull { processingTime == it.days } ?: ProcessingTime.UNDEFINED
                spinner.setSelection(time.sortOrder)
            }

            binding?.rowLayout2?.visibility = View.VISIBLE
            val defaultCount = requireArguments().getInt("work_quantity")
            // A positive stored quantity is kept, except that to-order items are forced to 1.
            // Without a stored quantity, legal master types get 1000 and everyone else gets 1. For
            // example, a stored 0 with a legal master type gives 1000.
            val count: Int = when {
                defaultCount > 0 -> if (workType == WorkStatuses.TO_ORDER_WORK) 1 else defaultCount
                MasterType.isLegal(UserPersisted.getMasterType()) -> 1000
                else -> 1
            }

            binding?.inputEdit2?.setText(count.toString())
        } else {
            binding?.discountRow?.visibility = View.GONE
            binding?.rowLayout2?.visibility = View.GONE
        }

        // Attached after all the programmatic setText calls above, so those prefills do not count
        // as user edits.
        binding?.inputEdit?.addTextChangedListener(setListeners())
        binding?.inputEdit2?.addTextChangedListener(quantityListener())
        binding?.actionButton?.setOnClickListener { onSaveClicked() }

        binding?.loyaltyDiscount?.apply {
            val loyaltyTitle = requireArguments().getString("loyalty_title", "")
            val loyaltyText = requireArguments().getString("loyalty_text", "")
            val loyaltyMaskIds = requireArguments().getSerializableCompat<MaskIdsUtils.MaskId>("loyalty_mask_ids")

            // The loyalty discount input accepts 1 to 99 percent. MinMaxFilter below enforces the
            // same bounds.
            val minDiscountPercent = 1f
            val maxDiscountpercent = 99f

            with(discountInput) {
                isEnabled = false

                // Gives the field's rounded background a highlighted stroke while focused and a
                // neutral one otherwise. The drawable is mutated first so other views sharing it
                // keep their stroke.
                onFocusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
                    with((view as EditText).background.mutate() as GradientDrawable) {
                        setStroke(
                            context.resources.getDimension(R.dimen.profile_edit_field_stroke_width).toInt(),
                            if (hasFocus) context.getColor(R.color.lm_paletteAuthBlue)
                            else context.getColor(R.color.borders_ofelnaya_seraya_granica)
                        )
                        background = this
                    }
                }

                // Repairs text the filter let through. Below 1, the first decimal separator is
                // removed, so "0.5" becomes "05", which reads as 5. Above 99, a separator is
                // dropped after a single typed character; otherwise the text is cut back toward
                // its whole-number part. Each edit here fires this listener again with the new
                // text.
                doOnTextChanged { text, start, before, count ->
                    val editable = this.text
                    val discount = text?.toString()?.toFloatOrNull() ?: return@doOnTextChanged
                    when {
                        discount < minDiscountPercent -> {
                            val index = editable.indexOfFirst { c -> c == ',' || c == '.' }
                            if (index != -1) editable.delete(index, index + 1)
                        }
                        discount > maxDiscountpercent -> {
                            val index = editable.indexOfFirst { c -> c == ',' || c == '.' }
                            if (index != -1 && count == 1) editable.delete(index, index + 1) else {
                                val wholePart = editable.toString().toFloat().toInt().toString()
                                val diff = wholePart.length - editable.length
                                if (diff < 0) {
                                    editable.replace(start, maxOf(0, start + before), wholePart, start - diff, wholePart.length)
                                }
                            }
                        }
                    }
                }

                filters = arrayOf(MinMaxFilter(minDiscountPercent, maxDiscountpercent))
            }

            titleView.text = loyaltyTitle
            // LinkMovementMethod makes the clickable spans produced by bindActionsProvider respond
            // to taps.
            hintView.movementMethod = LinkMovementMethod.getInstance()
            val utils = MaskIdsUtils()
            if (loyaltyMaskIds != null) {
                hintView.text = utils.bindActionsProvider(loyaltyText, listOf(loyaltyMaskIds), context)
            }
        }
        // Legal master types cannot change the status, so the spinner is disabled and stripped of
        // its background, the icon is hidden and the label is changed.
        if (isLegalOnly) {
            binding?.spinner2?.apply {
                background = null
                isEnabled = false
            }
            binding?.iconImage?.visibility = View.GONE
            binding?.valueText2?.setText(R.string.work_quantity)
        }

        updateCommissionVisibility()

        binding?.loyaltyDiscount?.visibility =
            if (requireArguments().getBoolean("loyalty_is_visible", false)) View.VISIBLE else View.GONE

        // The sale banner is shown only when the standard discount has a non-empty banner title.
        // Before Android N, the deprecated single-argument Html.fromHtml is used.
        if (!standardDiscount?.saleBanner?.title.isNullOrEmpty()) {
            standardDiscount?.saleBanner?.let { saleBanner ->
                binding?.contentLayout?.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding?.valueText?.text = Html.fromHtml(saleBanner.title, Html.FROM_HTML_MODE_LEGACY)
                    binding?.captionText?.text = Html.fromHtml(saleBanner.description, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    binding?.valueText?.text = Html.fromHtml(saleBanner.title)
                    @Suppress("DEPRECATION")
                    binding?.captionText?.text = Html.fromHtml(saleBanner.description)
                }
                binding?.discountLabel?.text = saleBanner.postscript
            }
        } else {
            binding?.contentLayout?.visibility = View.GONE
        }
    }

    /**
     * On API 33 and later, uses the typed getSerializable overload. Earlier versions cast with
     * as?, so a value of another type gives null.
     */
    private inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(key) as? T
        }

    /**
     * Subtracts the discount percent from the base price and truncates the result to a whole
     * number, so 1000 at 15% shows 850. A null price means workPrice, the value from the arguments
     * rather than the current input.
     */
    fun appendLoyaltyPrice(discount: Float, price: Double?) {
        lifecycleScope.launch {
            val basePrice = price ?: workPrice
            val loyaltyPrice = basePrice - basePrice * discount / 100
            binding?.loyaltyDiscount?.newPrice = loyaltyPrice.toInt().toString()
        }
    }

    /**
     * The big-sale branch is checked first and adds loyaltyPercent to the tuner progress. With
     * progress 10, loyalty 5 and price 2000, the amount is 0.85 × 2000 = 1700. Otherwise the
     * standard discount applies while its switch is on, and failing both, the full price is used.
     */
    private fun showCommission(loyaltyPercent: Int) {
        val amount: Float = when {
            binding?.bigSaleTuner?.visibility == View.VISIBLE && discountSwitchOn -> {
                val percent = 1 - ((binding?.bigSaleTuner?.getProgress() ?: 0) + loyaltyPercent) / 100f
                percent * priceValue
            }
            binding?.discountSettings?.visibility == View.VISIBLE && discountSwitchOn -> {
                val percent = 1 - (binding?.discountSettings?.percent ?: 0) / 100f
                percent * priceValue
            }
            else -> {
                priceValue
            }
        }
        updateCommission(amount)
    }

    /**
     * Adds the standard discount percent to the big-sale progress while the switch is on. The sum
     * reaches showCommission as its loyaltyPercent argument, which only the big-sale branch uses.
     */
    private fun onProgressChanged(progress: Int) {
        val amount = if (discountSwitchOn) binding?.discountSettings?.percent ?: 0 else 0
        showCommission(progress + amount)
    }

    private fun onDiscountSwitched(isEnabled: Boolean) {
        discountSwitchOn = isEnabled
        updateStatusState()
    }

    private fun onDiscountChanged(percent: Int) {
        updateStatusState()
    }

    /**
     * Shows the standard discount's HTML description in a dialog. A missing description becomes an
     * empty text.
     */
    private fun showStandardDialog() {
        DialogUtils.showHtmlDialog(
            requireActivity(),
            standardDiscount?.description.orEmpty(),
            "", null, null)
    }

    /**
     * Converts the sale banner description from HTML, using an empty string when there is no
     * banner or description.
     */
    private fun getSaleBannerDescription(): Spanned {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
           return Html.fromHtml(standardDiscount?.saleBanner?.description ?: "", Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            return Html.fromHtml(standardDiscount?.saleBanner?.description ?: "")
        }
    }

    /**
     * The dialog title is the terms_changes resource with its HTML markup stripped to plain text.
     * The body keeps the banner description's spans.
     */
    private fun showHowTermsChangesDialog() {
        DialogUtils.showSpannableDialog(requireContext(),
            HtmlCompat.fromHtml(getString(R.string.terms_changes), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
            SpannableString(getSaleBannerDescription()), R.string.ok, null)
    }

    /**
     * Shows the loyalty terms: the commission text while the program is active, otherwise the
     * minimum-discount notice.
     */
    private fun showLoyaltyDialog(loyaltyPercent: Int) {
        DialogUtils.showHtmlDialog(
            requireActivity(),
            Html.fromHtml(loyaltyDiscount?.let {
            when {
                it.activityStatus -> requireArguments().getString("commission_text", "")
                else -> getString(R.string.discount_and_loyalty_program_is_valid, it.minDiscount)
            }
        }), "", null, null)
    }

    /**
     * Re-reads the master type from UserPersisted on every access instead of caching it.
     */
    private val isLegalOnly: Boolean
        get() = MasterType.isLegal(UserPersisted.getMasterType())

    /**
     * True when any allowed item type equals the status id. A null status or a null allowed list
     * gives false.
     */
    private fun isLoyaltyAllowedFor(currentType: WorkStatuses?): Boolean {
        loyaltyDiscount?.allowedItemsType?.let {
            for (itemType in it) {
                currentType?.let { status ->
                    if (itemType == status.id) return true
                }
            }
        }
        return false
    }

    private fun setDiscountVisibility(visibility: Int) {
        binding?.discountSettings?.visibility = visibility
    }

    /**
     * The requested visibility applies only when a big sale exists, is available and has not
     * finished. A finish date in dd.MM.yyyy parses as midnight at the start of that day, so the
     * block is already hidden during the finish day itself. A date that fails to parse falls back
     * to the current time.
     */
    private fun setBigSaleVisibility(visibility: Int) {
        val discount = bigSaleDiscount
        if (discount == null) {
            binding?.bigSaleTuner?.visibility = View.GONE
        } else if (discount.isDiscountAvailable) {
            val finishDate = bigSaleDiscount?.discountFinishDt
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            var date = Date()
            try {
                date = format.parse(finishDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The big sale block is hidden once its finish date has passed
            binding?.bigSaleTuner?.visibility = if (Date().after(date)) View.GONE else visibility
        } else {
            binding?.bigSaleTuner?.visibility = View.GONE
        }
    }

    /**
     * False when the fragment has no arguments. Otherwise reads the is_vintage flag.
     */
    private fun isVintage() = arguments != null && requireArguments().getBoolean("is_vintage")
    /**
     * Deserialized from the arguments again on every access. Missing arguments or a missing key
     * give null.
     */
    private val standardDiscount: EntityDiscount?
        get() = if (arguments == null || !requireArguments().containsKey(DISCOUNTS_KEY)) {
            null
        } else (requireArguments().getSerializable(DISCOUNTS_KEY) as EntityDiscounts?)?.standardDiscount

    /**
     * The commission is hidden in three cases: to-order items without order_commission_available,
     * a commission_percent of 0, or example items. It uses the current workStatus, not the
     * starting type.
     */
    private val isCommissionHidden: Boolean
        get() = (!(arguments != null && requireArguments().getBoolean("order_commission_available")) &&
                workStatus == WorkStatuses.TO_ORDER_WORK) ||
                requireArguments().getInt("commission_percent", 0) == 0 || workStatus == WorkStatuses.EXAMPLE_WORK

    /**
     * Calculates and shows the amount left after commission. A zero commission without loyalty
     * shows only the common text and returns early.
     */
    internal fun updateCommission(commission: Float) {
        val commissionPercent = requireArguments().getInt("commission_percent", 0)
        if (commissionPercent == 0 && !loyaltyAvailable) {
            binding?.discountSettings?.binding?.commonText?.visibility = View.VISIBLE
            return
        }
        binding?.discountSettings?.binding?.commonText?.visibility = View.GONE
        val commissionText = requireContext().getString(R.string.commission_will_be_card, commissionPercent.toString())
        val spannable = SpannableStringBuilder(commissionText)
        val pattern = "комиссия \\d+%"
        val p = Pattern.compile(pattern)
        val m = p.matcher(commissionText)
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFA500")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(getPriceBeforeCommissionClickableSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Keeps the part of the amount not taken by the commission and truncates it: 1000 at a 10%
        // commission gives "900".
        val str = (commission * 0.01 * (100 - commissionPercent)).toInt().toString()
        val commissionMaskId = requireArguments().getSerializableCompat<MaskIdsUtils.MaskId>("commission_mask_ids")
        if (commissionMaskId != null) {
            showCommissionText(MaskIdsUtils().bindActionsProvider(
                requireArguments().getString("commission_text",""),
                listOf(commissionMaskId), requireContext()), str)
        } else {
            val commissionText = requireArguments().getString("commission_text","")
            showCommissionText(SpannableString.valueOf(commissionText), str)
        }
        // The loyalty view's price is overwritten with the same net amount.
        binding?.loyaltyDiscount?.newPrice = str
    }

    /**
     * Each span opens the loyalty dialog with the loyalty_percent argument.
     */
    private fun getPriceBeforeCommissionClickableSpan() = object : ClickableSpan() {
        override fun onClick(widget: View) {
            showLoyaltyDialog(requireArguments().getInt("loyalty_percent", 0))
        }
    }

    /**
     * Fills the commission view's three lines: the title, the clickable commission text and the
     * formatted net price.
     */
    private fun showCommissionText(formattedCommissionText: Spannable, commissionPrice: String) {
        binding?.commissionView?.apply {
            val commissionTitle = requireArguments().getString("commission_title","")

            binding.firstText.text = commissionTitle
            binding.secondText.movementMethod = LinkMovementMethod.getInstance()
            binding.secondText.text = formattedCommissionText
            // The commission_price string must contain a format placeholder that receives the net
            // amount.
            binding.thirdText.text = String.format(this.context.getString(R.string.commission_price), commissionPrice)
        }
    }

    override fun isBottomNavVisible(): Boolean = true
    override fun isScrollable(): Boolean = true
    override fun getSubtitle(): String = ""
    override fun isFilterVisible(): Boolean = false

    /**
     * Vintage items use the vintage tab title. Every other item uses the work tab title.
     */
    override fun resolveTitle(context: Context) = if (isVintage()) context.getString(R.string.tab_name_vintage_main) else context.getString(R.string.tab_name_work)
    override fun getBottomNavButton() = BottomNavButton.NONE
    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS
    override fun getToolbarContent() = ToolbarContent.TITLE
    override fun isCollapsed() = false
    /**
     * Returns hasChanges.
     */
    override fun isBackEnabled() = hasChanges

    override fun hideKeyboard() {}
    override fun clearSelection() {}
    fun isToolbarVisible(): Boolean = true
    override fun isSearchVisible(): Boolean = false
    /**
     * Asks whether to save the changes. The save and exit buttons go to ItemStatusDialogListener
     * with different selectors, and the neutral cancel button only closes the dialog.
     */
    override fun resetToolbar() {
        val builder = MaterialAlertDialogBuilder(requireActivity())
            .setMessage(getString(R.string.save_chages))
            .setPositiveButton(getString(R.string.save), ItemStatusDialogListener(this, 1))
            .setNegativeButton(getString(R.string.exit), ItemStatusDialogListener(this, 2))
            .setNeutralButton(getString(R.string.cancel), null)
        builder.show()
    }

    /**
     * Dismisses the current tooltip and forgets it, so a later call finds nothing to dismiss.
     */
    private fun dismissTooltip() {
        tooltipsHandler?.let {
            it.tooltip?.dismiss()
            it.tooltip = null
        }
    }

    /**
     * False when the fragment has no arguments, as well as when the flag is unset.
     */
    private fun isDiscountLoyaltyAvailable(): Boolean {
        return arguments != null && requireArguments().getBoolean("is_discount_loyalty_available", false)
    }

    /**
     * Recomputed from the current workStatus, so a status change needs another call here to update
     * the view.
     */
    fun updateCommissionVisibility() {
        binding?.commissionView?.visibility = if (isCommissionHidden) View.GONE else View.VISIBLE
    }

    /**
     * Vintage items always map to ALREADY_COMPLETED_WORK. Other items look the status up by
     * spinner position in WorkStatuses.byCode.
     */
    private fun setItemsIntoSpinner() = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            workStatus =
                if (isVintage()) WorkStatuses.ALREADY_COMPLETED_WORK
                else WorkStatuses.byCode[position]
            onStatusSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    @Suppress("UNUSED_PARAMETER")
    private fun setProcessingTimeByArgument() = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            updateSaveButton()
            updateStatusState()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * The vintage period position only feeds statusPosition through onStatusSelected. For vintage
     * items, the status itself stays completed.
     */
    private fun setVintagePeriodsSpinner() = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            onStatusSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Example items are forced to an undefined processing time and a quantity of 1, so they pass
     * the quantity check. Non-ordinary sections skip that check entirely.
     */
    fun onSaveClicked() {
        if (workStatus == WorkStatuses.EXAMPLE_WORK) {
            binding?.discountSpinner?.setSelection(ProcessingTime.UNDEFINED.sortOrder)
            binding?.inputEdit2?.setText("1")
        }

        val count = binding?.inputEdit2?.text.toString().toIntOrNull() ?: 0
        if (!isOrdinarySection() || count >= 1) {
            // Dropping an existing work discount to 0 asks for confirmation first. The method
            // returns without submitting and leaves the next step to the dialog listener.
            if (binding?.discountSettings?.percent == 0 && requireArguments().getInt("work_discount", 0) > 0) {
                DialogUtils.showTwoButtonDialog(
                    requireContext(),
                    null,
                    getString(R.string.work_discount_cancellation_warning),
                    getString(R.string.cancel_work_discount),
                    getString(R.string.discount_leave),
                    ItemStatusDialogListener(this, 0),
                    DialogAction(16),
                    true)
                return
            }
            hasChanges = false
            submitStatus()
        } else {
            val message = requireActivity().getString(R.string.min_order_quantity)
            DialogUtils.showHtmlDialog(requireActivity(), message, "", null, null)
        }
    }

    /**
     * An item is ordinary when its section is neither a subject nor a style. A null specialRubrics
     * counts as ordinary.
     */
    private fun isOrdinarySection() = specialRubrics?.hasSubject(requireArguments().getLong("section_id")) != true && specialRubrics?.hasStyle(requireArguments().getLong("section_id")) != true

    /**
     * Used for to-order items, where only the price decides whether save is enabled.
     */
    fun updateButtonState() {
        val priceValid = isPriceValid()
        binding?.actionButton?.isEnabled = priceValid
        if (priceValid) binding?.actionButton?.background = requireContext().getDrawable(R.drawable.work_green_rounded_button_active)
    }

    /**
     * Save needs a valid quantity and a valid price. In ordinary sections, it also needs a defined
     * processing time, unless the item is to-order.
     */
    fun updateSaveButton() {
        val quantityValid = isQuantityValid()
        binding?.actionButton?.isEnabled = quantityValid && (!isOrdinarySection() ||
                workStatus == WorkStatuses.TO_ORDER_WORK ||
                binding?.discountSpinner?.selectedItemPosition != ProcessingTime.UNDEFINED.sortOrder) && isPriceValid()
    }

    /**
     * Runs after every status, price, quantity, processing-time or discount change. It recomputes
     * button state, block visibility and the commission, then sets hasChanges from the first
     * difference it finds against the arguments.
     */
    fun updateStatusState() {
        val discountLoyalty = requireArguments().getBoolean("show_loyalty_program", false)

        if (workStatus != null) {
            when (workStatus) {
                // Completed items and unknown statuses use the full save check. To-order items use
                // the price-only check, and example items are always savable.
                WorkStatuses.ALREADY_COMPLETED_WORK -> updateSaveButton()
                WorkStatuses.TO_ORDER_WORK -> updateButtonState()
                WorkStatuses.EXAMPLE_WORK -> {
                    binding?.actionButton?.apply {
                        isEnabled = true }
                }
                else -> updateSaveButton()
            }
            // Discount and big-sale blocks show only for special statuses when
            // show_loyalty_program is set.
            if (workStatus in specialStatuses && discountLoyalty) {
                setDiscountVisibility(View.VISIBLE)
                setBigSaleVisibility(View.VISIBLE)
            } else {
                setDiscountVisibility(View.GONE)
                setBigSaleVisibility(View.GONE)
            }
        } else {
            updateSaveButton()
            // With no status, the discount block is shown only when loyalty is unavailable and
            // show_loyalty_program is set.
            if (!(loyaltyAvailable || !discountLoyalty)) setDiscountVisibility(View.VISIBLE)
        }

        // The commission is refreshed for everything except example items. To-order items are
        // included only when order loyalty or order commission is enabled.
        if (workStatus != WorkStatuses.EXAMPLE_WORK &&
            (workStatus != WorkStatuses.TO_ORDER_WORK || arguments?.getBoolean("order_loyalty_available") == true ||
            arguments?.getBoolean("order_commission_available") == true)
        ) {
            // Empty or unparsable input counts as price 0.
            val price = if (!binding?.inputEdit?.text.isNullOrEmpty()) binding?.inputEdit?.text.toString().toFloatOrNull() ?: 0f else 0f
            val commission: Float =
                when {
                    binding?.discountSettings?.visibility == View.VISIBLE && discountSwitchOn -> {
                        val percent = binding?.discountSettings?.percent ?: 0
                        price - percent / 100f * price
                    }
                    else -> price
                }
            updateCommission(commission)
        }

        // Because && binds tighter than ||, this reads as (non-example and invalid price) or
        // invalid quantity. Either case sets hasChanges to false.
        if (workStatus != WorkStatuses.EXAMPLE_WORK && !isPriceValid() || !isQuantityValid()) {
            hasChanges = false
            return
        }

        // The price is compared as a string against the argument, so "100" and "100.0" count as a
        // change. An empty stored price skips this check.
        if (workStatus != WorkStatuses.EXAMPLE_WORK) {
            val price = requireArguments().getString("work_price")
            val inputedPrice: String = binding?.inputEdit?.text.toString()
            if (!price.isNullOrEmpty() && price != inputedPrice) {
                hasChanges = true
                return
            }
        }

        if (workStatus != workType) {
            hasChanges = true
            return
        }

        // Quantity and processing time are compared only for completed items in ordinary sections.
        if (isOrdinarySection()) {
            if (workStatus == WorkStatuses.ALREADY_COMPLETED_WORK) {
                val count = requireArguments().getInt("work_quantity")
                val inputedCount = binding?.inputEdit2?.text.toString().toIntOrNull() ?: 0

                if (count != inputedCount) {
                    hasChanges = true
                    return
                }
            }

            if (workStatus == WorkStatuses.ALREADY_COMPLETED_WORK) {
                val processingTime = requireArguments().getInt("processing_time")
                val selectedPosition = binding?.discountSpinner?.selectedItemPosition ?: 0
                val time = ProcessingTime.values().firstOrNull { it.sortOrder == selectedPosition } ?: ProcessingTime.UNDEFINED

                if (processingTime != time.days) {
                    hasChanges = true
                    return
                }
            }
        }

        // Nothing differs from the arguments, so the form counts as unchanged.
        hasChanges = false
    }

    private fun updateLoyaltyObjectId() {
        if (isDiscountLoyaltyAvailable() && isLoyaltyAllowedFor(workStatus)) {
            binding?.loyaltyDiscount?.let {
                it.objectId = it.objectId
            }
        }
    }

    /**
     * Empty or unparsable text gives 0, so callers never see an exception.
     */
    private val priceValue: Float
        get() = with(binding?.inputEdit?.text.toString()) { if (length == 0) 0f else try { toFloat() } catch (e: Exception) { 0f } }

    /**
     * Characters up to and including space are trimmed first. The price must be above 0 and pass
     * priceIsCorrect, with fractions allowed only when is_fractional is set.
     */
    private fun isPriceValid() = try {
        val text = binding?.inputEdit?.text.toString().trim { it <= ' ' }
        val price = if (text.isNotEmpty()) text.toDouble() else 0.0
        price > 0.0 && StringUtils.priceIsCorrect(text, requireArguments().getBoolean("is_fractional"))
    } catch (ignored: NumberFormatException) {
        false
    }

    /**
     * Always valid outside ordinary sections. Empty text is invalid.
     */
    private fun isQuantityValid(): Boolean {
        if (!isOrdinarySection()) return true
        val quantityText = binding?.inputEdit2?.text.toString()
        if (quantityText.isEmpty()) return false

        val sectionId = requireArguments().getLong("section_id")
        // Technique sections allow up to 5000 items and all others 1000. Text that does not fit a
        // Long counts as Long.MAX_VALUE and so as too many.
        val maxCount = if (specialRubrics?.techniques?.any { it.id == sectionId } == true) 5000 else 1000
        val tooMuch = (quantityText.toLongOrNull() ?: Long.MAX_VALUE) > maxCount
        // Besides returning the result, this shows or hides the limit message and swaps the
        // field's background between the error and normal drawables.
        binding?.labelText2?.apply {
                if (tooMuch) {
                    visibility = View.VISIBLE
                    text = requireContext().getString(R.string.max_order_quantity, maxCount)
                    binding?.inputEdit2?.background = requireContext().resources.getDrawable(R.drawable.date_input_error_background, null)
                } else {
                    visibility = View.GONE
                    binding?.inputEdit2?.background = requireContext().resources.getDrawable(R.drawable.date_input_background, null)
                }
            }

        return !tooMuch
    }

    @Suppress("UNUSED_PARAMETER")
    private fun setListeners() = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateStatusState()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun quantityListener() = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateSaveButton()
            updateStatusState()
        }
    }

    /**
     * An item being created, or any vintage item, is always ALREADY_COMPLETED_WORK. Otherwise the
     * type comes from the work_type argument and may be null.
     */
    private val workType: WorkStatuses?
        get() = if (requireArguments().containsKey("is_work_creating") &&
            requireArguments().getBoolean("is_work_creating") || isVintage()
        ) {
            WorkStatuses.ALREADY_COMPLETED_WORK
        } else {
            requireArguments().getSerializable("work_type") as WorkStatuses?
        }

    /**
     * Reads every value straight from the widgets, so it must run while binding is set. The
     * processing time is mapped back from the spinner position by sortOrder.
     */
    fun submitStatus() {
        val selectedPosition = binding?.discountSpinner?.selectedItemPosition ?: 0
        val processingTime = ProcessingTime.values().firstOrNull {
            it.sortOrder == selectedPosition
        } ?: ProcessingTime.UNDEFINED
        val completed = binding?.inputEdit2?.text.toString().toIntOrNull() ?: 0
        // The standard discount is sent as 0 while its switch is off. The big-sale progress is
        // read from the tuner whether or not the tuner is visible.
        val discountValue = if (discountSwitchOn) binding?.discountSettings?.percent ?: 0 else 0
        val bigSale = binding?.bigSaleTuner?.getProgress() ?: 0
        val statusMeta = StatusMeta.Builder()
        statusMeta.withWorkStatus(workStatus)
        statusMeta.withPrice(binding?.inputEdit?.text.toString())
        statusMeta.withProcessingTime(processingTime.days)
        statusMeta.withBigSaleObj(bigSaleDiscount)
        val endDate = binding?.discountSettings?.deadlineText
        statusMeta.withDiscount(discountValue, endDate)
        binding?.bigSaleTuner?.formatStartDate()
        statusMeta.withDiscountBigSale(bigSale, bigSaleDiscount?.discountFinishDt)
        statusMeta.withQuantity(completed)
        statusMeta.discountAvailable(binding?.discountSettings?.switchEnabled == true)
        statusMeta.withCommissionHint(binding?.discountSettings?.getCommissionHint() ?: "")

        if (isVintage()) {
            // Only vintage items carry the one-based spinner position.
            statusMeta.vintage(statusPosition)
        }

        specialStatuses.contains(workStatus)
        val meta = StatusMeta(statusMeta)
        // Items being created are posted under the own-shop key. Edits of existing items use the
        // work-edit key.
        val callback = if (requireArguments().containsKey("is_work_creating") && requireArguments().getBoolean("is_work_creating")) {
            "own_shop_status_changed_autobus_key"
        } else {
            "work_edit_status_changed_autobus_key"
        }
        RxBus.postEvent(meta, callback)
    }

    /**
     * Stores the one-based position, adjusts row visibility for the chosen status and may prepare
     * the loyalty view. It always finishes with updateStatusState.
     */
    fun onStatusSelected(position: Int) {
        statusPosition = position + 1
        val selectedStatus: WorkStatuses? =
            if (!isVintage()) WorkStatuses.byCode[position] else WorkStatuses.ALREADY_COMPLETED_WORK
        // Despite its name, this holds the loyalty_percent argument. Loyalty preparation below
        // happens only when it is 0.
        val commission = requireArguments().getInt("loyalty_percent", 0)
        when (selectedStatus) {
            WorkStatuses.ALREADY_COMPLETED_WORK -> {
                binding?.rowLayout?.visibility = View.VISIBLE
                if (isOrdinarySection()) {
                    binding?.discountRow?.visibility = View.VISIBLE
                    binding?.rowLayout2?.visibility = View.VISIBLE
                }
                val price = priceValue
                // check if discount fits and need to show
                if (loyaltyAvailable && price >= minPriceForDiscount && isLoyaltyAllowedFor(WorkStatuses.ALREADY_COMPLETED_WORK) && commission == 0) {
                    setDiscountVisibility(View.VISIBLE)
                    updateLoyaltyObjectId()
                }
            }
            WorkStatuses.TO_ORDER_WORK -> {
                dismissTooltip()
                // To-order items keep the price row but hide processing time and quantity.
                binding?.rowLayout?.visibility = View.VISIBLE
                binding?.discountRow?.visibility = View.GONE
                binding?.rowLayout2?.visibility = View.GONE
                if (loyaltyAvailable && isLoyaltyAllowedFor(WorkStatuses.TO_ORDER_WORK) && commission == 0) {
                    updateLoyaltyObjectId()
                }
            }
            // Example items hide the price, processing-time and quantity rows.
            WorkStatuses.EXAMPLE_WORK -> {
                dismissTooltip()
                binding?.rowLayout?.visibility = View.GONE
                binding?.discountRow?.visibility = View.GONE
                binding?.rowLayout2?.visibility = View.GONE

                if (loyaltyAvailable && isLoyaltyAllowedFor(WorkStatuses.EXAMPLE_WORK) && commission == 0) {
                    updateLoyaltyObjectId()
                }

                // The example-work hint bubble is shown once, then disabled in settings so it does
                // not appear again.
                if (SettingsPersisted.isPortfolioBubbleNeeded("create_work_for_example")) {
                    val options = MaterialTapTargetPrompt.Builder(requireActivity())
                    options.setTarget(binding?.valueText2)
                    options.setPrimaryText(R.string.hint_example_work)
                    options.setBackgroundColour(requireContext().getColor(R.color.overlay))
                    options.setPromptFocal(RectanglePromptFocal())
                    options.show()

                    SettingsPersisted.disablePortfolioBubble("create_work_for_example")
                }
            }
            else -> {
            }
        }
        updateStatusState()
    }

    companion object {
        /**
         * Built from the class's canonical name, so the discounts argument key does not clash with
         * other keys in the bundle.
         */
        @JvmField
        val DISCOUNTS_KEY = ItemStatusEditFragment::class.java.canonicalName + ".DISCOUNTS"

        /**
         * Statuses that can carry discount and big-sale blocks. Every other status hides them.
         */
        @JvmField
        val specialStatuses = arrayOf(WorkStatuses.ALREADY_COMPLETED_WORK, WorkStatuses.TO_ORDER_WORK)
    }
}
