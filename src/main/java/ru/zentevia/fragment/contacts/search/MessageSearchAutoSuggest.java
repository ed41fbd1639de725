/*
 * Fragment whose whole layout acts as a single tap target: a tap hides the soft keyboard for the
 * tapped view and then triggers the activity's back press.
 */
package ru.zentevia.fragment.contacts.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.utils.ext.ContextExtKt;

public class MessageSearchAutoSuggest extends Fragment implements View.OnClickListener{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.message_search_auto_suggest, container, false);
		rootView.setOnClickListener(this);
		
		return rootView;
	}
	
	public static MessageSearchAutoSuggest newInstance(){
		return new MessageSearchAutoSuggest();
	}
	
	
	@Override
	public void onClick(View view) {
		ContextExtKt.hideKeyBoard(getActivity(), view);
		getActivity().onBackPressed();
	}
}
