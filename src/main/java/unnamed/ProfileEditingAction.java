/*
 * Zero-argument action bound to a ProfileEditingViewModel, where index picks one of nineteen
 * behaviors. Cases 0, 1, 2, 3, 7, 17 and the default show the loader and start a model operation,
 * handing it further instances of this class as follow-ups, in most cases alongside a
 * ProfileEditingCallback2 or SwitchLambda3. Case 10 hides the loader and shows an info dialog with
 * the original profile's email, and case 15 reloads the profile. The remaining cases only hide the
 * loader.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.profile.model.ProfileEditingModel;
import ru.zentevia.presentation.fragment.profile.model.ProfileProperties;
import ru.zentevia.presentation.fragment.profile.router.ProfileEditingRouter;
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel;

/**
 * Every case that calls showLoader passes the model at least one action from this class whose case
 * calls hideLoader: 0 with 8, 1 with 9, 2 with 13, 3 with 10 and 11, 7 with 14, 17 with 12, and
 * the default with 6.
 */
public final class ProfileEditingAction implements Function0 {
    /**
     * index selects the case in invoke; any value outside 0 to 17 falls to the default, which
     * starts chooseCity.
     */
    public final int index;
    public final ProfileEditingViewModel viewModel;

    public ProfileEditingAction(ProfileEditingViewModel profileEditingViewModel, int i) {
        this.index = i;
        this.viewModel = profileEditingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ProfileEditingViewModel profileEditingViewModel = this.viewModel;
                profileEditingViewModel.showLoader();
                profileEditingViewModel.model.chooseRegion(new ProfileEditingAction(profileEditingViewModel, 8), new ProfileEditingCallback2(profileEditingViewModel, 2));
                return Unit.INSTANCE;
            case 1:
                ProfileEditingViewModel profileEditingViewModel2 = this.viewModel;
                profileEditingViewModel2.showLoader();
                profileEditingViewModel2.model.chooseCountry(new ProfileEditingAction(profileEditingViewModel2, 9), new ProfileEditingCallback2(profileEditingViewModel2, 3));
                return Unit.INSTANCE;
            case 2:
                ProfileEditingViewModel profileEditingViewModel3 = this.viewModel;
                profileEditingViewModel3.showLoader();
                profileEditingViewModel3.model.chooseSubway(new ProfileEditingAction(profileEditingViewModel3, 13), new ProfileEditingCallback2(profileEditingViewModel3, 4));
                return Unit.INSTANCE;
            case 3:
                ProfileEditingViewModel profileEditingViewModel4 = this.viewModel;
                profileEditingViewModel4.showLoader();
                // recoveryPassword gets action 10, which also opens the email dialog, and action
                // 11, which only hides the loader.
                profileEditingViewModel4.model.recoveryPassword(new ProfileEditingAction(profileEditingViewModel4, 10), new ProfileEditingAction(profileEditingViewModel4, 11));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
            case 7:
                ProfileEditingViewModel profileEditingViewModel5 = this.viewModel;
                profileEditingViewModel5.showLoader();
                ProfileEditingModel profileEditingModel = profileEditingViewModel5.model;
                // changeShopAddress receives action 14 and ProfileEditingCallback2 case 6.
                ProfileEditingCallback2 profileEditingImpl = new ProfileEditingCallback2(profileEditingViewModel5, 6);
                profileEditingModel.changeShopAddress(new ProfileEditingAction(profileEditingViewModel5, 14), profileEditingImpl);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
            case 10:
                ProfileEditingViewModel profileEditingViewModel6 = this.viewModel;
                profileEditingViewModel6.hideLoader();
                ProfileEditingRouter profileEditingRouter = profileEditingViewModel6.router;
                // The email comes from the model's original profile and is read after the loader
                // is hidden.
                ProfileProperties profileProperties = profileEditingViewModel6.model.getOriginalProfile();
                profileEditingRouter.showInfoDialog(profileProperties.getEmail());
                return Unit.INSTANCE;
            case 11:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
            case 12:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
            case 13:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
            case 14:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
            case 15:
                // Case 15 calls loadProfile and leaves the loader alone.
                this.viewModel.loadProfile();
                return Unit.INSTANCE;
            case 16:
                this.viewModel.hideLoader();
                return Unit.INSTANCE;
            case 17:
                ProfileEditingViewModel profileEditingViewModel7 = this.viewModel;
                profileEditingViewModel7.showLoader();
                // Here the order differs: a SwitchLambda3 comes first and action 12 second.
                profileEditingViewModel7.model.chooseCreativities(new SwitchLambda3(profileEditingViewModel7, 4), new ProfileEditingAction(profileEditingViewModel7, 12));
                return Unit.INSTANCE;
            default:
                ProfileEditingViewModel profileEditingViewModel8 = this.viewModel;
                profileEditingViewModel8.showLoader();
                // The default case calls chooseCity with action 6 and ProfileEditingCallback2 case
                // 1.
                profileEditingViewModel8.model.chooseCity(new ProfileEditingAction(profileEditingViewModel8, 6), new ProfileEditingCallback2(profileEditingViewModel8, 1));
                return Unit.INSTANCE;
        }
    }
}
