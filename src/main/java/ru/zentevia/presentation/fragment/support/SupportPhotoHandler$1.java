/*
 * Reports the progress of a photo encoding job to the user and passes the finished support request
 * on. Each lifecycle event except onMessage and onError shows a string resource through
 * DialogUtils and then calls onNeedSendMessage with null. onMessage stores the encoded text under
 * "file" in the shared request bundle and passes that bundle on. onError logs the throwable and
 * also passes null.
 */
package ru.zentevia.presentation.fragment.support;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import errorsender.AppLog;

import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.LoadCallbacks;

class SupportPhotoHandler$1 implements LoadCallbacks {
    public final SupportPhotoHandler handler;
    public final Bundle bundle;

    public SupportPhotoHandler$1(SupportPhotoHandler handler, Bundle bundle) {
        this.handler = handler;
        this.bundle = bundle;
    }

    @Override
    public final void onStart() {
        SupportPhotoHandler handler = this.handler;
        String string = handler.activity.getString(2131952422);
        Activity activity = handler.activity;
        DialogUtils.INSTANCE.showMessage(string, activity);
        handler.callback.onNeedSendMessage(null);
    }

    @Override
    public final void onMessage(String encoded) {
        // A null encoding is stored as an empty string, so the "file" key is still present in the
        // bundle that is sent.
        String file = encoded == null ? "" : encoded;
        Bundle bundle = this.bundle;
        // When SupportRequestBuilder creates this callback, the bundle already holds the message,
        // email, topic id and token, so the photo joins the same request.
        bundle.putString("file", file);
        handler.callback.onNeedSendMessage(bundle);
    }

    @Override
    public final void onSuccess() {
        SupportPhotoHandler handler = this.handler;
        String string = handler.activity.getString(2131952418);
        Activity activity = handler.activity;
        DialogUtils.INSTANCE.showMessage(string, activity);
        handler.callback.onNeedSendMessage(null);
    }

    @Override
    public final void onCancel() {
        SupportPhotoHandler handler = this.handler;
        String string = handler.activity.getString(2131952420);
        Activity activity = handler.activity;
        DialogUtils.INSTANCE.showMessage(string, activity);
        handler.callback.onNeedSendMessage(null);
    }

    @Override
    public final void onFinish() {
        SupportPhotoHandler handler = this.handler;
        String string = handler.activity.getString(2131952419);
        Activity activity = handler.activity;
        DialogUtils.INSTANCE.showMessage(string, activity);
        handler.callback.onNeedSendMessage(null);
    }

    @Override
    public final void onError(Throwable throwable) {
        Log.e("zhurnal.error", AppLog.getMessage(), throwable);
        handler.callback.onNeedSendMessage(null);
    }
}
