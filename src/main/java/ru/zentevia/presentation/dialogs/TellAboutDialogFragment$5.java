/*
 * Handles the server reply to the submit request: on success it passes the appended shipment to
 * the fragment's listener, when one is set, and closes the dialog.
 */
package ru.zentevia.presentation.dialogs;

import android.app.Activity;

import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.entities.purchase.append.EntityAppendShipment;
import ru.zentevia.core.networking.entities.purchase.append.EntityAppendShipmentData;

import server.ResponseType;
import server.ServerApiException;

import unnamed.TellAboutCallback;

class TellAboutDialogFragment$5
	extends
	OnServerApiResponseListener<EntityAppendShipmentData> {

	public final TellAboutDialogFragment fragment;

	public TellAboutDialogFragment$5(
		TellAboutDialogFragment fragment,
		Activity activity) {

		super(activity);
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(
		EntityAppendShipmentData data,
		ResponseType type) {

		EntityAppendShipment
			entityShipment =
			data.getData();

		TellAboutDialogFragment fragment = this.fragment;
		TellAboutCallback listener = fragment.listener;

		if (listener != null) {
			listener.onShipmentAppended(entityShipment);
		}

		// The dialog closes even when no listener is set.
		fragment.dismiss();

	}

	/**
	 * On error, the dialog stays open with submit disabled until a text change lets the watcher
	 * re-enable it.
	 */
	@Override
	public final void onError(ServerApiException exception, String status) {

	}
}
