/*
 * Draft tab of the user's own shop. It connects a DraftHandler, which loads and manages the list,
 * to a CrossPostingHandler and to the rest of the app through RxBus. The handler's hooks turn
 * draft count changes into tab titles and empty-shop events, forward new-entity metadata, lower
 * the stored item count after removals, start cross-posting after a publish, and open the editor
 * to copy or edit a draft. Both handlers are built in onCreateView, bus subscriptions start in
 * onActivityCreated, and everything is cancelled in onDestroy.
 */
package ru.zentevia.fragment.shop.draft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.OwnShopFragment;
import ru.zentevia.fragment.shop.ShopLoadedEvent;
import ru.zentevia.fragment.shop.edit.crossposting.CrossPostingHandler;
import ru.zentevia.fragment.shop.edit.rootpage.WorkEditFragment;
import ru.zentevia.model.main.ResponseMetaData;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.EntityWarningData;
import ru.zentevia.server.entities.shop.append.EntityCrossPostingInfo;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.RxBusSession;

import server.ResponseType;

public class DraftFragment extends Fragment implements DraftFragmentCallback {

    /**
     * Keys for bus events this fragment publishes; the first two carry the tab title string as
     * payload.
     */
    public static final String DRAFT_COUNTER_CHANGED_AUTOBUS_KEY = "draft_counter_changed_autobus_key";
    public static final String DRAFT_PUBLISHED_AUTOBUS_KEY = "draft_list_changed_autobus_key";
    public static final String DRAFT_SAVED_AUTOBUS_KEY = "draft_saved_autobus_key";

    private MainActivity owner;
    private DraftHandler draftHandler;
    private CrossPostingHandler crossPostingHandler;

    private NoConnectionHolder mNoConnectionHolder;
    private final RxBusSession rxBusSession = new RxBusSession();

    public static DraftFragment newInstance() {
        return new DraftFragment();
    }

    public DraftFragment() { }

    public NoConnectionHolder getNoConnectionHolder() {
        return mNoConnectionHolder;
    }

    public boolean hasItems() {
        // False until onCreateView has built the handler.
        return draftHandler != null && draftHandler.hasItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab_draft, container, false);
        owner = (MainActivity) getActivity();

        mNoConnectionHolder = (NoConnectionHolder) root.findViewById(R.id.no_connection_overlay);

        // The anonymous subclass sends each handler hook to one of the notify or open methods
        // below.
        draftHandler = new DraftHandler(owner, DraftFragment.this, root) {
            @Override
            protected void onCommonEntitiesReceived(EntityNew entityNew, EntityWarningData warning, ResponseType responseType) {
                notifyEntityNewReceived(entityNew, warning, responseType);
            }

            @Override
            protected void onDraftCountChange(int count) {
                notifyDraftCounterChanged(count);
            }

            @Override
            protected void onItemsCountChangedByRemoving(int removedItemCount) {
                notifyItemCountChangedByRemoving(removedItemCount);
            }

            @Override
            protected void onDraftPublished(EntityItem movedItem, EntityCrossPostingInfo info) {
                // The moved item's wasPublished flag and the server's cross-posting info start the
                // cross-posting flow, whose outcome comes back through the listener below.
                crossPostingHandler.init(movedItem.wasPublished(), info);
            }

            @Override
            protected void onMoveClick(long itemId, boolean needToMove) {
                openWorkEditFragment(itemId, needToMove);
            }
        };

        crossPostingHandler = new CrossPostingHandler(this, new CrossPostingHandler.Listener() {
            @Override
            public void onCrossPostingInitialized(List<EntitySocialNetworkBindInfo> info) {
                crossPostingHandler.performCrossPostingIfNeed(true, false);
            }

            @Override
            public void onCrossPostingCompleted(boolean published, boolean intoSocLkAllowed, boolean intoOkAllowed) {
                // Both ending paths work the same way: tell the draft handler whether posting was
                // allowed, then republish the tab title and empty-shop state using getTotalFound.
                draftHandler.notifyCrossPostingCompleted(intoSocLkAllowed);
                notifyUpdateDraftRequest(draftHandler.getTotalFound());
            }

            @Override
            public void onCrossPostingNotNeeded() {
                draftHandler.notifyCrossPostingCompleted(false);
                notifyUpdateDraftRequest(draftHandler.getTotalFound());
            }
        });

        return root;
    }

    private void notifyUpdateDraftRequest(int counter) {
        String tabTitle = getTabTitle(counter);
        RxBus.INSTANCE.publish(DRAFT_PUBLISHED_AUTOBUS_KEY, tabTitle);
        // The event reports the shop as empty exactly when the count is 0.
        RxBus.INSTANCE.publish(OwnShopFragment.Companion.getEMPTY_SHOP_EVENT(), new ShopLoadedEvent(1, counter == 0));
    }

    private void notifyItemCountChangedByRemoving(int removedItemCount) {
        // Example: a stored count of 10 with 3 removed saves 7.
        int newItemCount = User.getItemsCount() - removedItemCount;
        User.saveItemsCount(newItemCount);
    }

    private void notifyDraftCounterChanged(int counter) {
        String tabTitle = getTabTitle(counter);
        RxBus.INSTANCE.publish(DRAFT_COUNTER_CHANGED_AUTOBUS_KEY, tabTitle);
        RxBus.INSTANCE.publish(OwnShopFragment.Companion.getEMPTY_SHOP_EVENT(), new ShopLoadedEvent(1, counter == 0));
    }

    private void notifyEntityNewReceived(EntityNew entityNew, EntityWarningData warning, ResponseType responseType) {
        ResponseMetaData meta = new ResponseMetaData();
        meta.setEntityNew(entityNew);
        meta.setWarningData(warning);
        meta.setResponseType(responseType);

        // The three values go out together as one ResponseMetaData payload.
        RxBus.INSTANCE.publish("own_shop_entity_new_received", meta);
    }

    private void notifyTabSwitched(boolean forTab) {
        // The published index is the inverse of forTab: true sends 0 and false sends 1.
        int selected = !forTab ? 1 : 0;
        RxBus.INSTANCE.publish("need_switch_tab_autobus_key", selected);
    }

    private void notifyDraftSaved() {
        RxBus.INSTANCE.publish(DRAFT_SAVED_AUTOBUS_KEY);
    }

    private String getTabTitle(int counter) {
        String title = "";
        // getString needs an attached context, so a detached fragment gets an empty title. A
        // counter of 4 formats drafts_with_counter with 4; a counter of 0 or less uses the plain
        // drafts string.
        if (isAdded()) {
            boolean needCounter = counter > 0;
            String withCounter = getString(R.string.drafts_with_counter, counter);
            String withoutCounter = getString(R.string.drafts);
            title = needCounter ? withCounter : withoutCounter;
        }
        return title;
    }

    private void openWorkEditFragment(long itemId, boolean needToMove) {
        Bundle args = new Bundle();
        args.putLong("work_id", itemId);
        // needToMove true opens the editor in copy mode and false opens it in edit mode; the two
        // flags are always opposite.
        args.putBoolean("work_for_copy", needToMove);
        args.putBoolean("is_edit", !needToMove);
        WorkEditFragment workEditFragment = WorkEditFragment.newInstance(args);
        // After the editor saves, the list reloads, a saved event is published, and a tab switch
        // is requested according to forTab.
        workEditFragment.setListener((from, forTab) -> {
            draftHandler.updateDraftList();
            notifyDraftSaved();
            notifyTabSwitched(forTab);
        });
        owner.openFragment(workEditFragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Switching tabs or opening the drawer ends any active selection mode. The Kotlin lambdas
        // must return Unit, and rxBusSession gathers both subscriptions so onDestroy can dispose
        // of them together.
        rxBusSession.listen("tab_switched", () -> {
            onTabSwitched();
            return Unit.INSTANCE;
        }).listen("drawer_opened", () -> {
            onDrawerOpened();
            return Unit.INSTANCE;
        });
    }

    private void onTabSwitched() {
        finishActionMode();
    }

    private void onDrawerOpened() {
        finishActionMode();
    }

    private void finishActionMode() {
        // The handler is null until onCreateView runs.
        if(draftHandler == null)
            return;

        draftHandler.finishActionMode();
    }

    @Override
    public void updateDraftList() {
        if(draftHandler == null)
            return;

        draftHandler.updateDraftList();
    }

    @Override
    public void onDestroy() {
        // Subscriptions are dropped first, so no bus event reaches the handlers while they are
        // being cancelled.
        rxBusSession.dispose();

        if(draftHandler != null)
            draftHandler.cancel();

        if (crossPostingHandler != null)
            crossPostingHandler.cancel();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Null until onCreateView runs; the handler hears about each resume before the base class
        // does.
        if (crossPostingHandler != null) {
            crossPostingHandler.onResume();
        }
        super.onResume();
    }
}
