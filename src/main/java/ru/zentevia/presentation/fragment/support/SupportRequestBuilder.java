/*
 * Invoked with a device token, it copies the message, email, selected topic id and comment text
 * into a Bundle. It then either sends the bundle straight away or first encodes the attached
 * photo.
 */
package ru.zentevia.presentation.fragment.support;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import kotlin.Unit;

import ru.zentevia.core.utils.base64.Base64Encoder;

import unnamed.BundleUtils;
import unnamed.ValueFunction;

/**
 * Собирает запрос в поддержку с токеном устройства и передаёт его на отправку.
 */
public final class SupportRequestBuilder implements ValueFunction {

    public final SupportUiHandler uiHandler;
    public final String message;
    public final String email;

    public SupportRequestBuilder(SupportUiHandler uiHandler, String message, String email) {
        this.uiHandler = uiHandler;
        this.message = message;
        this.email = email;
    }

    @Override
    public final Object invoke(Object o) {
        String token = (String) o;
        int defaultSelection = SupportUiHandler.DEFAULT_SELECTION;

        SupportUiHandler supportUiHandler = uiHandler;
        Bundle bundle = BundleUtils.bundleOf("message", message);
        bundle.putInt("r_id", supportUiHandler.getSelectedTopicId());
        bundle.putString("email", email);
        EditText commentEditText = supportUiHandler.getCommentEditText();
        // String.valueOf turns a missing comment field into the text "null" instead of leaving the
        // key out.
        bundle.putString("payment_id", String.valueOf(commentEditText != null ? commentEditText.getText() : null));
        bundle.putString("device_token", token);
        // This cast requires the handler's fragment to be SupportFragment.
        SupportPhotoHandler photoHandler = ((SupportFragment) supportUiHandler.getFragment()).photoHandler;

        // Both branches send through the photo handler's callback: either at once, or from
        // SupportPhotoHandler$1 after encoding.
        if (photoHandler != null) {
            Uri photoUri = photoHandler.photoUri;

            if (photoUri != null) {
                // The encoder gets the photo Uri, a 1024 by 768 Point and the fromCamera flag;
                // start() begins the job, and the callbacks in SupportPhotoHandler$1 add the
                // result to the bundle.
                new Base64Encoder(photoHandler.activity, photoUri, new Point(1024, 768),
                    new SupportPhotoHandler$1(photoHandler, bundle), true, photoHandler.fromCamera)
                    .start();
            } else {
                photoHandler.callback.onNeedSendMessage(bundle);
            }
        }

        // Unit.INSTANCE is returned because the function is used only for its side effects.
        return Unit.INSTANCE;
    }
}
