/*
 * Routes touch events for several screens through one View.OnTouchListener, where caseIndex, fixed
 * at construction, picks the behavior and target is cast to the type that branch expects. The
 * branches hide the soft keyboard, keep a parent from intercepting a gesture, dismiss an open
 * tooltip or report touch state to a callback. Every branch returns false, so the touched view
 * still handles the event, with one exception: case 3 returns true for a scroll event while its
 * input is focused.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ru.zentevia.core.design_system.textField.LmTextEdit;
import ru.zentevia.core.design_system.tooltip.LmTooltip;
import ru.zentevia.databinding.FragmentDeliveryByAgreementBinding;
import ru.zentevia.databinding.FragmentPaymentByAgreementBinding;
import ru.zentevia.presentation.fragment.moderatorcomplain.ModeratorComplainViewImpl;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.TooltipsHandler;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView;
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementView;
import ru.zentevia.presentation.fragment.support.SupportUiHandler;
import ru.zentevia.presentation.view.PersonalRecommendationView;

public final class AppTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch; any value other than 0 to 6 takes the default branch, which
     * requires a SupportUiHandler target.
     */
    public final int caseIndex;
    /**
     * Must be of the type the chosen branch casts to, otherwise the first event throws
     * ClassCastException.
     */
    public final Object target;

    public AppTouchListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int caseIndex = this.caseIndex;
        boolean consumed = true;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                {
                    // Hides the keyboard on every event, not only on the down action, using the
                    // binding root both for the context and as the view given to hideKeyboard.
                    FragmentDeliveryByAgreementBinding binding = ((DeliveryByAgreementView) target).binding;
                    Context context = binding.getRoot().getContext();
                    context.getClass();
                    AppUiUtils.hideKeyboard(context, binding.getRoot());
                    return false;
                }
            case 1:
                {
                    // A text view with more lines than it shows keeps the gesture from its parent
                    TextView textView = (TextView) target;
                    // Example: 10 laid-out lines with maxLines 3 means the text overflows, so the
                    // parent is blocked for the whole gesture; with 3 lines or fewer nothing is
                    // requested.
                    if (textView.getLineCount() > textView.getMaxLines()) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        // Masking with 0xff drops the pointer-index bits, so 1 is ACTION_UP and
                        // the parent gets interception back when the finger lifts.
                        if ((event.getAction() & 0xff) == 1) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    return false;
                }
            case 2:
                {
                    ItemStatusEditFragment fragment = (ItemStatusEditFragment) target;
                    ItemStatusEditFragment.Companion companion = ItemStatusEditFragment.Companion;
                    // Action 0 is ACTION_DOWN, so the tooltip closes once at the start of a
                    // gesture rather than on every move.
                    if (event.getAction() == 0) {
                        TooltipsHandler handler = fragment.tooltipsHandler;
                        if (handler != null) {
                            LmTooltip.TooltipViewImpl tooltip = handler.tooltip;
                            if (tooltip != null) {
                                tooltip.dismiss();
                                // Clearing the reference keeps a later touch from dismissing the
                                // same tooltip again.
                                handler.tooltip = null;
                            }
                        }
                    }
                    return false;
                }
            case 3:
                {
                    View inputView = ((LmTextEdit) target).inputView;
                    inputView.getClass();
                    // Only a focused input blocks the parent, so an unfocused field leaves the
                    // parent free to scroll.
                    if (inputView.hasFocus()) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        // Masked action 8 is ACTION_SCROLL; that event gives interception back to
                        // the parent.
                        if ((event.getAction() & 0xff) == 8) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return consumed;
                        }
                    }
                    return false;
                }
            case 4:
                {
                    ModeratorComplainViewImpl impl = (ModeratorComplainViewImpl) target;
                    // Hides the keyboard only on ACTION_DOWN, passing the touched view rather than
                    // a binding root.
                    if (event.getAction() == 0) {
                        AppUiUtils.hideKeyboard(impl.activity, view);
                    }
                    return false;
                }
            case 5:
                {
                    // Same steps as case 0, with a PaymentByAgreementView target.
                    FragmentPaymentByAgreementBinding binding = ((PaymentByAgreementView) target).binding;
                    Context context = binding.getRoot().getContext();
                    context.getClass();
                    AppUiUtils.hideKeyboard(context, binding.getRoot());
                    return false;
                }
            case 6:
                {
                    // Reports whether a touch is in progress (down, move or scroll)
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
                    int action = event.getAction();
                    // 0, 2 and 8 are ACTION_DOWN, ACTION_MOVE and ACTION_SCROLL; the action is not
                    // masked here, so ACTION_UP (1), ACTION_CANCEL (3) and any pointer action
                    // carrying index bits report FALSE.
                    if (action != 0 && action != 2 && action != 8) {
                        callback.invoke(Boolean.FALSE);
                    } else {
                        callback.invoke(Boolean.TRUE);
                    }
                    return false;
                }
            // Case 7 moved unchanged to AppTouchListenerLibInternals.java (material SearchView internals; app files build kinds 0 and 5).
            default:
                {
                    // Taken for any index other than 0 to 6; the keyboard is hidden only on
                    // ACTION_DOWN.
                    SupportUiHandler handler = (SupportUiHandler) target;
                    if (event.getAction() == 0) {
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached to an activity.
                        FragmentActivity activity = handler.getFragment().requireActivity();
                        activity.getClass();
                        AppUiUtils.hideKeyboard(activity, view);
                    }
                    return false;
                }
        }
    }
}
