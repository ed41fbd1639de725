/*
 * Bottom-navigation item that targets BottomNavButton.MESSAGE with the ds_mesaage drawable; its
 * three constructors only forward to the matching ItemNav constructor.
 */
package ru.zentevia.core.bottomNav.bottomNavigation.item

import android.content.Context

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton

class MessageItemNav : ItemNav {
    constructor(context: Context, titulo: String) : super(context, titulo)
    constructor(context: Context, imageIconUnauthorize: Int) : super(context, imageIconUnauthorize)
    constructor(context: Context) : super(context)

    override fun getTargetFragment(): BottomNavButton {
        return BottomNavButton.MESSAGE
    }

    override fun getItemImageId(): Int {
        return R.drawable.ds_mesaage
    }
}
