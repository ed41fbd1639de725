/*
 * Opens the page for a tapped look, built from the item's title and id, by forcing a fragment
 * transition through NavigationEvent. It then reports the tap as an analytics event in the looks
 * category.
 */
package ru.zentevia.fragment.looks.lookslist.router

import ru.zentevia.fragment.looks.lookpage.view.LookPageFragment
import ru.zentevia.fragment.looks.lookslist.LooksListContract
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.core.utils.NavigationEvent

class LooksListRouter : LooksListContract.Router {

    override fun openLookPage(lookItem: LooksListContract.Router.LookItem) {
        NavigationEvent.openFragmentForce(
            LookPageFragment.getInstance(
                lookItem.title,
                lookItem.id
            )
        )
        AnalyticsActions.sendEvent(
            "Луки",
            "Тап по луку"
        )
    }
}
