package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;

/** Provides access to an underlying {@link ListenerHolder}. */
public interface ListenerHolderHost {

  ListenerHolder getListenerHolder();

  /**
   * The setter pairs with getListenerHolder, so the holder can be swapped after construction.
   */
  void setListenerHolder(ListenerHolder listenerHolder);

  void clearListener();
}
