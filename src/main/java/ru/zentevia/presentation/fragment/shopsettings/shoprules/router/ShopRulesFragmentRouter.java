/*
 * Opens a text screen for the shop rules fragment. showCustomText packs the title and content into
 * a Bundle and stores a textSize of 8 when showAdminButton is set and 5 otherwise. It then hands a
 * new CustomTextScreenFragment with those arguments and the description items to the hosting
 * MainActivity.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.router;

import android.os.Bundle;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shopsettings.customtextscreen.CustomTextScreenFragment;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragment;

import unnamed.ShopRulesRouter;

public final class ShopRulesFragmentRouter implements ShopRulesRouter {

    public final ShopRulesFragment fragment;

    public ShopRulesFragmentRouter(ShopRulesFragment fragment) {this.fragment = fragment;}

    @Override
    public void showCustomText(String title, String content, ArrayList descriptionItems, boolean showAdminButton) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("title", title);
        bundle.putInt("textSize", showAdminButton ? 8 : 5);
        // The fragment's context is cast to MainActivity, so the fragment must be hosted by that
        // activity. When the fragment is not attached the context is null and no screen is shown.
        MainActivity activity = (MainActivity) fragment.getContext();
        if(activity != null) {
            CustomTextScreenFragment customTextFragment = new CustomTextScreenFragment();
            customTextFragment.setArguments(bundle);
            customTextFragment.setDescriptionItems(descriptionItems);
            activity.showFragment(customTextFragment);
        }
    }
}
