/*
 * Shows an indeterminate progress dialog on the owner activity, with a waiting message and the
 * rotate_loader drawable, and dismisses it on request.
 */
package ru.zentevia.ui.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.content.ContextCompat;

import ru.zentevia.R;

public class ProgressHandler implements ProgressHandlerCallback {

    private Activity owner;
    private ProgressDialog progressDialog;

    public ProgressHandler(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void showProgress() {
        // Each call builds a new dialog and overwrites the field, so hideProgress dismisses only
        // the one shown last.
        progressDialog = new ProgressDialog(owner);
        progressDialog.setMessage(owner.getString(R.string.progress_waiting));
        progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(owner, R.drawable.rotate_loader));
        progressDialog.setIndeterminate(true);
        // Back press and outside taps do not close it; it stays up until hideProgress.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }
}
