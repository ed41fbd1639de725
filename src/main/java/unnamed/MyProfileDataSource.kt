/*
 * Stands in for the MyProfileDataSource interface that MyProfileModel implements: the members it
 * overrides, as written there.
 */
package unnamed

import androidx.fragment.app.Fragment
import ru.zentevia.presentation.fragment.myprofile.presenter.ScreenModelUpdater

interface MyProfileDataSource {
    fun deleteAvatar(fragment: Fragment, success: DispatchAction, fail: SwitchThunk)
    fun getProfileCards(): ArrayList<Any>
    fun loadProfilePageData(presenter: ScreenModelUpdater, fail: ProfileLoadFailure)
    fun loadOwnProfile(onSuccess: ValueFunction?, onError: NoArgAction2?)
    fun loadServiceAdvertising(callback: MyProfileCallback)
}
