// Moved out of DefaultValueProvider2.java unchanged: cases 2, 3, 4, 12, 13, 14, 15, 18, 19, 22, 23, 24, 28, default of its switch, that only library internals build (DefaultValueProvider2 is built only by decompiled compose/coil internals nothing in the app references); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in DefaultValueProvider2.
package unnamed;

import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.IntOffset;
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget;
import coil3.svg.internal.SvgDecoderServiceLoaderTarget;
import coil3.util.ServiceLoaderComponentRegistry;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.sequences.SequencesKt;
import ru.zentevia.features.profile.logic.model.ScreenType;
import ru.zentevia.presentation.fragment.newmain.view.SimpleImageView;
import ru.zentevia.presentation.fragment.newmain.view.services.ServiceViewCard;
import ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateVariantView;

final class DefaultValueProvider2LibInternals {
}
/*
    // case 2 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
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
    // case 3 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 3:
                ServiceLoaderComponentRegistry serviceLoaderComponentRegistry2 = ServiceLoaderComponentRegistry.INSTANCE;
                Iterator iterator2;
                try {
                    iterator2 = Arrays.asList(new SvgDecoderServiceLoaderTarget()).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return EntityMappersKt.toReadOnlyList(SequencesKt.toList(SequencesKt.asSequence(iterator2)));
    // case 4 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 4:
                int i = ServiceViewCard.ZERO_VALUE;
                return Unit.INSTANCE;
    // case 12 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 12:
                int i6 = SettingsPersonalDataView.UNSET_INT;
                return Unit.INSTANCE;
    // case 13 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 13:
                int i7 = SettingsPersonalDataView.UNSET_INT;
                return Unit.INSTANCE;
    // case 14 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 14:
                int i8 = SettingsPersonalDataView.UNSET_INT;
                return Unit.INSTANCE;
    // case 15 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 15:
                // Kind 15 creates a new Shapes on every call instead of returning a shared
                // instance.
                return new Shapes(null, null, null, 7, null);
    // case 18 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 18:
                int i9 = SimpleImageView.DEFAULT_VALUE;
                return Unit.INSTANCE;
    // case 19 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 19:
                // Kind 19 returns the shared androidx.compose.ui.text.i.d value.
                return androidx.compose.ui.text.i.d;
    // case 22 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 22:
                // The ScreenType entry count is read on each call, so it always matches the enum.
                return Integer.valueOf(ScreenType.ENTRIES.size());
    // case 23 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 23:
                int i12 = TemplateVariantView.DEFAULT_COUNT;
                return Unit.INSTANCE;
    // case 24 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 24:
                int i13 = TemplateVariantView.DEFAULT_COUNT;
                return Unit.INSTANCE;
    // case 28 (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            case 28:
                IntOffset.Companion.getClass();
                // Kind 28 and every kind above it return the same IntOffset.a(0L) value.
                return IntOffset.a(0L);
    // case default (only decompiled library internals build DefaultValueProvider2 (TextStyleInterpolation via TextMeasurementTask, SelectionUtils, ThemeLocals, ComposeLocals, which nothing in the app references))
            default:
                IntOffset.Companion.getClass();
                return IntOffset.a(0L);
    // case 27 (moved: no file builds a DefaultValueProvider2 of kind 27, and it reads TextStyleDefaults, the
    // decompiled library-internal default text style, which does not compile)
            case 27:
                // Kind 27 returns the shared DefaultTextStyle instance.
                return TextStyleDefaults.DefaultTextStyle;
*/
