/*
 * Full-screen dialog fragment that steps through presentation slides. onCreateView takes image and
 * title ids from a lazily created configuration and fills a ViewPager with PresentationAdapter. It
 * then binds a CirclePageIndicator to the pager, the message text and the new label. onStart
 * stretches the window to the whole screen and makes its background transparent, so only the
 * layout draws. Clicking the close button dismisses the dialog, and destroying the fragment clears
 * the user's just-registered flag.
 */
package ru.zentevia.fragment.presentation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import ru.zentevia.R;
import ru.zentevia.configuration.presentation.PresentationConfiguration;
import ru.zentevia.configuration.presentation.PresentationFactory;
import ru.zentevia.persisted.User;
import ru.zentevia.presentation.view.indicator.CirclePageIndicator;

public class PresentationDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Keeps one page on each side of the current page alive.
     */
    public final static int OFFSCREEN_PAGE_LIMIT = 1;

    private PresentationConfiguration mPresentationConfiguration;

    public static PresentationDialog newInstance() {
        return new PresentationDialog();
    }

    /**
     * The configuration is created on first use and then cached, so both calls in onCreateView
     * read the same configuration.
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

        // getDialog() returns null when the fragment is not shown as a dialog, so the window setup
        // is skipped.
        if (getDialog() == null) {
            return;
        }
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Retaining the instance keeps the cached configuration across configuration changes.
        setRetainInstance(true);

        int[] presentationImages = getPresentationConfiguration().getPresentationImages();
        int[] presentationTitles = getPresentationConfiguration().getPresentationTitles();
        View view = inflater.inflate(R.layout.fragment_presentation, container, false);
        ((TextView) view.findViewById(R.id.presentation_message)).setText(presentationTitles[0]);
        // The pager is created first because the indicator is attached to it.
        addCircleIndicator(view, createPresentationPager(view, presentationImages), presentationTitles);

        addCloseAction(view);
        return view;
    }

    private void addCloseAction(View view) {
        ImageView close = (ImageView) view.findViewById(R.id.close_button_representation);
        close.setOnClickListener(this);
    }

    private ViewPager createPresentationPager(View view,
                                              int[] presentationImages) {

        PresentationAdapter presentationAdapter = new PresentationAdapter(getActivity(), presentationImages);
        ViewPager presentationPager = (ViewPager) view.findViewById(R.id.presentation_pager);
        presentationPager.setAdapter(presentationAdapter);
        presentationPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
        // Gap between neighboring pages, in pixels.
        presentationPager.setPageMargin(getActivity().getResources().getDimensionPixelOffset(R.dimen.presentation_padding));
        return presentationPager;
    }

    private void addCircleIndicator(View view, ViewPager pager, int[] presentationTitles) {
        TextView newLabel = (TextView) view.findViewById(R.id.new_label);
        TextView presentationMessage = (TextView) view.findViewById(R.id.presentation_message);
        CirclePageIndicator circlePageIndicator = (CirclePageIndicator) view.findViewById(R.id.presentation_indicator);
        circlePageIndicator.setPresentationTitles(presentationTitles);
        circlePageIndicator.addPresentation(newLabel, presentationMessage);
        // Titles and target views are handed over before the indicator is bound to the pager.
        circlePageIndicator.setViewPager(pager);
    }

    @Override
    public void onClick(View view) {
        // Only the close button registers this listener, so every click here dismisses the dialog.
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the instance retained, onDestroy does not run on rotation. The flag is therefore
        // cleared only when the fragment really goes away.
        User.justRegistered(false);
    }
}
