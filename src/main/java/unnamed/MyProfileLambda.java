/*
 * Function object bound to a MyProfileFragment that runs one of two actions, chosen by actionKind,
 * when invoked. Kind 0 takes a loaded EntityOwnProfileData, saves it through UserPersisted,
 * refreshes the fragment's profile views and hides the progress layout. Any other kind stores the
 * given Uri in the fragment's selectedUri. Both return Unit.
 */
package unnamed;

import android.net.Uri;

import android.view.View;
import kotlin.Unit;

import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.databinding.FragmentMyProfileBinding;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment;

public final class MyProfileLambda implements ValueFunction {
    /**
     * 0 selects the profile action; every other value selects the Uri action.
     */
    public final int actionKind;
    public final MyProfileFragment fragment;

    public MyProfileLambda(MyProfileFragment myProfileFragment, int action) {
        this.actionKind = action;
        this.fragment = myProfileFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.actionKind) {
            case 0:
                // The argument must be an EntityOwnProfileData for kind 0; anything else throws
                // ClassCastException.
                EntityOwnProfileData entityOwnProfileData = (EntityOwnProfileData) p0;
                MyProfileFragment myProfileFragment = this.fragment;
                UserPersisted.saveProfileData(entityOwnProfileData);
                myProfileFragment.updateProfileViews();
                FragmentMyProfileBinding fragmentMyProfileBinding = myProfileFragment.binding;
                LmProgressViewLayout lmProgressViewLayout = fragmentMyProfileBinding.progressLayout;
                // View.GONE hides the progress layout after the profile is shown.
                lmProgressViewLayout.setVisibility(View.GONE);
                return Unit.INSTANCE;
            default:
                // Overwrites any Uri stored before; a null argument casts fine and clears the
                // field.
                this.fragment.selectedUri = (Uri) p0;
                return Unit.INSTANCE;
        }
    }
}
