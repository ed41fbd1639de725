package ru.zentevia.core.networking;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.Pair;

import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditData;
import ru.zentevia.core.utils.ext.Response;
import ru.zentevia.core.utils.ext.ServerApiExtKt$get$2;

import unnamed.MultiplexedCallback;
import unnamed.MultiplexedListenerCallback;

public final class LmServiceApi {
  public static final int $stable = 0;

  /**
   * The pairs are written into one bundle here, so every subscription uses the same object_id and
   * state.
   */
  public final Observable<Response<EntityWorkForEditData>> getItemForEdit() {
    Pair[] pairs = new Pair[]{
        new Pair<>("object_id", 0),
        new Pair<>("state", 2)
    };
    OnServerApiResponseListener<EntityWorkForEditData> listener =
        new OnServerApiResponseListener<EntityWorkForEditData>(null, 1, null) {
        };
    ServerApiExtKt$get$2 fillParams = new ServerApiExtKt$get$2(pairs);
    Bundle bundle = new Bundle();
    fillParams.invoke(bundle);
    // ObservableCreate runs nothing until subscription and calls the callback again for each
    // subscriber.
    return new ObservableCreate<>(new MultiplexedCallback(16, bundle, listener));
  }

  public final Observable<Response<EntityOwnProfileData>> getOwnProfile() {
    OnServerApiResponseListener<EntityOwnProfileData> listener =
        new OnServerApiResponseListener<EntityOwnProfileData>(null, 1, null) {
        };
    // No request parameters are sent. Like the call above, nothing runs before subscription.
    return new ObservableCreate<>(new MultiplexedListenerCallback(listener, 26));
  }
}
