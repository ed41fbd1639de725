/*
 * Exposes two server requests as RxJava observables, each built from an anonymous
 * OnServerApiResponseListener created without an Activity and passed to a ServerApiExtKt helper.
 */
package ru.zentevia.core.networking;

import android.app.Activity;
import android.os.Bundle;

import io.reactivex.Observable;

import kotlin.Pair;

import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditData;
import ru.zentevia.core.utils.ext.Response;
import ru.zentevia.core.utils.ext.ServerApiExtKt;

public final class LmServiceApi extends LmServiceApiCalls {
  public static final int $stable = 0;

  public final Observable<Response<EntityWorkForEditData>> getItemForEdit() {
    Pair[] pairs = new Pair[]{
        new Pair<>("object_id", 0),
        new Pair<>("state", 2)
    };
    OnServerApiResponseListener<EntityWorkForEditData> listener =
        new OnServerApiResponseListener<EntityWorkForEditData>((Activity) null) {
        };
    Bundle bundle = new Bundle();
    // Each pair becomes a Bundle int, so every second value must be an Integer; here the bundle
    // holds object_id 0 and state 2.
    for (Pair pair : pairs) {
      bundle.putInt((String) pair.getFirst(), (Integer) pair.getSecond());
    }
    // observe runs nothing until subscription and sends the request again for each subscriber.
    return ServerApiExtKt.observe(listener, bundle);
  }

  public final Observable<Response<EntityOwnProfileData>> getOwnProfile() {
    OnServerApiResponseListener<EntityOwnProfileData> listener =
        new OnServerApiResponseListener<EntityOwnProfileData>((Activity) null) {
        };
    // No Bundle is sent here, unlike getItemForEdit; the observeOmitError helper is used with its
    // flag set to true.
    return ServerApiExtKt.observeOmitError(listener, true);
  }
}
