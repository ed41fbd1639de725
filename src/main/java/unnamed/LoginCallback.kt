/*
 * Stands in for the LoginCallback interface that MainActivityLoginCallback implements for LoginLogoutHandler: the members
 * its implementors override, as written there.
 */
package unnamed

import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import unnamed.NoArgAction2

interface LoginCallback {
    fun onLoginResult(showAfterLogin: ShowAfterLogin, loginSuccess: Boolean, alternateAction: NoArgAction2)
}
