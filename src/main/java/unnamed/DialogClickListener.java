/*
 * Answers a dialog button click with behaviour chosen by an integer variant, or by a Function0
 * when one is given. With an action, any variant just invokes it and leaves the dialog as it is.
 * Without one, the variant picks among several behaviours: dismissing the dialog, opening a
 * fragment through NavigationEvent, delegating to ErrorDialog, posting a deal status change on
 * RxBus, or dismissing and then popping to home. Both fields are final, so each listener keeps one
 * behaviour for its whole life.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.MainActivity;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.networking.errors.ErrorDialog;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.PermissionAwareRunner;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.deals.DealsFragment;
import ru.zentevia.presentation.fragment.design.fragments.ModalFragment;
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.profile.handler.MasterBlockHandler;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Values not listed there, such as 29 or -1, fall into the last
     * branch, which dismisses and then pops to home.
     */
    public final int variant;
    /**
     * When non-null, this takes over from the variant table: onClick invokes it and returns.
     */
    public final Function0 action;

    /**
     * The runner argument is not kept; the listener gets variant 26, whose branch dismisses the
     * dialog.
     */
    public DialogClickListener(PermissionAwareRunner runner) {
        variant = 26;
        this.action = null;
    }

    private final void handleDialogClick(DialogInterface dialogInterface, int i) {
    }

    /** Pops to the home screen (the collage) on the MainActivity the dialog's context wraps. */
    private static void popToHome(DialogInterface dialogInterface) {
        // Only a Dialog exposes a context here. Any other DialogInterface, or null, leaves context
        // null and the method does nothing.
        Context context = dialogInterface instanceof Dialog ? ((Dialog) dialogInterface).getContext() : null;
        // Walks down base contexts, since the dialog's context may wrap the activity in one or
        // more ContextWrapper layers. The loop stops at MainActivity or at the first context that
        // is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof MainActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof MainActivity) ((MainActivity) context).clearFragmentBackStack();
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Built with a Function0: every variant runs the same action, and the dialog and the
        // clicked button index are ignored.
        if (this.action != null) {
            switch (this.variant) {
                case 0:
                    this.action.invoke();
                    break;
                case 1:
                    // Reading DialogUtils.INSTANCE initialises DialogUtils first if it hasn't been
                    // initialised yet.
                    DialogUtils dialogUtils = DialogUtils.INSTANCE;
                    this.action.invoke();
                    break;
                case 2:
                    this.action.invoke();
                    break;
                case 3:
                    this.action.invoke();
                    break;
                default:
                    this.action.invoke();
                    break;
            }
            // Returning here keeps the variant table below from also running after the action.
            return;
        }
        int action = this.variant;
        if (action == 0) {
            dialogInterface.dismiss();
        } else if (action == 1) {
            dialogInterface.dismiss();
        } else if (action == 2) {
            dialogInterface.dismiss();
        } else if (action == 3) {
            // Variant 3 tolerates a null dialog; variants 0 to 2 call dismiss directly.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
        } else if (action == 4) {
            // Variant 4 opens the own-shop fragment and does not dismiss the dialog here.
            NavigationEvent.navigateTo(new OwnShopFragment());
        } else if (action == 5) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            dialogInterface.dismiss();
        } else if (action == 6) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            dialogInterface.dismiss();
        } else if (action == 7) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            dialogInterface.dismiss();
        } else if (action == 8) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            dialogInterface.dismiss();
        } else if (action == 9) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
        } else if (action == 10) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            dialogInterface.dismiss();
        } else if (action == 11) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            dialogInterface.dismiss();
        } else if (action == 12) {
            NavigationEvent navigationEvent = NavigationEvent.instance;
            Fragment fragment = new TemplatesListFragment();
            Bundle arguments = new Bundle();
            // The flag travels in the fragment's arguments Bundle, which has to be set before
            // navigateTo hands the fragment over.
            arguments.putBoolean("FROM_SECURE_DELIVERY", true);
            fragment.setArguments(arguments);
            NavigationEvent.navigateTo(fragment);
        } else if (action == 13) {
            dialogInterface.dismiss();
        } else if (action == 14) {
            // Variants 14 and 15 let ErrorDialog handle the click, passing the dialog and the
            // button index unchanged.
            ErrorDialog.onOpenCartClick(dialogInterface, which);
        } else if (action == 15) {
            ErrorDialog.onDismissClick(dialogInterface, which);
        } else if (action == 16) {
            ItemStatusEditFragment.Companion companion = ItemStatusEditFragment.Companion;
        } else if (action == 17) {
            int i = MainActivity.DEFAULT_INDEX;
        } else if (action == 18) {
            int code = MasterBlockHandler.placeholderCode;
            dialogInterface.dismiss();
        } else if (action == 19) {
            MasterShopFragment.Companion companion = MasterShopFragment.Companion;
            // popToHome also copes with a null dialog, because instanceof fails on null.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            popToHome(dialogInterface);
        } else if (action == 20) {
            ModalFragment.Companion companion = ModalFragment.Companion;
        } else if (action == 21) {
            RxBus rxBus = RxBus.instance;
            // Variant 21 posts the deal status change for RxBus subscribers of that action and
            // does not dismiss the dialog.
            RxBus.postString(DealsFragment.DEAL_STATUS_CHANGED_ACTION);
        } else if (action == 22) {
            dialogInterface.dismiss();
        } else if (action == 23) {
            dialogInterface.dismiss();
        } else if (action == 24) {
            dialogInterface.dismiss();
        } else if (action != 25) {
            if (action != 26) {
                if (action == 27) {
                    dialogInterface.dismiss();
                } else if (action != 28) {
                    String profileKey = ProfileFragment.ENTITY_PROFILE_KEY;
                    dialogInterface.dismiss();
                    // For example, new DialogClickListener(29) reaches this line after the dialog
                    // has been dismissed.
                    popToHome(dialogInterface);
                } else {
                    String profileKey = ProfileFragment.ENTITY_PROFILE_KEY;
                }
            } else {
                PermissionAwareRunner.Companion companion = PermissionAwareRunner.Companion;
                dialogInterface.dismiss();
            }
        }
    }

    /**
     * Variant-only listener: with no action, onClick goes straight to the variant table.
     */
    public DialogClickListener(int action) {
        this.variant = action;
        this.action = null;
    }

    /**
     * With a non-null action, i no longer chooses the behaviour, because every case invokes the
     * same action.
     */
    public DialogClickListener(Function0 action, int i) {
        this.variant = i;
        this.action = action;
    }
}
