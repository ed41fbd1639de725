/*
 * Dialog button listener that pops the ClubCardFragment's navigator back stack to the entry keyed
 * by MyProfileFragment's class name.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment;

public final class ClubCardProfileClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final ClubCardFragment fragment;

    public ClubCardProfileClickListener(ClubCardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Mode 0 and every other mode run the same pop, so mode does not change the outcome; the
        // dialog and button id are not read.
        switch (mode) {
            case 0:
                fragment.navigator.popBackStackTo(MyProfileFragment.class.getName());
                return;
            default:
                fragment.navigator.popBackStackTo(MyProfileFragment.class.getName());
                return;
        }
    }
}
