/*
 * Talks to the server for the sketch grid: it loads the list, uploads a new sketch in several
 * chained requests and removes a sketch. The constructor starts the list request at once, so the
 * Listener must be ready for results before construction. An upload runs getFileServer, then
 * uploadPhotoFileServer to the returned server, then proceedUploadPhotoComplete, then saveSketch.
 * Each step starts only after the previous step succeeds, and a failure at any step ends in
 * onUploadPhotoError. The PrepareCall fields keep four of the pending requests so that cancel can
 * stop them.
 */
package ru.zentevia.fragment.sketches.grid.handler;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.drafts.append.EntityAppendDraftData;
import ru.zentevia.server.entities.drafts.get.EntityDraftsData;
import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;
import ru.zentevia.server.entities.drafts.remove.EntityRemoveDraftData;
import ru.zentevia.server.entities.fileserver.EntityFileServerIdData;
import ru.zentevia.server.entities.sketches.EntitySketchUploadData;
import ru.zentevia.core.listeners.server.OnContentServerApiResponseListener;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;
import server.StringUtils;

public class SketchRequestController implements SketchRequestControllerCallback {

    private final Fragment fragment;
    private final Listener listener;

    private PrepareCall mSketchesCall;
    private PrepareCall mFileServerCall;
    private PrepareCall mSaveSketchCall;
    private PrepareCall mRemoveSketchCall;

    /**
     * Only this exact upload state lets the uploaded file become a draft;
     * proceedUploadPhotoComplete compares the state against it with equals.
     */
    private static final String STATE_CORRECT = "correct";

    public SketchRequestController(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
        getSketches();
    }

    private void getSketches() {
        Bundle b = new Bundle();
        // The initial load is built with setShowNoConnectionDialog(false) and reports failure only
        // through onGetSketchesError.
        mSketchesCall = ServerApi.request(b, new OnServerApiResponseListener<EntityDraftsData>(fragment) {
            @Override
            public void onResponse(EntityDraftsData response, ResponseType type) {
                listener.onSketchesReceived(response, type);
            }

            @Override
            public void onError(ServerApiException e, String message) {
                listener.onGetSketchesError();
            }
        }.setShowNoConnectionDialog(false));
    }

    @Override
    public void getFileServer(final String photoString) {
        Bundle b = new Bundle();
        mFileServerCall = ServerApi.request(b, new OnServerApiResponseListener<EntityFileServerIdData>(fragment) {
            @Override
            public void onResponse(EntityFileServerIdData response, ResponseType type) {
                // Counters from the response are passed on before the upload starts, and the photo
                // string is carried over from the getFileServer argument.
                listener.onNeedUpdateCounters(response.getEntityNew(), type);
                uploadPhotoFileServer(response, photoString);
            }

            @Override
            public void onError(ServerApiException e, String message) {
                listener.onUploadPhotoError();
            }
        });
    }

    private void uploadPhotoFileServer(EntityFileServerIdData fileServerIdData, final String photoString) {
        // The base bundle from ServerApi gets the photo added as draft_base64. It is then
        // flattened into a parameter string for a direct request to the upload path of the
        // returned server.
        Bundle b = ServerApi.getBundle().bundle.build();
        b.putString("draft_base64", photoString);
        String params = StringUtils.getString(b);
        ServerApi.request(fileServerIdData.getEntityFileServerId().getServer() + "/files/mobileupload/draft/",
                params, 0L,
                new OnContentServerApiResponseListener<EntitySketchUploadData>(fragment) {

                    @Override
                    public void onSuccess(EntitySketchUploadData response, ResponseType type) {
                        proceedUploadPhotoComplete(response);
                    }

                    @Override
                    public void onErrorResponse(ServerApiException e, String message) {
                        listener.onUploadPhotoError();
                    }
                }, false);
    }

    private void proceedUploadPhotoComplete(EntitySketchUploadData sketchUploadData) {
        // For example, a state of correct goes on to saveSketch, and any other state ends the
        // upload with onUploadPhotoError.
        if (sketchUploadData.getState().equals(STATE_CORRECT)) {
            saveSketch(sketchUploadData);
        } else {
            listener.onUploadPhotoError();
        }
    }

    /**
     * Only the two file ids from the upload go into the save request; the URLs stay in the upload
     * data, which addSketchToGrid later reads.
     */
    private Bundle createSaveSketchBundle(EntitySketchUploadData entitySketchUploadData) {
        Bundle b = new Bundle();
        b.putLong("file_id", entitySketchUploadData.getFileId());
        b.putLong("small_file_id", entitySketchUploadData.getSmallFileId());
        return b;
    }

    private void saveSketch(final EntitySketchUploadData sketchUploadData) {
        mSaveSketchCall = ServerApi.request(createSaveSketchBundle(sketchUploadData),
                new OnServerApiResponseListener<EntityAppendDraftData>(fragment) {

                    @Override
                    public void onResponse(EntityAppendDraftData response, ResponseType type) {
                        // Counters are updated before onSketchSaved, which receives both the
                        // append result and the upload data held final from the outer call.
                        listener.onNeedUpdateCounters(response.getEntityNew(), type);
                        listener.onSketchSaved(response, sketchUploadData);
                    }

                    @Override
                    public void onError(ServerApiException e, String message) {
                        listener.onUploadPhotoError();
                    }
                });
    }

    @Override
    public void removeSketch(final EntitySketch entitySketch) {
        Bundle b = new Bundle();
        // The server identifies the draft by draft_id, and on success the same EntitySketch object
        // is handed back in onSketchRemoved.
        b.putLong("draft_id", entitySketch.getDraftId());
        mRemoveSketchCall = ServerApi.request(b, new OnServerApiResponseListener<EntityRemoveDraftData>(fragment) {
            @Override
            public void onResponse(EntityRemoveDraftData response, ResponseType type) {
                listener.onNeedUpdateCounters(response.getEntityNew(), type);
                listener.onSketchRemoved(entitySketch);
            }

            @Override
            public void onError(ServerApiException e, String message) {
                listener.onRemoveSketchError();
            }
        });
    }

    public void cancel() {
        // Passes the four stored calls (list, file server, save and remove) to CallUtils.cancel.
        CallUtils.cancel(mFileServerCall, mSketchesCall, mRemoveSketchCall, mSaveSketchCall);
    }

    public interface Listener {

        void onSketchesReceived(EntityDraftsData sketches, ResponseType type);

        void onGetSketchesError();

        void onNeedUpdateCounters(EntityNew entityNew, ResponseType responseType);

        void onUploadPhotoError();

        void onSketchSaved(EntityAppendDraftData appendResult, EntitySketchUploadData uploadData);

        void onSketchRemoved(EntitySketch sketch);

        void onRemoveSketchError();
    }
}
