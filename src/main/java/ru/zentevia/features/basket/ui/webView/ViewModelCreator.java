/*
 * Creates PurchasePaymentWebViewViewModel through Koin when invoked and serves as the initializer
 * of a lazy. It takes the ViewModelStore from storeOwnerProvider, the creation extras from
 * extrasProvider or else from the fragment's defaults, and the Koin scope resolved for the
 * fragment. It then passes these, with qualifier and parametersProvider, to createKoinViewModel.
 */
package ru.zentevia.features.basket.ui.webView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel;

import unnamed.DeliveryMethodMapper;
import unnamed.KoinViewModelHelper;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelCreator implements Function0 {
    public final Fragment fragment;
    /**
     * May be null; PurchasePaymentWebViewFragment passes null.
     */
    public final Qualifier qualifier;
    public final Function0 storeOwnerProvider;
    /**
     * Optional. When it is null, or returns null, the fragment's default extras are used.
     */
    public final Function0 extrasProvider;
    public final Function0 parametersProvider;

    public ViewModelCreator(Fragment fragment, Qualifier qualifier, Function0 noArgAction2, Function0 noArgAction22, Function0 noArgAction23) {
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProvider = noArgAction2;
        this.extrasProvider = noArgAction22;
        this.parametersProvider = noArgAction23;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        // storeOwnerProvider must return a ViewModelStoreOwner, or the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.storeOwnerProvider.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        Function0 noArgAction2 = this.extrasProvider;
        if (noArgAction2 == null || (defaultViewModelCreationExtras = (CreationExtras) noArgAction2.invoke()) == null) {
            defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            // Null check, so a null default throws here rather than inside the Koin helper.
            defaultViewModelCreationExtras.getClass();
        }
        Scope scope = DeliveryMethodMapper.getScope(fragment);
        // The view model's KClass tells the helper which type to build.
        return KoinViewModelHelper.createKoinViewModel(Reflection.getOrCreateKotlinClass(PurchasePaymentWebViewViewModel.class), viewModelStore, defaultViewModelCreationExtras, this.qualifier, scope, this.parametersProvider);
    }
}
