/*
 * Uploads a photo chosen or captured in the shop item editor through a chain of asynchronous
 * steps. A server request first returns a file server id and host. The image at the Uri is then
 * Base64-encoded with a 1500x1500 bound and posted to that host, and a successful reply becomes an
 * EntityImage handed to the listener. A non-cancelable progress dialog shown at the start is
 * hidden when the chain ends by error, by rejection or by success. cancel() sets isCancelled and
 * aborts both stored calls, and most encoder callbacks check that flag before acting.
 */
package ru.zentevia.fragment.shop.edit.photogrid;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import errorsender.AppLog;

import ru.zentevia.R;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.drafts.uploads.EntityServerImageParams;
import ru.zentevia.server.entities.fileserver.EntityFileServerIdData;
import ru.zentevia.server.entities.workforedit.EntityImage;
import ru.zentevia.server.entities.workforedit.EntityImageParam;
import ru.zentevia.server.listeners.OnContentServerApiResponseListener;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.core.utils.base64.Base64Encoder;
import ru.zentevia.core.utils.bundle.ServerApiBundle;
import ru.zentevia.utils.dialog.DialogUtils;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;
import server.StringUtils;

class PhotoGridHandler {
	/**
	 * Value of the upload reply's state that counts as success; any other state ends the chain
	 * without a listener call.
	 */
	private static final String STATE_CORRECT = "correct";
	/**
	 * Replaced on each showProgress call, so hideProgress only closes the dialog created most
	 * recently.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Both calls are kept only so cancel() can abort whichever step is running.
	 */
	private PrepareCall mLoadImageCall;
	private PrepareCall mUploadDraftCall;
	private Base64Encoder mBase64Encoder;
    private final Activity owner;
	private final PhotoGridHandlerListener listener;
	private final Fragment fragment;
	/**
	 * Read later by getBase64Image and passed to the encoder as its last argument.
	 */
	private boolean isCamera;
	/**
	 * Set by cancel() and cleared at the start of each loadImage, so an earlier cancel does not
	 * block a new upload.
	 */
	private boolean isCancelled;


	protected PhotoGridHandler(final Activity activity, final Fragment fragment, final PhotoGridHandlerListener listener) {
		this.owner = activity;
		this.fragment = fragment;
		this.listener = listener;
    }

	/**
	 * A resultCode of 0 marks the image as taken by the camera; any other value marks it as
	 * picked.
	 */
	protected void loadImage(final Uri uri, final int resultCode) {
		isCancelled = false;
		showProgress();
		isCamera = resultCode == 0;
		// The request carries an empty Bundle; its reply supplies the server id and host that
		// every later step uses.
		mLoadImageCall = ServerApi.request(new Bundle(), new OnServerApiResponseListener<EntityFileServerIdData>(fragment) {

			@Override
			public void onResponse(EntityFileServerIdData entityFileServerIdData, ResponseType responseType) {
				onFileServerReceived(entityFileServerIdData, uri);
			}

			@Override
			public void onError(ServerApiException e, String message) {
				// A failure here ends the chain with only the dialog closed, and the listener is
				// not called.
				hideProgress();
			}
		});
	}

	private void showProgress(){
		progressDialog = new ProgressDialog(owner);
		progressDialog.setMessage(owner.getString(R.string.progress_waiting));
		progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(owner, R.drawable.rotate_loader));
		progressDialog.setIndeterminate(true);
		// The user cannot dismiss the dialog, so it stays up until hideProgress runs at one of the
		// chain's ends.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	private void hideProgress(){
		// Guards the case where cancel() runs before showProgress has ever created a dialog.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
	}

	private void onFileServerReceived(EntityFileServerIdData data, Uri uri){
		uploadImageOnServer(data.getEntityFileServerId().getServerId(), data.getEntityFileServerId().getServer(), uri);
	}

	private void uploadImageOnServer(final long serverId, final String server, final Uri uri){
		getBase64Image(uri, server, serverId);
	}

	private void getBase64Image(final Uri uri, final String serverUrl, final long serverId){
		// Each rejection callback (too narrow, too short, too large, wrong format) closes the
		// dialog and shows a matching message; only onGotPhotoString continues the chain.
		mBase64Encoder = new Base64Encoder(owner, uri, new Point(1500, 1500), new Base64Encoder.Base64EncoderListener() {
			@Override
			public void onSmallWidthImage() {
				if (isCancelled) return;
				hideProgress();
				DialogUtils.INSTANCE.showMessage(owner.getString(R.string.error_photo_width_530),owner);
			}

			@Override
			public void onSmallHeightImage() {
				if (isCancelled) return;
				hideProgress();
				DialogUtils.INSTANCE.showMessage(owner.getString(R.string.error_photo_height_350),owner);
			}

			@Override
			public void onBigWeightImage() {
				if (isCancelled) return;
				hideProgress();
				DialogUtils.INSTANCE.showMessage(owner.getString(R.string.error_photo_size_mb),owner);
			}

			@Override
			public void onIOException(Throwable e) {
				// Unlike the other callbacks, this one does not check isCancelled; it closes the
				// dialog and logs the error without showing a message.
				hideProgress();
				AppLog.error(e);
			}

			@Override
			public void onGotPhotoString(String base64Image) {
				if (isCancelled) return;
				uploadDraft(base64Image, serverUrl, uri, serverId);
			}

			@Override
			public void onErrorTypeException() {
				if (isCancelled) return;
				hideProgress();
				DialogUtils.INSTANCE.showMessage(owner.getString(R.string.error_photo_format),owner);
			}
		}, false, isCamera);
		mBase64Encoder.start();
	}

	private void uploadDraft(final String base64, final String serverUrl, final Uri uri, final long serverId){
		// The action fields are put into a separate Bundle and merged after build(), so they
		// replace any base keys with the same names.
		Bundle bundle = new Bundle();
		bundle.putString("draft_base64", base64);
		bundle.putString("action", "uploaditem");
		Bundle req = new ServerApiBundle().build();
		req.putAll(bundle);

		// The URL is the host from the first step plus a fixed path; for a host "h" it is
		// "h/files/mobileupload/itemimage/".
		mUploadDraftCall = ServerApi.request(serverUrl + "/files/mobileupload/itemimage/", StringUtils.getString(req), 0L, new OnContentServerApiResponseListener<EntityServerImageParams>(fragment) {
			@Override
			public void onResponse(final EntityServerImageParams entityImagesUpload, final ResponseType responseType) {
				onImageLoaded(entityImagesUpload, uri, serverId);
			}

			@Override
			public void onError(ServerApiException e, String message) {
				AppLog.debug(e + " " + message);
				hideProgress();
			}
		}, false);
	}

	private void onImageLoaded(final EntityServerImageParams entityImagesUpload, final Uri uri, final long serverId){
		// A null reply or a state other than "correct" skips the listener, but the dialog is
		// hidden in every case.
		if (entityImagesUpload != null && entityImagesUpload.getState().equals(STATE_CORRECT)) {
			listener.onPhotoUploaded(convertServerResponseToEntity(entityImagesUpload, serverId, uri));
		}
		hideProgress();
	}

	/**
	 * The reply's size variants are copied into a new EntityImage. x370 is the only size checked
	 * for null, so a reply without any of the other sizes throws here.
	 */
	private EntityImage convertServerResponseToEntity(EntityServerImageParams entityImagesUpload, final long serverId, Uri uri) {
		EntityImage entityImage = new EntityImage();
		entityImage.setX1024(new EntityImageParam(entityImagesUpload.getX1024().getFileId(), entityImagesUpload.getX1024().getPath()));
		entityImage.setX530(new EntityImageParam(entityImagesUpload.getX530().getFileId(), entityImagesUpload.getX530().getPath()));
		entityImage.setX420(new EntityImageParam(entityImagesUpload.getX420().getFileId(), entityImagesUpload.getX420().getPath()));
		entityImage.setX175(new EntityImageParam(entityImagesUpload.getX175().getFileId(), entityImagesUpload.getX175().getPath()));
		entityImage.setX80(new EntityImageParam(entityImagesUpload.getX80().getFileId(), entityImagesUpload.getX80().getPath()));
		if (entityImagesUpload.getX370() != null) {
			entityImage.setX370(new EntityImageParam(entityImagesUpload.getX370().getFileId(), entityImagesUpload.getX370().getPath()));
		}
		entityImage.setX1(entityImagesUpload.getX1());
		entityImage.setX2(entityImagesUpload.getX2());
		entityImage.setY1(entityImagesUpload.getY1());
		entityImage.setY2(entityImagesUpload.getY2());
		entityImage.setServerId(serverId);
		entityImage.setDesc(entityImagesUpload.getDesc());
		// An empty host together with isCameraImage true makes PhotoPreviewsBuilder show this
		// image from its local Uri rather than from the server.
		entityImage.setHost("");
		entityImage.setIsCameraImage(true);
		entityImage.setPhotoId(0L);
		entityImage.setUri(uri.toString());

        return entityImage;
	}

	/**
	 * Cancels both the file server request and the upload request, drops any pending encoder
	 * result and hides the progress dialog.
	 */
	public void cancel() {
		isCancelled = true;
		// Aborting both calls covers whichever step is in flight; the flag set above also stops
		// encoder results that arrive later.
		CallUtils.cancel(mLoadImageCall, mUploadDraftCall);
		hideProgress();
	}

	/**
	 * Called once per successful upload, on the path that runs through the server response
	 * listener.
	 */
	protected interface PhotoGridHandlerListener {
		void onPhotoUploaded(final EntityImage entityImage);
	}
}
