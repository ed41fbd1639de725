/*
 * Applies a login result to MainActivity. It refreshes the options menu, updates badges and the
 * profile image on success, then opens the screen the login was started for, or runs the alternate
 * action. Sale visibility and the view model's post-login work run afterwards for every result,
 * failed logins included.
 */
package ru.zentevia

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import unnamed.IdFragmentCreator
import unnamed.LoginCallback
import unnamed.NoArgAction2

class MainActivityLoginCallback(@JvmField val activity: MainActivity) : LoginCallback {

    override fun onLoginResult(
        showAfterLogin: ShowAfterLogin,
        loginSuccess: Boolean,
        alternateAction: NoArgAction2
    ) {
        with(activity) {
            invalidateOptionsMenu()

            if (loginSuccess) {
                updateBadges()
                bottomNavHandler?.updateProfileImage()
            }

            // Each ShowAfterLogin value not listed here runs alternateAction, including
            // NOTIFICATION_DIALOG, which only changes the flag given to launchOnLogin.
            when (showAfterLogin) {
                ShowAfterLogin.MESSAGE -> showFragment(ContactsFragment())
                ShowAfterLogin.FAVORITES -> showFragment(FavoriteFragment())
                ShowAfterLogin.BASKET -> viewModel.coordinator.showFirstStepBasket()
                ShowAfterLogin.PAY_FORM -> viewModel.goOnPayForm()

                ShowAfterLogin.BLOG -> viewModel.run {
                    // The blog id is read from the persisted blog_user_id_after_auth setting and
                    // is 0 when that was never stored.
                    val blogId = settings.persisted.getLong("blog_user_id_after_auth", 0L)
                    // Navigation goes through the router of CommonCoordinatorImpl; any other
                    // coordinator type fails this cast.
                    val router: Router = (coordinator as CommonCoordinatorImpl).router
                    router.navigateTo(
                        FragmentScreen(
                            key = "blog_ser_screen_key",
                            fragmentCreator = IdFragmentCreator(blogId, 2)
                        )
                    )
                }

                else -> alternateAction.invoke()
            }

            loyaltyActivities?.updateSaleVisibility()
            // launchOnLogin receives true only when the login was started for the notification
            // dialog.
            viewModel.launchOnLogin(showAfterLogin == ShowAfterLogin.NOTIFICATION_DIALOG)
        }
    }
}
