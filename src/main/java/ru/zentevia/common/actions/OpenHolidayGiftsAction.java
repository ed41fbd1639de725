/*
 * Opens HolidayGiftsFragment with a title and an integer holiday id taken from the arguments and
 * passed in a Bundle under the title and holiday keys.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.holidaygifts.view.HolidayGiftsFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenHolidayGiftsAction
implements ConfigApplier {
    public OpenHolidayGiftsAction(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        // A missing holiday_id key gives -1, while a key that is present, even with a null value,
        // goes through toInt.
        int id = args.containsKey("holiday_id") ? ConvertUtils.toInt(args.get("holiday_id")) : -1;
        Object titleObj = args.get("title");
        // Any title that is not a String, including null or a number, ends up as an empty string.
        String title = titleObj instanceof String ? (String)titleObj : null;
        if (title == null) {
            title = "";
        }
        Fragment fragment = new HolidayGiftsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("holiday", id);
        fragment.setArguments(bundle);
        NavigationEvent.navigate(fragment);
    }
}
