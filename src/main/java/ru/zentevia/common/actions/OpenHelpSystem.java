/*
 * Opens one FAQ page. The help id and title are read from the arguments and packed by bundleOf
 * into a Bundle, under keys taken from FaqPageFragment's companion rather than from literals here.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.Pair;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.faq.FaqPageFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;
import unnamed.NavigationHelpersKt;

public final class OpenHelpSystem
implements ConfigApplier {
    public OpenHelpSystem(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        String idKey = FaqPageFragment.Companion.getIdKey();
        // The help id goes through the shared conversion helper, while the title goes through
        // toStringSafe on the raw map value. Both are stored in the Bundle as strings.
        String helpId = NavigationHelpersKt.getConvertedValue(args, "help_id", ConvertUtils.instance);
        Pair idPair = new Pair<>(idKey, helpId);
        String titleKey = FaqPageFragment.Companion.getTitleKey();
        String title = ConvertUtils.toStringSafe(args.get("title"));
        Bundle bundle = BundleKt.bundleOf(idPair, new Pair<>(titleKey, title));
        Fragment fragment = new FaqPageFragment();
        fragment.setArguments(bundle);
        NavigationEvent.navigate(fragment);
    }
}
