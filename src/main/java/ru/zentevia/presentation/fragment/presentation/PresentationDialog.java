/*
 * Shows a full-screen dialog with a transparent window that pages through presentation images,
 * with a circle indicator and a close button. The configuration comes lazily from
 * PresentationFactory and is cached. onCreateView reads the images and titles from it, shows the
 * first title, builds the pager with PresentationAdapter and passes the titles, both labels and
 * the pager to the indicator. The close button dismisses the dialog, and onDestroy clears the
 * just-registered flag in UserPersisted.
 */
package ru.zentevia.presentation.fragment.presentation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import ru.zentevia.R;
import ru.zentevia.core.configuration.presentation.PresentationConfiguration;
import ru.zentevia.core.configuration.presentation.PresentationFactory;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.view.indicator.CirclePageIndicator;

public class PresentationDialog extends DialogFragment implements View.OnClickListener{

	/**
	 * Keeps one page on each side of the current page alive in the pager.
	 */
	public static final int OFFSCREEN_PAGE_LIMIT = 1;
	
	private PresentationConfiguration mPresentationConfiguration;

	public static PresentationDialog newInstance() {
		return new PresentationDialog();
	}

	/**
	 * The configuration is created on first use and reused after that, so images and titles always
	 * come from the same instance.
	 */
	private PresentationConfiguration getPresentationConfiguration() {
		if (mPresentationConfiguration == null) {
			mPresentationConfiguration = PresentationFactory.newConfiguration();
		}
		return mPresentationConfiguration;
	}

	@Override
	public void onStart() {
		super.onStart();
		// getDialog is null when the fragment is used as a plain embedded fragment, and window
		// setup is then skipped.
		if(getDialog() == null)
			return;
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The fragment instance, cached configuration included, survives configuration changes
		// instead of being recreated.
		setRetainInstance(true);
		int[] presentationImages = getPresentationConfiguration().getPresentationImages();
		// The titles array must have at least one entry, because entry 0 is shown before the
		// indicator takes over.
		int[] presentationTitles = getPresentationConfiguration().getPresentationTitles();
		View view = inflater.inflate(R.layout.fragment_presentation, container, false);

		((TextView)view.findViewById(R.id.presentation_message)).setText(presentationTitles[0]);
		ViewPager viewPager = createPresentationPager(view, presentationImages);
		addCircleIndicator(view, viewPager, presentationTitles);
		addCloseAction(view);
		return view;
	}

	private void addCloseAction(View v) {
		((ImageView)v.findViewById(R.id.close_button_representation)).setOnClickListener(this);
	}
	private ViewPager createPresentationPager(View v, int[] presentationImages) {
		PresentationAdapter adapter = new PresentationAdapter(getActivity(), presentationImages);

		ViewPager pager = v.findViewById(R.id.presentation_pager);

		pager.setAdapter(adapter);
		pager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
		pager.setPageMargin(getActivity().getResources().getDimensionPixelOffset(R.dimen.presentation_padding));

		return pager;
	}

	private void addCircleIndicator(View v, ViewPager viewPager, int[] presentationTitles) {
		TextView newLabel = v.findViewById(R.id.new_label);
		TextView title = v.findViewById(R.id.presentation_message);
		CirclePageIndicator indicator = v.findViewById(R.id.presentation_indicator);
		indicator.setPresentationTitles(presentationTitles);
		indicator.addPresentation(newLabel, title);
		// The indicator gets its titles and both labels before the pager is attached.
		indicator.setViewPager(viewPager);
	}

	@Override
	public void onClick(View v) {
		// Only the close button registers this listener, so any click here dismisses.
		dismiss();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Because the instance is retained, this does not run on rotation, so the flag is cleared
		// only when the dialog is really finished.
		UserPersisted.justRegistered(false);
	}
}
