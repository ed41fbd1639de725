/*
 * Opens a BlogFragment for the user whose id comes from the action's user_id property. The id is
 * converted to a long and passed to the fragment under the same user_id key.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.blog.BlogFragment;

import unnamed.ActionSource;
import unnamed.ConstantSupplier;
import unnamed.ConfigApplier;

public final class OpenBlogScreen implements ConfigApplier {

	
	public OpenBlogScreen(ActionSource router) {
		super();
	}
	
	@Override
	public void apply(
			Map<String, Object> properties,
			ConstantSupplier constants,
			ConstantSupplier referrer
	) {
		Bundle bundle = new Bundle();
		bundle.putLong("user_id", ConvertUtils.toLong(properties.get("user_id")));
		Fragment fragment = new BlogFragment();
		// The arguments must be set before navigation so the fragment can read user_id once it is
		// created.
		fragment.setArguments(bundle);
		NavigationEvent.navigate(fragment);
	}

	
}
