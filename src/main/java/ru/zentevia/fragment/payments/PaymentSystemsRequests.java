/*
 * Sends the payment-system requests for the screen: the list load, which the constructor starts,
 * and enable and disable requests keyed by the system's server id. Results reach the screen
 * through Listener, and when the server refuses a change its message is shown in a dialog. The
 * currentState passed to onChangeStateError is the state the switch should return to: false after
 * a failed enable and true after a failed disable. A successful change only sends analytics and
 * makes no Listener call.
 */
package ru.zentevia.fragment.payments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.server.entities.payments.EntityOnlinePaymentData;
import ru.zentevia.server.entities.payments.EntityOnlinePaymentMethodActivate;
import ru.zentevia.server.entities.payments.EntityOnlinePaymentMethodActivateData;
import ru.zentevia.server.entities.payments.EntityOnlinePaymentMethodDeactivate;
import ru.zentevia.server.entities.payments.EntityOnlinePaymentMethodDeactivateData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.core.utils.dialog.DialogUtils;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class PaymentSystemsRequests
{
	private final Fragment fragment;
	private final Listener listener;
	
	public PaymentSystemsRequests(Fragment fragment, Listener listener)
	{
		this.fragment = fragment;
		this.listener = listener;
		getPaymentSystemList();
	}
	
	private void getPaymentSystemList()
	{
		Bundle params = new Bundle();
		// The Bundle is empty, so the list request carries no parameters.
		ServerApi.request(params, new OnServerApiResponseListener<EntityOnlinePaymentData>(fragment)
		{
			@Override
			public void onResponse(@NonNull EntityOnlinePaymentData response, @NonNull ResponseType responseType)
			{
				listener.onPaymentSystemsReceived(response);
			}
			
			@Override
			public void onError(ServerApiException error, String errorMessage)
			{
				listener.onError();
			}
		}.setShowNoConnectionDialog(true));
	}
	
	public void enablePaymentSystem(PaymentSystem paymentSystem)
	{
		Bundle params = new Bundle();
		// PAY_PAL, for instance, sends opm_id 304.
		params.putInt("opm_id", paymentSystem.getId());
		
		ServerApi.request(params, new OnServerApiResponseListener<EntityOnlinePaymentMethodActivateData>(fragment)
		{
			@Override
			public void onResponse(@NonNull EntityOnlinePaymentMethodActivateData response, @NonNull ResponseType responseType)
			{
				final EntityOnlinePaymentMethodActivate data = response.getData();
				// A normal response can still refuse the change; then the server's message is
				// shown and the switch is told to go back off.
				if(!data.isCanActivate())
				{
					showErrorDialog(data.getMessage());
					listener.onChangeStateError(paymentSystem, false);
				}
				else if(fragment.isAdded())
				{
					AnalyticsActions.sendPayPalEnableStateChanged(fragment.getContext(), true);
				}
			}

			@Override
			public void onError(ServerApiException error, String errorMessage)
			{
				// Network or server failures also revert the switch to off, but without the
				// message dialog.
				listener.onChangeStateError(paymentSystem, false);
			}
		}.setShowNoConnectionDialog(true));
	}
	
	public void disablePaymentSystem(PaymentSystem paymentSystem)
	{
		Bundle params = new Bundle();
		params.putInt("opm_id", paymentSystem.getId());
		
		ServerApi.request(params, new OnServerApiResponseListener<EntityOnlinePaymentMethodDeactivateData>(fragment)
		{
			@Override
			public void onResponse(@NonNull EntityOnlinePaymentMethodDeactivateData response, @NonNull ResponseType responseType)
			{
				final EntityOnlinePaymentMethodDeactivate data = response.getData();
				// Mirrors the enable path, except that a refusal or error puts the switch back on.
				if(!data.isCanDeactivate())
				{
					showErrorDialog(data.getMessage());
					listener.onChangeStateError(paymentSystem, true);
				}
				else if(fragment.isAdded())
				{
					AnalyticsActions.sendPayPalEnableStateChanged(fragment.getContext(), false);
				}
			}
			
			@Override
			public void onError(ServerApiException error, String errorMessage)
			{
				listener.onChangeStateError(paymentSystem, true);
			}
		}.setShowNoConnectionDialog(true));
	}
	
	private void showErrorDialog(String message)
	{
		// The fragment's activity hosts the dialog.
		DialogUtils.INSTANCE.showMessage(message, fragment.getActivity());
	}
	
	public interface Listener
	{
		void onPaymentSystemsReceived(EntityOnlinePaymentData paymentSystemData);
		void onChangeStateError(PaymentSystem paymentSystem, boolean currentState);
		void onError();
	}
}
