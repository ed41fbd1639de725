package unnamed;

import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.IntOffset;

import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget;
import coil3.svg.internal.SvgDecoderServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.sequences.SequencesKt;

import ru.zentevia.features.profile.logic.model.ScreenType;
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;
import ru.zentevia.presentation.fragment.newmain.view.SimpleImageView;
import ru.zentevia.presentation.fragment.newmain.view.SpecialOfferView;
import ru.zentevia.presentation.fragment.newmain.view.services.ServiceViewCard;
import ru.zentevia.presentation.fragment.newmain.view.services.ServicesAdvertisingView;
import ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.ServicesView;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateVariantView;

/**
 * Returns a fixed value chosen by kind. Kinds that only touch a static field return Unit. Kinds 1,
 * 25 and 26 return null. The others return Coil component lists, Compose defaults or a count.
 */
public final class DefaultValueProvider2 implements Function0 {
    public final int kind;

    public DefaultValueProvider2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SelectServiceFragment.Companion companion = SelectServiceFragment.Companion;
                return Unit.INSTANCE;
            case 1:
                // Callers must accept null for kinds 1, 25 and 26.
                return null;
            case 2:
                ServiceLoaderComponentRegistry serviceLoaderComponentRegistry = ServiceLoaderComponentRegistry.INSTANCE;
                Iterator iterator;
                try {
                    // Kinds 2 and 3 build the Coil component list from one fixed target instance.
                    // A failure while creating it is rethrown as ServiceConfigurationError, the
                    // same error type ServiceLoader reports.
                    iterator = Arrays.asList(new OkHttpNetworkFetcherServiceLoaderTarget()).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The result is a read-only list of the iterator's elements, so it holds the
                // single target.
                return EntityMappersKt.toReadOnlyList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            case 3:
                ServiceLoaderComponentRegistry serviceLoaderComponentRegistry2 = ServiceLoaderComponentRegistry.INSTANCE;
                Iterator iterator2;
                try {
                    iterator2 = Arrays.asList(new SvgDecoderServiceLoaderTarget()).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return EntityMappersKt.toReadOnlyList(SequencesKt.toList(SequencesKt.asSequence(iterator2)));
            case 4:
                int i = ServiceViewCard.ZERO_VALUE;
                return Unit.INSTANCE;
            case 5:
                int i2 = ServicesAdvertisingView.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 6:
                int i3 = ServicesView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 7:
                int i4 = ServicesView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 8:
                int i5 = ServicesView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                int i6 = SettingsPersonalDataView.UNSET_INT;
                return Unit.INSTANCE;
            case 13:
                int i7 = SettingsPersonalDataView.UNSET_INT;
                return Unit.INSTANCE;
            case 14:
                int i8 = SettingsPersonalDataView.UNSET_INT;
                return Unit.INSTANCE;
            case 15:
                // Kind 15 creates a new Shapes on every call instead of returning a shared
                // instance.
                return new Shapes(null, null, null, 7, null);
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                int i9 = SimpleImageView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 19:
                // Kind 19 returns the shared androidx.compose.ui.text.i.d value.
                return androidx.compose.ui.text.i.d;
            case 20:
                int i10 = SpecialOfferView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 21:
                int i11 = SpecialOfferView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            case 22:
                // The ScreenType entry count is read on each call, so it always matches the enum.
                return Integer.valueOf(ScreenType.ENTRIES.size());
            case 23:
                int i12 = TemplateVariantView.DEFAULT_COUNT;
                return Unit.INSTANCE;
            case 24:
                int i13 = TemplateVariantView.DEFAULT_COUNT;
                return Unit.INSTANCE;
            case 25:
                return null;
            case 26:
                return null;
            case 27:
                // Kind 27 returns the shared DefaultTextStyle instance.
                return TextStyleDefaults.DefaultTextStyle;
            case 28:
                IntOffset.Companion.getClass();
                // Kind 28 and every kind above it return the same IntOffset.a(0L) value.
                return IntOffset.a(0L);
            default:
                IntOffset.Companion.getClass();
                return IntOffset.a(0L);
        }
    }
}
