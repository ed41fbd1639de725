/*
 * Sends the own-shop server requests: a page of items, the root sections, moving an item to
 * drafts, and removing an item. Each result goes to an abstract hook that the screen subclass
 * implements. Each request's PrepareCall is stored in its own field, so a later request of the
 * same kind overwrites the stored handle, and cancel() acts on whatever handles are stored.
 * Successful item, move and remove responses also pass their new-entity and warning data to
 * onCommonEntitiesReceived, after the specific hook has run. The fragment is given to every
 * listener and supplies the no-connection holder used around the items request.
 */
package ru.zentevia.fragment.shop.shop;

import android.os.Bundle;

import ru.zentevia.fragment.filters.FilterHandler;
import ru.zentevia.listeners.RequestStateListener;
import ru.zentevia.persisted.User;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.EntityWarningData;
import ru.zentevia.server.entities.item.remove.EntityRemoveItemData;
import ru.zentevia.server.entities.shop.append.state.EntityUpdateItemStateData;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.server.entities.shop.get.EntityMasterItemsData;
import ru.zentevia.server.entities.shop.get.master.EntityRootSectionsData;
import ru.zentevia.server.entities.shop.get.own.EntityOwnShopData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.ui.view.NoConnectionHolder;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

abstract class OwnShopRequestController implements OwnShopRequestControllerCallback {

    /**
     * Page size; getOwnShop multiplies its page number by this to get the item offset sent to the
     * server.
     */
    public static final int PER_PAGE = 40;

    private static final int MOVE_TO_DRAFT_STATE = 1;

    private NoConnectionHolder mNoConnectionHolder;
    private ShopFragment fragment;

    private PrepareCall mOwnShopCall;
    private PrepareCall mShopRootSectionsCall;
    private PrepareCall mMoveToDraftCall;

    private PrepareCall mRemoveWorkFromShopCall;

    protected OwnShopRequestController(ShopFragment fragment) {
        this.fragment = fragment;
        mNoConnectionHolder = fragment.getNoConnectionHolder();
    }

    /**
     * from is a page number, not an offset: page 2 sends from=80 with perpage=40. Filter
     * parameters are added only when the filter is not clear.
     */
    private Bundle createRequestBundle(int from, long rootId, FilterHandler filterParamsHandler) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", from * PER_PAGE);
        bundle.putInt("perpage", PER_PAGE);
        bundle.putLong("parent_id", rootId);

        if (!filterParamsHandler.isFilterClear())
            filterParamsHandler.appendFilterParams(bundle);
        return bundle;
    }

    public void getOwnShop(final RequestStateListener requestStateListener, int from, long rootId, final FilterHandler filterParamsHandler) {
        Bundle bundle = createRequestBundle(from, rootId, filterParamsHandler);

        // A filter_exclusive of -1 is removed, so the request is sent without that key at all.
        if (bundle.containsKey("filter_exclusive"))
            if (bundle.getInt("filter_exclusive") == -1)
                bundle.remove("filter_exclusive");

        mOwnShopCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityOwnShopData>(fragment) {
            @Override
            public void onResponse(EntityOwnShopData response, ResponseType type) {
                onGetOwnShopResponse(response);
                onCommonEntitiesReceived(response.getEntityNew(), response.getWarningData(), type);

                // requestStateListener may be null. Success is signalled only after both hooks
                // have run, and the error path does not signal it.
                if (requestStateListener != null)
                    requestStateListener.doneRequestWithSuccess();

                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }

            @Override
            public void onError(ServerApiException e, String jsonServerResponse) {
                // On error the subclass is told first, then the holder's
                // showHolderIfConnectionLost decides whether the no-connection view appears.
                onGetOwnShopError();
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
            }
        }.setShowNoConnectionDialog(true));
    }

    protected abstract void onGetOwnShopResponse(EntityMasterItemsData response);

    protected abstract void onGetOwnShopError();

    protected abstract void onCommonEntitiesReceived(EntityNew entityNew, EntityWarningData entityWarningData, ResponseType responseType);


    /**
     * Requests root sections for the current user id. The error callback is empty, so a failure
     * leaves onSectionsReceived uncalled and gives no other signal.
     */
    public void getShopRootSections() {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", User.getUserId());

        mShopRootSectionsCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityRootSectionsData>(fragment) {
            @Override
            public void onResponse(EntityRootSectionsData response, ResponseType type) {
                onSectionsReceived(response);
            }

            @Override
            public void onError(ServerApiException e, String jsonServerResponse) {

            }
        }.setShowNoConnectionDialog(true));
    }

    protected abstract void onSectionsReceived(EntityRootSectionsData response);

    /**
     * Only a successful response reaches onWorkMovedToDraft, and the error callback calls no hook.
     */
    public void moveToDraft(final EntityItem work) {
        Bundle bundle = new Bundle();
        bundle.putLong("object_id", work.getItemId());
        bundle.putInt("state", MOVE_TO_DRAFT_STATE);

        mMoveToDraftCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityUpdateItemStateData>(fragment) {
            @Override
            public void onResponse(EntityUpdateItemStateData response, ResponseType type) {
                onWorkMovedToDraft(work);
                onCommonEntitiesReceived(response.getEntityNew(), response.getWarningData(), type);
            }

            @Override
            public void onError(ServerApiException e, String jsonServerResponse) {

            }
        });
    }

    protected abstract void onWorkMovedToDraft(EntityItem work);


    public void removeWorkFromShop(final EntityItem item, final boolean isActionMode) {
        Bundle bundle = new Bundle();
        // objects_list carries ids as a string, here a single id, so 17 is sent as "17".
        // isActionMode is passed unchanged to onWorkRemoved.
        bundle.putString("objects_list", String.valueOf(item.getItemId()));

        mRemoveWorkFromShopCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityRemoveItemData>(fragment) {
            @Override
            public void onResponse(EntityRemoveItemData response, ResponseType responseType) {
                onWorkRemoved(item, isActionMode);
                onCommonEntitiesReceived(response.getEntityNew(), response.getWarningData(), responseType);
            }

            @Override
            public void onError(ServerApiException e, String s) {
                onWorkRemoveError();
            }
        });
    }

    protected abstract void onWorkRemoved(EntityItem item, boolean isActionMode);

    protected abstract void onWorkRemoveError();

    /**
     * Passes all four stored handles, including any that are still null because that request was
     * never made.
     */
    public void cancel() {
        CallUtils.cancel(mOwnShopCall,
                mShopRootSectionsCall,
                mMoveToDraftCall,
                mRemoveWorkFromShopCall);
    }
}
