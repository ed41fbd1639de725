/*
 * Screen where the user types a phone number to bind to the account. Tapping Send requests a
 * binding SMS and shows a progress bar. On success it opens PhoneBindingConfirmPhoneDialogFragment
 * with arguments written from PhoneConfirmationParams; on failure it only hides the progress bar.
 * Each time the view is created, it also records that the binding notification was shown, unless
 * told not to. As a ToolbarHost it returns fixed values: an empty title, a visible bottom bar with
 * no selected button, and no back, search or filter controls.
 */
package ru.zentevia.presentation.fragment.phonebinding.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.domain.usecase.profile.AddNotificationViewUseCase
import ru.zentevia.domain.usecase.registration.SendSmsBindingUseCase
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationParams

import unnamed.ToolbarHost

class PhoneBindingDialogFragment : Fragment(), ToolbarHost {

    companion object {}

    private val sendSmsUseCase: SendSmsBindingUseCase by inject()
    private val addNotificationUseCase: AddNotificationViewUseCase by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps this fragment instance across configuration changes.
        retainInstance = true
        val view = inflater.inflate(R.layout.fragment_dialog_phone_binding, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain these views; a missing id throws here.
        val phoneBindingToAccount = view.findViewById<EditText>(R.id.phone_binding)!!
        val btnSend = view.findViewById<View>(R.id.btn_send)!!
        val progressBar = view.findViewById<View>(R.id.progress_bar)!!

        btnSend.setOnClickListener {
            // The text is sent exactly as typed; the confirmation dialog later strips everything
            // except digits and '+'.
            val phoneNumber = phoneBindingToAccount.text.toString()
            // The bar is hidden again only on failure; on success it stays visible while
            // navigation moves away.
            progressBar.visibility = View.VISIBLE
            lifecycleScope.launch {
                sendSmsUseCase.sendSmsBinding(phoneNumber)
                    .onSuccess {
                        // Note the mapping: "is_pay_delivery_fragment" feeds
                        // isNeedOpenPayDeliveryFragment, and "show_delivery_fragment_after_bind"
                        // feeds isFromDeliveryFragment.
                        val isFromAddPayDelivery = arguments?.getBoolean("is_pay_delivery_fragment", false) == true
                        val showDelivery = arguments?.getBoolean("show_delivery_fragment_after_bind", false) == true
                        val params = PhoneConfirmationParams.PhoneBinding(
                            phoneNumber,
                            false,
                            isFromDeliveryFragment = showDelivery,
                            isNeedOpenPayDeliveryFragment = isFromAddPayDelivery
                        )
                        val fragment = PhoneBindingConfirmPhoneDialogFragment().apply {
                            arguments = Bundle().apply {
                                // The confirmation dialog reads all of its inputs from this
                                // bundle.
                                params.writeToBundle(this)
                            }
                        }
                        NavigationEvent.navigateTo(fragment)
                    }.onFailure {
                        progressBar.visibility = View.GONE
                    }
            }
        }

        // отмечаем показ уведомления о привязке телефона
        if (arguments == null || arguments?.getBoolean("mark_showing", true) == true) {
            // Runs when there are no arguments or when "mark_showing" is absent or true; only an
            // explicit false skips it. It repeats each time the view is recreated.
            lifecycleScope.launch {
                addNotificationUseCase.invoke(2)
            }
        }
    }

    /**
     * The ToolbarHost overrides below return constants and do not depend on fragment state.
     */
    override fun resolveTitle(context: Context): String {
        return ""
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun isScrollable(): Boolean {
        return true
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    /**
     * Nothing is selected on this screen, so there is nothing to clear.
     */
    override fun clearSelection() {

    }

    override fun resetToolbar() {
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    /**
     * A no-op; this screen does not close the keyboard itself.
     */
    override fun hideKeyboard(): Unit {
        return Unit
    }
}
