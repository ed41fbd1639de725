/*
 * Runnable that bundles three UI actions chosen by branch, each using the same flag and payload.
 * Branch 0 switches an OwnShopFragment's pager to its first tab or its draft tab. Branch 1 opens a
 * LoyaltyGradeFragment dialog for the stored loyalty level through the presentation handler's
 * host. Any other branch passes the flag to sc.a on the payload.
 */
package unnamed;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import io.appmetrica.analytics.impl.sc;

import ru.zentevia.MainActivityPresentationListener;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.fragment.loyaltygrade.LoyaltyGradeFragment;
import ru.zentevia.presentation.fragment.main.FragmentLauncher;
import ru.zentevia.presentation.fragment.main.PresentationHandler;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;

public final class UiActionRunnable implements Runnable {
    public final int branch;
    public final Object payload;
    public final boolean flag;

    /**
     * Shortcut constructor that fixes branch 0, the shop tab switch.
     */
    public UiActionRunnable(boolean flag, OwnShopFragment payload) {
        this.branch = 0;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int branch;
        PresentationHandler handler;
        int gradeLevel;
        boolean flag;
        Object payload;
        int tabIndex;
        branch = this.branch;
        flag = this.flag;
        payload = this.payload;

        switch (branch) {
            case 0:
                OwnShopFragment shopFragment = (OwnShopFragment) payload;
                // A true flag selects tab 0, and a false flag selects the index from
                // OwnShopFragment.Companion.getDraftTabIndex. If viewPager is missing, the run
                // does nothing.
                if (flag) {
                    OwnShopFragment.Companion companion = OwnShopFragment.Companion;
                    tabIndex = 0;
                } else {
                    tabIndex = OwnShopFragment.Companion.getDraftTabIndex();
                }
                ViewPager viewPager = shopFragment.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(tabIndex);
                }
                return;
            case 1:
                handler = (PresentationHandler) payload;
                PresentationHandler.Companion handlerCompanion = PresentationHandler.Companion;
                // -1 is the default given to getInt for a missing loyalty_level, and it is
                // forwarded as grade_level unchanged.
                gradeLevel = UserPersisted.persisted.getInt("loyalty_level", -1);

                Bundle arguments = new Bundle();
                arguments.putInt("grade_level", gradeLevel);

                LoyaltyGradeFragment gradeFragment = new LoyaltyGradeFragment();

                // Only a true flag attaches an onClose action, which is a
                // PresentationStartupAction in mode 1 on the same handler.
                if (flag) {
                    gradeFragment.setOnClose(new PresentationStartupAction(handler, 1));
                }

                gradeFragment.setArguments(arguments);

                ActivityHolder holder = handler.host;
                FragmentLauncher launcher;
                // The dialog is shown only when the handler has a host and that host's activity
                // has a fragmentLauncher set; otherwise the built fragment is dropped.
                if (holder != null && (launcher = ((MainActivityPresentationListener) holder).activity.fragmentLauncher) != null) {
                    launcher.showDialog(gradeFragment);
                }
                return;
            default:
                sc target = (sc) payload;
                sc.a(target, flag);
                return;
        }
    }

    public UiActionRunnable(int branch, boolean flag, Object payload) {
        this.branch = branch;
        this.payload = payload;
        this.flag = flag;
    }
}
