/*
 * Converts UI property models into response models and parses action type names. toTextProperty
 * copies color, text and token and delegates any nested action to toActionProperty. That method
 * copies the type string and turns the info and metric parts, when present, into InfoParams and
 * MetricParams.
 */
package unnamed;

import ru.zentevia.common.sdUI.responseModel.ActionProperty;
import ru.zentevia.common.sdUI.responseModel.TextProperty;
import ru.zentevia.common.sdUI.uiMoodel.ActionType;
import ru.zentevia.common.sdUI.uiMoodel.PropertyUI;

public abstract class UiPropertyMapper {
    public static final ActionProperty toActionProperty(PropertyUI.ActionPropertyUI actionPropertyUI) {
        String str = actionPropertyUI.getType();
        PropertyUI.ActionPropertyUI.InfoParamsUI infoParamsUI = actionPropertyUI.getInfo();
        // A missing info or metric block becomes null in the result, not an empty object.
        ActionProperty.InfoParams infoParams = infoParamsUI != null ? new ActionProperty.InfoParams(infoParamsUI.getParams(), infoParamsUI.getId()) : null;
        PropertyUI.ActionPropertyUI.MetricParamsUI metricParamsUI = actionPropertyUI.getMetric();
        ActionProperty.MetricParams metricParams = null;
        if (metricParamsUI != null) {
            metricParams = new ActionProperty.MetricParams(metricParamsUI.getEvent(), metricParamsUI.getParams());
        }
        // Note the argument order: type, then metric, then info, which is not the order in which
        // they were read.
        return new ActionProperty(str, metricParams, infoParams);
    }

    public static final ActionType parseActionType(String str) {
        // Matching is exact and case-sensitive, so "Delete", " delete", null and any other name
        // all return null.
        if (str != null) {
            switch (str) {
                case "delete":
                    return ActionType.DELETE;
                case "update":
                    return ActionType.UPDATE;
                case "add":
                    return ActionType.ADD;
                case "show":
                    return ActionType.SHOW;
                case "paginate":
                    return ActionType.PAGINATE;
                case "refresh":
                    return ActionType.REFRESH;
                case "navigate":
                    return ActionType.NAVIGATE;
            }
        }
        return null;
    }

    public static final TextProperty toTextProperty(PropertyUI.TextPropertyUI textPropertyUI) {
        textPropertyUI.getClass();
        String str = textPropertyUI.getColor();
        String str2 = textPropertyUI.getText();
        String str3 = textPropertyUI.getToken();
        PropertyUI.ActionPropertyUI actionPropertyUI = textPropertyUI.getActionProperty();
        // TextProperty takes text before color, the reverse of the order of the getters above. A
        // null action stays null.
        return new TextProperty(str2, str, str3, actionPropertyUI != null ? toActionProperty(actionPropertyUI) : null);
    }
}
