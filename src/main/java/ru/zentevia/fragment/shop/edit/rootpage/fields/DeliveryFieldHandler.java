/*
 * Controls the delivery block of the work editor: whether it is visible, what it shows (a
 * digital-item label or the chosen shipping template), and which template id and service flag are
 * written to the listener's fields entity and work-for-edit object. The constructor finds the
 * views and makes the whole block open the delivery types screen on click. initDelivery must then
 * be called with the master's flags before visibility is decided. The screen returns through
 * onDeliverySelected, and the owning page calls the is...StatusUpdated methods when the digital or
 * example state changes elsewhere. Only showBlock makes the block visible, and only when
 * masterCanDelivery is set.
 */
package ru.zentevia.fragment.shop.edit.rootpage.fields;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.edit.SpecialRubrics;
import ru.zentevia.fragment.shop.edit.delivery.DeliveryTypesFragment;
import ru.zentevia.fragment.shop.edit.rootpage.DeliveryTypeBuilder;
import ru.zentevia.fragment.shop.edit.rootpage.WorkFieldsEntity;
import ru.zentevia.server.entities.workforedit.EntityShippingTemplate;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;

public class DeliveryFieldHandler implements View.OnClickListener {

    private final View root;
    private final MainActivity owner;
    private LinearLayout deliveryBlock;
    private LinearLayout deliveryContainer;
    /**
     * Whether the item is currently handled as digital; it is sent to the delivery screen, set to
     * true by showDigitalBlock and set to false by showDeliveryBlock.
     */
    private boolean isDigitalItem = false;
    private DeliveryTypeBuilder deliveryTypeBuilder;
    private SpecialRubrics specialRubrics;
    private final DeliveryFieldHandlerListener listener;
    private boolean masterCanDelivery;
    private boolean isWorkCreation;
    private boolean isFirstWork;

    public interface DeliveryFieldHandlerListener {
        WorkFieldsEntity getFieldsEntity();
        EntityWorkForEdit getWorkForEdit();
        void onDeliveryTypeChanged();
        void hasUpdated();
        void isDigitalSelected(boolean isDigital);
    }

    public DeliveryFieldHandler(Activity owner, View root, boolean isWorkCreation, DeliveryFieldHandlerListener listener) {
        specialRubrics = SpecialRubrics.Companion.getInstance(owner);
        this.owner = (MainActivity) owner;
        this.root = root;
        this.isWorkCreation = isWorkCreation;
        this.listener = listener;
        init();
    }

    private void init() {
        deliveryBlock = root.findViewById(R.id.work_edit_delivery_block);
        deliveryContainer = root.findViewById(R.id.work_edit_delivery_container);
        deliveryTypeBuilder = new DeliveryTypeBuilder(owner);
        deliveryBlock.setOnClickListener(this);
    }

    public void initDelivery(boolean isFirstWork, boolean masterCanDelivery) {
        // Both flags are stored before any visibility call, because showBlock reads
        // masterCanDelivery.
        this.isFirstWork = isFirstWork;
        this.masterCanDelivery = masterCanDelivery;
        // On creation only visibility is decided; editing also restores the digital label or the
        // shipping template from the loaded work.
        if (isWorkCreation) {
            updateBlockVisibility();
        } else {
            initDeliveryForItemEdit();
        }
    }

    private void initDeliveryForItemEdit() {
        // An isService value of 1 marks the item as digital; any other value is normalised to 0 in
        // both objects below.
        isDigitalItem = listener.getWorkForEdit().getIsService() == 1;
        if (isDigitalItem) {
            listener.getWorkForEdit().setIsService(1);
            listener.getFieldsEntity().setIsService(1);
            if (!isForExampleWork()) {
                showBlock();
                showDigitalBlock();
            }
        } else {
            listener.getWorkForEdit().setIsService(0);
            listener.getFieldsEntity().setIsService(0);
            // With no shipping templates the block stays hidden even if the master can deliver.
            if (listener.getWorkForEdit().getShipping().isEmpty()) {
                hideBlock();
            } else {
                updateBlockVisibility();
                deliveryTypeBuilder.buildActualDeliveryType(listener.getWorkForEdit().getShipping(), deliveryContainer);
            }
        }
    }

    private void openDeliveryTypesFragment() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("delivery_templates", listener.getWorkForEdit().getShipping());
        bundle.putBoolean("is_digital", isDigitalItem);
        // The screen is told whether the work's section allows a digital item and which template
        // is current, as worked out by getCurrentTplId.
        bundle.putBoolean("could_be_digital", specialRubrics.isCanBeDigital(listener.getWorkForEdit().getSectionId()));
        bundle.putLong("current_tpl_id", getCurrentTplId());
        DeliveryTypesFragment deliveryTypesFragment = DeliveryTypesFragment.newInstance(bundle);
        owner.openFragmentForce(deliveryTypesFragment);
    }

    public void onDeliverySelected(boolean isDigitalItem, long selectedTplId) {
        // The delivery screen is popped before the block is rebuilt with the selection.
        owner.onBackPressed();
        updateDelivery(listener.getWorkForEdit().getShipping(), selectedTplId, isDigitalItem);
        listener.isDigitalSelected(isDigitalItem);
        listener.onDeliveryTypeChanged();
    }

    private void updateDelivery(ArrayList<EntityShippingTemplate> deliveryTypes, long deliveryTplId, boolean isDigitalItem) {
        if (isDigitalItem) {
            showDigitalBlock();
        } else {
            showDeliveryBlock(deliveryTypes, deliveryTplId);
        }
    }

    private void showDigitalBlock() {
        deliveryContainer.removeAllViews();
        deliveryContainer.setVisibility(View.VISIBLE);
        deliveryContainer.addView(owner.getLayoutInflater().inflate(R.layout.delivery_digital_commercial_title, null,false));
        listener.getFieldsEntity().setIsService(1);
        listener.getWorkForEdit().setIsService(1);
        listener.getFieldsEntity().setTplId(0);
        isDigitalItem = true;
        listener.hasUpdated();
    }

    private void showDeliveryBlock(ArrayList<EntityShippingTemplate> deliveryTypes, long deliveryTplId) {
        // Template id 0 clears the container and stores 0; otherwise the matching template is
        // built into the container and the item is marked as not a service in both objects.
        if (deliveryTplId == 0) {
            deliveryContainer.removeAllViews();
            listener.getFieldsEntity().setTplId(0);
        } else {
            deliveryTypeBuilder.buildActualDeliveryType(deliveryTypes, deliveryContainer, deliveryTplId);
            listener.getFieldsEntity().setTplId(deliveryTplId);
            listener.getFieldsEntity().setIsService(0);
            listener.getWorkForEdit().setIsService(0);
        }
        isDigitalStatusUpdated();
        isDigitalItem = false;
        listener.hasUpdated();
    }

    /**
     * A template id already stored in the fields entity takes priority; otherwise the first
     * shipping template flagged as current is used, and 0 if there is none. For example, with a
     * stored id of 0 and templates [id 5 not current, id 7 current], the result is 7.
     */
    public long getCurrentTplId() {
        if (listener.getFieldsEntity().getTplId() != 0) {
            return listener.getFieldsEntity().getTplId();
        } else {
            for (EntityShippingTemplate item : listener.getWorkForEdit().getShipping()) {
                if (item.isCurrentTpl()) return item.getTplId();
            }
            return 0;
        }
    }

    public void isDigitalStatusUpdated() {
        isDigitalItem = true;
        updateBlockVisibility();
    }

    private void updateBlockVisibility() {
        if (isForExampleWork()) {
            hideBlock();
        } else {
            showBlock();
        }
    }

    private boolean isForExampleWork() {
        // The example state is read from the exclusive field equalling "2"; equals is called on
        // that value, so it must not be null.
        return listener.getWorkForEdit().getExclusive().equals("2");
    }

    public void isNotDigitalStatusUpdated() {
        isDigitalItem = false;
        listener.getFieldsEntity().setIsService(0);
        listener.getWorkForEdit().setIsService(0);
        // Only hides the block; when templates exist, visibility is left as it was.
        if (listener.getWorkForEdit().getShipping().isEmpty()) {
            hideBlock();
        }
    }

    public void isForExampleStatusUpdated() {
        hideBlock();
    }

    public void isNotForExampleStatusUpdated() {
        boolean flag1 = listener.getWorkForEdit().getShipping().isEmpty();
        boolean flag2 = !specialRubrics.isCanBeDigital(listener.getWorkForEdit().getSectionId());
        // With no templates and a section that cannot be digital, visibility is left unchanged.
        if (flag1 && flag2) {
            return;
        }
        showBlock();
    }

    private void showBlock() {
        if (masterCanDelivery) {
            deliveryBlock.setVisibility(View.VISIBLE);
        }
    }

    private void hideBlock() {
        deliveryBlock.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        openDeliveryTypesFragment();
    }
}
