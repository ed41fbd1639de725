/*
 * Shows an update prompt as a centered dialog with a close cross and an upgrade button.
 * onCreateView caches the activity, inflates the layout and wires both buttons through init and
 * setListeners. onStart then styles the dialog's window. The upgrade button opens the app's store
 * page before dismissing.
 */
package ru.zentevia.versioncheck;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ru.zentevia.R;

public class UpdateDialog extends DialogFragment {
    private View root;

    private ImageView closeCross;
    private Button upgradeButton;
    private Activity owner;

    @Override
    public void onStart() {
        super.onStart();

        // Without a dialog there is no window to size or style.
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // A transparent window background lets the inflated layout's own background define the
        // visible shape.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // openUpdatePage starts intents through this activity, so it needs onCreateView to have
        // run first or owner is null.
        owner = getActivity();
        root = inflater.inflate(R.layout.dialog_update, container, false);

        init();

        return root;
    }

    private void init() {
        closeCross = root.findViewById(R.id.update_dialog_close_button);
        upgradeButton = root.findViewById(R.id.upgrade_button);

        setListeners();
    }

    private void setListeners() {
        closeCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUpdatePage();
                dismiss();
            }
        });
    }

    public void openUpdatePage() {
        final String appPackageName = owner.getPackageName();
        // The market: scheme opens the installed store app. If no activity handles it,
        // ActivityNotFoundException triggers the fallback to the web page for the same package
        // name.
        try {
            owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
