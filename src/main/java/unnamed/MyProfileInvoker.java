/*
 * Function0 whose kind picks one action on a MyProfileFragment. Kind 1 ends the refresh and hides
 * the progress layout, kind 2 calls M(5) on the scroll view's BottomSheetBehavior and returns that
 * behavior, and every other kind refreshes the profile with true. The fragment's binding is read
 * at call time, so kinds 1 and 2 need it set when invoked.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;

import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.databinding.FragmentMyProfileBinding;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment;

public final class MyProfileInvoker implements Function0 {
    public final int kind;
    public final MyProfileFragment fragment;

    public MyProfileInvoker(MyProfileFragment myProfileFragment, int i) {
        this.kind = i;
        this.fragment = myProfileFragment;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i = this.kind;
        MyProfileFragment myProfileFragment = this.fragment;
        switch (i) {
            case 0:
                // Kind 0 and the default branch make the same call.
                myProfileFragment.refreshProfile(true);
                obj = Unit.INSTANCE;
                break;
            case 1:
                // Finishes the refresh before hiding the progress layout.
                myProfileFragment.finishRefresh();
                FragmentMyProfileBinding fragmentMyProfileBinding = myProfileFragment.binding;
                LmProgressViewLayout lmProgressViewLayout = fragmentMyProfileBinding.progressLayout;
                // View.GONE is used, so the progress layout also stops taking up space.
                lmProgressViewLayout.setVisibility(View.GONE);
                obj = Unit.INSTANCE;
                break;
            case 2:
                FragmentMyProfileBinding fragmentMyProfileBinding2 = myProfileFragment.binding;
                // BottomSheetBehavior.from throws IllegalArgumentException when the scroll view is
                // not a CoordinatorLayout child with a BottomSheetBehavior; the behavior is
                // returned instead of Unit.
                obj = BottomSheetBehavior.from(fragmentMyProfileBinding2.scrollView);
                ((BottomSheetBehavior) obj).M(5);
                break;
            default:
                myProfileFragment.refreshProfile(true);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
