/*
 * Lets a user with no email on record enter one while creating a shop. onViewCreated hands the
 * address field, the progress panel and this fragment to CreateShopClickListener. createShop trims
 * the address and sends it to BindingEmailToAccountUseCase in a coroutine tied to the fragment's
 * lifecycle. On a true result it stores the address and moves on to
 * ConfirmEmailCreateShopFragment. The ToolbarHost methods set a title-only toolbar for this
 * screen.
 */
package ru.zentevia.presentation.fragment.shopsettings.shopcreation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.profile.BindingEmailToAccountUseCase
import ru.zentevia.presentation.view.SuggestEditText
import unnamed.ToolbarHost

/**
 * Shop creation for a user with no email on record (StartCreateShopFragment opens it for email
 * status 0). The entered address is bound to the account, then the email confirmation screen
 * opens. CreateShopClickListener checks the address and shows the progress panel first.
 */
class CreateShopWithEmailFragment : Fragment(), ToolbarHost {
    /**
     * Koin resolves this lazily, on first use in createShop rather than when the fragment is
     * built.
     */
    private val bindingEmailToAccountUseCase: BindingEmailToAccountUseCase by KoinJavaComponent.inject(BindingEmailToAccountUseCase::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.layout_add_email_create_shop, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editText = view.findViewById<SuggestEditText>(R.id.email_input)
        val progressView = view.findViewById<View>(R.id.progressPanel)
        // The panel starts hidden, and each path through createShop that keeps this screen hides
        // it again.
        progressView.isVisible = false
        view.findViewById<View>(R.id.button_create_shop)
            .setOnClickListener(CreateShopClickListener(editText, progressView, this))
    }

    /**
     * Binds the address. On success the confirmation screen replaces this one; a failure or a
     * rejected address only hides the progress panel.
     */
    fun createShop(editText: SuggestEditText, progressView: View) = lifecycleScope.launch {
        val email = editText.text.toString().trim()
        bindingEmailToAccountUseCase(email)
            .onSuccess {
                // Only an exact true counts as success, so false or a null result is handled like
                // a rejection.
                if (it == true) {
                    // The address is saved under "email" before navigating, so the stored value
                    // matches the one given to the confirmation screen.
                    UserPersisted.persisted.putString("email", email)
                    // This screen is popped first, so the confirmation screen goes on top of
                    // whatever lay beneath it, not over this form.
                    activity?.onBackPressed()
                    (activity as? MainActivity)?.addFragment(ConfirmEmailCreateShopFragment.newInstance(email))
                } else {
                    progressView.isVisible = false
                }
            }.onFailure {
                progressView.isVisible = false
            }
    }

    /**
     * The toolbar shows only the create_shop title, and the bottom bar stays visible with
     * BottomNavButton.NONE. Back, search and filter are off.
     */
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun resolveTitle(context: Context): String = getString(R.string.create_shop)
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
}
