/*
 * Result callback for the campaign Presenter, with the branch fixed by kind. Kind 0 takes an
 * AdvertisingCampaignRecalculate and refreshes items, three text fields and loading. Kind 1
 * applies a new name. Kind 2 shows payment status for a created result, reloads and routes back.
 * Kind 3 shows a retry dialog on a failed payment or reloads on success. Any other kind takes a
 * Boolean. Each branch returns Unit.INSTANCE, and obj must match the branch's type or the cast
 * throws.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignRecalculate;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog;
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialogParams;
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.ViewCampaignInfoFragment;

public final class PresenterCallback implements ValueFunction {
    public final int kind;
    public final Presenter presenter;

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        Unit unit;
        int i = this.kind;
        String str = null;
        Presenter presenter = this.presenter;
        switch (i) {
            case 0:
                AdvertisingCampaignRecalculate recalculate = (AdvertisingCampaignRecalculate) obj;
                // Items are passed to updateItems here and also stored in presenter.items, but
                // only after the view updates below finish.
                presenter.updateItems(recalculate.getItems());
                ViewCampaignInfoFragment viewCampaignInfoFragment = presenter.getView();
                // The view count goes into ctrText, the click count into spentText and the
                // formatted CTR into budgetText.
                String impressionsString = String.valueOf(recalculate.getInfo().getViews());
                TextView textView = viewCampaignInfoFragment.ctrText;
                textView.setText(impressionsString);
                String clicksString = String.valueOf(recalculate.getInfo().getClicks());
                TextView textView2 = viewCampaignInfoFragment.spentText;
                textView2.setText(clicksString);
                String ctrString = recalculate.getInfo().getCtr();
                TextView textView3 = viewCampaignInfoFragment.budgetText;
                // A fragment with no context, such as a detached one, leaves str null, so
                // budgetText receives null.
                Context viewContext = viewCampaignInfoFragment.getContext();
                if (viewContext != null) {
                    // The CTR string is the first format argument and a literal "%" is the second.
                    str = viewContext.getString(2131951707, ctrString, "%");
                }
                textView3.setText(str);
                // Loading ends only after all three texts have been set.
                viewCampaignInfoFragment.setLoading(false);
                presenter.items = recalculate.getItems();
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                String name = (String) obj;
                ViewCampaignInfoFragment viewCampaignInfoFragment2 = presenter.getView();
                // The same name goes to sortBySource, to the campaign and to its title before
                // routing.
                viewCampaignInfoFragment2.sortBySource = name;
                AdvertisingCampaign advertisingCampaign = viewCampaignInfoFragment2.campaignData;
                advertisingCampaign.setName(name);
                TextView textView4 = viewCampaignInfoFragment2.titleView;
                textView4.setText(name);
                presenter.getRouter().notifyBack();
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                SelectServiceFragment.CreateResult createResult = (SelectServiceFragment.CreateResult) obj;
                presenter.getView().showPaymentStatus(createResult.getOwnerFragment());
                // The reload with ScreenActionThunk(19) is requested before notifyBack routes
                // away.
                presenter.loadCampaignInfo(new ScreenActionThunk(19));
                presenter.getRouter().notifyBack();
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                SelectServiceFragment.CreateResult result = (SelectServiceFragment.CreateResult) obj;
                // A false payment status shows the retry dialog, while true only reloads with
                // ScreenActionThunk(23).
                if (!result.getPaymentStatus()) {
                    ViewCampaignInfoFragment viewCampaignInfoFragment3 = presenter.getView();
                    // If the fragment is not added or its activity is not a MainActivity, a failed
                    // payment produces no dialog and no reload.
                    if (viewCampaignInfoFragment3.isAdded()) {
                        MainActivity mainActivity = viewCampaignInfoFragment3.getActivity() instanceof MainActivity ? (MainActivity) viewCampaignInfoFragment3.getActivity() : null;
                        if (mainActivity != null) {
                            PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
                            PaymentStatusDialogParams paymentStatusDialogParams = new PaymentStatusDialogParams();
                            String desc = viewCampaignInfoFragment3.getString(2131951711);
                            paymentStatusDialogParams.description = desc;
                            paymentStatusDialogParams.cancelable = false;
                            paymentStatusDialogParams.title = "Повторить";
                            // Unlike description, messageText is the resource string run through
                            // StringUtils.fromHtml.
                            paymentStatusDialogParams.messageText = StringUtils.fromHtml(viewCampaignInfoFragment3.getString(2131951710));
                            mainActivity.addFragment(companion.newInstance(paymentStatusDialogParams, new CaseDispatchFunction2(20), new CaseDispatchFunction2(21), null));
                        }
                    }
                } else {
                    presenter.loadCampaignInfo(new ScreenActionThunk(23));
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                // obj must be a non-null Boolean, because null passes the cast but throws on
                // booleanValue.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // When true, the view shows payment status with no owner and routes back before
                // the reload. The ScreenActionThunk(21) reload runs either way.
                if (booleanValue) {
                    ViewCampaignInfoFragment viewCampaignInfoFragment4 = presenter.getView();
                    viewCampaignInfoFragment4.showPaymentStatus(null);
                    presenter.getRouter().notifyBack();
                }
                presenter.loadCampaignInfo(new ScreenActionThunk(21));
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    public PresenterCallback(Presenter presenter, int i) {
        this.kind = i;
        this.presenter = presenter;
    }
}
