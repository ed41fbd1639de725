/*
 * Defines the home entry of the bottom navigation. It passes each constructor's arguments
 * unchanged to ItemNav and reports BottomNavButton.HOME as its target and ds_home as its icon.
 */
package ru.zentevia.core.bottomNav.bottomNavigation.item

import android.content.Context

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton

class HomeItemNav : ItemNav {

    constructor(context: Context, titulo: String) : super(context, titulo)

    constructor(context: Context, imageIconUnauthorize: Int) : super(
        context,
        imageIconUnauthorize
    )

    constructor(context: Context) : super(context) {}

    override fun getTargetFragment(): BottomNavButton = BottomNavButton.HOME

    override fun getItemImageId(): Int = R.drawable.ds_home
}
