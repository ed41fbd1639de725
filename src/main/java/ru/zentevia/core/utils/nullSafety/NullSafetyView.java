/*
 * Wrappers that skip the view call when the view is null: the lookup then returns null, and the
 * listener setter does nothing.
 */
package ru.zentevia.core.utils.nullSafety;

import android.view.View;

public class NullSafetyView {

    public static View findViewByIdSafe(int resource, View view){
        if (view != null){
            return view.findViewById(resource);
        }

        return null;
    }

    public static void setOnClickListenerSafe(View view, View.OnClickListener listener){
        if (view != null){
            view.setOnClickListener(listener);
        }
    }
}
