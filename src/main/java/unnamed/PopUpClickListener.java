/*
 * Handles clicks on a pop-up view, choosing what to do by an action code fixed at construction.
 * Codes 0 and 1 forward the click to the view's callback when one is set. Any other code reads the
 * advertising details from the view's popup data, builds an advertising dialog from them and
 * passes it to NavigationEvent.showDialog.
 */
package unnamed;

import android.view.View;

import ru.zentevia.common.model.AdvertisingProvider;
import ru.zentevia.common.model.popup.PopupData;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.dialogs.AdvertisingProviderDialogFragment;
import ru.zentevia.presentation.view.popup.BottomPopup$initView$1;
import ru.zentevia.presentation.view.popup.PopUpView;

public final class PopUpClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 behave the same, and every other value opens the
     * advertising dialog.
     */
    public final int action;
    /**
     * The view whose callback and popup data are read at click time, not at construction.
     */
    public final PopUpView popUp;

    public PopUpClickListener(PopUpView popUpView, int action) {
        this.action = action;
        this.popUp = popUpView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        PopUpView popUpView = this.popUp;
        switch (action) {
            // The callback is cast to BottomPopup$initView$1, so it must be of that type; a null
            // callback makes the click do nothing.
            case 0:
                PopUpCallback popUpCallback = popUpView.callback;
                if (popUpCallback != null) {
                    ((BottomPopup$initView$1) popUpCallback).onPopupAction();
                    return;
                }
                return;
            case 1:
                PopUpCallback popUpCallback2 = popUpView.callback;
                if (popUpCallback2 != null) {
                    ((BottomPopup$initView$1) popUpCallback2).onPopupAction();
                    return;
                }
                return;
            // Any action other than 0 or 1 ends up here, including negative values.
            default:
                int stableFlag = PopUpView.stableFlag;
                NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                AdvertisingProviderDialogFragment.Companion companion = AdvertisingProviderDialogFragment.Companion;
                PopupData popupData = popUpView.popupData;
                // Each getClass() call acts as a null check: a null popupData or advertising info
                // throws NullPointerException before any dialog is created.
                popupData.getClass();
                AdvertisingProvider advInfo = popupData.getAdvInfo();
                advInfo.getClass();
                String headerText = advInfo.getHeaderText();
                PopupData popupData2 = popUpView.popupData;
                popupData2.getClass();
                AdvertisingProvider advInfo2 = popupData2.getAdvInfo();
                advInfo2.getClass();
                String companyAddress = advInfo2.getCompanyAddress();
                PopupData popupData3 = popUpView.popupData;
                popupData3.getClass();
                AdvertisingProvider advInfo3 = popupData3.getAdvInfo();
                advInfo3.getClass();
                String token = advInfo3.getToken();
                PopupData popupData4 = popUpView.popupData;
                popupData4.getClass();
                AdvertisingProvider advInfo4 = popupData4.getAdvInfo();
                advInfo4.getClass();
                String actionRulesUrl = advInfo4.getActionRulesUrl();
                PopupData popupData5 = popUpView.popupData;
                popupData5.getClass();
                AdvertisingProvider advInfo5 = popupData5.getAdvInfo();
                advInfo5.getClass();
                // The five values are passed in the order header text, company address, token,
                // rules URL, action URL, with the action URL read inline as the last argument.
                AdvertisingProviderDialogFragment.AdvertisingInfo advertisingInfo = new AdvertisingProviderDialogFragment.AdvertisingInfo(headerText, companyAddress, token, actionRulesUrl, advInfo5.getActionUrl());
                companion.getClass();
                AdvertisingProviderDialogFragment fragment = AdvertisingProviderDialogFragment.Companion.newInstance(advertisingInfo);
                navigationEvent.getClass();
                NavigationEvent.showDialog(fragment);
                return;
        }
    }
}
