/*
 * Loads a master's shop items page by page and the shop's root sections, forwarding results to a
 * Listener. The constructor fires the first item request right away with the caller's Bundle. Each
 * later getMasterShopItems call asks for the next page, and refreshMasterShopItems cancels the
 * pending item call and starts again from page 0. pageRequest advances only after a successful
 * response, so it decides whether a result is reported as the first load or as an added page.
 * cancel stops both kinds of pending call.
 */
package ru.zentevia.fragment.mastershop.handler;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.shop.get.EntityMasterItemsData;
import ru.zentevia.server.entities.shop.get.master.EntityMasterShopData;
import ru.zentevia.server.entities.shop.get.master.EntityRootSectionsData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class MasterShopRequestController
{
	/**
	 * Page size; the offset sent is pageRequest times this value.
	 */
	public static final int PER_PAGE = 40;
	private final Fragment fragment;
	private final MasterShopRequestController.Listener listener;
	private PrepareCall mShopRootSectionsCall, mMasterShopItemsCall;
	/**
	 * Number of pages received so far, which is also the index of the next page to request.
	 */
	private int pageRequest;
	
	public MasterShopRequestController(Fragment fragment, Bundle params, MasterShopRequestController.Listener listener)
	{
		this.fragment = fragment;
		this.listener = listener;
		getMasterShopItems(params);
	}
	
	public void refreshMasterShopItems(Bundle params)
	{
		pageRequest = 0;
		if (mMasterShopItemsCall != null) mMasterShopItemsCall.cancel();
		getMasterShopItems(params);
	}
	
	public void getMasterShopItems(Bundle params)
	{
		// The caller's Bundle is changed in place: for pageRequest 2 it gets from 80 and perpage
		// 40 before being sent.
		params.putInt("from", pageRequest * PER_PAGE);
		params.putInt("perpage", PER_PAGE);
		// Значение -1 фильтра эксклюзивности в запрос не передаём
		if (params.containsKey("filter_exclusive") && params.getInt("filter_exclusive") == -1)
			params.remove("filter_exclusive");

		// Only the latest item call is kept, so cancel and refresh can stop that one; an earlier
		// call still pending is no longer tracked.
		mMasterShopItemsCall = ServerApi.request(params, new OnServerApiResponseListener<EntityMasterShopData>(fragment)
        {
            @Override
            public void onResponse(@NonNull EntityMasterShopData response, @NonNull ResponseType responseType)
            {
                // Counters are passed on before the page itself is handled.
                listener.onNeedUpdateCounters(response.getEntityNew(), responseType);
                proceedResponse(response);
            }

			@Override
			public void onError(ServerApiException error, String errorMessage)
			{
				listener.onError();
			}
        }.setShowNoConnectionDialog(true));
	}

	private void proceedResponse(EntityMasterItemsData shopData)
	{
		// With pageRequest 0 the data is reported through onFirstLoadingComplete, and any later
		// page through onUploadingComplete; the counter then moves on to the next page.
		if (pageRequest == 0) listener.onFirstLoadingComplete(shopData);
		else listener.onUploadingComplete(shopData);
		pageRequest++;
	}
	
	public void getShopRootSections(long masterId)
	{
		// Sections are requested with only the master's id, apart from item paging, so pageRequest
		// is not touched.
		final Bundle params = new Bundle();
		params.putLong("user_id", masterId);
		mShopRootSectionsCall = ServerApi.request(params, new OnServerApiResponseListener<EntityRootSectionsData>(fragment)
		{
			@Override
			public void onResponse(@NonNull EntityRootSectionsData response, @NonNull ResponseType responseType)
			{
				listener.onSectionsReceived(response);
			}
			
			// Failures here are passed on to the listener.
			@Override
			public void onError(ServerApiException error, String errorMessage)
			{
				listener.onError();
			}
		});
	}
	
	public void cancel()
	{
		if (mShopRootSectionsCall != null) mShopRootSectionsCall.cancel();
		if (mMasterShopItemsCall != null) mMasterShopItemsCall.cancel();
	}

	public interface Listener
	{
		void onSectionsReceived(EntityRootSectionsData sectionsData);
		void onFirstLoadingComplete(EntityMasterItemsData shopData);
		void onUploadingComplete(EntityMasterItemsData shopData);
		void onNeedUpdateCounters(EntityNew entity, ResponseType responseType);
		void onError();
	}
}
