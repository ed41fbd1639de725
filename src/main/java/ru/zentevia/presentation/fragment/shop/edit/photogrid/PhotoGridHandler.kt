/*
 * Uploads a batch of picked image URIs to a file server and adds the resulting image records to a
 * photo grid. loadImages starts one coroutine per URI, which fetches the upload URL and has
 * Base64Encoder encode the image; its onMessage callback then sends the encoded data through
 * ServerApi. Every outcome for an image counts down one shared CountDownLatch. A plain background
 * thread waits on that latch, then switches to the UI thread to give uploadedImages to the grid
 * and dismiss the progress dialog. Counters and outcome flags are shared by those callbacks and
 * keep their values across calls on the same instance.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid

import android.app.ProgressDialog
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import errorsender.AppLog
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.listeners.server.OnContentServerApiResponseListener
import ru.zentevia.core.networking.entities.EntityNoDefaultStub
import ru.zentevia.core.networking.entities.drafts.uploads.EntityServerImageParamsResponse
import ru.zentevia.core.networking.entities.workforedit.EntityImage
import ru.zentevia.core.networking.entities.workforedit.EntityImageParam
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.base64.Base64Encoder
import ru.zentevia.core.utils.bundle.ServerApiBundle
import ru.zentevia.domain.usecase.item.GetFileServerUrlUseCase
import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import server.StringUtils
import unnamed.LoadCallbacks
import unnamed.PhotoGridHandlerCallback

class PhotoGridHandler (
    private val fragment: Fragment,
    private val callback: PhotoGridHandlerCallback){

	/**
	 * Filled by upload success callbacks and replaced with a fresh list after each batch reaches
	 * the grid, so a batch never re-adds the previous batch's images.
	 */
	private var uploadedImages = ArrayList<EntityImage>()
	private var progressDialog: ProgressDialog? = null
	/**
	 * Counts upload requests that were issued and have not failed, and is compared against the
	 * "count_images" preference (default 7) before each new upload.
	 */
	private var uploadCount = 0
	private var finishedCount = 0
	/**
	 * Holds only the most recent request, because each new upload overwrites it.
	 */
	internal var uploadCall: PrepareCall? = null
	private val fileServerUrlUseCase: GetFileServerUrlUseCase by KoinJavaComponent.inject(GetFileServerUrlUseCase::class.java)

	/**
	 * Written in encoder callbacks and read in coroutines, so it is volatile for cross-thread
	 * visibility. It is set false only in the branch that runs when it is already false, so once
	 * the limit sets it, later images on this instance are counted down without uploading.
	 */
	@Volatile
	private var stopRequested = false
	/**
	 * interrupted is set by onStart, timedOut by onFinish, limitReached by the limit check,
	 * notFound by onCancel, skipped by the encoder's onSuccess and uploadFailed by an upload
	 * error; none of them is reset here.
	 */
	private var interrupted = false
	private var timedOut = false
	private var limitReached = false
	private var notFound = false
	private var skipped = false
	private var uploadFailed = false

	/**
	 * Returns at once; the grid is updated later, after every image has counted the latch down.
	 * useCache is passed straight to Base64Encoder.
	 */
	fun loadImages(images: List<Uri?>, useCache: Boolean) {
		showProgressDialog()
		// Holds one count per input URI. Example: three URIs with one null start at 3 and drop to
		// 2 before any coroutine runs.
		val latch = CountDownLatch(images.size)
		for (img in images) {
			if (img == null) {
				finishedCount++
				latch.countDown()
				continue
			}
			showProgressDialog()
			// Runs in the fragment's lifecycleScope, so the work is cancelled when that lifecycle
			// is destroyed.
			fragment.lifecycleScope.launch {
				val bl = fileServerUrlUseCase()
				if (bl.isSuccess){
					val url = bl.getOrNull()?.data?.url
					// Passed to Base64Encoder as a 1500 by 1500 size.
					val progress = Point(1500, 1500)
					if (stopRequested) {
						finishedCount++
						latch.countDown()
						return@launch
					}
					if (stopRequested) {
						finishedCount++
						latch.countDown()
						return@launch
					}
					showProgressDialog()
					Base64Encoder(fragment.requireContext(),img, progress,
						object : LoadCallbacks {
							override fun onStart() {
								finishedCount++
								interrupted = true
								latch.countDown()
							}

							override fun onMessage(image64: String) {
								// Example with the default limit: after seven uploads uploadCount
								// is 7, so the next encoded image sets limitReached and
								// stopRequested instead of being sent.
								if (stopRequested ||
									uploadCount >= UserPersisted.persisted.getInt("count_images", 7)
								) {
									if (!stopRequested && uploadCount >= UserPersisted.persisted
											.getInt("count_images", 7)
									) {
										limitReached = true
									}
									stopRequested = true
									finishedCount++
									latch.countDown()
								} else {
									stopRequested = false
									val parameters = Bundle()
									parameters.putString("image64", image64)
									parameters.putString("action", "uploaditem")
									val bundle = ServerApiBundle.createRequestBundle()
									bundle.putAll(parameters)
									// The encoded image travels as a query-string parameter
									// alongside the default fields from
									// ServerApiBundle.createRequestBundle.
									val requestString = StringUtils.buildQueryString(bundle)
									uploadCall = ServerApi.request(
										url,
										requestString,
										0,
										Bundle(),
										object: OnContentServerApiResponseListener<EntityServerImageParamsResponse>(fragment) {
											override fun onErrorResponse(e: ServerApiException, messageError: String) {
												AppLog.log("$e null")
												// Undoes the increment made after this request was
												// issued, so a failed upload does not count toward
												// the limit.
												uploadCount--
												finishedCount++
												uploadFailed = true
												latch.countDown()
											}

											override fun onSuccess(entity: EntityServerImageParamsResponse?, responseType: ResponseType?) {
												// Only a "correct" state yields a grid entry; any
												// other response still counts the latch down but
												// adds nothing.
												if (entity != null && entity.state == "correct") {
													val data = entity.data
													val image = EntityImage()
													image.x1024 = EntityImageParam(data.x1024.fileId.toString(), data.x1024.path)
													image.x530 = EntityImageParam(data.x530.fileId.toString(), data.x530.path)
													image.x420 = EntityImageParam(data.x420.fileId.toString(), data.x420.path)
													image.x175 = EntityImageParam(data.x175.fileId.toString(), data.x175.path)
													image.x80 = EntityImageParam(data.x80.fileId.toString(), data.x80.path)
													if (data.x370 != null) {
														image.x370 =
															EntityImageParam(data.x370.fileId.toString(), data.x370.path)
													}
													image.x1 = data.x1
													image.x2 = data.x2
													image.y1 = data.y1
													image.y2 = data.y2
													// serverId is taken from the x80 variant.
													image.serverId = data.x80.serverId.toLong()
													image.host = ""
													image.isCameraImage = true
													image.photoId = 0L
													image.uri = img.toString()
													uploadedImages.add(image)
												}
												latch.countDown() // Always countdown
											}
										}.apply {
											requestUrl = url ?: ""
											requestKey = requestString
										},
										false
									)
									// Counted as soon as the request is issued, so the limit check
									// sees requests still in flight.
									uploadCount++
								}
							}

							override fun onSuccess() {
								finishedCount++
								skipped = true
								latch.countDown()
							}

							override fun onCancel() {
								finishedCount++
								notFound = true
								latch.countDown()
							}

							override fun onFinish() {
								finishedCount++
								timedOut = true
								latch.countDown()
							}

							override fun onError(e: Throwable) {
								// Unlike the other callbacks, this path changes neither
								// finishedCount nor any outcome flag.
								latch.countDown()
								Log.e("zhurnal.error", AppLog.getCallerInfo(), e)
							}
						},
						false, useCache
					).start()
				} else {
					// A failed URL lookup still counts down, so the waiting thread is not left
					// blocked by this image.
					latch.countDown()
				}

			}
		}
		// latch.await blocks, so it runs on its own thread rather than on the UI thread or in a
		// coroutine.
		Thread {
			try {
				latch.await()
				// The grid and the dialog must be touched on the UI thread. The batch's uploaded
				// images join the grid, and the next batch starts with a new list.
				fragment.activity?.runOnUiThread {
					(fragment as? PhotoGridFragment)?.photoGrid?.let { grid ->
						grid.adapter.addItems(uploadedImages)
						grid.updateAddButton()
						// The done button is enabled only when the grid holds at least one image
						// after the batch is added.
						grid.doneButton.isEnabled = !grid.adapter.isEmpty
					}
					uploadedImages = ArrayList()
					callback.updateHasPhotos()
					if (progressDialog != null) progressDialog!!.dismiss()
				}
			} catch (e: InterruptedException) {
				// On interruption, the batch's images are neither added nor cleared; only the
				// dialog is dismissed.
				fragment.activity?.runOnUiThread {
					Log.e("zhurnal.error", AppLog.getCallerInfo()+" "+e.message)
					if (progressDialog != null) progressDialog!!.dismiss()
				}
			}
		}.start()
	}


	private fun showProgressDialog() {
		// A new non-cancelable indeterminate dialog is built only when none exists or the current
		// one is hidden. Otherwise the existing one is shown again, so the repeated per-image
		// calls keep a single dialog.
		if (progressDialog == null || !progressDialog!!.isShowing) {
			progressDialog = ProgressDialog(fragment.requireContext())
			progressDialog!!.setMessage(fragment.requireContext().getString(R.string.main_loading))
			progressDialog!!.setIndeterminateDrawable(fragment.requireActivity().getDrawable(R.drawable.gradient_indeterminate))
			progressDialog!!.isIndeterminate = true
			progressDialog!!.setCancelable(false)
			progressDialog!!.show()
		} else {
			progressDialog!!.show()
		}
	}

	companion object {
		private const val initialIndex = 0
	}
}
