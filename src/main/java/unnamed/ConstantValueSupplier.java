/*
 * Supplies a value chosen by an index code through both ValueSupplier.get and Function0.invoke,
 * which return the same thing because get delegates to invoke. Almost every code yields
 * Unit.INSTANCE; code 3 yields null and code 14 yields a freshly built OkHttpClient. Nothing is
 * cached, so each call recomputes its result, and any index without its own case falls to default
 * and also yields Unit.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.Color;

import coil3.decode.BlackholeDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.CharDirectionality;

import okhttp3.OkHttpClient;

import ru.zentevia.common.utils.CommonDownloadUtils;
import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.core.utils.animations.CircleView;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.data.casService.CasService;
import ru.zentevia.presentation.fragment.advertising.list.view.CampaignPreviewBlock;
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment;
import ru.zentevia.presentation.fragment.newmain.view.CatalogBannerView;
import ru.zentevia.presentation.fragment.route.view.BannerView;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.ButtonAndMenuDotsView;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.ButtonView;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldAndItemsView;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldView;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.view.ChecklistWithSubheaderView;
import ru.zentevia.presentation.view.BoxberryLinkInfo;

public final class ConstantValueSupplier implements ValueSupplier, Function0 {
    /**
     * Selects the case in invoke and is never changed after construction.
     */
    public final int index;

    public ConstantValueSupplier(int i) {
        this.index = i;
    }

    /**
     * This constructor always sets the index to 13, so invoke takes case 13 and returns Unit.
     */
    public ConstantValueSupplier(CartHandler handler) {
        this.index = 13;
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Cases 4, 18, 25 and 27 moved to ConstantValueSupplierLibInternals.
        switch (this.index) {
            case 0:
                int i = BannerView.$stable;
                return Unit.INSTANCE;
            case 1:
                int i2 = ru.zentevia.presentation.fragment.landing.view.BannerView.$stable;
                return Unit.INSTANCE;
            case 2:
                int i3 = ru.zentevia.presentation.fragment.landing.view.BannerView.$stable;
                return Unit.INSTANCE;
            // This is the only case that returns null, so callers of get or invoke must allow for
            // a null result.
            case 3:
                return null;
            case 5:
                int i4 = BoxberryLinkInfo.$stable;
                return Unit.INSTANCE;
            case 6:
                int i5 = ButtonAndMenuDotsView.$stable;
                return Unit.INSTANCE;
            case 7:
                int i6 = ButtonAndMenuDotsView.$stable;
                return Unit.INSTANCE;
            case 8:
                int i7 = ButtonView.$stable;
                return Unit.INSTANCE;
            case 9:
                int i8 = ru.zentevia.presentation.fragment.uplist.view.ButtonView.$stable;
                return Unit.INSTANCE;
            case 10:
                int i9 = ru.zentevia.presentation.fragment.serviceChat.view.ButtonView.$stable;
                return Unit.INSTANCE;
            case 11:
                Unit unit = Unit.INSTANCE;
                return unit;
            case 12:
                int i10 = CampaignPreviewBlock.$stable;
                return Unit.INSTANCE;
            case 13:
                int i11 = CartHandler.$stable;
                return Unit.INSTANCE;
            case 14:
                CasService casService = CasService.INSTANCE;
                // Each call builds a new client from a builder seeded with a default OkHttpClient,
                // so two calls return two distinct clients that share no instance.
                return new OkHttpClient(new OkHttpClient.Builder(new OkHttpClient()));
            case 15:
                int i12 = CatalogBannerView.$stable;
                return Unit.INSTANCE;
            case 16:
                // Cases 16 and 17 read the same companion object and both return Unit.
                CatalogRubricsFragment.Companion companion = CatalogRubricsFragment.Companion;
                return Unit.INSTANCE;
            case 17:
                CatalogRubricsFragment.Companion companion2 = CatalogRubricsFragment.Companion;
                return Unit.INSTANCE;
            case 19:
                int i13 = CheckboxWithEditFieldAndItemsView.$stable;
                return Unit.INSTANCE;
            case 20:
                int i14 = CheckboxWithEditFieldAndItemsView.$stable;
                return Unit.INSTANCE;
            case 21:
                int i15 = CheckboxWithEditFieldView.$stable;
                return Unit.INSTANCE;
            case 22:
                int i16 = ChecklistWithSubheaderView.$stable;
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 26:
                return Unit.INSTANCE;
            case 28:
                int i18 = CommonRouterImpl.$stable;
                return Unit.INSTANCE;
            // Reached by any code with no case of its own, such as 29 or -1, so an out-of-range
            // index still yields Unit rather than throwing.
            default:
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
