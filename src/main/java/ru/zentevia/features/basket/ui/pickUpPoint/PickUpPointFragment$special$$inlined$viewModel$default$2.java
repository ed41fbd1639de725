/*
 * Builds the PickUpPointViewModel through KoinViewModelHelper.createKoinViewModel. It asks the
 * owner producer for a ViewModelStoreOwner and reads its store, then picks the creation extras. It
 * passes these, with the view-model class, the qualifier, the scope that
 * DeliveryMethodMapper.getKoinScope returns for the fragment and the parameters producer, to the
 * helper. The fragment wraps this object in a lazy, so invoke runs when the view model is first
 * read.
 */
package ru.zentevia.features.basket.ui.pickUpPoint;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Reflection;

import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel;

import unnamed.DeliveryMethodMapper;
import unnamed.KoinViewModelHelper;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class PickUpPointFragment$special$$inlined$viewModel$default$2 implements Function0 {
    public final Function0 $extrasProducer;
    public final Qualifier $parameters;
    public final Fragment $this_viewModel;
    public final Function0 $viewModelStoreOwnerProducer;
    public final Function0 $parameters$inlined;

    public PickUpPointFragment$special$$inlined$viewModel$default$2(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parametersProducer) {
        this.$this_viewModel = fragment;
        this.$parameters = qualifier;
        this.$viewModelStoreOwnerProducer = ownerProducer;
        this.$extrasProducer = extrasProducer;
        this.$parameters$inlined = parametersProducer;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        // The owner producer must return a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$viewModelStoreOwnerProducer.invoke()).getViewModelStore();
        Fragment fragment = this.$this_viewModel;
        Function0 extrasProducer = this.$extrasProducer;
        // Extras come from the extras producer only when it is set and returns non-null. With a
        // null producer, which is what the fragment passes, or a null result, the fragment's
        // default creation extras are used.
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
        }
        // The qualifier is forwarded as given; the fragment supplies null here.
        return KoinViewModelHelper.createKoinViewModel(Reflection.getOrCreateKotlinClass(PickUpPointViewModel.class), viewModelStore, creationExtras, this.$parameters, DeliveryMethodMapper.getKoinScope(fragment), this.$parameters$inlined);
    }
}
