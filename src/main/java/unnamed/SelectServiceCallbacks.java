/*
 * Zero-argument callback bound to a select-service fragment; type picks one of three actions, and
 * each returns Unit.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;

public final class SelectServiceCallbacks implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final SelectServiceFragment fragment;

    public SelectServiceCallbacks(SelectServiceFragment selectServiceFragment, int i) {
        this.type = i;
        this.fragment = selectServiceFragment;
    }

    @Override
    public final Object invoke() {
        SelectServiceFragment selectServiceFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Type 0 opens the stored target fragment through the main activity, and does
                // nothing if either is null.
                Fragment targetFragment = selectServiceFragment.targetFragment;
                if (targetFragment != null) {
                    MainActivity mainActivity = selectServiceFragment.mainActivity;
                    if (mainActivity != null) {
                        mainActivity.openFragment(targetFragment);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Type 1 sends a CreateResult with the first two flags true and the third false,
                // together with the selected packet and the target fragment.
                selectServiceFragment.onResult.invoke(new SelectServiceFragment.CreateResult(true, true, false, selectServiceFragment.selectedPacket, selectServiceFragment.targetFragment, 4, null));
                return Unit.INSTANCE;
            default:
                // Any other type sends a CreateResult with only the third flag set, the selected
                // packet and no target fragment.
                selectServiceFragment.onResult.invoke(new SelectServiceFragment.CreateResult(false, false, true, selectServiceFragment.selectedPacket, null, 16, null));
                return Unit.INSTANCE;
        }
    }
}
