/*
 * Search tab of the bottom navigation: supplies the search drawable and the SEARCH target, with
 * all other behavior inherited from ItemNav.
 */
package ru.zentevia.core.bottomNav.bottomNavigation.item

import android.content.Context

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton

class SearchItemNav : ItemNav {

    constructor(context: Context, titulo: String) : super(context, titulo)
    constructor(context: Context, imageIconUnauthorize: Int) : super(context, imageIconUnauthorize)
    constructor(context: Context) : super(context)

    override fun getItemImageId(): Int {
        return R.drawable.ds_search
    }

    override fun getTargetFragment(): BottomNavButton {
        return BottomNavButton.SEARCH
    }

}
