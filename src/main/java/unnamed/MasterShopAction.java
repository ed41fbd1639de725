/*
 * Two no-argument callbacks on a master shop fragment, selected by kind. Kind 0 asks the host
 * activity to rebuild its options menu, and any other kind hides the header through the UI
 * handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment;
import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopUiHandler;

public final class MasterShopAction implements Function0 {
    public final int kind;
    public final MasterShopFragment fragment;

    public MasterShopAction(MasterShopFragment masterShopFragment, int i) {
        this.kind = i;
        this.fragment = masterShopFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppCompatActivity appCompatActivity = this.fragment.mainActivity;
                // A missing activity throws NullPointerException here rather than being skipped,
                // unlike the handler branch, which tolerates null.
                Objects.requireNonNull(appCompatActivity);
                appCompatActivity.invalidateOptionsMenu();
                return Unit.a;
            default:
                MasterShopUiHandler masterShopUiHandler = this.fragment.uiHandler;
                // With no handler nothing changes on screen, but Unit is still returned.
                if (masterShopUiHandler != null) {
                    masterShopUiHandler.setHeaderVisible(false);
                }
                return Unit.a;
        }
    }
}
