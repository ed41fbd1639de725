/*
 * Bottom-navigation item that targets ANIMATED_SEARCH with the online_sale drawable;
 * initOtherComponents starts the view's current animation, then loads the icon through Glide.
 */
package ru.zentevia.core.bottomNav.bottomNavigation.item

import android.content.Context
import android.graphics.drawable.Animatable

import com.bumptech.glide.Glide

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton

class OnlineSaleItemNav : ItemNav {
    constructor(context: Context, titulo: String) : super(context, titulo)
    constructor(context: Context, imageIconUnauthorize: Int) : super(context, imageIconUnauthorize)
    constructor(context: Context) : super(context)

    override fun initOtherComponents() {
        // Requires imageView to be set and its current drawable to implement Animatable; otherwise
        // the !! or the cast throws.
        val animatedDrawable: Animatable = imageView!!.drawable as Animatable
        animatedDrawable.start()
        Glide
                .with(context)
                .load(getItemImageId())
                .into(imageView!!)
    }

    override fun getTargetFragment(): BottomNavButton {
        return BottomNavButton.ANIMATED_SEARCH
    }

    override fun getItemImageId(): Int {
        return R.drawable.online_sale
    }
}
