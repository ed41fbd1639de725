/*
 * Loads the work to edit from the server as soon as the handler is constructed. The constructor
 * shows a non-cancelable progress dialog and sends the work id with a state derived from the
 * arguments. On success the work is flagged by whether its standard discount is positive, then
 * passed to onDataReceived before the dialog closes. On error the dialog closes, and onError is
 * called only for API_RESPONSE_EXCEPTION; cancel aborts the stored request.
 */
package ru.zentevia.fragment.shop.edit.rootpage;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.server.entities.workforedit.EntityWorkForEditData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

class WorkAddingHandler {

    private final Fragment fragment;
    private final MainActivity owner;
    private final Bundle arguments;
    private final WorkAddingHandlerListener listener;

    private ProgressDialog progressDialog;
    private PrepareCall mRequestCall;

    interface WorkAddingHandlerListener {
        void onDataReceived(EntityWorkForEdit data);

        void onError();
    }

    /**
     * arguments must not be null, because proceedRequest reads work_id from it without a check.
     */
    protected WorkAddingHandler(Fragment fragment, Bundle arguments, WorkAddingHandlerListener listener) {
        this.fragment = fragment;
        this.owner = (MainActivity) fragment.getActivity();
        this.arguments = arguments;
        this.listener = listener;
        init();
    }

    private void init() {
        showProgress();
        proceedRequest();
    }

    private void proceedRequest() {
        Bundle bundle = new Bundle();
        bundle.putLong("object_id", arguments.getLong("work_id"));
        bundle.putInt("state", getWorkState());
        mRequestCall = ServerApi.request(bundle,
                new OnServerApiResponseListener<EntityWorkForEditData>(fragment) {

                    @Override
                    public void onResponse(EntityWorkForEditData r, ResponseType responseType) {
                        EntityWorkForEdit workForEdit = r.getWorkForEdit();
                        // A standard discount of 0 or below marks the work as loaded without a
                        // discount.
                        workForEdit.setAsLoadedWithDiscount(workForEdit.getStandardDiscount() > 0);
                        listener.onDataReceived(workForEdit);
                        WorkAddingHandler.this.hideProgress();
                    }

                    @Override
                    public void onError(ServerApiException exception, String requestName) {
                        // Other exception kinds only close the dialog and do not reach the
                        // listener.
                        if (exception == ServerApiException.API_RESPONSE_EXCEPTION) {
                            listener.onError();
                        }
                        WorkAddingHandler.this.hideProgress();
                    }
                });
    }

    /**
     * Copy wins over edit, so a copy flag with a non-zero work id still sends 1. Without the flag,
     * a non-zero work id sends 0 and a zero id sends 2.
     */
    private int getWorkState() {
        if (isWorkCopy()) {
            return 1;
        } else if (isWorkEdit()) {
            return 0;
        } else {
            return 2;
        }
    }

    /**
     * Needs both the key and a true value; a missing key counts as not a copy.
     */
    private boolean isWorkCopy() {
        return arguments != null && arguments.containsKey("work_for_copy")
                && arguments.getBoolean("work_for_copy");
    }

    private boolean isWorkEdit() {
        // Bundle.getLong returns 0 for a missing work_id, which counts as not editing.
        return arguments.getLong("work_id") != 0;
    }

    private void showProgress() {
        progressDialog = new ProgressDialog(owner);
        progressDialog.setMessage(owner.getString(R.string.progress_waiting));
        progressDialog.setIndeterminate(true);
        progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(owner, R.drawable.rotate_loader));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) progressDialog.cancel();
        }
    }

    public void cancel() {
        CallUtils.cancel(mRequestCall);
    }
}
