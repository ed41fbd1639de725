/*
 * Runs the sketches grid screen by creating five helpers in onCreateView and wiring each one's
 * listener to call into the others through this fragment's fields. Loaded drafts flow from the
 * request controller into the UI handler. A picked image comes back through onActivityResult to
 * the append handler, which passes its path to the request controller, and the saved result goes
 * back to the UI handler. Removal requests pass from the remove handler to the request controller
 * and back. The init order matters: the UI handler needs the remove handler's selected-items link
 * when it is built, while the listeners read the other fields only when they fire.
 */
package ru.zentevia.fragment.sketches.grid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.cart.first.CartFirstStepFragment;
import ru.zentevia.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.sketches.grid.handler.SketchAppendHandler;
import ru.zentevia.fragment.sketches.grid.handler.SketchRequestController;
import ru.zentevia.fragment.sketches.grid.handler.SketchUiHandler;
import ru.zentevia.fragment.sketches.grid.removal.SketchRemoveHandler;
import ru.zentevia.fragment.sketches.viewer.SketchFragment;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.drafts.append.EntityAppendDraftData;
import ru.zentevia.server.entities.drafts.get.EntityDraftsData;
import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;
import ru.zentevia.server.entities.sketches.EntitySketchUploadData;
import ru.zentevia.presentation.view.NoConnectionHolder;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.utils.cart.CartHandler;

import server.ResponseType;

public class SketchGridFragment extends Fragment implements NamedFragmentCallback {

    /**
     * Holds the bus subscription made in onActivityCreated; it is disposed in onDestroy so drawer
     * events stop reaching this fragment.
     */
    private final RxBusSession mRxBusSession = new RxBusSession();
    private CartHandler mCartHandler;
    private SketchRemoveHandler mRemoveHandler;
    private MainActivity mOwner;
    private SketchUiHandler mUiHandler;
    private SketchAppendHandler mAppendHandler;
    private SketchRequestController mRequestHandler;
    private View mSplashView;
    private NoConnectionHolder mNoConnectionHolder;

    public static SketchGridFragment newInstance() {
        return new SketchGridFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_sketches, container, false);

        // Without this the fragment would not receive onOptionsItemSelected for the cart menu
        // item.
        setHasOptionsMenu(true);

        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        mOwner = (MainActivity) getActivity();

        // initRemoveHandler must run before initUiHandler, which reads
        // mRemoveHandler.getSelectedItemsLink() at construction. initRequestHandler can come last
        // because the earlier listeners only dereference mRequestHandler when an event fires.
        initSplash(rootView);
        initNoConnectionHolder(rootView);
        initCartHandler();
        initRemoveHandler();
        initUiHandler(rootView);
        initAppendHandler();
        initRequestHandler();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On each drawer_opened event any active selection mode is finished; the lambda returns
        // Unit.INSTANCE because the bus takes a Kotlin function.
        mRxBusSession.listen("drawer_opened", () -> {
            onDrawerOpened();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        // Bus subscriptions are disposed and pending requests cancelled before super.onDestroy;
        // the cart handler is null-checked before its disposal.
        mRxBusSession.dispose();

        mRequestHandler.cancel();

        if (mCartHandler != null) {
            mCartHandler.dispose();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.cart_menu) {
            // Opens the first cart step; the item is still passed on to super, whose result is
            // returned.
            mOwner.openFragmentForce(CartFirstStepFragment.Companion.newInstance());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive while the fragment is not attached are ignored and never reach the
        // append handler.
        if (!isAdded()) {
            return;
        }

        mAppendHandler.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.sketches_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.sketches_analytics_name);
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public void onResumeFragment() {
        // Every onResumeFragment call shows the splash overlay again; only its see button hides
        // it.
        showSplash();
    }

    @Override
    public boolean isRootScreen() {
        return true;
    }

    @Override
    public void notifyBackPressed() {
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    private void showSplash() {
        // Bringing the splash to the front keeps it above the grid and the other overlays before
        // it becomes visible.
        mSplashView.bringToFront();
        mSplashView.setVisibility(View.VISIBLE);
    }

    private void initSplash(View rootView) {
        mSplashView = rootView.findViewById(R.id.splash_view);
        mSplashView.findViewById(R.id.see_button).setOnClickListener(v -> mSplashView.setVisibility(View.GONE));
    }

    private void initNoConnectionHolder(View rootView) {
        mNoConnectionHolder = rootView.findViewById(R.id.no_connection_overlay);
    }

    private void initCartHandler() {
        // If onCreateView runs again for this instance, the previous cart handler is disposed
        // before it is replaced.
        if (mCartHandler != null) {
            mCartHandler.dispose();
        }
        // The cart handler is given a callback that invalidates the host's options menu, so the
        // cart item can be redrawn.
        mCartHandler = new CartHandler(requireContext(), this::invalidateOptionsMenu);
    }

    private void initRemoveHandler() {
        // Remove-handler events are relayed: adapter refreshes go to the UI handler, actual
        // deletion goes to the request controller, and opening an item passes the full URL list
        // and its position to the viewer.
        mRemoveHandler = new SketchRemoveHandler(this, new SketchRemoveHandler.SketchRemoveListener() {
            @Override
            public void onNeedNotifyAdapterItemChanged(int position) {
                mUiHandler.notifyItemChanged(position);
            }

            @Override
            public void onNeedPerformSketchRemoving(EntitySketch sketch) {
                mRequestHandler.removeSketch(sketch);
            }

            @Override
            public void onItemRemoved(EntitySketch sketch) {
                mUiHandler.removeItemFromList(sketch);
            }

            @Override
            public void onMoveClick(int position, EntitySketch sketch) {
                List<String> urls = mUiHandler.getSketchesUrlList();
                moveOnSketchesViewer(position, urls);
            }

            @Override
            public void onActionModeFinished() {
                mUiHandler.notifyActionModeFinished();
            }
        });
    }

    private void initUiHandler(View rootView) {
        // The selected-items link is shared so the UI handler and the remove handler see the same
        // selection; adding a sketch first finishes selection mode.
        mUiHandler = new SketchUiHandler(mOwner, rootView,  mRemoveHandler.getSelectedItemsLink(), new SketchUiHandler.Listener() {
            @Override
            public void onAppendSketchClick(int pixelSize) {
                mRemoveHandler.finishActionMode();
                mAppendHandler.appendNewSketch(pixelSize);
            }

            @Override
            public void onSketchClick(int position, EntitySketch sketch) {
                mRemoveHandler.performActionOnClick(position, sketch);
            }

            @Override
            public void onSketchLongClick(int position, EntitySketch sketch) {
                mRemoveHandler.startActionModeIfNeed(position, sketch);
            }
        });
    }

    private void initAppendHandler() {
        // The path callback reads mRequestHandler only when called, after initRequestHandler has
        // assigned it.
        mAppendHandler = new SketchAppendHandler(this, path -> mRequestHandler.getFileServer(path));
    }

    private void initRequestHandler() {
        mRequestHandler = new SketchRequestController(this, new SketchRequestController.Listener() {
            @Override
            public void onSketchesReceived(EntityDraftsData response, ResponseType type) {
                // A successful load fills the grid and hides the no-connection overlay; on error
                // the overlay is shown only if the connection is lost.
                mUiHandler.loadSketches(response);
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onSketchSaved(EntityAppendDraftData response, EntitySketchUploadData uploadedData) {
                // Upload success and upload error both hide the append progress.
                mAppendHandler.hideProgress();
                mUiHandler.addSketchToGrid(response, uploadedData);
            }

            @Override
            public void onSketchRemoved(EntitySketch sketch) {
                mRemoveHandler.removeSketch(sketch);
            }

            @Override
            public void onNeedUpdateCounters(EntityNew response, ResponseType type) {
                proceedCountersUpdating(response, type);
            }

            @Override
            public void onGetSketchesError() {
                mUiHandler.hideProgressOnError();
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
            }

            @Override
            public void onUploadPhotoError() {
                mAppendHandler.hideProgress();
            }

            @Override
            public void onRemoveSketchError() {
                mRemoveHandler.hideProgressOnError();
            }
        });
    }

    private void moveOnSketchesViewer(int position, List<String> urls) {
        Bundle args = new Bundle();
        // The cast requires getSketchesUrlList to return an ArrayList; any other List type would
        // throw ClassCastException.
        args.putStringArrayList("pictures", (ArrayList<String>) urls);
        args.putInt("position", position);
        mOwner.openFragmentForce(SketchFragment.newInstance(args));
    }

    private void proceedCountersUpdating(EntityNew response, ResponseType responseType) {
        mCartHandler.changeCountersIfNeeded(response, responseType);
    }

    private void onDrawerOpened() {
        // A drawer event with no remove handler yet is skipped.
        if (mRemoveHandler == null) {
            return;
        }
        mRemoveHandler.finishActionMode();
    }

    /**
     * Returns Unit so it fits the Kotlin function type taken by CartHandler.
     */
    private Unit invalidateOptionsMenu() {
        mOwner.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
