/*
 * Runs one of several deferred UI actions on a stored target, with an integer kind choosing the
 * action, so one Runnable class can be posted for different jobs. The run method casts the target
 * to the type that kind expects. It then collapses a review's text, fires a secure-delivery view's
 * button callback, or shows the keyboard for a text-field fragment's edit text. Any throwable goes
 * through rethrow, which throws it on unchanged.
 */
package unnamed;


import androidx.fragment.app.FragmentActivity;

import com.google.common.base.Throwables;





import ru.zentevia.presentation.fragment.shop.edit.textFields.TextFieldEditFragment;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.SecureDeliveryServiceView;
import ru.zentevia.presentation.view.ReviewItemView;

public final class BackgroundTaskRunner implements Runnable {
    /**
     * Picks the branch in run and must match the runtime type of target, or the cast there throws
     * ClassCastException, which is rethrown as is.
     */
    public final int kind;
    public final Object target;

    public BackgroundTaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                // Cases 0, 2, 5-15 and the default moved unchanged to BackgroundTaskRunnerLibInternals.java: no file builds those kinds.
                case 1:
                    // ReviewItemView.setText's posted collapse.
                    ((ReviewItemView) this.target).reviewText.expanded(false);
                    return;
                case 3:
                    ((SecureDeliveryServiceView) this.target).getButtonPressed().invoke();
                    return;
                case 4: {
                    TextFieldEditFragment fragment = (TextFieldEditFragment) this.target;
                    TextFieldEditFragment.Companion companion = TextFieldEditFragment.Companion;
                    FragmentActivity activity = fragment.getActivity();
                    // A detached fragment returns null from getActivity, so the keyboard is shown
                    // only while the fragment is attached.
                    if (activity != null) {
                        AppUiUtils.showKeyboard(activity, fragment.getEditText());
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally, so the original throwable propagates with its type
            // kept; the throw here only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
