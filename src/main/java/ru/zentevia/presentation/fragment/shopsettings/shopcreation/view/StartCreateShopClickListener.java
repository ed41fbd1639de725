/*
 * On tap, shows the progress panel, then branches on the persisted is_show_binding_inn_menu flag,
 * which reads as false when absent. When the flag is set, it posts a fragment result carrying the
 * checkbox state and replaces the screen with the profile screen. Otherwise it asks the fragment
 * to create the shop.
 */
package ru.zentevia.presentation.fragment.shopsettings.shopcreation.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import ru.zentevia.MainActivity;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment;

import unnamed.BooleanUtils;

public final class StartCreateShopClickListener implements View.OnClickListener {
    public final StartCreateShopFragment fragment;

    public StartCreateShopClickListener(StartCreateShopFragment startCreateShopFragment) {
        super();
        this.fragment = startCreateShopFragment;
    }

    @Override
    public final void onClick(View v) {
        // Progress is shown on both paths, and the redirect branch does not
        // hide it before replacing the screen.
        this.fragment.getProgressPanel().setVisibility(View.VISIBLE);
        if(UserPersisted.persisted.getBoolean("is_show_binding_inn_menu", false)) {
            // requireActivity throws if the fragment is not attached, and the cast expects the
            // host to be MainActivity.
            FragmentActivity activity = this.fragment.requireActivity();
            FragmentManager supportFragmentManager = ((MainActivity)activity).getSupportFragmentManager();
            Bundle bundle0 = new Bundle();
            // When announceRulesView is null, null goes to BooleanUtils.orFalse instead of the
            // checkbox state.
            bundle0.putBoolean("open_bottom_sheet_value", BooleanUtils.orFalse(this.fragment.announceRulesView == null ? null : Boolean.valueOf(this.fragment.announceRulesView.getChecked())));
            // The result is posted under open_bottom_sheet_result before the replace call, so a
            // listener registered for that key can read open_bottom_sheet_value once the profile
            // screen is shown.
            supportFragmentManager.setFragmentResult("open_bottom_sheet_result", bundle0);
            NavigationEvent.INSTANCE.replace(new MyProfileFragment());
            return;
        }
        this.fragment.createShop();
    }
}
