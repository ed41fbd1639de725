/*
 * Describes a date-picker selection model that a Material calendar can query for its current
 * selection, dates, ranges and labels, and ask to build its calendar view; extending Parcelable
 * lets an implementation be written into a Parcel along with the picker's state.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.ArrayList;

public interface CalendarDateSelector extends Parcelable {
    ArrayList getSelectedDates();

    ArrayList getSelectedRanges();

    Object getSelection();

    int getDefaultThemeResId(Context context);

    boolean isSelectionComplete();

    String getDescription(Context context);

    String getSelectionLabel(Context context);

    View createCalendarView(LayoutInflater layoutInflater, ViewGroup container, CalendarConstraints constraints, OnSelectionChangedListener listener);

    void setSelection(long selection);
}
