/*
 * Opens a new tariff promotion screen through the global navigation event on every dispatch. The
 * constructor's router and all dispatch arguments are ignored, so every input gives the same
 * result.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.action;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.clubcard.promotion.TariffPromotionFragment;

import unnamed.DefaultValueProvider2;
import unnamed.MapResultHandler;
import kotlin.jvm.functions.Function0;
import unnamed.ScreenRouter;

public final class OpenTariffPromo implements MapResultHandler {
    public OpenTariffPromo(ScreenRouter screenRouter) {
        super();
    }

    @Override
    public final void dispatch(Map param, Function0 param2, DefaultValueProvider2 defaultValueProvider2) {
        NavigationEvent.INSTANCE.navigate(new TariffPromotionFragment());
    }
}
