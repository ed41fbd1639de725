/*
 * Displays one legal text chosen by an int argument stored under DISCLAIMER_TYPE. onCreateView
 * binds the views, creates a Rules loader with a listener, and starts the load that matches the
 * type. The listener either renders the received header and HTML body and hides the no-connection
 * overlay, or shows that overlay on error. Once loaded, the header becomes both the activity's
 * screen title and this fragment's name. The pending load is cancelled in onDestroy.
 */
package ru.zentevia.fragment.disclaimers;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.rules.Rules;
import ru.zentevia.server.entities.disclaimers.EntityDisclaimer;
import ru.zentevia.server.entities.disclaimers.EntityDisclaimerData;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.core.utils.links.CustomMovementMethod;
import ru.zentevia.core.utils.span.LinksSpan;

public class DisclaimerFragment extends Fragment implements NamedFragmentCallback {

    public static final String DISCLAIMER_TYPE = "disclaimer_type";

    public static final String DISCLAIMER_BUTTON_NEED = "disclamer_button_need";

    /**
     * Stays null until the disclaimer arrives; until then getFragmentName falls back to a string
     * resource.
     */
    private String title;

    private TextView bodyText;

    private NoConnectionHolder mNoConnectionHolder;
    private View progressPanel;

    private MainActivity owner;

    private Rules rules;

    private LinksSpan linksSpan;

    public static DisclaimerFragment newInstance(Bundle bundle) {
        DisclaimerFragment fragment = new DisclaimerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View retView = inflater.inflate(R.layout.fragment_disclaimer, container, false);
        mNoConnectionHolder = retView.findViewById(R.id.no_connection_overlay);
        progressPanel = retView.findViewById(R.id.disclaimer_progress_panel);
        bodyText = retView.findViewById(R.id.fragment_disclaimer_web_view);

        // The host must be a MainActivity; it sets the screen title and opens tapped links.
        owner = (MainActivity) getActivity();

        linksSpan = new LinksSpan();

        // On success the text is rendered first and the overlay hidden after it.
        rules = new Rules(this, new Rules.RulesListener() {

            @Override
            public void onDisclaimerReceived(EntityDisclaimerData disclaimerData) {
                showDisclaimer(disclaimerData);

                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onError() {
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
            }
        });

        DisclaimerType disclaimerType = DisclaimerType.getByType(getArguments().getInt(DISCLAIMER_TYPE));

        if (disclaimerType == DisclaimerType.RIGHTS) {
            rules.loadCopyRights();
        } else if (disclaimerType == DisclaimerType.RULES) {
            rules.loadRules();
        } else if (disclaimerType == DisclaimerType.TERMS) {
            rules.loadTerms();
        } else {
            rules.loadCopyRights();
        }

        return retView;
    }

    private void showDisclaimer(EntityDisclaimerData disclaimerData) {
        // The progress panel is hidden as soon as data arrives, before the text is built.
        progressPanel.setVisibility(View.GONE);
        EntityDisclaimer disclaimer = disclaimerData.getDisclaimer();
        title = disclaimer.getHeader();
        String body = disclaimer.getBody();
        owner.setScreenTitleForce(title);
        // Html.fromHtml turns the body into styled text. Its links are then wrapped so a tap opens
        // the browser through owner. The movement method set next is what lets those link spans
        // respond to taps.
        Spannable spannable = buildSpannableText(Html.fromHtml(body));
        bodyText.setText(spannable);
        bodyText.setMovementMethod(CustomMovementMethod.getInstance());
    }

    private Spannable buildSpannableText(Spanned spanned) {
        return linksSpan.getTextWithLinks(spanned, link -> ContextExtKt.openLinkInBrowser(owner, link));
    }

    @Override
    public String getFragmentName(Context context) {
        return title != null ? title : context.getString(R.string.nothing);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.disclaimers_screen_name);
    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rules.cancel();
    }
}
