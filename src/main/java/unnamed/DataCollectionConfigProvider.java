/*
 * Each get call builds a new DataCollectionConfigStorage from the stored context, the string
 * returned by the app's d(), and the DataCollectionComponent looked up through the app's d
 * container.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements ComponentProvider2 {
    public final FirebaseApp app;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.app = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        Object lock = FirebaseApp.k;
        FirebaseApp firebaseApp = this.app;
        String name = firebaseApp.d();
        DataCollectionComponent component = (DataCollectionComponent) firebaseApp.d.a(DataCollectionComponent.class);
        // Nothing is cached, so every call returns a separate storage object built from the
        // current app values.
        return new DataCollectionConfigStorage(this.context, name, component);
    }
}
