/*
 * Builds the support screen and routes calls between three collaborators through listeners created
 * here. A message send goes from the UI handler to the photo handler, which either passes the
 * bundle on unchanged or first adds an encoded photo, and ends with the request controller sending
 * it. Server replies come back to the fragment, which updates cart counters before changing the
 * UI. Photos picked through AddPhotoManager return through onActivityResult. Creating the request
 * controller starts loading topics at once, so the UI and photo handlers must exist before
 * startSupportTopicsRequest runs.
 */
package ru.zentevia.fragment.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.photoviewer.PhotoViewerActivity;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.support.EntitySupportTopicData;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.utils.EcosystemUtils;
import ru.zentevia.utils.addphoto.AddPhotoManager;
import ru.zentevia.utils.cart.CartHandler;

import server.ResponseType;

public class SupportFragment extends Fragment implements NamedFragmentCallback {

    /**
     * Argument key read by getRubricId; the canonical class name prefix keeps it apart from other
     * keys in the arguments bundle.
     */
    public static final String RUBRIC_ID = SupportFragment.class.getCanonicalName() + ".RUBRIC_ID";

    private NoConnectionHolder mNoConnectionHolder;

    private SupportUiHandler uiHandler;
    private SupportRequestController requestController;
    private CartHandler cartHandler;
    private MainActivity owner;
    private SupportPhotoHandler photoHandler;
    private AddPhotoManager addPhotoManager;

    public static SupportFragment newInstance() {
        return new SupportFragment();
    }

    @Override
    public void onResumeFragment() {

    }

    /**
     * Nothing on this screen holds back navigation, so no pending actions are reported.
     */
    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean isRootScreen() {
        return true;
    }

    /**
     * Returns Unit so a method reference to it can be handed to CartHandler as a callback; each
     * call asks the activity to rebuild its options menu.
     */
    private Unit invalidateOptionsMenu() {
        owner.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support_service, container, false);
        setHasOptionsMenu(true);
        // The cast requires MainActivity as host; any other activity throws ClassCastException
        // here.
        owner = (MainActivity) getActivity();
        mNoConnectionHolder = (NoConnectionHolder) view.findViewById(R.id.no_connection_overlay);

        // onCreateView can run again for the same fragment instance when its view is recreated, so
        // the previous cart handler is released before being replaced.
        if (cartHandler != null) cartHandler.onDestroy();
        cartHandler = new CartHandler(this::getContext, this::invalidateOptionsMenu);
        // A null bundle means there is nothing to send, either because there was nothing to send
        // or because the photo was rejected, so the form is re-enabled; a non-null bundle is the
        // finished message.
        photoHandler = new SupportPhotoHandler(owner, new SupportPhotoHandler.Listener() {
            @Override
            public void onNeedSendMessage(@Nullable Bundle sendAbuseArgs) {
                if(sendAbuseArgs == null){
                    uiHandler.hideProgress();
                    uiHandler.enableSendButton();
                } else {
                    requestController.sendAbuse(sendAbuseArgs);
                }
            }
            @Override
            public void onNeedAttachPhoto() {
                addPhotoManager.buildDialog();
            }
            @Override
            public void onNeedOpenPhoto(@NonNull String photoUri) {
                openPhotoViewer(photoUri);
            }
        });
        // Assigned after the photo listener is built; that listener reads the field only when it
        // is called, so the field is set by then.
        addPhotoManager = new AddPhotoManager(this);
        // The UI handler's three actions are forwarded to the photo handler, which owns the
        // attached photo.
        uiHandler = new SupportUiHandler(owner, view, new SupportUiHandler.Listener() {
            @Override
            public void onAttachPhotoClick() {
                photoHandler.proceedCameraClick();
            }
            @Override
            public void onDeleteAttachedPhotoClick(){
                photoHandler.deleteAttachedPhoto();
            }
            @Override
            public void onNeedAttachPhotoToMessage(Bundle messageBundle) {
                photoHandler.attachPhotoToMessage(messageBundle);
            }
        });

        // Must come after uiHandler is assigned, because the controller's callbacks use it.
        startSupportTopicsRequest();
        return view;
    }


    private void startSupportTopicsRequest() {
        // When isCom() is true the overlay is hidden before the request; otherwise it keeps its
        // state until topics arrive or an error occurs.
        if(EcosystemUtils.isCom()){
            NoConnectionHolder.hideHolder(mNoConnectionHolder);
        }
        requestController = new SupportRequestController(this, new SupportRequestController.Listener() {
            @Override
            public void onSupportTopicsReceived(EntitySupportTopicData entitySupportTopicData, ResponseType responseType) {
                // Counters are updated from the reply before the spinner is built.
                proceedCountersUpdating(entitySupportTopicData.getEntityNew(), responseType);
                // getRubricId gives -1 when no rubric was passed in the arguments.
                uiHandler.buildTopicSpinner(entitySupportTopicData.getEntitySupportTopics(), getRubricId());
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }
            @Override
            public void onSendAbuseCompleted(EntityNew entityNew, ResponseType responseType) {
                proceedCountersUpdating(entityNew, responseType);
                uiHandler.notifySendAbuseCompleted();
            }
            @Override
            public void onPageLoadingError() {
                uiHandler.hideProgressOnError();
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
            }
            @Override
            public void onSendAbuseError() {
                uiHandler.notifySendAbuseError();
            }
        });
    }

    private void openPhotoViewer(@NonNull String photoUri) {
        // The viewer takes a list of picture URIs and a start index; a one-element list at
        // position 0 shows only the attached photo.
        ArrayList<String> images = new ArrayList<>(Collections.singletonList(photoUri));
        Intent photoActivity = new Intent(owner, PhotoViewerActivity.class);
        photoActivity.putStringArrayListExtra("pictures", images);
        photoActivity.putExtra("position", 0);
        owner.openActivity(photoActivity);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Код запроса 0 означает снимок с камеры
        boolean isCameraTakingPhoto = requestCode == 0;

        // Request code 0 marks a camera shot. The returned Uri replaces any stored photo, and the
        // camera flag is stored with it for the encoder.
        Uri imageUri = addPhotoManager.onDataReceived(requestCode, resultCode, data);
        photoHandler.savePhotoPath(imageUri, isCameraTakingPhoto);
        uiHandler.showPhoto(imageUri);
    }

    private void proceedCountersUpdating(EntityNew entityNew, ResponseType responseType) {
        cartHandler.changeCountersIfNeeded(entityNew, responseType);
    }

    /**
     * For example, a fragment made by newInstance() has no arguments and so gets -1, as does a
     * bundle without a RUBRIC_ID entry.
     */
    private int getRubricId() {
        if (getArguments() == null) return -1;
        return getArguments().getInt(RUBRIC_ID, -1);
    }

    @Override
    public String getFragmentName(@NonNull Context context) {
        return context.getString(R.string.support_service_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(@NonNull Context context) {
        return context.getString(R.string.support_service_analytics_name);
    }

    @Override
    public void onDestroy() {
        // Both fields are null-checked because onCreateView may never have run; cancelling stops
        // pending topic and send calls.
        if(cartHandler != null) cartHandler.onDestroy();
        if(requestController != null) requestController.cancel();
        super.onDestroy();
    }

}
