/*
 * Handles clicks on the account input-data screen by asking the view model's navigator to open the
 * auth screen or the first registration step. The promo, master and partner flow flags from the
 * view model are forwarded, so the next screen stays in the same flow.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.account.create.inputdata.ImplScreenNavigator;
import ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountFragment;
import ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountViewModel;
import ru.zentevia.presentation.fragment.account.create.inputdata.ScreenNavigator.Direction;

public final class InputDataAccountClickListener implements View.OnClickListener {
    public final int caseId;
    public final InputDataForAccountFragment fragment;

    public InputDataAccountClickListener(InputDataForAccountFragment inputDataForAccountFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = inputDataForAccountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        InputDataForAccountFragment inputDataForAccountFragment = this.fragment;
        // 0 goes to AUTH and any other value goes to REGISTER_1_STEP. Both cast the navigator to
        // ImplScreenNavigator, which throws ClassCastException for any other implementation.
        switch (caseId) {
            case 0:
                InputDataForAccountFragment.Companion authCompanion = InputDataForAccountFragment.Companion;
                InputDataForAccountViewModel authViewModel = inputDataForAccountFragment.getViewModel();
                ((ImplScreenNavigator) authViewModel.navigator).navigate(Direction.AUTH, null, authViewModel.isPromoFlow, authViewModel.isMasterFlow, authViewModel.isPartnerFlow);
                return;
            default:
                InputDataForAccountFragment.Companion registerCompanion = InputDataForAccountFragment.Companion;
                InputDataForAccountViewModel registerViewModel = inputDataForAccountFragment.getViewModel();
                ((ImplScreenNavigator) registerViewModel.navigator).navigate(Direction.REGISTER_1_STEP, null, registerViewModel.isPromoFlow, registerViewModel.isMasterFlow, registerViewModel.isPartnerFlow);
                return;
        }
    }
}
