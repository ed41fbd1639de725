/*
 * Contract for setting the toolbar title and subtitle directly or from a fragment's
 * NamedFragmentCallback.
 */
package ru.zentevia.drawer;

import ru.zentevia.fragment.main.NamedFragmentCallback;

public interface ToolbarHandlerCallback {

    void setSubTitleForce(String subTitle);

    void setTitleForce(String title);

    void setToolbarParametersByCallback(NamedFragmentCallback callbackFragment);
}
