/*
 * Performs collection screen navigation through the given MainActivity, building each target
 * fragment and handing it to the activity to open.
 */
package ru.zentevia.fragment.collection

import android.os.Bundle
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.profile.ProfileFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.fragment.works.WorksFragment

/**
 * The activity may be null, and then the profile and authorization calls do nothing.
 */
class CollectionRouterImpl(private val mainActivity: MainActivity?) : CollectionRouter {
    override fun openMasterProfile(masterId: Long) {
        val bundle = Bundle()
        // The profile fragment receives the master id under the user_id key.
        bundle.putLong("user_id", masterId)
        mainActivity?.openFragmentForce(ProfileFragment.newInstance(bundle))
    }

    override fun openWorkPageInSlider(focusedWorkIndex: Int, allWorksInSlider: List<IndexingInfo>) {
        WorksFragment.openWorkPage(mainActivity, false, focusedWorkIndex, allWorksInSlider)
    }

    override fun openAuthRegPage() {
        mainActivity?.openFragmentForce(AuthRegFragment.newInstance())
    }
}
