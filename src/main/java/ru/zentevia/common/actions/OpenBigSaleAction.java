/*
 * Opens a WorksFragment set up as a sale screen. It reads the section id, section name, campaign
 * id and title from the action properties and builds a rubric bundle for the section. It then adds
 * the campaign id, the sale flag, the sale title and fixed origin markers before navigating.
 */
package ru.zentevia.common.actions;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.collage.CollageHandler;
import ru.zentevia.presentation.fragment.works.WorksFragment;

import unnamed.ActionSource;
import unnamed.AppUtils2;
import unnamed.ConstantSupplier;
import unnamed.ConfigApplier;

public final class OpenBigSaleAction implements ConfigApplier {

	public OpenBigSaleAction(ActionSource router) {
		super();
	}
	
	@Override
	public void apply(
			Map<String, Object> properties,
			ConstantSupplier constants,
			ConstantSupplier referrer
	) {

		long sectionId = ConvertUtils.toLong(properties.get("sectionId"));
		Object tmp = properties.get("sectionName");
		// Values that are absent or are not strings fall back to the empty string, so
		// {"sectionName": 7} gives sectionName "" rather than "7". The title below is read the
		// same way.
		String sectionName = tmp instanceof String ? (String)tmp : null;
		if (sectionName == null) {
			sectionName = "";
		}
		long campaignId = ConvertUtils.toLong(properties.get("campaignId"));
		tmp = properties.get("title");
		String title = tmp instanceof String ? (String)tmp : null;
		if (title == null) {
			title = "";
		}

		Fragment fragment = new WorksFragment();
		Context context = fragment.getContext();
		Bundle bundle = CollageHandler.Companion.buildRubricBundle(context, sectionId, sectionName, "");
		bundle.putLong(WorksFragment.campaignIdKey, campaignId);
		// The arguments are attached before navigation so the fragment has them when it is
		// created. from_screen and from_block are set to main_screen and sale on every call.
		AppUtils2.putBooleanArg(bundle, WorksFragment.isSaleScreenKey, true);
		bundle.putString(WorksFragment.saleTitleKey, title);
		bundle.putString("from_screen", "main_screen");
		bundle.putString("from_block", "sale");
		fragment.setArguments(bundle);
		NavigationEvent.navigate(fragment);

	}

}
