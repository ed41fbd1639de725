package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The type decides what owner is cast to, so owner must match it or a ClassCastException is
 * thrown. Any type above 5 expects a SavedStateHandleImpl.
 */
public final class StateSaver implements BundleProvider2 {
   public final int type;
   public final Object owner;

   public StateSaver(Object owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final Bundle provideBundle() {
      int type = this.type;
      Object owner = this.owner;
      switch(type) {
      case 0: {
         ComponentActivity activity = (ComponentActivity) owner;
         int initMarker = ComponentActivity.v;
         Bundle bundle = new Bundle();
         ActivityResultRegistry registry = activity.getActivityResultRegistry();
         Map keyToRc;
         // Codes and keys are read from the same map with no change in between, so position i in
         // one list pairs with position i in the other.
         bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
               new ArrayList<>((keyToRc = registry.keyToRc).values()));
         bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
               new ArrayList<>((Collection) keyToRc.keySet()));
         bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
         bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
         return bundle;
      }
      case 1: {
         Map map = ((BundleMapSource) owner).performSave();
         Bundle bundle = new Bundle();
         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // putParcelableArrayList needs an ArrayList. Other List kinds are copied, and
            // ArrayLists are stored as they are.
            bundle.putParcelableArrayList(key,
                  value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
         }
         return bundle;
      }
      case 2: {
         FragmentActivity activity = (FragmentActivity) owner;
         int initMarker = FragmentActivity.B;
         // Move every fragment to CREATED before the state is saved
         while (FragmentActivity.markState(activity.getSupportFragmentManager(), Lifecycle.State.CREATED)) {}
         // After the fragments have settled, ON_STOP goes to the fragment lifecycle registry. The
         // bundle is empty, so this saver stores no data of its own.
         activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
         return new Bundle();
      }
      case 3:
         return ((FragmentManager) owner).saveAllStateInternal();
      case 4: {
         Bundle bundle = ((NavHostController) owner).saveState();
         // A null from saveState becomes Bundle.EMPTY, so callers never get null.
         if (bundle == null) {
            bundle = Bundle.EMPTY;
         }
         return bundle;
      }
      case 5: {
         NavHostFragment fragment = (NavHostFragment) owner;
         Bundle bundle;
         // A graph id of 0 is not saved; an empty bundle is returned instead.
         if (NavHostFragment.V(fragment) != 0) {
            Integer graphId = NavHostFragment.V(fragment);
            bundle = BundleKt.bundleOf(new Pair<>("android-support-nav:fragment:graphId", graphId));
         } else {
            bundle = Bundle.EMPTY;
         }
         return bundle;
      }
      default: {
         SavedStateHandleImpl impl = (SavedStateHandleImpl) owner;
         // Values from d and bundles from b are written in through impl.a before regular is read,
         // so the returned bundle includes them.
         for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap(impl.d).entrySet()) {
            String key = (String) entry.getKey();
            impl.a(((MutableValueState) entry.getValue()).getValue(), key);
         }
         for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap(impl.b).entrySet()) {
            String key = (String) entry.getKey();
            impl.a(((BundleProvider2) entry.getValue()).provideBundle(), key);
         }
         LinkedHashMap regular = impl.a;
         Pair[] pairs;
         if (regular.isEmpty()) {
            // An empty map gives an empty bundle.
            pairs = new Pair[0];
         } else {
            ArrayList list = new ArrayList<>(regular.size());
            for (Map.Entry entry : (Set<Map.Entry>) regular.entrySet()) {
               String key = (String) entry.getKey();
               Object value = entry.getValue();
               list.add(new Pair(key, value));
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
         }
         return BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
      }
      }
   }
}
