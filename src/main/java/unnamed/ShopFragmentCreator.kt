package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import ru.zentevia.presentation.fragment.shop.OwnShopFragment

/**
 * Builds the user's own shop screen when the profile opens it through a Cicerone FragmentScreen.
 */
class ShopFragmentCreator : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = OwnShopFragment()
}
