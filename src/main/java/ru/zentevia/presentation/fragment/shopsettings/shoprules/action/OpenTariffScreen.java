/*
 * Opens the club card screen with the option_group parameter, converted to an int by
 * ConvertUtils.toInt, stored under the same key in its arguments. It navigates through the global
 * navigation event, and the constructor's router is not stored.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.action;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment;

import unnamed.DefaultValueProvider2;
import unnamed.MapResultHandler;
import kotlin.jvm.functions.Function0;
import unnamed.ScreenRouter;

public final class OpenTariffScreen implements MapResultHandler {
    public OpenTariffScreen(ScreenRouter screenRouter) {
        super();
    }

    @Override
    public final void dispatch(Map params, Function0 param2, DefaultValueProvider2 defaultValueProvider2) {
        int optionGroup = ConvertUtils.toInt(params.get("option_group"));
        Bundle bundle = new Bundle();
        bundle.putInt("option_group", optionGroup);
        Fragment fragment = new ClubCardFragment();
        // Arguments are attached before navigate, so the screen can read option_group once
        // created.
        fragment.setArguments(bundle);
        NavigationEvent.INSTANCE.navigate(fragment);
    }
}
