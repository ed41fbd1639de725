/*
 * Binder-facing contract that mirrors a fragment's state queries and actions, so a fragment can be
 * driven through an IInterface. Related fragments come back as further FragmentWrapper instances,
 * while the activity, resources and view come back wrapped in ObjectWrapper.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface FragmentWrapper extends IInterface {
    boolean isAdded();

    void setHasOptionsMenu(boolean hasMenu);

    boolean isDetached();

    void startActivityForResult(int requestCode, Intent intent);

    boolean isHidden();

    boolean isInLayout();

    void setMenuVisibility(boolean menuVisible);

    void setRetainInstance(boolean retain);

    /**
     * Takes a ListenerEntry rather than a view; unregisterForContextMenu takes the same type to
     * undo the registration.
     */
    void registerForContextMenu(ListenerEntry entry);

    FragmentWrapper getParentFragment();

    int getId();

    FragmentWrapper getTargetFragment();

    void startActivity(Intent intent);

    Bundle getArguments();

    boolean isRemoving();

    /**
     * The result is an ObjectWrapper, not the activity itself, so callers must unwrap it.
     */
    ObjectWrapper getActivity();

    int getTargetRequestCode();

    ObjectWrapper getResources();

    boolean isResumed();

    boolean isVisible();

    ObjectWrapper getView();

    String getTag();

    boolean getRetainInstance();

    boolean getUserVisibleHint();

    void setUserVisibleHint(boolean isVisibleToUser);

    void unregisterForContextMenu(ListenerEntry entry);
}
