/*
 * Builds the form for one delivery-by-agreement template on top of a view binding. The constructor
 * gives each callback field a default that does nothing or defers its work, then hooks binding
 * widgets to dispatchers bound to this object. Owners such as the view model replace
 * changeListener and tooltipProvider afterwards. addDeliveryMethod appends one DeliveryVariantView
 * row per call to the container. Each row takes the currency field and the free-price check box
 * state as they are at that moment.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.databinding.FragmentDeliveryByAgreementBinding;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethodUIModel;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewParams;

import unnamed.ActionClickListener;
import unnamed.ActionThunk;
import unnamed.AppHelpers;
import unnamed.CheckedChangeHandler;
import unnamed.DeferredUnitAction;
import unnamed.DeliveryByAgreementHost;
import unnamed.LambdaDispatcher;
import kotlin.jvm.functions.Function0;
import unnamed.AppTouchListener;
import unnamed.UserInfoMapper;
import unnamed.ValueFunction;

public final class DeliveryByAgreementView implements DeliveryByAgreementHost {

    public ValueFunction changeListener;
    public Function0 tooltipProvider;
    public DeliveryByAgreementViewParams params;
    public final FragmentDeliveryByAgreementBinding binding;
    public final Fragment fragment;
    public String currency;
    public Function0 priceListener;

    public DeliveryByAgreementView(@NonNull Fragment fragment,
                                   @NonNull FragmentDeliveryByAgreementBinding binding,
                                   boolean isRateByLanguage) {

        super();
        this.fragment = fragment;
        this.binding = binding;
        // Until an owner sets a real listener, reported values are ignored and Unit is returned.
        this.changeListener = obj -> kotlin.Unit.INSTANCE;
        this.tooltipProvider = new DeferredUnitAction(12);
        this.priceListener = new DeferredUnitAction(13);
        // Rows added before the currency is set get an empty currency string.
        this.currency = "";

        // GONE rather than INVISIBLE, so the title takes no space when the flag is false.
        binding.titleText.setVisibility(isRateByLanguage ? View.VISIBLE : View.GONE);
        binding.variant4.setCheckChanged(new LambdaDispatcher(this, 6));
        binding.contentFrame.setOnClickListener(new ActionClickListener(this, 4));
        binding.checkBox2.setOnCheckedChangeListener(new CheckedChangeHandler(this, 6));
        binding.scrollView.setOnTouchListener(new AppTouchListener(this, 0));
    }


    public final void addDeliveryMethod(DeliveryMethodUIModel data) {

        // requireNonNull makes a missing context fail at once with NullPointerException.
        DeliveryVariantView variantView = new DeliveryVariantView(Objects.requireNonNull(binding.getRoot().getContext()));
        variantView.setCurrency(this.currency);
        variantView.setHasConditionsBlock(false);
        variantView.setCheckBoxSelected(true);
        variantView.checkIcon.setVisibility(View.VISIBLE);
        variantView.checkIcon.setImageResource(R.drawable.unchecked_item2);
        variantView.selectCheckBox.setVisibility(View.GONE);
        variantView.titleView.setVisibility(View.VISIBLE);
        variantView.setTitle(data.getTitle());
        variantView.setPrice(UserInfoMapper.INSTANCE.formatFloat(data.getPrice()));
        // Storing the model as the tag lets code that holds only the row view read its method back
        // through getTag().
        variantView.setTag(data);
        ActionThunk basketAction = new ActionThunk(this, variantView, data, 11);
        // Wraps the thunk in a lambda that returns Unit, as the callback type expects. Pressing
        // the basket runs the thunk, which was built with this view, the row and its data.
        variantView.setBasketPressed(() -> {
            basketAction.invoke();
            return kotlin.Unit.INSTANCE;
        });
        variantView.setFreePriceMode(binding.checkBox2.isChecked());
        // Full width, wrapped height, with a 10dp gap above each row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = AppHelpers.dpToPx(10);
        ViewGroup container = binding.container;
        // Inserting at getChildCount() appends the row, so rows keep the order of the calls; with
        // 3 rows already present, the new one goes in at index 3.
        container.addView(variantView, container.getChildCount(), layoutParams);
    }

    public final void setProgressVisible(boolean progressVisible) {
        this.binding.progressLayout.setVisibility(progressVisible ? View.VISIBLE : View.GONE);
    }
}
