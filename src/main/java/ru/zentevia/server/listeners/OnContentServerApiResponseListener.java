/*
 * Turns a server response into a typed entity and hands it, or an error, to subclass callbacks on
 * the UI thread. Parse failures are rerouted into the error path. That path always publishes a
 * crash report first. Then, if the fragment is still added and the activity is not finishing, it
 * publishes an error-dialog event and calls onError.
 */
package ru.zentevia.server.listeners;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivityKt;
import ru.zentevia.model.crashlytics.CrashlyticsNotFatalCrash;
import ru.zentevia.model.serverapi.RequestErrorBundle;
import ru.zentevia.server.entities.EntityNoDefaultStub;
import ru.zentevia.server.errors.ErrorDialog;
import ru.zentevia.utils.LogUtils;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.ext.UtilsExtKt;

import server.OnServerApiResponseInterface;
import server.Response;
import server.ResponseType;
import server.ServerApiException;
import server.ServerApiRequest;

@SuppressWarnings("unchecked")
public abstract class OnContentServerApiResponseListener<T extends EntityNoDefaultStub> implements OnServerApiResponseInterface<T> {

    private static final Gson GSON = new Gson();

    private final Activity owner;
    private Fragment fragment;
    /**
     * Stay null until onGetRequestUrlCallback runs, and are used only for logging and the crash
     * report.
     */
    private String mUrl;
    private String mParams;

    @Override
    public void onGetRequestUrlCallback(String url, String params) {
        mUrl = url;
        mParams = params;
    }

    protected OnContentServerApiResponseListener(@NonNull Activity owner) {
        this.owner = owner;
    }

    protected OnContentServerApiResponseListener(@NonNull Fragment fragment) {
        // getActivity() is null for an unattached fragment; then the owner checks and the
        // small-image dialog are skipped.
        this.owner = fragment.getActivity();
        this.fragment = fragment;
    }

    @Override
    public final void proceedResponseToUI(@NonNull final Response response) {
        try {
            LogUtils.showServerResponse(mUrl, response);

			// T comes from the direct superclass's type argument, so the concrete class must
			// extend this one with a concrete type; otherwise the cast throws and becomes an
			// internal error.
			Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

            if (response.getJsonElement() != null && response.getJsonElement().isJsonObject()) {
                JsonObject jsonObject = response.getJsonElement().getAsJsonObject();
                // Code 400 with state small_size_image shows a dialog and calls onResponse with a
                // null entity instead of parsing; with no owner it falls through to parsing.
                if (jsonObject.has("code") && jsonObject.get("code").getAsInt() == 400) {
                    if (jsonObject.has("state") && "small_size_image".equals(jsonObject.get("state").getAsString())) {
                        if (owner != null) {
                            UtilsExtKt.runOnUiThread(() -> {
                                ErrorDialog.showDialog(owner, owner.getString(R.string.small_size_image_error));
                                 onResponse(null, response.getResponseType());
                            });
                            return;
                        }
                    }
                }
            }
            T entity = GSON.fromJson(response.getJsonElement(), entityClass);
            // A parsed result for a detached fragment or a finishing activity is dropped with no
            // callback.
            if (fragment != null && !fragment.isAdded()) return;
            if (owner != null && owner.isFinishing()) return;

            UtilsExtKt.runOnUiThread(() -> onResponse(entity, response.getResponseType()));
        } catch (Exception exept) {
            onInternalError(response, exept);
        }
    }

    /**
     * Wraps the exception as INTERNAL_USER_EXCEPTION so parse failures follow the same
     * report-and-dialog path as server errors.
     */
    private void onInternalError(Response response, Exception ex){
		ServerApiRequest.RequestError requestError =
				new ServerApiRequest.RequestError(ServerApiException.INTERNAL_USER_EXCEPTION).setException(ex);
		onErrorToGettingResult(response.getBundle(), requestError);
	}

    @Override
    public final void onErrorToGettingResult(@NonNull final Bundle requestBundle, @NonNull final ServerApiRequest.RequestError error) {
        final ServerApiException apiException = error.getServerApiException();

        // Published before the lifecycle checks, so the report is sent even when the UI callback
        // is skipped.
        RxBus.INSTANCE.publish(MainActivityKt.getSEND_TO_CRASHLYTICS(), new CrashlyticsNotFatalCrash(requestBundle, error, mUrl, mParams));
        if (fragment != null && !fragment.isAdded()) return;
        if (owner != null && owner.isFinishing()) return;

        UtilsExtKt.runOnUiThread(() -> {
            RxBus.INSTANCE.publish(MainActivityKt.getSHOW_ERROR_DIALOG(), new RequestErrorBundle(error, apiException.getMessage()));
            onError(apiException, apiException.getMessage());
        });
    }

    protected abstract void onResponse(T entity, @NonNull ResponseType type);

    protected abstract void onError(@NonNull ServerApiException exception, final String message);

}
