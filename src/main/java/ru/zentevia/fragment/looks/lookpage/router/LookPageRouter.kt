/*
 * Carries out look-page navigation: each method builds its target fragment and opens it with
 * NavigationEvent.openFragmentForce. The two work-opening methods also log an analytics event
 * after they navigate.
 */
package ru.zentevia.fragment.looks.lookpage.router

import android.os.Bundle

import kotlin.collections.listOf

import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.fragment.looks.soldwork.view.LookSoldWorkFragment
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.core.utils.NavigationEvent

class LookPageRouter : LookPageContract.Router {

    override fun openAuthScreen() {
        NavigationEvent.openFragmentForce(AuthRegFragment.newInstance())
    }

    override fun openCart() {
        NavigationEvent.openFragmentForce(CartFirstStepFragment.newInstance())
    }

    /**
     * The work page takes a list of works and a start position. Here it gets a one-item list built
     * from the look's id, title and favourite flag, with position 0, so it opens on that single
     * work.
     */
    override fun openWork(work: LookPageContract.Model.LookWork) {
        val mWorks = listOf(IndexingInfo().apply {
            this.itemId = work.id
            this.title = work.title
            this.inFavourite = work.inFavorites
        })

        val intent = Bundle().apply {
            putInt("position", 0)
            putLong(WorkPageFragment.ZONE_ID, 18L)
        }
        NavigationEvent.openFragmentForce(WorkPageFragment.getInstance(mWorks, intent))
        AnalyticsActions.sendEvent("Луки", "тап по работе лука")
    }

    /**
     * A sold work opens its own screen, which only needs the work's id, in place of the regular
     * work page.
     */
    override fun openSoldWork(work: LookPageContract.Model.LookWork) {
        NavigationEvent.openFragmentForce(
            LookSoldWorkFragment.getInstance(work.id)
        )
        AnalyticsActions.sendEvent("Луки", "тап по проданной работе лука")
    }
}
