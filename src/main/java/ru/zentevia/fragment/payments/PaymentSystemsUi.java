/*
 * Shows the PAY_PAL entry of the payment-system list and turns switch changes into enable or
 * disable requests. updatePaymentSystemsUi fills the email, logo and switch from server data and
 * only then attaches itself as the switch listener, so setting the initial state fires no request.
 * Turning the switch on requests enabling straight away. Turning it off first asks for
 * confirmation, and backing out flips the switch back on. updatePayPalState moves the switch with
 * the listener detached, so reverting it sends no further request.
 */
package ru.zentevia.fragment.payments;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.payments.EntityOnlinePayment;
import ru.zentevia.server.entities.payments.EntityOnlinePaymentData;
import ru.zentevia.presentation.view.NoConnectionHolder;
import ru.zentevia.core.utils.dialog.DialogUtils;

public class PaymentSystemsUi implements CompoundButton.OnCheckedChangeListener
{
	private final Activity owner;
	private final Listener listener;
	private final TextView email;
	private final Switch payPalSwitch;
	private final ImageView payPalPicture;
	private final View progressPanel;
	private final NoConnectionHolder mNoConnectionHolder;
	/**
	 * Built on the first switch-off and kept, so later switch-offs show the same dialog again.
	 */
	private AlertDialog payPalConfirmation;
	
	public PaymentSystemsUi(Activity owner, View view, Listener listener)
	{
		this.owner = owner;
		this.listener = listener;
		email = view.findViewById(R.id.pay_pal_email);
		payPalSwitch = view.findViewById(R.id.pay_pal_switch);
		payPalPicture = view.findViewById(R.id.pay_pal_picture);
		progressPanel = view.findViewById(R.id.progress_panel);
		mNoConnectionHolder = view.findViewById(R.id.no_connection_overlay);
	}
	
	public void updatePaymentSystemsUi(EntityOnlinePaymentData paymentSystemData)
	{
		// Entries with other ids are ignored; if no PAY_PAL entry comes back, the switch never
		// gets a listener.
		for(EntityOnlinePayment paymentSystem : paymentSystemData.getData().getPaymentMethods())
		{
			if(paymentSystem.getId() == PaymentSystem.PAY_PAL.getId())
			{
				// The enum's flag is kept in step with the server's state.
				PaymentSystem.PAY_PAL.setEnabled(paymentSystem.isActive());
				payPalPicture.setImageResource(R.drawable.ic_pay_pal_logo);
				email.setText(paymentSystem.getDisplayedId());
				payPalSwitch.setChecked(paymentSystem.isActive());
				payPalSwitch.setOnCheckedChangeListener(this);
			}
		}
		
		// The progress panel is hidden after any list response, whether or not it held a PAY_PAL
		// entry.
		updateProgressPanel(false);
	}
	
	private void updateProgressPanel(boolean visible)
	{
		progressPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
	{
		if(compoundButton.getId() == R.id.pay_pal_switch)
		{
			proceedPayPalStateChanged(checked);
		}
	}
	
	private void proceedPayPalStateChanged(boolean state)
	{
		PaymentSystem payPal = PaymentSystem.PAY_PAL;
		if(state)
		{
			// The flag is set before the request is sent; a failure resets it through
			// onPaymentStateChangeError.
			payPal.setEnabled(true);
			listener.onPaymentSystemEnabled(payPal);
		}
		else
		{
			if(payPalConfirmation == null)
			{
				// The buttons and the cancel listener are wired only once, here, and all act on
				// the same PAY_PAL constant.
				payPalConfirmation = DialogUtils.INSTANCE.showConfirmationMessage(owner,
						R.string.payment_systems_dialog_title, R.string.payment_systems_dialog_message, R.string.yes,
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								payPal.setEnabled(false);
								listener.onPaymentSystemDisabled(payPal);
							}
						},
						R.string.cancel_label, new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								// Both the cancel button and the cancel listener below restore the
								// switch and the flag to on without sending a request.
								updatePayPalState(payPal, true);
							}
						}
				);
				payPalConfirmation.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						updatePayPalState(payPal, true);
					}
				});
			}
			else payPalConfirmation.show();
		}
	}
	
	private void updatePayPalState(PaymentSystem paymentSystem, boolean state)
	{
		// Detaching first keeps setChecked from reaching onCheckedChanged and sending a request.
		payPalSwitch.setOnCheckedChangeListener(null);
		paymentSystem.setEnabled(state);
		payPalSwitch.setChecked(state);
		payPalSwitch.setOnCheckedChangeListener(this);
	}
	
	public void onPaymentStateChangeError(PaymentSystem paymentSystem, boolean state)
	{
		updatePayPalState(paymentSystem, state);
	}
	
	public void notifyUiAboutError()
	{
		// On a load error the empty-screen view inside the progress panel is hidden and the
		// no-connection overlay updates its own visibility.
		final View emptyScreen = progressPanel.findViewById(R.id.progress_empty_screen);
		emptyScreen.setVisibility(View.GONE);
		NoConnectionHolder.updateVisibility(mNoConnectionHolder);
	}
	
	public interface Listener
	{
		public void onPaymentSystemEnabled(PaymentSystem payPal);
		public void onPaymentSystemDisabled(PaymentSystem payPal);
	}
}
