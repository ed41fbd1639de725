/*
 * Handles checked-state changes for two kinds of views, chosen by kind. With kind 0 the group is
 * an AdvancedServicesView and the tag a Context: a toggle the user presses is applied at once when
 * the view has no alert text, and otherwise a two-button dialog built from the view's alert
 * strings is shown first. With any other kind the group is a RadioIconGroupLayout and the tag is
 * the RadioIcon this listener belongs to: checking it unchecks the other children and reports its
 * index to the layout's listener.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.settings.LanguageHandler;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.AdvancedServicesView;
import ru.zentevia.presentation.view.radioicon.RadioIcon;
import ru.zentevia.presentation.view.radioicon.RadioIconGroupLayout;

public final class CheckedChangeHandler2 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged and so how group and tag are cast; a kind that does
     * not match the objects passed in ends in a ClassCastException.
     */
    public final int kind;
    public final ViewGroup group;
    public final Object tag;

    public CheckedChangeHandler2(int kind, ViewGroup group, Object tag) {
        this.kind = kind;
        this.group = group;
        this.tag = tag;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object tag = this.tag;
        ViewGroup viewGroup = this.group;
        switch (kind) {
            case 0:
                AdvancedServicesView advancedServicesView = (AdvancedServicesView) viewGroup;
                Context context = (Context) tag;
                // Dereferences the button, so a null button fails here with a
                // NullPointerException.
                compoundButton.getClass();
                // Changes made from code while the button is not pressed are ignored, so only a
                // user's toggle can open the dialog or reach handleSwitchChange.
                if (compoundButton.isPressed()) {
                    // An empty alert text means no confirmation is set up, so the new state goes
                    // straight to the view.
                    if (advancedServicesView.getAlertText().length() == 0) {
                        advancedServicesView.handleSwitchChange(isChecked);
                        return;
                    }
                    DialogUtils dialogUtils = DialogUtils.INSTANCE;
                    String title = advancedServicesView.getAlertTitle();
                    String text = advancedServicesView.getAlertText();
                    String buttonLabel = advancedServicesView.getAlertButtonLabel();
                    String string = context.getString(R.string.action_cancel);
                    // The confirm listener receives the new state and the button; what happens
                    // after either choice is decided by these two listeners.
                    DialogClickListener2 dialogClickListener2 = new DialogClickListener2(advancedServicesView, isChecked, compoundButton);
                    DialogClickListener3 dialogClickListener3 = new DialogClickListener3(advancedServicesView, 0);
                    dialogUtils.getClass();
                    DialogUtils.showTwoButtonDialog(context, title, text, buttonLabel, string, dialogClickListener2, dialogClickListener3, true);
                    return;
                }
                return;
            default:
                RadioIconGroupLayout radioIconGroupLayout = (RadioIconGroupLayout) viewGroup;
                RadioIcon radioIcon = (RadioIcon) tag;
                int defaultSelection = RadioIconGroupLayout.DEFAULT_SELECTION;
                // Only a check does any work; an uncheck, such as one caused by the loop below,
                // returns without notifying anyone.
                if (isChecked) {
                    // Uncheck every other icon in the group
                    int childCount = radioIconGroupLayout.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        // Every child is cast to RadioIcon, so the layout must hold nothing but
                        // RadioIcon views.
                        RadioIcon child = (RadioIcon) radioIconGroupLayout.getChildAt(index);
                        if (child != radioIcon) {
                            child.radioButton.setChecked(false);
                        }
                    }
                    // Position of the checked icon, -1 if it is not a child
                    int totalChildren = radioIconGroupLayout.getChildCount();
                    int position = 0;
                    // Linear search: with three children and the icon at index 2, position goes 0,
                    // 1, 2 and stops at 2; if it passes the last child, position becomes -1.
                    while (true) {
                        if (position < totalChildren) {
                            if (radioIconGroupLayout.getChildAt(position) == radioIcon) {
                                break;
                            } else {
                                position++;
                            }
                        } else {
                            position = -1;
                            break;
                        }
                    }
                    SelectionListenerHolder selectionListenerHolder = radioIconGroupLayout.listener;
                    // Without a listener the other icons are still unchecked, but the choice is
                    // not reported.
                    if (selectionListenerHolder != null) {
                        // The listener (e.g. ShowSelectLanguageSelectedListener) gets the picked
                        // position; options must therefore be in the same order as the children.
                        selectionListenerHolder.onItemSelected(position);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
