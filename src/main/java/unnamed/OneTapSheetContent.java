/*
 * Holds every argument of a one-tap bottom sheet content call so the call can be replayed later as
 * a two-argument function of a Composer and an int. The variant chooses which of three
 * SheetContentMainKt functions receives the stored values. They are passed in constructor order,
 * followed by the Composer and the unboxed int. Nothing is computed here, and each invocation
 * forwards the same stored values unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.vk.id.auth.VKIDAuthUiParams;
import com.vk.id.onetap.compose.onetap.sheet.OneTapScenario;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentMainKt;
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapBottomSheetStyle;

import java.util.Set;

public final class OneTapSheetContent implements Function2 {
    /**
     * Both ints are stored and forwarded exactly as given, and this class never inspects their
     * bits.
     */
    public final int $changed;
    public final int $changed1;
    public final Function2 $footerContent;
    public final Function2 $headerContent;
    public final boolean $isDarkTheme;
    public final boolean $isLoading;
    public final String $oAuthProvider;
    /**
     * The locked and unlocked tap handlers are passed straight through. The unlocked one is a
     * ValueFunction that takes an argument, while the locked one is a Function0.
     */
    public final Function0 $onTapButtonLocked;
    public final ValueFunction $onTapButtonUnlocked;
    public final Function2 $titleContent;
    public final VKIDAuthUiParams $vkAuthUiParams;
    /**
     * The scope set, provider string, scenario and style are captured once and reused unchanged on
     * every invocation.
     */
    public final Set $vkScopes;
    public final CoroutineScopeHandle $vkScope;
    public final OneTapScenario $vkScenario;
    public final OneTapBottomSheetStyle $vkStyle;
    /**
     * Values 0 and 1 each pick their own target function, and any other value, negatives included,
     * picks the third.
     */
    public final int variant;

    public OneTapSheetContent(Function2 headerContent, Function2 titleContent, Function2 footerContent, Set vkScopes, String oAuthProvider, OneTapScenario vkScenario, OneTapBottomSheetStyle vkStyle, Function0 onTapButtonLocked, ValueFunction onTapButtonUnlocked, VKIDAuthUiParams vkAuthUiParams, CoroutineScopeHandle vkScope, boolean isDarkTheme, boolean isLoading, int changed, int changed1, int variant) {
        this.variant = variant;
        this.$headerContent = headerContent;
        this.$titleContent = titleContent;
        this.$footerContent = footerContent;
        this.$vkScopes = vkScopes;
        this.$oAuthProvider = oAuthProvider;
        this.$vkScenario = vkScenario;
        this.$vkStyle = vkStyle;
        this.$onTapButtonLocked = onTapButtonLocked;
        this.$onTapButtonUnlocked = onTapButtonUnlocked;
        this.$vkAuthUiParams = vkAuthUiParams;
        this.$vkScope = vkScope;
        this.$isDarkTheme = isDarkTheme;
        this.$isLoading = isLoading;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Whatever the called function returns is handed back unchanged as this function's
                // result.
                return SheetContentMainKt.e(this.$headerContent, this.$titleContent, this.$footerContent, this.$vkScopes, this.$oAuthProvider, this.$vkScenario, this.$vkStyle, this.$onTapButtonLocked, this.$onTapButtonUnlocked, this.$vkAuthUiParams, this.$vkScope, this.$isDarkTheme, this.$isLoading, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SheetContentMainKt.m(this.$headerContent, this.$titleContent, this.$footerContent, this.$vkScopes, this.$oAuthProvider, this.$vkScenario, this.$vkStyle, this.$onTapButtonLocked, this.$onTapButtonUnlocked, this.$vkAuthUiParams, this.$vkScope, this.$isDarkTheme, this.$isLoading, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SheetContentMainKt.h(this.$headerContent, this.$titleContent, this.$footerContent, this.$vkScopes, this.$oAuthProvider, this.$vkScenario, this.$vkStyle, this.$onTapButtonLocked, this.$onTapButtonUnlocked, this.$vkAuthUiParams, this.$vkScope, this.$isDarkTheme, this.$isLoading, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
