/*
 * Sets the toolbar title or subtitle directly, or configures the toolbar from a fragment's
 * NamedFragmentCallback.
 */
package ru.zentevia.core.drawer;

import ru.zentevia.common.fragmentCallback.NamedFragmentCallback;

public interface ToolbarHandlerCallback {

    void setTitleForce( String title );

    void setSubTitleForce( String subTitle );

    void setToolbarParametersByCallback( NamedFragmentCallback callback );
}
