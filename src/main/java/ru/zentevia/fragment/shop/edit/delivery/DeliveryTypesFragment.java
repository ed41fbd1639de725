/*
 * Screen for choosing whether an item is digital and, if not, which shipping template applies. The
 * choice is published on RxBus under DELIVERY_SELECTED_AUTOBUS_KEY, either from Save or from Yes
 * in the back-press dialog. Arguments supply the template list, the original digital flag, whether
 * the digital choice is shown, and an optional current template id. shouldShowSaveDialog marks
 * unsaved changes: it is set when the selected template or digital flag differs from the original,
 * is exposed through hasNotEndedActions, and is cleared only by Save or the dialog's Yes and No
 * buttons.
 */
package ru.zentevia.fragment.shop.edit.delivery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.shop.edit.autobus.EntityAutobusDeliverySelected;
import ru.zentevia.fragment.shop.edit.rootpage.DeliveryTypeBuilder;
import ru.zentevia.server.entities.workforedit.EntityShippingTemplate;
import ru.zentevia.common.rxBus.RxBus;

public class DeliveryTypesFragment extends Fragment implements NamedFragmentCallback {

    /**
     * Argument keys read in init. DELIVERY_TEMPLATES must map to a serializable ArrayList of
     * templates, because init calls isEmpty on it without a null check.
     */
    public static final String DELIVERY_TEMPLATES = "delivery_templates";
    public static final String IS_DIGITAL = "is_digital";
    public static final String CURRENT_TPL_ID = "current_tpl_id";
    public static final String IS_COULD_BE_DIGITAL = "could_be_digital";
    /**
     * RxBus key under which EntityAutobusDeliverySelected is published.
     */
    public static final String DELIVERY_SELECTED_AUTOBUS_KEY = "delivery_selected_autobus_key";

    public static DeliveryTypesFragment newInstance(Bundle args) {
        DeliveryTypesFragment fragment = new DeliveryTypesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private MainActivity owner;

    private View root;

    private LinearLayout deliveryTypesContainer;
    private Spinner deliveryItemSpinner;
    private ArrayList<EntityShippingTemplate> templates;
    /**
     * Current choice of the digital spinner, where position 0 means digital.
     */
    private boolean isDigital;
    private boolean haveDeliveryTemplate;
    private boolean shouldShowSaveDialog;
    private boolean originalDeliveryIsDigital = false;
    /**
     * Template id given in the arguments; it stays 0 when CURRENT_TPL_ID is absent, so any real
     * selection then counts as a change.
     */
    private long currentOriginalTpl = 0;
    private DeliveryTypeBuilder deliveryTypeBuilder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_delivery_types, container, false);
        owner = (MainActivity) getActivity();

        init();

        return root;
    }

    /**
     * Order matters. Templates and the original flag are read first. deliveryItemSpinner must
     * exist before a digital selection reaches changeDeliveryTypesState, which reads it. The
     * current template is selected last, because it needs the filled adapter.
     */
    private void init() {
        templates = (ArrayList<EntityShippingTemplate>) getArguments().getSerializable(DELIVERY_TEMPLATES);
        haveDeliveryTemplate = !(templates.isEmpty());
        originalDeliveryIsDigital = getArguments().getBoolean(IS_DIGITAL);

        deliveryTypeBuilder = new DeliveryTypeBuilder(owner);

        initDigitalItemSpinner();
        initDeliveryTemplates();
        initSaveButton();
        setCurrentTemplateIfExists();
    }

    private void initDigitalItemSpinner() {
        // Without IS_COULD_BE_DIGITAL the block keeps its layout visibility, but the spinner is
        // still set up and selected from IS_DIGITAL, so isDigital follows the argument either way.
        if (getArguments().getBoolean(IS_COULD_BE_DIGITAL)) {
            root.findViewById(R.id.delivery_types_digital_item_block).setVisibility(View.VISIBLE);
        }

        //get relevant data, set adapter
        Spinner digitalItemSpinner = root.findViewById(R.id.delivery_types_digital_item_spinner);
        // Entries come from the yes_no_delivery array. The listener treats position 0 as digital
        // and any other position as physical.
        ArrayAdapter<String> adapter = getStringArrayAdapter();
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        digitalItemSpinner.setAdapter(adapter);

        digitalItemSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                isDigital = position == 0;
                detectSaveButtonState();
                changeDeliveryTypesState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //Восстанавливаем данные
        digitalItemSpinner.setSelection(getArguments().getBoolean(IS_DIGITAL) ? 0 : 1);
    }

    @NonNull
    private ArrayAdapter<String> getStringArrayAdapter() {
        String items[] = owner.getResources().getStringArray(R.array.yes_no_delivery);
        return new ArrayAdapter<>(owner, R.layout.item_spinner, items);
    }

    /**
     * With no templates, the select block is always hidden and only a digital-flag change marks
     * unsaved work. With templates, the block is hidden for digital items and the selected
     * template is also compared. For example, with original template 5 and original flag false,
     * switching to digital sets the flag.
     */
    private void changeDeliveryTypesState() {
        if (templates.isEmpty()) {
            if (isDigitalChanged(this.isDigital)) {
                shouldShowSaveDialog = true;
            }
            // Если отсутствуют шаблоны доставки
            root.findViewById(R.id.delivery_types_select_block).setVisibility(View.GONE);
        } else {
            // Если присутствуют шаблоны доставки
            root.findViewById(R.id.delivery_types_select_block).setVisibility(isDigital ? View.GONE : View.VISIBLE);
            updateExitConfirmation(templates.get(deliveryItemSpinner.getSelectedItemPosition()).getTplId(), this.isDigital);
        }
    }

    private void initDeliveryTemplates() {
        deliveryTypesContainer = root.findViewById(R.id.delivery_types_container); // контейнер в котором отображается детальная инормация о выбраном типе доставки
        deliveryItemSpinner = root.findViewById(R.id.delivery_types_spinner); // спинер содержащий список типов доставки
        // Builds the detail view from the whole list first; each spinner selection then rebuilds
        // it for a single template through rebuildActualDeliveryView.
        deliveryTypeBuilder.buildActualDeliveryType(templates, deliveryTypesContainer);
        DeliveryItemsAdapter adapter = getDeliveryItemsAdapter();
        deliveryItemSpinner.setAdapter(adapter);
        // Items are added after setAdapter; ArrayAdapter notifies the spinner on addAll by
        // default.
        adapter.addAll(templates);
        deliveryItemSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                rebuildActualDeliveryView(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @NonNull
    private DeliveryItemsAdapter getDeliveryItemsAdapter() {
        DeliveryItemsAdapter adapter = new DeliveryItemsAdapter(owner, R.layout.item_spinner);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        return adapter;
    }

    /**
     * Redraws the details for the chosen template, then marks unsaved work if its id or the
     * digital flag differs from the original.
     */
    private void rebuildActualDeliveryView(int position) {
        deliveryTypeBuilder.buildActualDeliveryType(templates.get(position), deliveryTypesContainer);
        if (templates.isEmpty()) {
            if (isDigitalChanged(this.isDigital)) {
                shouldShowSaveDialog = true;
            }
        } else {
            updateExitConfirmation(templates.get(position).getTplId(), this.isDigital);
        }
    }

    private void initSaveButton() {
        Button saveButton = root.findViewById(R.id.delivery_types_save_button);

        // Published id is 0 for a digital item or an empty list. The button is enabled only when
        // the item is digital or templates exist, so the non-digital path always has a template to
        // read. For example, a physical item at position 2 with tplId 17 publishes (false, 17).
        saveButton.setOnClickListener(view -> {
            shouldShowSaveDialog = false;
            int selectedPosition = this.deliveryItemSpinner.getSelectedItemPosition();

            long tplId = isDigital ? 0 : templates.get(selectedPosition).getTplId();

            EntityAutobusDeliverySelected deliverySelected = new EntityAutobusDeliverySelected(isDigital,
                    templates.isEmpty() ? 0 : tplId);

            RxBus.INSTANCE.publish(DELIVERY_SELECTED_AUTOBUS_KEY, deliverySelected);
        });

        detectSaveButtonState();
    }

    /**
     * Called at init and on every digital change. Digital items can always be saved; physical ones
     * only when at least one template exists.
     */
    private void detectSaveButtonState() {
        Button saveButton = root.findViewById(R.id.delivery_types_save_button);

        if (isDigital) {
            saveButton.setEnabled(true);
            return;
        }

        saveButton.setEnabled(haveDeliveryTemplate);

    }

    /**
     * Selects the template whose id matches CURRENT_TPL_ID. With no match the spinner stays at
     * position 0, and that template then counts as a change in updateExitConfirmation.
     */
    private void setCurrentTemplateIfExists() {
        if (getArguments() != null) {
            if (getArguments().containsKey(CURRENT_TPL_ID)) {
                currentOriginalTpl = getArguments().getLong(CURRENT_TPL_ID);

                for (EntityShippingTemplate template : templates) {
                    if (template.getTplId() == currentOriginalTpl) {
                        deliveryItemSpinner.setSelection(templates.indexOf(template));
                    }
                }
            }
        }
    }

    /**
     * Only ever sets the flag; returning to the original values does not clear it.
     */
    private void updateExitConfirmation(long spinnerSelectedTplId, boolean isDigital) {

        if ((spinnerSelectedTplId != currentOriginalTpl) || isDigitalChanged(isDigital)) {
            shouldShowSaveDialog = true;
        }
    }

    private boolean isDigitalChanged(boolean isDigital) {
        return originalDeliveryIsDigital != isDigital;
    }

    @Override
    public boolean hasNotEndedActions() {
        return shouldShowSaveDialog;
    }

    @Override
    public void notifyBackPressed() {
        // Yes publishes like Save but takes the template id even for a digital item, so a digital
        // choice can carry a non-zero id. No clears the flag before calling onBackPressed, so the
        // next back check sees no pending changes. Cancel only dismisses the dialog.
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setTitle(getString(R.string.want_to_save));
        b.setPositiveButton(getString(R.string.yes), (dialog1, which) -> {
            shouldShowSaveDialog = false;

            int selectedPosition = 0;
            // getSelectedItemPosition returns -1 when nothing is selected, so any non-positive
            // value falls back to position 0.
            if (deliveryItemSpinner.getSelectedItemPosition() > 0) {
                selectedPosition = deliveryItemSpinner.getSelectedItemPosition();
            }

            long tplId = templates.isEmpty() ? 0 : templates.get(selectedPosition).getTplId();

            EntityAutobusDeliverySelected deliverySelected = new EntityAutobusDeliverySelected(isDigital,
                    templates.isEmpty() ? 0 : tplId);

            RxBus.INSTANCE.publish(DELIVERY_SELECTED_AUTOBUS_KEY, deliverySelected);
        });
        b.setNegativeButton(getString(R.string.no), (dialog, which) -> {
            shouldShowSaveDialog = false;
            getActivity().onBackPressed();
        });
        b.setNeutralButton(getString(R.string.cancel_label), null);
        b.show();
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.delivery_types_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.delivery_types_analytics_name);
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }
}
