package ru.zentevia.listeners.dealings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.R;
import ru.zentevia.fragment.chat.ChatFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.utils.dialog.DialogUtils;

/**
 * Shows a menu to open the user's profile or the chat with them. A second click while the menu is
 * visible hides it.
 */
public abstract class OpenProfileActionsListener implements View.OnClickListener {

    /**
     * Index of the profile entry in R.array.purchase_profile_actions. Any other index opens the
     * chat, so reordering the array swaps the actions.
     */
    private static final int ACTION_PROFILE = 0;

    private AlertDialog dialog;
    private MainActivity owner;

    public OpenProfileActionsListener(MainActivity owner) {
        this.owner = owner;
    }

    public abstract Bundle onProfileBundleRequest();
    public abstract Bundle onCorrespondenceBundleRequest();

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.hide();

        } else {
            // Each click while hidden builds a new dialog and replaces the previous one.
            buildDialog(v);
        }
    }

    private void buildDialog(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        builder.setInverseBackgroundForced(true);
        builder.setItems(R.array.purchase_profile_actions, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int selected) {
                if (selected == ACTION_PROFILE) {
                    moveOnProfile();

                } else {
                    moveOnCorrespondence(owner, onCorrespondenceBundleRequest());
                }
            }
        });
        dialog = builder.create();
        // Window flags and the title feature are set before show(), while the dialog's window is
        // not yet displayed.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        // Pins the menu to the top-right, level with the clicked view's top edge on screen.
        wlp.gravity = Gravity.TOP | Gravity.RIGHT;
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        wlp.y = location[1];

        dialog.show();

        // Runs after show(), because an AlertDialog creates its buttons only when it is shown.
        DialogUtils.INSTANCE.changeButtonsColor(dialog, owner.getResources().getColor(R.color.orange_primary));
    }

    public static void moveOnCorrespondence(MainActivity owner, Bundle b) {
        owner.openFragmentForce(ChatFragment.Companion.newInstance(b));
    }

    private void moveOnProfile() {
        owner.openFragmentForce(ProfileFragment.newInstance(onProfileBundleRequest()));
    }
}
