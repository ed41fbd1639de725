/*
 * Screen for switching online payment systems on and off. onViewCreated wires a PaymentSystemsUi,
 * which owns the views and the switch, to a PaymentSystemsRequests, which talks to the server. UI
 * toggles become enable or disable requests. Server results, rejected changes and load errors go
 * back to the UI. Creating PaymentSystemsRequests starts loading the list at once.
 */
package ru.zentevia.fragment.payments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.server.entities.payments.EntityOnlinePaymentData;

public class PaymentSystemsFragment extends Fragment implements NamedFragmentCallback
{
	private PaymentSystemsUi paymentSystemsUi;
	private PaymentSystemsRequests paymentSystemsRequests;
	
	public static PaymentSystemsFragment newInstance() { return new PaymentSystemsFragment(); }
	
	@Override
	public String getFragmentName(Context context) { return context.getString(R.string.payment_systems_screen_name); }
	
	@Override
	public String getAnalyticFragmentName(Context context) { return context.getString(R.string.payment_systems_analytics_name); }
	
	@Override
	public boolean canShowToolbarShadow() { return true; }
	
	@Override
	public boolean hasNotEndedActions() { return false; }
	
	@Override
	public boolean isRootScreen() { return false; }
	
	@Override
	public void notifyBackPressed() { }
	
	@Override
	public void onResumeFragment() { }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_payment_systems, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		
		// This listener reaches paymentSystemsRequests, which is assigned just below. It is only
		// called once the switch listener is attached, and that happens after the list has loaded,
		// so the field is set by then.
		paymentSystemsUi = new PaymentSystemsUi(getActivity(), view, new PaymentSystemsUi.Listener()
		{
			@Override
			public void onPaymentSystemEnabled(PaymentSystem paymentSystem)
			{
				paymentSystemsRequests.enablePaymentSystem(paymentSystem);
			}
			
			@Override
			public void onPaymentSystemDisabled(PaymentSystem paymentSystem)
			{
				paymentSystemsRequests.disablePaymentSystem(paymentSystem);
			}
		});
		
		// Constructing this starts the list request, whose response fills the UI created above;
		// errors go to the same UI's no-connection handling.
		paymentSystemsRequests = new PaymentSystemsRequests(this, new PaymentSystemsRequests.Listener()
		{
			@Override
			public void onPaymentSystemsReceived(EntityOnlinePaymentData data)
			{
				paymentSystemsUi.updatePaymentSystemsUi(data);
			}
			
			@Override
			public void onChangeStateError(PaymentSystem paymentSystem, boolean currentState)
			{
				paymentSystemsUi.onPaymentStateChangeError(paymentSystem, currentState);
			}
			
			@Override
			public void onError()
			{
				paymentSystemsUi.notifyUiAboutError();
			}
		});
	}
}
