/*
 * Creates the PurchaseResultViewModel when the fragment's lazy delegate is first read. It takes
 * the ViewModelStore from the owner that storeProducer returns, and the creation extras from
 * extrasProducer or else the fragment's defaults. It gets a Koin scope from
 * DeliveryMethodMapper.scopeOf, then passes all of these with the qualifier and parametersProducer
 * to KoinViewModelHelper.createKoinViewModel.
 */
package ru.zentevia.features.basket.ui.purchaseResult;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel;

import unnamed.DeliveryMethodMapper;
import unnamed.KoinViewModelHelper;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class PurchaseResultFragment$special$$inlined$viewModel$default$2 implements Function0 {

    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 storeProducer;
    /**
     * May be null; the fragment builds this object with a null extras producer and a null
     * qualifier.
     */
    public final Function0 extrasProducer;
    public final Function0 parametersProducer;

    public PurchaseResultFragment$special$$inlined$viewModel$default$2(Fragment fragment, Qualifier qualifierVar, Function0 storeProducer, Function0 extrasProducerVar, Function0 parametersProducer) {
        this.fragment = fragment;
        this.qualifier = qualifierVar;
        this.storeProducer = storeProducer;
        this.extrasProducer = extrasProducerVar;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final Object invoke() {
        // storeProducer is required and must return a ViewModelStoreOwner, or the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeProducer.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        Function0 noArgAction2 = extrasProducer;
        CreationExtras extras;
        // The fallback runs both when no producer is set and when the producer returns null;
        // getClass then throws if the default extras are null too.
        if (noArgAction2 == null || (extras = (CreationExtras) noArgAction2.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            extras.getClass();
        }
        Scope scope = DeliveryMethodMapper.scopeOf(fragment);
        return KoinViewModelHelper.createKoinViewModel(Reflection.getOrCreateKotlinClass(PurchaseResultViewModel.class), viewModelStore, extras, qualifier, scope, parametersProducer);
    }
}
