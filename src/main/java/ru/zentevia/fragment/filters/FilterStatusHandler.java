/*
 * Fills the status spinner found in the given view with the work status list and reports the
 * picked position to subclasses through onStatusSelected. On a sale screen, flagged by a fragment
 * argument, the last two statuses are left out. The starting position is the ordinal of the given
 * WorkType, so the enum order has to follow the array order.
 */
package ru.zentevia.fragment.filters;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.works.WorksFragment;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.core.utils.searchFilter.WorkType;

abstract class FilterStatusHandler implements AdapterView.OnItemSelectedListener {

    private Fragment fragment;
    private WorkType initWorkType;

    public FilterStatusHandler(Fragment fragment, View view, WorkType initWorkType) {
        this.fragment = fragment;
        this.initWorkType = initWorkType;
        init(view);
    }

    public abstract void onStatusSelected(int work_type);

    private boolean isSaleScreen() {
        Bundle instanceArguments = fragment.getArguments();
        // With no arguments, or without the flag, the screen counts as a normal one.
        return instanceArguments != null && instanceArguments.getBoolean(WorksFragment.isSaleScreenKey, false);
    }

    private void init(View view) {

        Spinner mStatusSpinner = view.findViewById(R.id.status_spinner_filters);
        mStatusSpinner.setOnTouchListener((view1, motionEvent) -> {
            ContextExtKt.hideKeyBoard(view1.getContext(), view1);
            return false;
        });

        CharSequence[] stringQueue = fragment.getResources().getTextArray(R.array.type_of_status_work);
        // Arrays.copyOf with the length minus two keeps the leading entries, so on a sale screen
        // the ordinal of initWorkType must be below that shorter length.
        CharSequence[] arrayChoice = isSaleScreen() ? Arrays.copyOf(stringQueue, stringQueue.length - 2) : stringQueue;

        ArrayAdapter<CharSequence> spinnerArrayAdapter = new ArrayAdapter<>(
                fragment.getContext(), R.layout.item_spinner, arrayChoice);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        mStatusSpinner.setAdapter(spinnerArrayAdapter);

        mStatusSpinner.setSelection(initWorkType.ordinal());
        mStatusSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View v, int position,
                               long id) {
        // The position is passed on as the raw index, matching WorkType ordinals as the initial
        // selection assumes.
        onStatusSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

}
