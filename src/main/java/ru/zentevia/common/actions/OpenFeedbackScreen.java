/*
 * Opens the feedback list for one user: user_id from the arguments is converted to a long, stored
 * under the same key in a Bundle, and set on a new FeedbackFragment before navigation.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenFeedbackScreen
implements ConfigApplier {
    public OpenFeedbackScreen(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", ConvertUtils.toLong(args.get("user_id")));
        Fragment fragment = new FeedbackFragment();
        // setArguments is called before the fragment is handed off, because Android accepts it
        // only before the fragment is added.
        fragment.setArguments(bundle);
        NavigationEvent.navigate(fragment);
    }
}
