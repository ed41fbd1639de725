/*
 * Routes clicks on the purchase screen to one of several actions chosen by mode, all working
 * through the same PurchaseFragment and the MainActivity it holds. Modes 0 and 3 both call
 * onPurchaseDataReady, modes 1 and 4 add a chat or FAQ page to the activity, mode 2 shows a
 * two-button dialog, mode 5 asks for storage permissions with a download action attached, and
 * every other value sends the purchase's payment link to the CommonCoordinator obtained from Koin.
 * The fragment and its mainActivity must be set before a click arrives.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.common.UnpaidResponse;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.core.utils.PermissionAwareRunner;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel;
import ru.zentevia.presentation.fragment.chat.ChatFragment;
import ru.zentevia.presentation.fragment.faq.FaqPageFragment;
import ru.zentevia.presentation.fragment.trades.listeners.OpenProfileActionsListener;
import ru.zentevia.presentation.fragment.trades.purchases.page.DownloadFilesAction;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int mode;
    public final PurchaseFragment fragment;

    public PurchaseClickListener(PurchaseFragment purchaseFragment, int i) {
        this.mode = i;
        this.fragment = purchaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UnpaidResponse unpaidData;
        // The mode is fixed at construction, so each view needs its own listener instance for its
        // action.
        switch (this.mode) {
            case 0:
                this.fragment.onPurchaseDataReady();
                return;
            case 1:
                OpenProfileActionsListener.Companion companion3 = OpenProfileActionsListener.Companion;
                MainActivity mainActivity = this.fragment.mainActivity;
                // If mainActivity is null, this getClass call throws NullPointerException here,
                // before any chat page is built.
                mainActivity.getClass();
                // The chat page's arguments come from the fragment, not from the clicked view, so
                // every button in this mode opens the same chat.
                Bundle chatBundle = this.fragment.createChatBundle();
                companion3.getClass();
                ChatFragment.Companion.getClass();
                mainActivity.addFragment(ChatFragment.Companion.newInstance(chatBundle));
                return;
            case 2:
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                Context requireContext = this.fragment.requireContext();
                requireContext.getClass();
                // The message string is null-checked; the two button labels follow and go to
                // showTwoButtonDialog in the order fetched, after a null title.
                String string = this.fragment.getString(2131953226);
                string.getClass();
                String string2 = this.fragment.getString(2131953961);
                String string3 = this.fragment.getString(2131952973);
                // The button and dismiss callbacks are created anew on every click, so each dialog
                // gets its own listener objects.
                DialogClickListener3 dialogClickListener3 = new DialogClickListener3(this.fragment, 9);
                DismissListener dismissListener = new DismissListener(0);
                dialogUtils.getClass();
                DialogUtils.showTwoButtonDialog(requireContext, null, string, string2, string3, dialogClickListener3, dismissListener, true);
                return;
            case 3:
                this.fragment.onPurchaseDataReady();
                return;
            case 4:
                Bundle bundle = new Bundle();
                FaqPageFragment.Companion.getClass();
                // Both bundle keys are taken from FaqPageFragment.Companion rather than written as
                // literals; the id value is a fixed string and the title comes from the activity's
                // resources.
                bundle.putString(FaqPageFragment.Companion.getIdKey(), "1424");
                bundle.putString(FaqPageFragment.Companion.getTitleKey(), this.fragment.mainActivity.getString(2131953375));
                MainActivity mainActivity2 = this.fragment.mainActivity;
                // Arguments must be attached before addFragment, because Android rejects
                // setArguments on a fragment whose state has already been saved.
                Fragment newInstance = new FaqPageFragment();
                newInstance.setArguments(bundle);
                mainActivity2.addFragment(newInstance);
                return;
            case 5:
                PermissionAwareRunner permissionAwareRunner = this.fragment.mainActivity.permissionRunner;
                PermissionAwareRunner.Companion.getClass();
                // Arrays.copyOf hands the runner a fresh array, so changes to it do not reach the
                // companion's permission list; DownloadFilesAction is passed as the Function0 the
                // runner is given.
                permissionAwareRunner.requestPermissions(Arrays.copyOf(PermissionAwareRunner.Companion.getStoragePermissions(), PermissionAwareRunner.Companion.getStoragePermissions().length), (kotlin.jvm.functions.Function0) new DownloadFilesAction(this.fragment));
                return;
            default:
                // Casts the instance Koin provides to CommonCoordinator. Any other type throws
                // ClassCastException.
                CommonCoordinator commonCoordinator = (CommonCoordinator) KoinJavaComponent.get(CommonCoordinator.class);
                EntityPurchase entityPurchase = this.fragment.purchase;
                // Any missing link in the chain gives null: no purchase, no unpaid data or no
                // payment link; for example a purchase without unpaid data yields an empty link
                // after the next step.
                String paymentLink = (entityPurchase == null || (unpaidData = entityPurchase.getUnpaidData()) == null) ? null : unpaidData.getPaymentLink();
                if (paymentLink == null) {
                    paymentLink = "";
                }
                // Only the link is filled in; the other four fields of the navigation model are
                // passed as null.
                StringAndLayoutUtils.navigateToPurchaseResult(commonCoordinator, new PurchaseResultNavigationModel(paymentLink, null, null, null, null));
                return;
        }
    }
}
