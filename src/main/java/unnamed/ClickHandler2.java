/*
 * A single View.OnClickListener whose kind, fixed at construction, picks the click action. Kind 0
 * and every kind above 8 show the rules disclaimer through HelpUtils. Kind 4 puts the club-card
 * tab-switch action on the RxBus subject. Kind 6 checks the radio button of the clicked RadioIcon.
 * Kind 8 posts a forced navigation to VideoPlayerFragment. Kinds 1, 2, 3, 5 and 7 do nothing.
 */
package unnamed;

import android.view.View;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.utils.HelpUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.adult.AdultAgeConfirmFragment;
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment;
import ru.zentevia.presentation.fragment.feed.adapter.ViewHolderPhoneBinding;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.AdvancedServicesView;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.ServicesView;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryByAgreementView;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryProviderBlockView;
import ru.zentevia.presentation.fragment.videoPlayer.VideoPlayerFragment;
import ru.zentevia.presentation.view.radioicon.RadioIcon;
import ru.zentevia.presentation.view.radioicon.RadioIconGroupLayout;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;

    public ClickHandler2(int i) {
        this.kind = i;
    }

    private final void handleClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AdultAgeConfirmFragment.Companion companion = AdultAgeConfirmFragment.Companion;
                HelpUtils.Companion helpCompanion = HelpUtils.Companion;
                HelpUtils.Companion.showRulesDisclaimer();
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                return;
            }
            // Pushes the tab-switch constant straight onto the RxBus subject, so every subscriber
            // receives it.
            case 4:
                RxBus.subject.onNext(ClubCardFragment.SWITCH_TO_NEW_TAB_ACTION);
                return;
            case 5:
                // The break leaves the switch with nothing done, the same as the empty return
                // cases.
                break;
            case 6: {
                // The clicked view must be a RadioIcon, or the cast throws ClassCastException. The
                // button is only ever set to checked, so repeat clicks leave it checked.
                int selection = RadioIconGroupLayout.DEFAULT_SELECTION;
                ((RadioIcon) view).radioButton.setChecked(true);
                break;
            }
            case 7: {
                int value = ServicesView.DEFAULT_VALUE;
                return;
            }
            case 8: {
                VideoPlayerFragment.Companion companion = VideoPlayerFragment.Companion;
                // NavigationEvent.openFragmentForce<VideoPlayerFragment>(), written out for Java.
                RxBus.postEvent(new ru.zentevia.core.utils.Navigation(VideoPlayerFragment.class, null), NavigationEvent.INSTANCE.getNAVIGATION_EVENT_FORCE());
                return;
            }
            default: {
                HelpUtils.Companion helpCompanion = HelpUtils.Companion;
                HelpUtils.Companion.showRulesDisclaimer();
                return;
            }
        }
    }

    /**
     * Ignores owner and stores only kind, so the listener keeps no reference to owner.
     */
    public ClickHandler2(Object owner, int i) {
        this.kind = i;
    }
}
