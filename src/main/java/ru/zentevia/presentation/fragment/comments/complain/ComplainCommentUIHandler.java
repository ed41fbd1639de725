/*
 * Drives the complaint form: it binds the cancel and send buttons, checks the text, and either
 * closes the dialog or sends the complaint through the dialog's request handler. Cancelling closes
 * at once when the field is blank after trimming and otherwise asks for confirmation first, while
 * sending blank text shows a notice instead. The progress view shown on send is hidden again by
 * the dialog's onRequestError, and ComplainRateResultHandler dismisses the dialog when a result
 * arrives.
 */
package ru.zentevia.presentation.fragment.comments.complain;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.AppUiUtils;
import unnamed.DialogAction;

class ComplainCommentUIHandler implements View.OnClickListener {
    public final ComplainCommentDialog$2 listener;
    public final Activity activity;
    public final EditText inputField;
    public final View progressView;

    public ComplainCommentUIHandler(Activity activity, View root, ComplainCommentDialog$2 dismissCallback) {
        this.listener = dismissCallback;
        this.activity = activity;
        EditText editText = root.findViewById(2131362450);
        this.inputField = editText;
        ((Button) root.findViewById(2131362231)).setOnClickListener(this);
        ((Button) root.findViewById(2131364016)).setOnClickListener(this);
        this.progressView = root.findViewById(2131362449);
    }

    /**
     * Shared by the cancel button and the back key, so both follow the same blank-text rule.
     */
    public final void confirmCancel() {
        if (this.inputField.getText().toString().trim().isEmpty()) {
            this.listener.this$0.dismiss();
            return;
        }
        DialogUtils dialogUtils = DialogUtils.INSTANCE;
        Context mainActivity = this.activity;
        dialogUtils.getClass();
        // Passes ComplainCancelClickListener, which dismisses the complaint dialog, together with
        // DialogAction(2) as the two button actions.
        DialogUtils.showTwoButtonDialog(mainActivity, null, mainActivity.getString(2131952154), mainActivity.getString(2131952153), mainActivity.getString(2131952152), new ComplainCancelClickListener(this), new DialogAction(2), true);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // The ids match the two buttons registered in the constructor, the only views given this
        // listener.
        if (id == 2131362231) {
            confirmCancel();
        } else if (id == 2131364016) {
            if (this.inputField.getText().toString().trim().isEmpty()) {
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                Context mainActivity = this.activity;
                dialogUtils.getClass();
                DialogUtils.showSimpleDialog(mainActivity.getString(2131952156), mainActivity, null, null);
                return;
            }
            AppUiUtils.hideKeyboard(this.activity, this.inputField);
            // The keyboard is hidden and progress shown before the request, and the text is sent
            // as typed, untrimmed, since blank text was already rejected.
            this.progressView.setVisibility(View.VISIBLE);
            String obj = this.inputField.getText().toString();
            ComplainCommentRequestHandler complainCommentRequestHandler = this.listener.this$0.requestHandler;
            // The fixed 0 goes in the rate slot of appendRateComment, followed by the complaint
            // text, the result handler and a Function0 built from the dialog's listener.
            complainCommentRequestHandler.getView().appendRateComment(complainCommentRequestHandler.getTopicId(), complainCommentRequestHandler.getCommentId(), 0, obj, new ComplainRateResultHandler(complainCommentRequestHandler), (kotlin.jvm.functions.Function0) new ComplainCommentRequestHandlerSendComplain2(complainCommentRequestHandler.getListener()));
        }
    }
}
