/*
 * No-argument callback that runs one of five actions on a feedback-work fragment, picked by the
 * kind given at construction. Kinds 0 to 2 refresh the activity's options menu, show a try-again
 * toast, or hide the loading indicator. Kind 3 clears the buy-in-progress flag and starts the buy
 * again for the current work id. Any other kind only clears that flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.feedbackwork.FeedbackWorkFragment;
import ru.zentevia.presentation.fragment.feedbackwork.handler.FeedbackWorkUiHandler;

public final class FeedbackWorkFragmentAction implements Function0<Unit> {
    public final int kind;
    public final FeedbackWorkFragment fragment;

    public FeedbackWorkFragmentAction(FeedbackWorkFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        FeedbackWorkFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                AppCompatActivity appCompatActivity = fragment.mainActivity;
                // Throws NullPointerException if the fragment has no activity stored yet.
                appCompatActivity.getClass();
                appCompatActivity.invalidateOptionsMenu();
                return Unit.INSTANCE;
            case 1:
                // Both the toast and its text use requireContext, which throws if the fragment is
                // not attached.
                Toast.makeText(fragment.requireContext(), fragment.requireContext().getString(R.string.general_error_please_try_again), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 2:
                FeedbackWorkUiHandler handler = fragment.uiHandler;
                // When no UI handler is set there is nothing to hide, so the call is skipped.
                if (handler != null) {
                    handler.setLoadingVisible(false);
                }
                return Unit.INSTANCE;
            case 3:
                // The flag is cleared before handleBuyAction runs, so the new buy starts with it
                // false.
                fragment.buyInProgress = false;
                Bundle bundle = new Bundle();
                // The work id travels under the "item_id" key, which handleBuyAction reads from
                // the bundle.
                bundle.putLong("item_id", fragment.workId);
                fragment.handleBuyAction(bundle);
                return Unit.INSTANCE;
            default:
                // Clears the flag without starting another buy.
                fragment.buyInProgress = false;
                return Unit.INSTANCE;
        }
    }
}
