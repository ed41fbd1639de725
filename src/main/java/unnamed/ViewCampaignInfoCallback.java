/*
 * Receives a boolean result from the campaign info screen and then navigates. It opens the held
 * fragment in the main activity when both exist, and otherwise resets the activity's navigation.
 * Both variants follow this same path, and the boolean is unboxed but does not affect which branch
 * runs.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.ViewCampaignInfoFragment;

public final class ViewCampaignInfoCallback implements ValueFunction {
    public final int variant;
    public final Fragment fragment;
    public final ViewCampaignInfoFragment campaignFragment;

    public ViewCampaignInfoCallback(Fragment fragment, ViewCampaignInfoFragment viewCampaignInfoFragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.campaignFragment = viewCampaignInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity;
        switch (this.variant) {
            case 0:
                // Unboxing throws NullPointerException on a null value, even though the value is
                // not used afterwards.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ViewCampaignInfoFragment.Companion companion = ViewCampaignInfoFragment.Companion;
                Fragment fragment = this.fragment;
                // getMainActivity is called again in the fallback. A null fragment therefore still
                // resets navigation when the activity is present, and a missing activity makes the
                // call do nothing.
                if (fragment != null && (mainActivity = this.campaignFragment.getMainActivity()) != null) {
                    mainActivity.openFragmentInActivity(fragment);
                    return kotlin.Unit.INSTANCE;
                }
                MainActivity mainActivity2 = this.campaignFragment.getMainActivity();
                if (mainActivity2 != null) {
                    mainActivity2.resetNavigation();
                }
                return kotlin.Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ViewCampaignInfoFragment.Companion companion2 = ViewCampaignInfoFragment.Companion;
                Fragment fragment2 = this.fragment;
                // Follows the same order as variant 0: open the fragment if possible, otherwise
                // reset navigation.
                if (fragment2 != null && (mainActivity = this.campaignFragment.getMainActivity()) != null) {
                    mainActivity.openFragmentInActivity(fragment2);
                    return kotlin.Unit.INSTANCE;
                }
                MainActivity mainActivity3 = this.campaignFragment.getMainActivity();
                if (mainActivity3 != null) {
                    mainActivity3.resetNavigation();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
