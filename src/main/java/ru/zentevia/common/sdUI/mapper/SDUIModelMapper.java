/*
 * Converts domain-side server-driven UI entities into UI model objects by copying their fields
 * into the matching UI types. mapContainer and mapElement map id data, type, an optional layout
 * and the child elements, and mapElement calls itself for each nested child, so a whole element
 * tree is converted depth-first. Each element's property is chosen by its runtime class and
 * rebuilt as the matching PropertyUI variant. Every attached action goes through
 * mapActionProperty, and every layout goes through mapLayout. All methods are static and keep no
 * state, so they can be called in any order.
 */
package ru.zentevia.common.sdUI.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import ru.zentevia.common.sdUI.uiMoodel.ContainerUI;
import ru.zentevia.common.sdUI.uiMoodel.ElementUI;
import ru.zentevia.common.sdUI.uiMoodel.IdDataUI;
import ru.zentevia.common.sdUI.uiMoodel.LayoutUI;
import ru.zentevia.common.sdUI.uiMoodel.PropertyUI;
import ru.zentevia.domain.entity.storybookActions.ActionDomainProperty;
import ru.zentevia.domain.entity.storybookActions.ContainersSDEntity;
import ru.zentevia.domain.entity.storybookActions.ContentStatusDomainProperty;
import ru.zentevia.domain.entity.storybookActions.ElementSDEntity;
import ru.zentevia.domain.entity.storybookActions.LayoutSDEntity;
import ru.zentevia.domain.entity.storybookActions.LineSimpleDomainProperty;
import ru.zentevia.domain.entity.storybookActions.TextDomainProperty;
import ru.zentevia.domain.entity.storybookActions.VerticalStackDomainProperty;

import ru.zentevia.domain.entity.commonSD.DomainProperty;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/**
 * A stateless holder of static conversion methods; nothing is cached or shared between calls.
 */
public final class SDUIModelMapper {

    /**
     * Builds the UI action from the domain action. The type is copied as is, while the info and
     * metric parts are rebuilt only when present and otherwise stay null. For example, a domain
     * action without metric yields a UI action whose metric is null.
     */
    public static PropertyUI.ActionPropertyUI mapActionProperty(ActionDomainProperty property) {
        // Both nested parts default to null, and only the branches below replace them.
        PropertyUI.ActionPropertyUI.InfoParamsUI info = null;
        PropertyUI.ActionPropertyUI.MetricParamsUI metric = null;

        ActionDomainProperty.ActionDomainParams actionInfo = property.getInfo();
        if (actionInfo != null) {
            // The info part takes params before id, while the metric part below takes event before
            // params.
            info = new PropertyUI.ActionPropertyUI.InfoParamsUI(
                    actionInfo.getParams(),
                    actionInfo.getId()
            );
        }

        ActionDomainProperty.MetricDomainParams metricInfo = property.getMetric();
        if (metricInfo != null) {
            metric = new PropertyUI.ActionPropertyUI.MetricParamsUI(
                    metricInfo.getEvent(),
                    metricInfo.getParams()
            );
        }
        return new PropertyUI.ActionPropertyUI(
                property.getType(),
                info,
                metric
        );
    }

    /**
     * Maps a top-level container and each of its elements in their original order. Unlike
     * mapElement, it iterates the element collection directly, so that collection must not be
     * null.
     */
    public static ContainerUI mapContainer(ContainersSDEntity container) {
        ArrayList<ElementUI> elementList = new ArrayList<>();
        for (ElementSDEntity elementItem : container.getElements()) {
            elementList.add(mapElement(elementItem));
        }
        // Id data is copied field by field into a new IdDataUI. The layout is mapped only when
        // present, and the collected elements are turned into a persistent list.
        return new ContainerUI(
                new IdDataUI(
                        container.getIdData().getId(),
                        container.getIdData().getIndex(),
                        container.getIdData().getStatus()
                ),
                container.getType(),
                container.getLayout() != null ? mapLayout(container.getLayout()) : null,
                ExtensionsKt.toPersistentList(elementList)
        );
    }


    /**
     * Converts one element and, recursively, its whole subtree. For example, an element with two
     * childless children yields an ElementUI holding a two-item list, and each of those items
     * holds an empty list.
     */
    public static ElementUI mapElement(ElementSDEntity element) {
        PropertyUI uiProperty;

        IdDataUI idDataUI = new IdDataUI(
                element.getIdData().getId(),
                element.getIdData().getIndex(),
                element.getIdData().getStatus()
        );

        // Stays null when the element has no child collection at all.
        List<ElementUI> elements = null;
        if (element.getElements() != null) {
            var elementList = new ArrayList<ElementUI>();
            for (var elementItem : element.getElements()) {
                // Each child is fully converted, with its own subtree, before the next one is
                // added, so recursion depth matches the depth of the element tree.
                elementList.add(mapElement(elementItem));
            }
            elements = elementList;
        }

        // A missing child collection and an empty one both end up as an empty persistent list, so
        // the resulting ElementUI never receives a null child list.
        PersistentList<ElementUI> elementListUI = ExtensionsKt.toPersistentList(elements != null ? elements : EmptyList.INSTANCE);

        // The property is dispatched by runtime class, and the first matching branch wins. Any
        // other class, including a null property, falls through to PropertyUI.Null.
        DomainProperty property = element.getProperty();

        if (property instanceof TextDomainProperty) {
            TextDomainProperty newProperty = (TextDomainProperty) property;
            // Text, color and token are copied, and the attached action is mapped only when
            // present.
            uiProperty = new PropertyUI.TextPropertyUI(
                    newProperty.getText(),
                    newProperty.getColor(),
                    newProperty.getToken(),
                    newProperty.getActionProperty() != null ? mapActionProperty(newProperty.getActionProperty()) : null
            );
        } else if (property instanceof LineSimpleDomainProperty) {
            // The headline text is required here because it is read without a null check. The
            // hint, the switch and the row's own action become null when absent.
            LineSimpleDomainProperty newProperty = (LineSimpleDomainProperty) property;
            uiProperty = new PropertyUI.LineSimplePropertyUI(
                    new PropertyUI.TextPropertyUI(
                            newProperty.getHeadLineTextProperty().getText(),
                            newProperty.getHeadLineTextProperty().getColor(),
                            newProperty.getHeadLineTextProperty().getToken(),
                            newProperty.getHeadLineTextProperty().getActionProperty() != null ? mapActionProperty(newProperty.getHeadLineTextProperty().getActionProperty()) : null
                    ),
                    newProperty.getHintTextProperty() != null ? new PropertyUI.TextPropertyUI(
                            newProperty.getHintTextProperty().getText(),
                            newProperty.getHintTextProperty().getColor(),
                            newProperty.getHintTextProperty().getToken(),
                            newProperty.getHintTextProperty().getActionProperty() != null ? mapActionProperty(newProperty.getHintTextProperty().getActionProperty()) : null
                    ) : null,
                    newProperty.getSwitchStandaloneProperty() != null ? new PropertyUI.LineSimplePropertyUI.SwitchStandalonePropertyUI(
                            newProperty.getSwitchStandaloneProperty().getActive(),
                            newProperty.getSwitchStandaloneProperty().getState(),
                            newProperty.getSwitchStandaloneProperty().getActionProperty() != null ? mapActionProperty(newProperty.getSwitchStandaloneProperty().getActionProperty()) : null
                    ) : null,
                    newProperty.getActionProperty() != null ? mapActionProperty(newProperty.getActionProperty()) : null
            );
        } else if (property instanceof ContentStatusDomainProperty) {
            ContentStatusDomainProperty newProperty = (ContentStatusDomainProperty) property;
            // The first body text and the image are required and read unchecked. The second body
            // text, heading, button and top-level action are optional and become null when
            // missing. Inside the image, the size is optional. Inside the button, the icon is
            // optional and is read through its iconUrl field, while the button text is required.
            uiProperty = new PropertyUI.ContentStatusPropertyUI(
                    new PropertyUI.TextPropertyUI(
                            newProperty.getFirstBodyTextProperty().getText(),
                            newProperty.getFirstBodyTextProperty().getColor(),
                            newProperty.getFirstBodyTextProperty().getToken(),
                            newProperty.getFirstBodyTextProperty().getActionProperty() != null ? mapActionProperty(newProperty.getFirstBodyTextProperty().getActionProperty()) : null
                    ),
                    newProperty.getSecondBodyTextProperty() != null ? new PropertyUI.TextPropertyUI(
                            newProperty.getSecondBodyTextProperty().getText(),
                            newProperty.getSecondBodyTextProperty().getColor(),
                            newProperty.getSecondBodyTextProperty().getToken(),
                            newProperty.getSecondBodyTextProperty().getActionProperty() != null ? mapActionProperty(newProperty.getSecondBodyTextProperty().getActionProperty()) : null
                    ) : null,
                    newProperty.getHeadingTextProperty() != null ? new PropertyUI.TextPropertyUI(
                            newProperty.getHeadingTextProperty().getText(),
                            newProperty.getHeadingTextProperty().getColor(),
                            newProperty.getHeadingTextProperty().getToken(),
                            newProperty.getHeadingTextProperty().getActionProperty() != null ? mapActionProperty(newProperty.getHeadingTextProperty().getActionProperty()) : null
                    ) : null,
                    new PropertyUI.ContentStatusPropertyUI.ImagePropertyUI(
                            newProperty.getImageProperty().getUrl(),
                            newProperty.getImageProperty().getContentScale(),
                            newProperty.getImageProperty().getImageSize() != null ? new PropertyUI.ContentStatusPropertyUI.ImagePropertyUI.ImageSizeUI(
                                    newProperty.getImageProperty().getImageSize().getHeight(),
                                    newProperty.getImageProperty().getImageSize().getWidth()
                            ) : null,
                            newProperty.getImageProperty().getActionProperty() != null ? mapActionProperty(newProperty.getImageProperty().getActionProperty()) : null

                    ),
                    newProperty.getButtonProperty() != null ? new PropertyUI.ContentStatusPropertyUI.ButtonPropertyUI(
                            newProperty.getButtonProperty().getActionProperty() != null ? mapActionProperty(newProperty.getButtonProperty().getActionProperty()) : null,
                            newProperty.getButtonProperty().getState(),
                            newProperty.getButtonProperty().getStatus(),
                            newProperty.getButtonProperty().getIconPosition(),
                            newProperty.getButtonProperty().getIconProperty() != null ? new PropertyUI.ContentStatusPropertyUI.ButtonPropertyUI.IconPropertyUI(
                                    newProperty.getButtonProperty().getIconProperty().iconUrl
                            ) : null,
                            newProperty.getButtonProperty().getRole(),
                            new PropertyUI.TextPropertyUI(
                                    newProperty.getButtonProperty().getTextProperty().getText(),
                                    newProperty.getButtonProperty().getTextProperty().getColor(),
                                    newProperty.getButtonProperty().getTextProperty().getToken(),
                                    newProperty.getButtonProperty().getTextProperty().getActionProperty() != null ? mapActionProperty(newProperty.getButtonProperty().getTextProperty().getActionProperty()) : null
                            ),
                            newProperty.getButtonProperty().getSize()
                    ) : null,
                    newProperty.getActionProperty() != null ? mapActionProperty(newProperty.getActionProperty()) : null,
                    newProperty.getBackgroundColor()

            );
        } else if (property instanceof ActionDomainProperty) {
            ActionDomainProperty newProperty = (ActionDomainProperty) property;
            // An action property needs no extra wrapping, so the element's property becomes the
            // mapped action itself.
            uiProperty = mapActionProperty(newProperty);
        } else if (property instanceof VerticalStackDomainProperty) {
            VerticalStackDomainProperty newProperty = (VerticalStackDomainProperty) property;
            // Only the background color and an optional action are carried over for a vertical
            // stack.
            uiProperty = new PropertyUI.VerticalStackUI(
                    newProperty.getBackgroundColor(),
                    newProperty.getActionProperty() != null ? mapActionProperty(newProperty.getActionProperty()) : null
            );
        } else {
            // This fallback keeps uiProperty assigned on every path through the dispatch.
            uiProperty = PropertyUI.Null.INSTANCE;
        }

        // The layout is mapped only when the element has one; otherwise the UI element's layout is
        // null.
        return new ElementUI(
                idDataUI,
                element.getType(),
                element.getLayout() != null ? mapLayout(element.getLayout()) : null,
                elementListUI,
                uiProperty
        );
    }

    /**
     * Rebuilds a layout in which each nested part (padding, row padding, radius and border) is
     * optional. A missing part stays null in the result, while opacity, alignment and gap pass
     * through unchanged.
     */
    public static LayoutUI mapLayout(LayoutSDEntity layout) {
        LayoutUI.PaddingUI padding = null;
        LayoutUI.PaddingUI rowPadding = null;
        LayoutUI.RadiusUI radius = null;
        LayoutUI.BorderUI border = null;

        // Padding values are passed as top, bottom, left, right.
        LayoutSDEntity.PaddingSDEntity paddingSD = layout.getPadding();
        if (paddingSD != null) {
            padding = new LayoutUI.PaddingUI(
                    paddingSD.getTop(),
                    paddingSD.getBottom(),
                    paddingSD.getLeft(),
                    paddingSD.getRight()
            );
        }

        LayoutSDEntity.PaddingSDEntity rowPaddingSD = layout.getRowPadding();
        // Row padding reuses the same PaddingUI shape and argument order as the outer padding.
        if (rowPaddingSD != null) {
            rowPadding = new LayoutUI.PaddingUI(
                    rowPaddingSD.getTop(),
                    rowPaddingSD.getBottom(),
                    rowPaddingSD.getLeft(),
                    rowPaddingSD.getRight()
            );
        }

        LayoutSDEntity.RadiusSDEntity radiusSD = layout.getRadius();
        if (radiusSD != null) {
            // Corners are passed in the order top-right, top-left, bottom-left, bottom-right,
            // followed by the overall value. This order must match the RadiusUI constructor.
            radius = new LayoutUI.RadiusUI(
                    radiusSD.getTopRight(),
                    radiusSD.getTopLeft(),
                    radiusSD.getBottomLeft(),
                    radiusSD.getBottomRight(),
                    radiusSD.getValue()
            );
        }

        LayoutSDEntity.BorderSDEntity borderSD = layout.getBorder();
        if (borderSD != null) {
            // A border carries only its width and color.
            border = new LayoutUI.BorderUI(
                    borderSD.getWidth(),
                    borderSD.getColor()
            );
        }

        // The constructor takes border first and radius last, which differs from the order in
        // which the parts are built above.
        return new LayoutUI(
                border,
                layout.getOpacity(),
                layout.getAlignment(),
                padding,
                rowPadding,
                layout.getGap(),
                radius
        );

    }
}
