/*
 * Runs one of two actions on a ProfileFragment, chosen by caseIndex. Index 0 asks the fragment's
 * activity to rebuild its options menu; any other index sets a string resource as the text of a
 * text view in the fragment's layout. Both return Unit.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.profile.ProfileFragment;

public final class ProfileLambda implements Action {
    public final int caseIndex;
    public final ProfileFragment target;

    public ProfileLambda(ProfileFragment profileFragment, int i) {
        this.caseIndex = i;
        this.target = profileFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        ProfileFragment profileFragment = this.target;
        switch (i) {
            case 0:
                String str = ProfileFragment.ENTITY_PROFILE_KEY;
                profileFragment.activity.invalidateOptionsMenu();
                return Unit.INSTANCE;
            default:
                String str2 = ProfileFragment.ENTITY_PROFILE_KEY;
                // A fragment that is not added, or that has no view, has no layout to search, so
                // the update is skipped.
                if (profileFragment.isAdded() && profileFragment.getView() != null) {
                    TextView textView = (TextView) profileFragment.getView().findViewById(R.id.case_views);
                    // The check is for View.VISIBLE, so a hidden or gone text view keeps its old text.
                    if (textView != null && textView.getVisibility() == View.VISIBLE) {
                        textView.setText(profileFragment.getString(R.string.common_agreement_flomaster));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
