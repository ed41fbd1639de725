/*
 * One page of the search screen's tab pager. Its whole inflated layout takes clicks, and a click
 * hides the soft keyboard and sends a back press to the hosting activity.
 */
package ru.zentevia.fragment.contacts.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.utils.ext.ContextExtKt;

public class ContactSearchAutoSuggest extends Fragment implements View.OnClickListener {

    public static ContactSearchAutoSuggest newInstance() {
        return new ContactSearchAutoSuggest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_search_auto_suggest, container, false);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden first, while the view is still attached to the activity.
        ContextExtKt.hideKeyBoard(getActivity(), view);
        getActivity().onBackPressed();
    }
}
