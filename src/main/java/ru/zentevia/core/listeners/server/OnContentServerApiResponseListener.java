/*
 * Base callback that parses a server response into the entity class given as the subclass's type
 * argument and posts the result to the main thread. proceedResponseToUI parses with one shared
 * Gson and sends a 400 small_size_image reply to a separate handler; otherwise it posts the parsed
 * entity. Any exception there becomes an internal error routed through onErrorToGettingResult.
 * That method reports the error on the RxBus for Crashlytics, together with the URL and key stored
 * by onGetRequestUrlCallback. Delivery is skipped once the fragment is detached or the activity is
 * finishing.
 */
package ru.zentevia.core.listeners.server;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.networking.entities.EntityNoDefaultStub;
import ru.zentevia.core.networking.entities.crashlytics.CrashlyticsNotFatalCrash;

import server.Response;
import server.ResponseType;
import server.ServerApiCallback;
import server.ServerApiException;
import server.ServerApiRequest;

import unnamed.AppHelpers;
import unnamed.MultiPurposeCallback;
import unnamed.MultiplexedCallback;

public abstract class OnContentServerApiResponseListener<T extends EntityNoDefaultStub>
        implements ServerApiCallback {

    public static final Gson gson = new Gson();
    public final Activity activity;
    public Fragment fragment;
    /**
     * requestKey and requestUrl stay null until onGetRequestUrlCallback runs; error reports carry
     * whatever values they hold at that moment.
     */
    public String requestKey;
    public String requestUrl;

    public OnContentServerApiResponseListener(Fragment fragment) {
        // The activity is captured only once: a fragment that is not yet attached leaves activity
        // null for good, because the field is final.
        Activity frameActivity = fragment.getActivity();
        activity = frameActivity != null ? frameActivity : null;
        this.fragment = fragment;
    }

    public OnContentServerApiResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorToGettingResult(Bundle extras, ServerApiRequest.RequestError error) {
        ServerApiException errorException = error.exception;

        // Reading the field makes sure the logger is initialised.
        int loggerLevel = DebuggerRequestLogger.defaultLevel;

        // The report is posted before the lifecycle check, so it goes out even when the screen is
        // already gone.
        RxBus.postEvent(
            new CrashlyticsNotFatalCrash(
                extras,
                error,
                requestUrl,
                requestKey
            ),
            "SEND_TO_CRASHLYTICS"
        );

        // Because && binds tighter than ||, delivery stops when an existing fragment is detached
        // or an existing activity is finishing; when both are null, delivery goes ahead.
        if (fragment != null && !fragment.isAdded()
            || activity != null && activity.isFinishing()
        ) {
            return;
        }

        AppHelpers.runOnMainThread(new MultiPurposeCallback(
            this,
            error,
            errorException,
            7
        ));
    }

    public abstract void onErrorResponse(
        ServerApiException error,
        String errorText
    );

    @Override
    public final void onGetRequestUrlCallback(
        String url,
        String key
    ) {
        requestUrl = url;
        requestKey = key;
    }

    @Override
    public final void proceedResponseToUI(Response response) {
        try {
            // Reading the field makes sure the logger is initialised.
            int loggerLevel = DebuggerRequestLogger.defaultLevel;

            // Only a class that directly extends this one with a concrete class argument passes
            // these casts; a raw or generic subclass fails them and ends in the catch.
            Type genericSuperClass = getClass().getGenericSuperclass();

            Class<T> clazz = (Class<T>)
                ((ParameterizedType) genericSuperClass).getActualTypeArguments()[0];

            JsonElement jsonElement = response.json;
            TypeToken<T> typeToken = TypeToken.get(clazz);
            T parsed = jsonElement == null ? null
                : gson.fromJson(new JsonTreeReader(jsonElement), typeToken);

            T parsedBody = Primitives.wrap(clazz).cast(parsed);

            if (response.json != null && response.json.isJsonObject()) {
                JsonObject root = response.json.getAsJsonObject();
                // A non-numeric code or a non-string state throws here and ends in the catch. The
                // small-image path also requires an activity and bypasses the lifecycle check
                // below.
                if (root.has("code")
                    && root.get("code")
                    .getAsInt() == 400
                    && root.has("state")
                    && "small_size_image".equals(
                    root.get("state").getAsString()
                )
                    && activity != null
                ) {
                    AppHelpers.runOnMainThread(new MultiplexedCallback(
                        12,
                        this,
                        response
                    ));
                    return;
                }
            }

            if (fragment != null && !fragment.isAdded()
                || activity != null && activity.isFinishing()
            ) {
                return;
            }

            AppHelpers.runOnMainThread(new MultiPurposeCallback(
                this,
                parsedBody,
                response,
                6
            ));

        } catch (Exception e) {
            // Failures from reflection, parsing or these checks become INTERNAL_USER_EXCEPTION
            // with the original exception as cause, so they get the same Crashlytics report and
            // error delivery as server errors.
            Bundle extras = response.extras;

            ServerApiRequest.RequestError requestError =
                new ServerApiRequest.RequestError(ServerApiException.INTERNAL_USER_EXCEPTION);

            requestError.cause = e;

            onErrorToGettingResult(extras, requestError);
        }
    }

    public abstract void onSuccess(
        T data,
        ResponseType responseType
    );
}
