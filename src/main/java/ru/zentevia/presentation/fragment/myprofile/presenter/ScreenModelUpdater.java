/*
 * Applies one loaded profile page model to the presenter's view: it rebuilds the card list, shows
 * the return-masters banner, starts recommendations or shows the empty state, and reports the
 * error text. The card list is rebuilt only when more than a day has passed since the notify card
 * was last closed, as stored in UserPersisted. When a physical master has an active notify, that
 * card goes first and the model's bonus values are persisted. Every view call first checks
 * presenter.view for null, so the updater can run after the view is gone.
 */
package ru.zentevia.presentation.fragment.myprofile.presenter;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.common.utils.TimeUtils;
import ru.zentevia.core.networking.entities.profile.EntityActiveNotify;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.data.profile.contracts.ReturnMastersBannerResponse;
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract;
import ru.zentevia.presentation.fragment.myprofile.model.MyProfileModel;

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.SliderCardsItemViewData;
import unnamed.ValueFunction;

public final class ScreenModelUpdater implements ValueFunction {
    public final MyProfilePresenter presenter;

    public ScreenModelUpdater(MyProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException if the value passed in is not a page data model.
        MyProfileScreenContract.Model.MyProfilePageDataModel model = (MyProfileScreenContract.Model.MyProfilePageDataModel) o;
        long timeFromLastClose = UserPersisted.persisted.getLong("last_close_profile_notify_card_time", 0L);
        long currentTime = TimeUtils.currentTimeSeconds();
        String errorMessage;

        // 60 * 60 * 24 is 86400 seconds, one day. For example, a close stored at 1,000,000 keeps
        // the cards hidden until the current time passes 1,086,400. With no stored close time the
        // default 0 lets them through.
        if (currentTime > (timeFromLastClose + (60L * 60L * 24L))) {
            ArrayList<Object> list = new ArrayList<>();

            // The notify card needs both an active notify and a physical master type; otherwise
            // only the profile cards are listed.
            if (model.getActiveNotify() != null && MasterType.isPhysical(UserPersisted.getMasterType())) {
                EntityActiveNotify notify = model.getActiveNotify();
                list.add(new MyProfileScreenContract.ViewData.NotifyCardViewData(notify.getTitle(), notify.getButtonText(), notify.getAction(), notify.getParams()));
                if (model.getAvailableBonusesFormatted() != null) {
                    UserPersisted.persisted.putString("loyalty_program_available_bonuses", model.getAvailableBonusesFormatted());
                }
                if (model.getShowBonusPage() != null) {
                    UserPersisted.persisted.putBoolean("show_bonus_page", model.getShowBonusPage());
                }
                if (this.presenter.view != null) {
                    // Passes the just-stored bonuses string to showName, so the value shown is the
                    // one persisted above, or the previously stored one if the model had none.
                    this.presenter.view.showName(UserPersisted.persisted.getString("loyalty_program_available_bonuses", ""));
                }
            }
            // The profile cards come from the presenter's own model, not the page model, and are
            // appended after any notify card.
            list.addAll(((MyProfileModel) this.presenter.model).getProfileCards());

            if (this.presenter.view != null) {
                this.presenter.view.showWorkList(list);
            }

        }

        ReturnMastersBannerResponse banner = model.getReturnMastersBanner();
        if (banner != null && this.presenter.view != null) {
            this.presenter.view.showReturnMastersBanner(banner);
        }

        if (model.getRecommendationData() != null) {
            if (this.presenter.fragment != null) {
                // Recommendations are loaded on the IO dispatcher within the fragment's lifecycle.
                // With no fragment they are dropped, and the empty state is not shown either.
                this.presenter.loadRecommendations(model);
            }
        } else {
            if (this.presenter.view != null) {
                this.presenter.view.showEmptyState();
            }
        }

        if (this.presenter.view != null) {
            errorMessage = model.getErrorMessage();
            // A null error message becomes an empty string, so showError is never given null.
            if (errorMessage == null) {
                errorMessage = "";
            }
            this.presenter.view.showError(errorMessage);
        }

        return Unit.INSTANCE;
    }
}
