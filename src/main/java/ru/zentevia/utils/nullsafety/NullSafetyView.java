/*
 * Null-tolerant wrappers over common View calls. Each checks its view through NullSafety and, when
 * it is null, does nothing, returns null, or returns false. Chained lookups therefore stay quiet
 * when a parent view is missing.
 */
package ru.zentevia.utils.nullsafety;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

public class NullSafetyView{
    public static View findViewById(View view, int id){
        if (NullSafety.notNull(view))
            return view.findViewById(id);
        else
            return null;
    }

    /**
     * tClass only steers type inference; the result is cast at the caller's assignment, so a view
     * of another type throws ClassCastException there.
     */
    public static <T extends View> T findViewById(View view, int id, Class<T> tClass){
        if (NullSafety.notNull(view))
            return view.findViewById(id);
        else
            return null;
    }

    public static void setVisibility(View view, int visibility){
        if (NullSafety.notNull(view)){
            view.setVisibility(visibility);
        }
    }
    public static void setEnabled(View view, boolean enabled){
        if (NullSafety.notNull(view)){
            view.setEnabled(enabled);
        }
    }

    /**
     * The boolean comes first so the views can be varargs; a null array returns early and null
     * elements are skipped by the single-view overload.
     */
    public static void setEnabled(boolean enabled, View... view){
        if (NullSafety.isNull(view)) return;
        for (View v : view) setEnabled(v, enabled);
    }

    public static void setChecked(CompoundButton buttonView, boolean isChecked){
        if (NullSafety.notNull(buttonView)) buttonView.setChecked(isChecked);
    }
    public static void setOnCheckedChangeListener(CompoundButton buttonView, CompoundButton.OnCheckedChangeListener onCheckedChangeListener){
        if (NullSafety.notNull(buttonView)) buttonView.setOnCheckedChangeListener(onCheckedChangeListener);
    }
    /**
     * A null switch reports false, the same as an unchecked one.
     */
    public static boolean isChecked(Switch switchView){
        return NullSafety.notNull(switchView) && switchView.isChecked();
    }
    public static void setText(TextView view, int res){
        if (NullSafety.notNull(view)){
            view.setText(res);
        }
    }
    public static void setText(TextView view, CharSequence res){
        if (NullSafety.notNull(view)){
            view.setText(res);
        }
    }

    public static void setOnClickListener(View view, View.OnClickListener onClickListener){
        if (NullSafety.notNull(view)){
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * The listener runs only when both the parent view and the child with that id exist.
     */
    public static void notNullView(View view, int resId, NullSafety.OnNotNullListener<View> notNullListener){
        NullSafety.notNull(findViewById(view, resId), notNullListener);
    }
}
