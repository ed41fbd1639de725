/*
 * Dialog button listener with two behaviours, chosen by the constructor used. For an
 * AdvancedServicesView it passes the stored flag to handleSwitchChange. For a MainActivity it
 * opens an upgrade web page when the flag is set and shows the club card screen otherwise. The
 * target field holds whichever object the constructor received, and classId tells onClick which
 * type to cast it to.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment;
import ru.zentevia.presentation.fragment.shop.ShopUtils;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.AdvancedServicesView;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * 0 when built with an AdvancedServicesView, 1 when built with a MainActivity; it must match
     * the type in target or the cast in onClick fails.
     */
    public final int classId;
    public final boolean flag;
    public final KeyEvent.Callback target;

    public DialogClickListener2(boolean z, MainActivity mainActivity) {
        this.classId = 1;
        this.flag = z;
        this.target = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                AdvancedServicesView view = (AdvancedServicesView) this.target;
                AdvancedServicesView.Companion companion = AdvancedServicesView.Companion;
                boolean z = this.flag;
                view.handleSwitchChange(z);
                break;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                ShopUtils shopUtils = ShopUtils.instance;
                // Acts only when the activity exists and is at least RESUMED, so a click that
                // arrives after the activity has paused does nothing.
                if (mainActivity != null && mainActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    ShopUtils shopUtils2 = ShopUtils.instance;
                    if (this.flag) {
                        ContextExt.openUrl(ContextExt.instance, mainActivity, "https://www.marketplace.example/services/upgrade");
                    } else {
                        mainActivity.showFragment(new ClubCardFragment());
                    }
                    Unit unit = Unit.INSTANCE;
                }
                break;
        }
    }

    public DialogClickListener2(AdvancedServicesView advancedServicesView, boolean z, CompoundButton compoundButton) {
        this.classId = 0;
        this.target = advancedServicesView;
        this.flag = z;
    }
}
