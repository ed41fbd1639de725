/*
 * Adapts many unrelated callback interfaces onto one object: each instance pairs a target with an
 * integer kind, and whichever callback is invoked casts the target to the type it needs and acts
 * on it. Methods that switch on kind choose among target types or actions by that number; the
 * others ignore kind and assume one target type. Nothing checks the pairing, so the target given
 * to the constructor must match the callback the instance is registered as, or the cast throws
 * ClassCastException. Many branches only forward to the target, while a few hold their own logic:
 * tab-switch prompts, permission results, refresh wiring and an event-store cleanup.
 */
package unnamed;

import android.Manifest;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.L;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchBar;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.J2;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.zentevia.R;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.PermissionAwareRunner;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteFragment;
import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteRequestHandler;
import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteUIHandler;
import ru.zentevia.presentation.fragment.favorites.journal.removal.ObjectFavoriteRemoveHandler;
import ru.zentevia.presentation.fragment.mastershop.MasterShopViewPagerFragment;
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView;
import ru.zentevia.presentation.fragment.route.view.RouteView;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.fragment.shop.ShopLoadedEvent;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopUiHandler;
import ru.zentevia.presentation.fragment.shop.shop.ShopFragment;
import ru.zentevia.presentation.view.emptyView.EmptyView;
import ru.zentevia.presentation.view.tabs.SlidingTabLayout;

import server.ServerApi;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;

public final class MultiplexedCallback2 implements FunctionWithThrowable, Consumer3, LottieNetworkCacheProvider, SuccessCallback, IndexListener, ActivityResultCallback, ResultCallback6, OnPhotoTapListener, ProfileRouter, ResultConsumer, ItemFilter, Transformer6, io.reactivex.functions.Consumer, TouchExplorationListener2, HostCallback, ToggleListener2 {
    /**
     * Branch selector, read only by methods that switch on it (values seen here include 0, 1, 3,
     * 5, 6, 9, 17, 19 to 23 and 27); any unlisted value falls to each switch's default.
     */
    public final int kind;
    /**
     * The object every callback acts on; its runtime type must be the one the invoked method casts
     * it to.
     */
    public final Object target;

    public MultiplexedCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        // While touch exploration is on, the search bar can take focus from a touch; when it turns
        // off, that ability is removed again.
        View view = (SearchBar) this.target;
        view.setFocusableInTouchMode(z);
    }

    @Override
    public void onResult(Object result) {
        // `result` is the deferred Provider; its `get()` must yield the remote config interop.
        RolloutsStateSubscriber listener = (RolloutsStateSubscriber) this.target;
        Provider componentProvider2 = (Provider) result;
        ((FirebaseRemoteConfigInterop) componentProvider2.get()).registerRolloutsStateSubscriber("firebase", listener);
        Logger.b.b("Registering RemoteConfig Rollouts subscriber", null);
    }

    @Override
    public void onIndexChanged(int i) {
        // Kind 6 handles the master-shop pager; every other kind treats the target as the own-shop
        // fragment.
        switch (this.kind) {
            case 6:
                MasterShopViewPagerFragment masterShopViewPagerFragment = (MasterShopViewPagerFragment) this.target;
                MasterShopViewPagerFragment.Companion companion = MasterShopViewPagerFragment.Companion;
                // The prompt appears only on tab 1, and right after showing it the same
                // "master_shop" key is passed to disablePortfolioBubble.
                if (i == 1 && SettingsPersisted.isPortfolioBubbleNeeded("master_shop")) {
                    PromptOptions options = new MaterialTapTargetPrompt.Builder(masterShopViewPagerFragment.requireActivity());
                    SlidingTabLayout tabLayout = masterShopViewPagerFragment.getTabLayout();
                    // Points the prompt at the tab view at index 1 of the strip, the tab just
                    // selected, which must be a TextView.
                    options.setTarget((TextView) tabLayout.tabStrip.getChildAt(1));
                    options.setPrimaryText(R.string.bubble_portfolio_info);
                    options.setBackgroundColour(masterShopViewPagerFragment.requireContext().getColor(R.color.text_light_orange));
                    options.setFocalColour(masterShopViewPagerFragment.requireContext().getColor(R.color.btn_primary_background));
                    ((MaterialTapTargetPrompt.Builder) options).show();
                    SettingsPersisted.disablePortfolioBubble("master_shop");
                    return;
                }
                return;
            default:
                OwnShopFragment ownShopFragment = (OwnShopFragment) this.target;
                OwnShopFragment.Companion companion2 = OwnShopFragment.Companion;
                // Branch order matters: tab 1 gets portfolio handling only for non-legal masters,
                // tab 0 gets the shop branch, and every other case falls to the draft branch. For
                // example, a legal master on tab 1 fails the first test, is not 0, and so reaches
                // the draft branch.
                if (!UserPersisted.isLegalMaster() && i == 1) {
                    ownShopFragment.postTabSwitched();
                    ShopLoadedEvent portfolioEvent = ownShopFragment.getPortfolioEvent();
                    // Before the portfolio has loaded the event is null, so only the tab-switch
                    // notice is posted and the FAB and prompt are left alone.
                    if (portfolioEvent != null) {
                        // The FAB is shown only when the portfolio holds items; the prompt check
                        // below runs only once an event exists.
                        ownShopFragment.setFabVisibility(1, !portfolioEvent.isEmpty);
                        if (SettingsPersisted.isPortfolioBubbleNeeded("my_shop")) {
                            PromptOptions options2 = new MaterialTapTargetPrompt.Builder(ownShopFragment.requireActivity());
                            SlidingTabLayout tabLayout2 = ownShopFragment.getTabLayout();
                            options2.setTarget((TextView) tabLayout2.tabStrip.getChildAt(1));
                            options2.setPrimaryText(R.string.bubble_portfolio_info_legal);
                            options2.setBackgroundColour(ownShopFragment.requireContext().getColor(R.color.text_light_orange));
                            options2.setFocalColour(ownShopFragment.requireContext().getColor(R.color.btn_primary_background));
                            ((MaterialTapTargetPrompt.Builder) options2).show();
                            SettingsPersisted.disablePortfolioBubble("my_shop");
                            return;
                        }
                        return;
                    }
                    return;
                } else if (i == 0) {
                    ownShopFragment.postTabSwitched();
                    ShopLoadedEvent shopEvent = ownShopFragment.getShopEvent();
                    if (shopEvent != null) {
                        // Here the first argument is the index itself (0), whereas the portfolio
                        // and draft branches pass the literal 1.
                        ownShopFragment.setFabVisibility(i, !shopEvent.isEmpty);
                        return;
                    }
                    return;
                } else {
                    ownShopFragment.postTabSwitched();
                    ShopLoadedEvent draftEvent = ownShopFragment.getDraftEvent();
                    if (draftEvent != null) {
                        // Passes 1 as the first argument whatever the index was, e.g. 1 for a
                        // legal master on tab 1 or for tab 2.
                        ownShopFragment.setFabVisibility(1, !draftEvent.isEmpty);
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 20 and 22 go to an ActionAdapter, 21 and 23 to a DispatchFunction2, 27 to a
        // LambdaDispatcher2, and all others to a DispatchFunction; each forwards the item and
        // drops any result.
        switch (this.kind) {
            case 20:
                ((ActionAdapter) this.target).invoke(obj);
                return;
            case 21:
                ((DispatchFunction2) this.target).invoke(obj);
                return;
            case 22:
                ((ActionAdapter) this.target).invoke(obj);
                return;
            case 23:
                ((DispatchFunction2) this.target).invoke(obj);
                return;
            case 27:
                ((LambdaDispatcher2) this.target).invoke(obj);
                return;
            default:
                ((DispatchFunction) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // Kind 11 (PhotoViewerAdapter): the adapter's callback declares no tap member, so a tap
        // changes nothing.
    }

    @Override
    public void onActivityResult(Object obj) {
        PermissionAwareRunner permissionAwareRunner = (PermissionAwareRunner) this.target;
        // The result maps each requested permission to whether it was granted in this request.
        Map map = (Map) obj;
        Function0 action = permissionAwareRunner.onGranted;
        // The pending action is taken and cleared before anything is checked, so it runs at most
        // once per request and is dropped for good when a permission is still missing.
        permissionAwareRunner.onGranted = null;
        Context context = permissionAwareRunner.activity;
        String[] strArr = permissionAwareRunner.pendingPermissions;
        String[] permissions = Arrays.copyOf(strArr, strArr.length);
        int length = permissions.length;
        int i = 0;
        while (true) {
            // Reached only after every pending permission passes the live check below, which
            // re-reads the current grant state instead of trusting the result map.
            if (i >= length) {
                // every permission is granted
                if (action != null) {
                    action.invoke();
                }
                return;
            } else if (ContextCompat.checkSelfPermission(context, permissions[i]) == 0) {
                i++;
            } else {
                Pair pair;
                String str = null;
                // With an empty result map no dialog is shown and, since the action was already
                // cleared, nothing further happens.
                if (map.isEmpty()) {
                    return;
                }
                Set entrySet = map.entrySet();
                Iterator it = entrySet.iterator();
                Object next;
                // first permission the user denied
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (!(Boolean) ((Map.Entry) next).getValue()) {
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) next;
                if (entry != null) {
                    str = (String) entry.getKey();
                }
                // If no entry in the map is false, no key is found and the empty string selects
                // the storage text. For example, {CAMERA: false} gives the camera text, {CAMERA:
                // true, storage: false} gives storage, and all-true also gives storage.
                if (str == null) {
                    str = "";
                }
                if (str.equals(Manifest.permission.CAMERA)) {
                    pair = new Pair(context.getString(R.string.permission_setting_redirect_camera_message_title), context.getString(R.string.permission_setting_redirect_camera_message));
                } else {
                    pair = new Pair(context.getString(R.string.permission_setting_redirect_storage_message_title), context.getString(R.string.permission_setting_redirect_storage_message));
                }
                // Offers a two-button dialog, the positive button labelled as a settings redirect
                // and the other as close, with the title and message picked above.
                DialogUtils.showTwoButtonDialog(context, (String) pair.getFirst(), (CharSequence) pair.getSecond(), context.getString(R.string.permission_setting_redirect_message_positive_btn), context.getString(R.string.dialog_close), new DialogClickListener3(context, 7), new DialogAction(), true);
                return;
            }
        }
    }

    @Override
    public void onBeat(ReadinessCheck readinessCheck) {
        // The target listener is bound to the passed check, which must itself be an
        // ObservableEmitter, and is set not to show the no-connection dialog before an
        // empty-bundle request is sent.
        OnServerApiResponseListener listener = (OnServerApiResponseListener) this.target;
        ServerApi.requestWithListener(new Bundle(), listener.setEmitter((io.reactivex.ObservableEmitter) readinessCheck).setShowNoConnectionDialog(false), true);
    }

    @Override
    public void onRefresh() {
        // Kind 1 refreshes the journal favorites, 5 the main screen, 9 the own shop, and any other
        // kind runs the route view's first-load action.
        switch (this.kind) {
            case 1:
                JournalFavoriteUIHandler journalFavoriteUIHandler = (JournalFavoriteUIHandler) this.target;
                SwipeRefreshLayout swipeRefreshLayout = journalFavoriteUIHandler.refreshLayout;
                JournalUiCallback journalUiCallback = journalFavoriteUIHandler.callback;
                // The refresh layout may be null, in which case the reload still runs, only
                // without the spinner.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(true);
                }
                // The fragment's callback restarts paging at 0 and reloads its current filter type
                // from the first page.
                journalUiCallback.refreshRecentJournal();
                return;
            case 5:
                Function0 action = ((MainScreenView) this.target).onMainRefreshListener;
                // With no listener set, a pull-to-refresh on the main screen does nothing.
                if (action != null) {
                    action.invoke();
                }
                return;
            case 9:
                OwnShopUiHandler ownShopUiHandler = (OwnShopUiHandler) this.target;
                SwipeRefreshLayout swipeRefreshLayout2 = ownShopUiHandler.refreshLayout;
                if (swipeRefreshLayout2 != null) {
                    swipeRefreshLayout2.setRefreshing(true);
                }
                // The empty view is made visible and switched to its progress state before the
                // reload, so progress shows even when the list was previously shown.
                EmptyView emptyView = ownShopUiHandler.emptyView;
                if (emptyView != null) {
                    View view = emptyView.getRootView();
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                EmptyView emptyView2 = ownShopUiHandler.emptyView;
                if (emptyView2 != null) {
                    emptyView2.showProgress();
                }
                ownShopUiHandler.updateShopList(false);
                return;
            default:
                ((RouteView) this.target).firstLoadAction.invoke();
                return;
        }
    }

    @Override
    public File getCacheDir() {
        // The target must be a Context; the Lottie network cache lives in a "lottie_network_cache"
        // folder under the app cache directory.
        Context context = (Context) this.target;
        AsyncUpdates asyncUpdates = L.getDefaultAsyncUpdates();
        return new File(context.getCacheDir(), "lottie_network_cache");
    }

    @Override
    public boolean test(Object t) {
        // Kind 17 and every other kind do the same thing: the lambda's result is unboxed, so it
        // must return a non-null Boolean or a NullPointerException is thrown.
        switch (this.kind) {
            case 17:
                return ((Boolean) ((BasketActionLambda) this.target).invoke(t)).booleanValue();
            default:
                return ((Boolean) ((BasketActionLambda) this.target).invoke(t)).booleanValue();
        }
    }

    @Override
    public Object apply(Object t) {
        // Kind 0 passes the usage-stats manager to J2.c with the target, kind 19 forwards to a
        // DispatchFunction3, and every other kind runs the event-store cleanup below.
        switch (this.kind) {
            case 0:
                return J2.c((io.appmetrica.analytics.impl.k2) this.target, (UsageStatsManager) t);
            case 19:
                return ((DispatchFunction3) this.target).invoke(t);
            default:
                // On the given database, this deletes every `log_event_dropped` row, then stamps
                // `last_metrics_upload_ms` with the wall-clock time. It returns null.
                Encoding encoding = Encoding.of("proto");
                SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
                SQLiteDatabase database = (SQLiteDatabase) t;
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The current time in milliseconds is concatenated into the SQL as a numeric
                // literal; the delete above always runs first.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + System.currentTimeMillis()).execute();
                return null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 3 and all other kinds alike forward the success value to the target function.
        switch (this.kind) {
            case 3:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void onToggle(boolean z, boolean z2) {
        ShopFragment shopFragment = (ShopFragment) this.target;
        ShopFragment.Companion companion = ShopFragment.Companion;
        // The first flag is not read. When the second is true, the bus is told to switch to tab 0
        // and the fragment refreshes its add state.
        if (z2) {
            RxBus.postEvent(0, "need_switch_tab_autobus_key");
            shopFragment.updateAddState();
            return;
        }
        // Otherwise the moved-to-draft event is posted first, then the tab-switch request carrying
        // the draft tab's index.
        RxBus.subject.onNext("work_moved_to_draft_autobus_key");
        RxBus.postEvent(OwnShopFragment.Companion.getDraftTabIndex(), "need_switch_tab_autobus_key");
    }
}
