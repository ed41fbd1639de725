/*
 * Shows a shop-creation confirmation screen whose button saves the created-shop status and then
 * opens the screen named by showAfterLogin. newInstance stores the ShowAfterLogin type number in
 * the arguments, and the private getter turns it back into the enum value each time it is read.
 * The screen reports fixed names and no toolbar shadow to the host through NamedFragmentCallback.
 */
package ru.zentevia.fragment.shopcreation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.collage.CollageFragment
import ru.zentevia.fragment.contacts.ContactsFragment
import ru.zentevia.fragment.favorites.FavoriteFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.persisted.User
import ru.zentevia.utils.ext.put

internal class ConfirmEmailCreateShopFragment : Fragment(), NamedFragmentCallback {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_unauth_create_shop,container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saves the status first, then picks the next screen: FAVORITES and MESSAGE have their own
        // screens, and every other value opens the collage screen.
        view.findViewById<View>(R.id.confirm_button).setOnClickListener{
            User.saveShopCreatedStatus(true)
            when (showAfterLogin) {
                // If the host is not this MainActivity type, the cast gives null and the click
                // only saves the status.
                ShowAfterLogin.FAVORITES -> (activity as? MainActivity)?.openFragmentForce(FavoriteFragment.newInstance())
                ShowAfterLogin.MESSAGE -> (activity as? MainActivity)?.openFragmentForce(ContactsFragment.newInstance())
                else -> (activity as? MainActivity)?.openFragmentForce(CollageFragment.newInstance())
            }
        }
    }

    override fun getFragmentName(context: Context): String = "Создание магазина"
    override fun getAnalyticFragmentName(context: Context): String = "Создание магазина"
    override fun isRootScreen(): Boolean = false
    override fun canShowToolbarShadow(): Boolean = false
    override fun hasNotEndedActions(): Boolean = false

    override fun notifyBackPressed() {}
    override fun onResumeFragment() {}

    private val showAfterLogin : ShowAfterLogin
        get() {
            // Without arguments the value falls back to 1; with arguments but no key it falls back
            // to COLLAGE's type.
            val sal: Int = arguments?.getInt("show_after_login", ShowAfterLogin.COLLAGE.type)
                ?: 1
            // The type number is used as an index into values(), so each type must equal its
            // constant's position in the enum; a number outside that range throws.
            return ShowAfterLogin.values()[sal]
        }

    companion object {

        fun newInstance(showAfterLogin: ShowAfterLogin): ConfirmEmailCreateShopFragment {
            val ceNewsFragment = ConfirmEmailCreateShopFragment()
            val args = Bundle().apply {
                // Stores the type number, not the enum, which the showAfterLogin getter reads back
                // by position.
                put("show_after_login", showAfterLogin.type)
            }
            ceNewsFragment.arguments = args
            return ceNewsFragment
        }
    }
}
