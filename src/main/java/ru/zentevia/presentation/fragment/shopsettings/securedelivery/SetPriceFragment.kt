/*
 * Shows a price entry screen for a delivery service and submits the chosen price. The delivery id,
 * starting price, currency and display texts come from the fragment arguments. An optional
 * checkbox replaces the typed price, and the confirm button is enabled only while the field has
 * text or the box is checked; both the checkbox listener and a text watcher keep that rule.
 * Confirming runs one coroutine at a time, which submits through the delivery connect use case and
 * then either opens SecureDeliveryFragment directly or first runs the safe-purchase connect and
 * activate calls, which may show a promo dialog. The toolbar members give a title-only toolbar
 * whose title is the passed servicePriceTitle.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job

import org.koin.java.KoinJavaComponent

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.safePurchase.ActivateSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.ConnectDeliveryServiceUseCase
import ru.zentevia.domain.usecase.safePurchase.ConnectSafePurchaseUseCase

import unnamed.ToolbarConfigFragment

class SetPriceFragment : Fragment(), ToolbarConfigFragment {
    companion object {}
    internal lateinit var priceEdit: EditText
    private lateinit var button: Button
    private lateinit var checkBox: CheckBox
    private lateinit var currencyText: TextView
    private lateinit var caption: TextView

    private var deliveryId: Int = 0
    /**
     * priceFromTpl decides whether the checkbox is shown at all, while priceFromTplStatus is its
     * starting checked state and also decides whether the price field starts locked.
     */
    private var priceFromTpl: Boolean = false
    private var priceFromTplStatus: Boolean = false
    private var price: Double = 0.0
    /**
     * Holds the running confirm coroutine so that onConfirmClick can ignore repeated taps.
     */
    private var confirmJob: Job? = null

    private var servicePriceTitle: String = ""
    private var pricePlaceholder: String = ""
    private var currency: String = ""
    private var priceHint: String = ""

    /**
     * When this is null, confirmPrice still runs its use cases but opens no next screen.
     */
    @JvmField internal var activity: MainActivity? = null

    /**
     * Each use case is resolved through Koin on the first access to value, which only happens
     * inside confirmPrice.
     */
    private val activateSafePurchaseUseCase: Lazy<ActivateSafePurchaseUseCase> =
        KoinJavaComponent.inject(ActivateSafePurchaseUseCase::class.java)
    private val connectSafePurchaseUseCase: Lazy<ConnectSafePurchaseUseCase> =
        KoinJavaComponent.inject(ConnectSafePurchaseUseCase::class.java)
    private val connectDeliveryServiceUseCase: Lazy<ConnectDeliveryServiceUseCase> =
        KoinJavaComponent.inject(ConnectDeliveryServiceUseCase::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every key must be present with exactly this type. A missing key or a different type
        // makes the cast throw, and requireArguments throws if no arguments were set.
        deliveryId = requireArguments().get("deliveryId") as Int
        priceFromTpl = requireArguments().get("priceFromTpl") as Boolean
        priceFromTplStatus =
            requireArguments().get("priceFromTplStatus") as Boolean
        price = requireArguments().get("price") as Double
        servicePriceTitle =
            requireArguments().get("servicePriceTitle") as String
        pricePlaceholder = requireArguments().get("pricePlaceholder") as String
        currency = requireArguments().get("currency") as String
        priceHint = requireArguments().get("priceHint") as String
        // Keeps this instance and the fields read above across configuration changes, while the
        // view is inflated again.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_set_price, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        priceEdit = view.findViewById(R.id.settings_price_edit_text)
        button = view.findViewById(R.id.button_confirm)
        checkBox = view.findViewById(R.id.cross_check_box)
        currencyText = view.findViewById(R.id.currency)
        caption = view.findViewById(R.id.settings_price_caption)

        priceEdit.hint = pricePlaceholder
        currencyText.text = currency

        // An empty hint hides the caption rather than showing a blank line.
        if (priceHint.isEmpty()) {
            caption.isVisible = false
        } else {
            caption.apply {
                isVisible = true
                text = priceHint
            }
        }
        button.isEnabled = false

        if (priceFromTpl) {
            checkBox.apply {
                isVisible = true
                isChecked = priceFromTplStatus
            }
        } else {
            checkBox.isVisible = false
        }
        // The field starts locked whenever the template status is true, even when priceFromTpl
        // keeps the checkbox hidden.
        priceEdit.isEnabled = !priceFromTplStatus

        if (price == 0.0) {
            priceEdit.setText("")
        } else {
            // These setText calls run before the watcher below is attached, so the confirm button
            // state is set right after them. Double.toString renders 150 as "150.0".
            priceEdit.setText(price.toString())
        }
        // This sets the starting state. For example, a price of 0.0 with the box unchecked leaves
        // the field empty, so confirm starts disabled.
        button.isEnabled = priceEdit.text.isNotEmpty() || checkBox.isChecked

        // Checking the box locks the field but keeps its text. While the box is checked,
        // confirmPrice sends "0" instead of that text.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            button.isEnabled = isChecked || priceEdit.text.isNotEmpty()
            if (isChecked) {
                priceEdit.apply {
                    isEnabled = false

                }
            } else {
                priceEdit.apply {
                    isEnabled = true
                }
            }
        }

        priceEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // This is the same enable rule as the checkbox listener, so each control re-checks
                // the other.
                button.isEnabled = editable.isNotEmpty() || checkBox.isChecked
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        button.setOnClickListener { onConfirmClick() }
    }

    /** The confirm button's action. */
    fun onConfirmClick() {
        // A click launches a coroutine that waits until the fragment is resumed. Taps while one
        // is still running are ignored.
        if (confirmJob?.isActive == true) return
        confirmJob = lifecycleScope.launchWhenResumed {
            confirmPrice()
        }
    }

    private suspend fun confirmPrice() {
        val setPrice = priceEdit.text.toString()
        // These flags are read at confirm time and default to false when absent.
        val showPopup = requireArguments().getBoolean(
            "with_city_code",
            false
        )
        val isopen = requireArguments().getBoolean("with_city_point", false)

        // The positional arguments are the id, "" or null for each flag, the price, and "1" only
        // when the box is checked. With both flags false, text "150.0" and the box unchecked, it
        // sends "150.0" and null; with the box checked it sends "0" and "1"; if either flag is set
        // the price is null.
        val connectDeliveryService = connectDeliveryServiceUseCase.value.connectDeliveryService(
            deliveryId,
            if(showPopup) "" else null,
            if(isopen) "" else null,
            if (showPopup || isopen) {
                null
            } else {
                if (checkBox.isChecked) "0" else setPrice
            },
            if (checkBox.isChecked) "1" else null
        ).getOrNull() ?: return

        // A failed or null connect result has already returned above, so this branch only sees a
        // real response.
        if (!connectDeliveryService.showModal) {
            val bundle = Bundle().apply { putBoolean("showModal", false) }
            activity?.showFragmentDelayed(SecureDeliveryFragment().apply { arguments = bundle })
        } else {
            // Both safe-purchase calls pass 10. A failed connect stops here without navigating.
            if (connectSafePurchaseUseCase.value.connectSafePurchase(10).isFailure) {
                return
            }
            // Only onSuccess is handled, so a failed activation leaves the user on this screen.
            activateSafePurchaseUseCase.value.activateSafePurchase(10).onSuccess { activateData ->
                if (activateData?.showModalOneRouble == true) {
                    // requireContext would throw once the fragment is detached, so the dialog is
                    // skipped in that case.
                    if (context != null) {
                        val modal = activateData.modalContent
                        if (modal != null) {
                            DialogUtils.showPromoDialog(
                                requireContext(),
                                modal.title,
                                modal.text,
                                modal.buttonText,
                                modal.icon,
                                modal.actionId,
                                modal.actionParams
                            )
                        }
                    }
                }

                // Navigation with showModal true follows a successful activation whether or not
                // the dialog was shown.
                val bundle = bundleOf("showModal" to true)
                activity?.showFragmentDelayed(SecureDeliveryFragment().apply { arguments = bundle })
            }
        }
    }

    /**
     * The fixed toolbar setup shows the bottom nav with no selected button and no search, back or
     * share actions.
     */
    override val visibleBottomNav: Boolean
        get() = true
    override val bottomNavButton: BottomNavButton
        get() = BottomNavButton.NONE
    override val isSearchAvailable: Boolean
        get() = false
    override val isBackAvailable: Boolean
        get() = false
    override val isShareAvailable: Boolean
        get() = false
    override val toolbarContent: ToolbarContent
        get() = ToolbarContent.TITLE
    override val scrollable: Boolean
        get() = true
    override fun getFilterState(): Boolean = false
    /**
     * The title is the servicePriceTitle argument read in onCreate.
     */
    override fun getTitle(context: Context): String  = servicePriceTitle
    override fun getSubtitle(): String = ""
    override fun onSearchClick() {}
    override fun onShareClick() {}
    /**
     * Back clicks are not handled here beyond returning a non-null Unit.
     */
    override fun onBackClick(): Unit? = Unit
    override val lastTab: LastSelectedSearchTab
        get() = LastSelectedSearchTab.WORKS
}
