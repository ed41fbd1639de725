/*
 * A Kotlin no-argument function whose behaviour is picked by the kind fixed at construction. Most
 * kinds return Unit, seven throw an IllegalStateException naming a Compose value that was not
 * provided, kind 9 returns null, kind 16 navigates to the works screen and kind 26 returns
 * MD5.a(). Any kind not matched by a case, such as 29 or -1, builds a Koin parameters holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.vk.id.internal.util.MD5;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.core.design_system.info.LmActionBlock;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.collage.CollageHandler;
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookWorkView;
import ru.zentevia.presentation.fragment.looks.lookslist.view.LooksListViewHolder;
import ru.zentevia.presentation.fragment.loyaltygrade.LoyaltyGradeFragment;
import ru.zentevia.presentation.fragment.newmain.view.LooksView;
import ru.zentevia.presentation.fragment.works.WorksFragment;
import ru.zentevia.presentation.view.LoyaltySaleView;

public final class ComposeProviderLambda implements Function0 {
    /**
     * Fixed per instance, so every invoke of one object runs the same branch; no range check is
     * made, and values outside 0 to 28 all take the default branch.
     */
    public final int kind;

    public ComposeProviderLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            // Kinds 1 to 5, 7 and 8 never return normally: for example new
            // ComposeProviderLambda(4).invoke() always fails with "No dimens provided", so such an
            // instance is only usable where reaching it means a value is missing.
            case 1:
                throw new IllegalStateException("No colors provided");
            case 2:
                throw new IllegalStateException("No colors provided");
            case 3:
                throw new IllegalStateException("No colors provided");
            case 4:
                throw new IllegalStateException("No dimens provided");
            case 5:
                throw new IllegalStateException("No typography provided");
            case 6:
                int lmActionBlockStability = LmActionBlock.$stable;
                return Unit.INSTANCE;
            case 7:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 8:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 9:
                LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                // Kind 9 is the only case that yields null instead of Unit or a computed value.
                return null;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                int lookWorkViewStability = LookWorkView.$stable;
                return Unit.INSTANCE;
            case 13:
                int looksListViewHolderStability = LooksListViewHolder.$stable;
                return Unit.INSTANCE;
            case 14:
                int looksViewStability = LooksView.$stable;
                return Unit.INSTANCE;
            case 15:
                int lookListItemViewStability = LooksView.LookListItemView.$stable;
                return Unit.INSTANCE;
            case 16:
                NavigationEvent navigationEvent = NavigationEvent.instance;
                // Runs on each invocation: every call builds a fresh WorksFragment, sets its
                // arguments from CollageHandler.Companion.buildWorksBundle and passes it to
                // NavigationEvent.navigateTo, so invoking twice navigates twice.
                Fragment worksFragment = new WorksFragment();
                CollageHandler.Companion.getClass();
                worksFragment.setArguments(CollageHandler.Companion.buildWorksBundle(""));
                navigationEvent.getClass();
                NavigationEvent.navigateTo(worksFragment);
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                LoyaltyGradeFragment.Companion companion = LoyaltyGradeFragment.Companion;
                return Unit.INSTANCE;
            case 24:
                int loyaltySaleViewStability = LoyaltySaleView.$stable;
                return Unit.INSTANCE;
            case 25:
                int loyaltySaleViewStability2 = LoyaltySaleView.$stable;
                return Unit.INSTANCE;
            case 26:
                // Kind 26 returns the value of MD5.a() to the caller instead of Unit.
                return MD5.a();
            case 27:
                int mainActivityStability = MainActivity.$stable;
                return Unit.INSTANCE;
            case 28:
                int mainActivityStability2 = MainActivity.$stable;
                return Unit.INSTANCE;
            default:
                int mainActivityStability3 = MainActivity.$stable;
                // The navigator's parameters: the screen container of MainActivity.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(ru.zentevia.R.id.content_frame);
        }
    }
}
