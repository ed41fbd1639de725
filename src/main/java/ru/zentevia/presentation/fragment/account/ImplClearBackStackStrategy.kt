/*
 * Decides which screen to show once the account flow is done. It walks the activity's current
 * fragments from the end and reopens the newest one that is a ToolbarHost and not one of the
 * listed account screens. If no fragment qualifies, it shows a new CollageFragment instead.
 */
package ru.zentevia.presentation.fragment.account

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.account.auth.bypassword.AuthByPasswordFragment
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationFragment
import ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountFragment
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment
import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountFragment
import ru.zentevia.presentation.fragment.account.setPassword.SetPasswordFragment
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import unnamed.ClearBackStackStrategy
import unnamed.ToolbarHost

class ImplClearBackStackStrategy(
    private val activity: MainActivity
) : ClearBackStackStrategy {

    // Screens of the account flow that must not be returned to
    private val fragmentClasses: List<KClass<out Fragment>> = listOf(
        SelectAuthVariantFragment::class,
        AuthByPasswordFragment::class,
        AccountConfirmationFragment::class,
        EnterCityFragment::class,
        InputDataForAccountFragment::class,
        MyProfileFragment::class,
        RestoreAccountFragment::class,
        SetPasswordFragment::class
    )

    // Reopens the topmost toolbar screen outside the account flow, or the collage screen if there is none
    override fun clearBackStack() {
        val list = activity.getSupportFragmentManager().getFragments()
        // The check matches exact runtime classes, so a subclass of a listed screen is not
        // skipped. Example: for fragments [Collage, MyProfile, AuthByPassword], AuthByPassword and
        // MyProfile are skipped, and Collage is picked if it is a ToolbarHost.
        val lastOrNull = list.lastOrNull { !fragmentClasses.contains(it::class) && it is ToolbarHost }
        if (lastOrNull == null) {
            // Only this fallback goes through the delayed display call.
            activity.showFragmentDelayed(CollageFragment())
        } else {
            // Reopens the existing instance found in the manager rather than creating a new one.
            activity.openFragmentInActivity(lastOrNull)
        }
    }
}
