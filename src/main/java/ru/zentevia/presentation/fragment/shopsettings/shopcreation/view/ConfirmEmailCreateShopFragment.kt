/*
 * Shows a confirmation message that embeds an email address with its local part masked. The
 * address comes from the "current_email" argument that newInstance stores, or from UserPersisted
 * when that argument is missing or empty. The back control pops the parent back stack. The
 * ToolbarHost overrides give the host fixed toolbar settings.
 */
package ru.zentevia.presentation.fragment.shopsettings.shopcreation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import unnamed.ToolbarHost

class ConfirmEmailCreateShopFragment : Fragment(), ToolbarHost {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_confirm_email_create_shop, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_setting_shop_email_back).setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_confirm_email_create_shop_title)
        val sourceText = getString(R.string.confirm_email_create_shop)
        // A missing arguments bundle and an empty "current_email" are handled the same way; both
        // fall back to the persisted user email.
        val currentEmailText: String = (arguments?.getString("current_email") ?: "").ifEmpty {
            UserPersisted.getEmail2()
        }

        // Masks the local part of the address, leaving at most its first two characters visible
        val email = if (currentEmailText.contains("@")) {
            val splitEmail = currentEmailText.split("@")
            val localPart = splitEmail[0]
            val domainPart = splitEmail[1]

            if (localPart.length <= 2) {
                "*".repeat(localPart.length) + "@" + domainPart
            } else {
                val visibleCount = 2
                val starCount = localPart.length - visibleCount
                "${localPart.take(visibleCount)}${"*".repeat(starCount)}@$domainPart"
            }
        } else {
            // A string without "@" is shown unmasked, as is.
            currentEmailText
        }


        // The string resource is used as a format template, and the masked email fills its format
        // argument.
        tvTitle.text = String.format(sourceText, email)
    }

    /**
     * Asks for a title-only toolbar titled with the shop email string, with the bottom navigation
     * visible but no button selected. Back, search and filter are off.
     */
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun resolveTitle(context: Context): String = getString(R.string.setting_shop_email_title)
    override fun resetToolbar() {}
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun clearSelection() {}
    override fun isCollapsed(): Boolean = false
    override fun hideKeyboard() {}
    override fun isScrollable(): Boolean = true
    override fun isBottomNavVisible(): Boolean = true
    override fun isBackEnabled(): Boolean = false
    override fun isSearchVisible(): Boolean = false
    override fun isFilterVisible(): Boolean = false
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun getSubtitle(): String = ""

    companion object {
        fun newInstance(email: String = ""
                        , showAfterLogin: ShowAfterLogin = ShowAfterLogin.COLLAGE) = ConfirmEmailCreateShopFragment().apply {
            val bundle = Bundle()
            bundle.putInt("show_after_login", showAfterLogin.type)
            bundle.putString("current_email", email)
            arguments = bundle
        }
    }
}
