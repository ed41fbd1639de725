/*
 * Groups view lookup by id, a container view group, context, resources, theme, string lookup and
 * styled attribute reading behind one type.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

public interface ResourceViewHost {
    View findViewById(int id);

    ViewGroup getContainer();

    Context getContext();

    Resources getResources();

    Resources.Theme getTheme();

    String getString(int resId);

    TypedArray obtainStyledAttributes(int resId, int[] attrs);
}
