/*
 * Click handler for a LoyaltyGradeFragment that first dismisses the fragment in every branch. Kind
 * 0 then runs the fragment's onActionClick callback. Any other kind opens a WorksFragment whose
 * arguments come from a string resource.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.collage.CollageHandler;
import ru.zentevia.presentation.fragment.loyaltygrade.LoyaltyGradeFragment;
import ru.zentevia.presentation.fragment.works.WorksFragment;

public final class LoyaltyGradeClickListener implements View.OnClickListener {

    public final int kind;

    public final LoyaltyGradeFragment fragment;

    public LoyaltyGradeClickListener(LoyaltyGradeFragment loyaltyGradeFragment, int i) {
        this.kind = i;
        this.fragment = loyaltyGradeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoyaltyGradeFragment loyaltyGradeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                LoyaltyGradeFragment.Companion companion = LoyaltyGradeFragment.Companion;
                loyaltyGradeFragment.dismissInternal(false, false);
                loyaltyGradeFragment.onActionClick.invoke();
                return;
            default:
                LoyaltyGradeFragment.Companion companion2 = LoyaltyGradeFragment.Companion;
                loyaltyGradeFragment.dismissInternal(false, false);
                CollageHandler.Companion companion3 = CollageHandler.Companion;
                // getString throws IllegalStateException if the fragment is no longer attached to
                // a context.
                String string = loyaltyGradeFragment.getString(2131953216);
                string.getClass();
                companion3.getClass();
                // The string is the only input to buildWorksBundle, and the bundle is set as
                // arguments before navigation so WorksFragment has them when it is created.
                Bundle buildWorksBundle = CollageHandler.Companion.buildWorksBundle(string);
                Fragment worksFragment = new WorksFragment();
                worksFragment.setArguments(buildWorksBundle);
                NavigationEvent.instance.getClass();
                NavigationEvent.navigate(worksFragment);
                return;
        }
    }
}
