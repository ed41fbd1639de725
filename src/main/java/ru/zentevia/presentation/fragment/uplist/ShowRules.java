/*
 * Shows the rules disclaimer for an uplist action by calling
 * HelpUtils.Companion.showRulesDisclaimer, without reading the map, the router or the callbacks.
 */
package ru.zentevia.presentation.fragment.uplist;

import java.util.Map;

import ru.zentevia.core.utils.HelpUtils;

import unnamed.DefaultCallbackLambda;
import unnamed.FragmentRouter;
import unnamed.MapTransformer;

public final class ShowRules implements MapTransformer {
    public ShowRules(FragmentRouter router) {
    }

    @Override
    public final void accept(Map data, DefaultCallbackLambda onSuccess, DefaultCallbackLambda onError) {
        // A null map throws NullPointerException here, before the disclaimer is shown.
        data.getClass();
        HelpUtils.Companion.getClass();
        HelpUtils.Companion.showRulesDisclaimer();
    }
}
