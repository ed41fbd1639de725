/*
 * Receives the response to a sent complaint: when the result value in the rate data is above zero
 * it shows a confirmation message, and in every case it then dismisses the complaint dialog. The
 * dialog is reached by casting the request handler's listener to ComplainCommentDialog$3.
 */
package ru.zentevia.presentation.fragment.comments.complain;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.comment.EntityRateCommentData;
import ru.zentevia.core.utils.dialog.DialogUtils;

import server.ResponseType;

import unnamed.ComplainCommentListener;
import kotlin.jvm.functions.Function2;

public final class ComplainRateResultHandler implements Function2 {
    public final ComplainCommentRequestHandler this$0;

    public ComplainRateResultHandler(ComplainCommentRequestHandler complainCommentRequestHandler) {
        this.this$0 = complainCommentRequestHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw if the arguments are not rate data and a response type.
        EntityRateCommentData entityRateCommentData = (EntityRateCommentData) obj;
        ResponseType responseType = (ResponseType) obj2;
        ComplainCommentRequestHandler.Companion companion = ComplainCommentRequestHandler.Companion;
        ComplainCommentListener listener = this.this$0.getListener();
        int result = entityRateCommentData.getEntityRateComment().getResult();
        ComplainCommentDialog dialog = ((ComplainCommentDialog$3) listener).this$0;
        // A result of 1 shows the message and then closes the dialog, while 0 or a negative value
        // closes it with no message.
        if (result > 0) {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            String message = dialog.activity.getString(2131952158);
            MainActivity activity = dialog.activity;
            dialogUtils.getClass();
            DialogUtils.showSimpleDialog(message, activity, null, null);
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
