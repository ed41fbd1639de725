package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.Color;

import coil3.decode.BlackholeDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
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

/**
 * Returns a fixed value picked by index. Most indexes, and any unknown one through default, return
 * Unit.INSTANCE, so callers must not expect a useful result from them.
 */
public final class ConstantValueSupplier implements ValueSupplier {
    public final int index;

    public ConstantValueSupplier(int i) {
        this.index = i;
    }

    /**
     * The CartHandler argument is not stored, so this constructor always selects index 13.
     */
    public ConstantValueSupplier(CartHandler handler) {
        this.index = 13;
    }

    @Override
    public final Object invoke() {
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
            case 3:
                // Index 3 yields null, so callers of this index must accept a null result.
                return null;
            case 4:
                return BlackholeDecoder.Factory.b;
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
                // Every call builds a new client from a fresh default OkHttpClient. Nothing is
                // cached here, so repeated calls give separate instances.
                return new OkHttpClient(new OkHttpClient.Builder(new OkHttpClient()));
            case 15:
                int i12 = CatalogBannerView.$stable;
                return Unit.INSTANCE;
            case 16:
                CatalogRubricsFragment.Companion companion = CatalogRubricsFragment.Companion;
                return Unit.INSTANCE;
            case 17:
                CatalogRubricsFragment.Companion companion2 = CatalogRubricsFragment.Companion;
                return Unit.INSTANCE;
            case 18:
                // maps each directionality's value to the directionality itself
                EnumEntryList entries = CharDirectionality.c;
                // The map is pre-sized so all entries fit without rehashing, with a floor of 16.
                // For example, 12 entries give 12 / 0.75 + 1 = 17.
                int iE = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                if (iE < 16) {
                    iE = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(iE);
                for (Object charDirectionality : (AbstractList) entries) {
                    // If two entries share a value, the later one replaces the earlier one under
                    // that key.
                    linkedHashMap.put(Integer.valueOf(((CharDirectionality) charDirectionality).value), charDirectionality);
                }
                return linkedHashMap;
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
                int i17 = CircleView.$stable;
                return Unit.INSTANCE;
            case 24:
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 25:
                // A new Colors object is built on every call. Its arguments are positional, so
                // their order must match the Colors constructor exactly.
                long j = ColorFactory.fromArgb(4284612846L);
                long jD = ColorFactory.fromArgb(4281794739L);
                long jD2 = ColorFactory.fromArgb(4278442694L);
                long jD3 = ColorFactory.fromArgb(4278290310L);
                Color.Companion.getClass();
                long j2 = Color.d;
                long jD4 = ColorFactory.fromArgb(4289724448L);
                long j3 = Color.c;
                return new Colors(j, jD, jD2, jD3, j2, j2, jD4, j2, j3, j3, j3, j2, true, null);
            case 26:
                return Unit.INSTANCE;
            case 27:
                Map map = CommonDownloadUtils.downloads;
                return Unit.INSTANCE;
            case 28:
                int i18 = CommonRouterImpl.$stable;
                return Unit.INSTANCE;
            default:
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
