/*
 * Dropdown adapter for an autocomplete field, holding items that have an id and a title. Each
 * title is rendered through StringUtils.getAutoCompleteBoldText together with the current filter
 * string. When a lookup returns nothing, a single gray "not found" row takes the place of the
 * results. Callers feed results through filter(), which replaces the contents, stores the filter
 * string, runs the ArrayAdapter filter and then reports an exact title match to an optional
 * listener. The placeholder row is recognized in getView only by its NOT_FOUND_ID.
 */
package ru.zentevia.ui.view.autocomplete;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.filter.MaterialData;
import ru.zentevia.core.utils.StringUtils;

public class AutocompleteAdapter<T extends AutocompleteAdapter.Titlable> extends ArrayAdapter<T> implements Filterable {

    /**
     * Sentinel id for the placeholder row; any item carrying this id is also drawn as the
     * not-found row.
     */
    public static final int NOT_FOUND_ID = -2;

    private OnFirstMatchListener<T> mOnFirstMatchListener;
    private String mFilterString;
    private String mNotFoundLabel;

    public AutocompleteAdapter(Context context) {
        super(context, R.layout.item_spinner_dropdown);
    }

    public void setNotFoundLabel(String notFoundLabel) {
        mNotFoundLabel = notFoundLabel;
    }

    public String getNotFoundLabel() {
        // Falls back to a default when no label was set.
        if (mNotFoundLabel == null) {
            mNotFoundLabel = "not found";
        }

        return mNotFoundLabel;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. Each builder sets the text, text color and clickability, so a
        // reused row takes on the right values for those.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_dropdown, parent, false);
        }

        fillItem(convertView, position);

        return convertView;
    }

    private void fillItem(View convertView, int position) {

        if (getItem(position).getId() == NOT_FOUND_ID) {
            buildCityNotFoundItem(convertView);
        } else {
            buildStateItem(position, convertView);
        }
    }


    public void setFilterString(String filterString) {
        mFilterString = filterString;
    }

    private void buildStateItem(int position, View convertView) {
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(StringUtils.getAutoCompleteBoldText(getItem(position).getTitle(), mFilterString));
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundResource(R.drawable.button_white_default_pressing);
        // Real rows stay non-clickable, so taps reach the list's item-click handler.
        convertView.setClickable(false);
    }

    private void buildCityNotFoundItem(View convertView) {
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(getNotFoundLabel());
        textView.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.gray));
        convertView.setBackgroundColor(Color.WHITE);
        // A clickable row view takes the touch itself, which keeps the list's item click from
        // firing for the placeholder.
        convertView.setClickable(true);
    }


    public void filter(List<T> valuesList, CharSequence sequence) {
        clear();
        if (valuesList == null || valuesList.size() == 0) {
            // The placeholder is built as a MaterialData and added through an unchecked cast to T.
            MaterialData notFound = new MaterialData();
            notFound.setId(NOT_FOUND_ID);
            String notFoundStr = getNotFoundLabel();
            notFound.setTitle(notFoundStr);
            // The label doubles as the filter text, both for rendering and for the ArrayAdapter
            // filter below.
            setFilterString(notFoundStr);
            add((T) notFound);
            getFilter().filter(notFoundStr);
        } else {
            addAll(valuesList);
            // Trimmed and lowercased, so "  Mos " becomes "mos". The same string drives both
            // rendering and the exact-match check.
            String filterString = sequence.toString().trim().toLowerCase();
            setFilterString(filterString);
            getFilter().filter(filterString);
            // Runs right after the filter call is issued. Filter.filter works asynchronously, so
            // the listener may fire before the shown list updates.
            findFullMatchInArray(valuesList, filterString);
        }
    }

    private void findFullMatchInArray(List<T> valuesList, String filterString) {
        if (valuesList.size() == 0) {
            return;
        }

        if (mOnFirstMatchListener != null) {
            for (T data : valuesList) {
                // The length check rejects most titles cheaply. Lowercasing the title lets
                // "Moscow" match a typed " moscow ". Only the first match in list order is
                // reported.
                if (data.getTitle().length() == filterString.length() && data.getTitle().toLowerCase().equals(filterString)) {
                    mOnFirstMatchListener.onFirstMatch(data);
                    break;
                }
            }
        }
    }

    public void setOnFirstMatchListener(OnFirstMatchListener<T> onFirstMatchListener) {
        this.mOnFirstMatchListener = onFirstMatchListener;
    }

    public interface Titlable {
        long getId();

        String getTitle();
    }

    public interface OnFirstMatchListener<T extends Titlable> {
        void onFirstMatch(T data);
    }
}
