/*
 * Screen with one button that opens the club card upgrade page in an external viewer. The page
 * address comes from ShopUtils, and the launch goes through the hosting MainActivity. The other
 * methods answer the host's NamedFragmentCallback queries: localized screen and analytics names,
 * no pending work, toolbar shadow allowed, and not a root screen.
 */
package ru.zentevia.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;

public class ImprovingClubCardFragment extends Fragment implements NamedFragmentCallback {

    public static ImprovingClubCardFragment newInstance() {
        return new ImprovingClubCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_improving_club_card, container, false);

        improveClubCard(root);

        return root;
    }

    private void improveClubCard(View root) {
        Button improveCardButton = root.findViewById(R.id.button_improving_club_card);
        improveCardButton.setOnClickListener((View v) -> openImprovingClubCardPage());
    }

    private void openImprovingClubCardPage() {
        // ACTION_VIEW with the parsed address lets the system pick an app to show it. The host
        // must be a MainActivity, or the cast on the next line throws.
        Intent shopIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ShopUtils.INSTANCE.getIMPROVING_CLUB_CARD_PAGE()));
        ((MainActivity) getActivity()).openActivity(shopIntent);
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.improving_club_card_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.improving_club_card_analytics_name);
    }

    @Override
    public boolean hasNotEndedActions() {
        // Always false, because this screen starts no work of its own that could still be running.
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public void onResumeFragment() {

    }
}
