/*
 * Opens a popup menu on a delivery template row's menu button, inflating one of two menu resources
 * chosen by the id fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.widget.PopupMenu;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.DeliveryByAgreementViewHolder;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateVariantView;

public final class TemplateMenuAction implements Function0 {
    public final int actionId;
    public final DeliveryByAgreementViewHolder holder;

    public TemplateMenuAction(DeliveryByAgreementViewHolder deliveryByAgreementViewHolder, int actionId) {
        this.actionId = actionId;
        this.holder = deliveryByAgreementViewHolder;
    }

    @Override
    public final Object invoke() {
        // Id 0 falls through the empty case to the code after the switch; every other id uses the
        // default block.
        switch (this.actionId) {
            default: {
                TemplateVariantView templateVariantView = this.holder.variantView;
                // A new PopupMenu is built on every call, anchored on the row's menu button view.
                PopupMenu popupMenu = new PopupMenu(templateVariantView.getContext(), templateVariantView.getMenuButtonView());
                // Non-zero ids inflate this menu resource; id 0 inflates the other one.
                popupMenu.inflate(2131689484);
                // Both menus send selections to the same holder method, so it has to handle items
                // from either menu.
                popupMenu.setOnMenuItemClickListener(this.holder::onMenuItemClick);
                popupMenu.show();
                return Unit.INSTANCE;
            }
            case 0:
        }
        TemplateVariantView templateVariantView = this.holder.variantView;
        PopupMenu popupMenu = new PopupMenu(templateVariantView.getContext(), templateVariantView.getMenuButtonView());
        popupMenu.inflate(2131689490);
        popupMenu.setOnMenuItemClickListener(this.holder::onMenuItemClick);
        popupMenu.show();
        return Unit.INSTANCE;
    }
}
