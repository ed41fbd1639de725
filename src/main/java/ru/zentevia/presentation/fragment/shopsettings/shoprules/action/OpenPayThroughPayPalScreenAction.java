/*
 * Meets the map-result handler contract with a dispatch that returns at once without reading its
 * arguments. The router passed to the constructor is not kept.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.action;

import java.util.Map;

import unnamed.DefaultValueProvider2;
import unnamed.MapResultHandler;
import kotlin.jvm.functions.Function0;
import unnamed.ScreenRouter;

public final class OpenPayThroughPayPalScreenAction implements MapResultHandler {
    public OpenPayThroughPayPalScreenAction(ScreenRouter screenRouter) {
        super();
    }

    @Override
    public final void dispatch(Map param, Function0 param2, DefaultValueProvider2 defaultValueProvider2) {
    }
}
