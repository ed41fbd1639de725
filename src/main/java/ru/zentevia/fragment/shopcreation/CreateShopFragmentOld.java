/*
 * Screen with one button that opens the shop creation web page in another app through a VIEW
 * intent handed to the hosting MainActivity. Its NamedFragmentCallback answers take the screen and
 * analytics names from string resources and mark it as a non-root screen with a toolbar shadow and
 * no pending work.
 */
package ru.zentevia.fragment.shopcreation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import ru.zentevia.BuildConfig;
import ru.zentevia.R;
import ru.zentevia.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.utils.EcosystemUtils;

public class CreateShopFragmentOld extends Fragment implements NamedFragmentCallback {

    public static CreateShopFragmentOld newInstance() {
        return new CreateShopFragmentOld();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_creation, container, false);
        createMasterShop(view);
        return view;
    }

    /**
     * Looks the button up in the freshly inflated view and makes each tap open the creation page.
     */
    private void createMasterShop(final View parent) {
        Button createShopButton = parent.findViewById(R.id.button_create_shop);
        createShopButton.setOnClickListener(view -> openShopCreationPage());
    }

    private void openShopCreationPage() {
        // The domain comes from EcosystemUtils.isRu(): ".ru" when it returns true, ".com"
        // otherwise; only the release address has a %s slot that uses it.
        String domain = EcosystemUtils.isRu() ? ".ru" : ".com";
        // the beta build always opens the fixed address, the release build fills in the domain
        String url = BuildConfig.BETA_SERVER ? "https://www.shop.ru.example/profile/createshop"
                : "https://www.shop%s.example/profile/createshop";

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(String.format(url, domain)));
        // The host must be a MainActivity; the intent goes through its openActivity rather than
        // being started by this fragment.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.openActivity(intent);
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.shop_creation_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.shop_creation_analytics_name);
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public void notifyBackPressed() {
        // nothing to do
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public void onResumeFragment() {
        // nothing to do
    }

}
