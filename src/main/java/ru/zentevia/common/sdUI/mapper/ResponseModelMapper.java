/*
 * Converts a server-driven UI response tree into domain entities, with one static converter per
 * node kind. mapCommonResponse maps the optional toast, alert, popup and nav bar and the main view
 * through mapView. mapView walks the view's containers and passes each container element to
 * mapElement, which recurses into nested elements and turns the element's property into the
 * matching domain property. mapLayout and mapAction are leaf converters shared by views,
 * containers, elements and properties. The class has no fields, so the methods share no state and
 * can be called in any order.
 */
package ru.zentevia.common.sdUI.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.sdUI.responseModel.ActionProperty;
import ru.zentevia.common.sdUI.responseModel.CommonSDResponse;
import ru.zentevia.common.sdUI.responseModel.ContainersSD;
import ru.zentevia.common.sdUI.responseModel.ContentStatusProperty;
import ru.zentevia.common.sdUI.responseModel.ElementSD;
import ru.zentevia.common.sdUI.responseModel.IdDataSD;
import ru.zentevia.common.sdUI.responseModel.LayoutSD;
import ru.zentevia.common.sdUI.responseModel.LineSimpleProperty;
import ru.zentevia.common.sdUI.responseModel.PropertySDUI;
import ru.zentevia.common.sdUI.responseModel.TextProperty;
import ru.zentevia.common.sdUI.responseModel.VerticalStackProperty;
import ru.zentevia.common.sdUI.responseModel.ViewSD;
import ru.zentevia.domain.entity.storybookActions.ActionDomainProperty;
import ru.zentevia.domain.entity.storybookActions.ButtonDomainProperty;
import ru.zentevia.domain.entity.storybookActions.ContainersSDEntity;
import ru.zentevia.domain.entity.storybookActions.ContentStatusDomainProperty;
import ru.zentevia.domain.entity.storybookActions.DomainSDEntity;
import ru.zentevia.domain.entity.storybookActions.ElementSDEntity;
import ru.zentevia.domain.entity.storybookActions.IconDomainProperty;
import ru.zentevia.domain.entity.storybookActions.IdDataSDEntity;
import ru.zentevia.domain.entity.storybookActions.ImageDomainProperty;
import ru.zentevia.domain.entity.storybookActions.LayoutSDEntity;
import ru.zentevia.domain.entity.storybookActions.LineSimpleDomainProperty;
import ru.zentevia.domain.entity.storybookActions.TextDomainProperty;
import ru.zentevia.domain.entity.storybookActions.VerticalStackDomainProperty;
import ru.zentevia.domain.entity.storybookActions.ViewSDEntity;

import ru.zentevia.domain.entity.commonSD.DomainProperty;

/**
 * Has no fields and keeps no state between calls; the only instance method forwards to the static
 * mapCommonResponse.
 */
public final class ResponseModelMapper {
    /** The instance form the repositories call: the same mapping as mapCommonResponse. */
    public DomainSDEntity toCommonDomainEntity(CommonSDResponse response) {
        return mapCommonResponse(response);
    }

    /**
     * Each of the four overlay views is mapped only when present and stays null otherwise. The
     * main view gets no null check, so it must be present: mapView reads its id data at once and a
     * null view throws NullPointerException.
     */
    public static DomainSDEntity mapCommonResponse(CommonSDResponse response) {
        ViewSD toast = response.getToast();
        ViewSDEntity toastEntity = toast != null ? mapView(toast) : null;
        ViewSD alert = response.getAlert();
        ViewSDEntity alertEntity = alert != null ? mapView(alert) : null;
        ViewSD popup = response.getPopup();
        ViewSDEntity popupEntity = popup != null ? mapView(popup) : null;
        ViewSD navBar = response.getNavBar();
        // Arguments are positional and go in the order toast, alert, popup, nav bar, main view;
        // reordering them would put overlays in the wrong slots with no compile error, since all
        // five share one type.
        return new DomainSDEntity(
                toastEntity,
                alertEntity,
                popupEntity,
                navBar != null ? mapView(navBar) : null,
                mapView(response.getView())
        );
    }



    /**
     * Copies the action type as is and builds each nested params object only when the source has
     * it, so an action with neither info nor metric maps to one with two null params.
     */
    public static ActionDomainProperty mapAction(ActionProperty actionProperty) {
        ActionDomainProperty.MetricDomainParams metricParam = null;
        ActionProperty.InfoParams info = actionProperty.getInfo();
        ActionDomainProperty.ActionDomainParams infoParam = null;
        if (info != null) {
            String params = info.getParams();
            String id = info.getId();
            // ActionDomainParams takes params before id. Both are Strings, so swapping them would
            // compile and silently exchange the values.
            infoParam = new ActionDomainProperty.ActionDomainParams(params, id);
        }
        ActionProperty.MetricParams metric = actionProperty.getMetric();
        if (metric != null) {
            String params = metric.getParams();
            String event = metric.getEvent();
            // MetricDomainParams takes event before params, the reverse of the params-first order
            // at the info branch above; keep each constructor's own order.
            metricParam = new ActionDomainProperty.MetricDomainParams(event, params);
        }

        return new ActionDomainProperty(
                actionProperty.getType(),
                infoParam,
                metricParam
        );
    }

    /**
     * Id data is required and is dereferenced unchecked; layout, child elements and property are
     * optional. Children are mapped depth-first by calling this method again, so nesting depth is
     * bounded only by the call stack.
     */
    public static ElementSDEntity mapElement(ElementSD element) {
        IdDataSD idData = element.getIdData();
        IdDataSDEntity idDataEntity = new IdDataSDEntity(
                idData.getId(),
                idData.getIndex(),
                idData.getStatus());
        String type = element.getType();
        LayoutSD layout = element.getLayout();
        // Shares mapLayout with views and containers, so element layouts follow the same
        // optional-part rules.
        LayoutSDEntity layoutEntity = layout != null ? mapLayout(layout) : null;
        Iterable<ElementSD> elements = element.getElements();
        // A null child list stays null rather than becoming empty, so callers can tell an element
        // with no child list from one with an empty list.
        List<ElementSDEntity> elementsEntity = null;
        if (elements != null) {
            // collectionSizeOrDefault returns the size when the Iterable is a Collection and 10
            // otherwise; it only sets the initial capacity. For example, a List of 3 children
            // gives capacity 3, and a bare Iterable gives 10.
            Collection<ElementSDEntity> mappedElements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
            for (ElementSD it : elements) {
                mappedElements.add(mapElement(it));
            }
            // The raw cast holds because the collection was created as an ArrayList; the raw type
            // skips the generic check.
            elementsEntity = (List) mappedElements;
        }

        PropertySDUI propertySDUI = element.getProperty();
        // Stays null when the element has no property or when its property matches none of the
        // instanceof branches below.
        DomainProperty domainPropertySD = null;
        if (propertySDUI != null) {
            // Branches are tried in order and the first matching type wins; each branch rebuilds
            // that type's nested text, image and action parts as domain objects.
            if (propertySDUI instanceof TextProperty) {
                String color = ((TextProperty) propertySDUI).getColor();
                String text = ((TextProperty) propertySDUI).getText();
                String token = ((TextProperty) propertySDUI).getToken();
                ActionProperty actionProperty = ((TextProperty) propertySDUI).getActionProperty();
                ActionDomainProperty actionPropertySD = null;
                if (actionProperty != null) {
                    actionPropertySD = mapAction(actionProperty);
                }
                domainPropertySD = new TextDomainProperty(
                        text,
                        color,
                        token,
                        actionPropertySD
                );
            } else if (propertySDUI instanceof LineSimpleProperty) {
                // A line-simple property has an optional switch, a required headline text, an
                // optional hint text and an optional action on the line itself.
                LineSimpleProperty.SwitchStandaloneProperty switchStandaloneProperty = ((LineSimpleProperty) propertySDUI).getSwitchStandaloneProperty();
                LineSimpleDomainProperty.SwitchStandaloneDomainProperty switchStandaloneDomainProperty = null;
                if (switchStandaloneProperty != null) {
                    String state = switchStandaloneProperty.getState();
                    // The switch's active flag is a primitive boolean, so it always has a value,
                    // while state and action may be absent.
                    boolean active = switchStandaloneProperty.getActive();
                    ActionProperty action = switchStandaloneProperty.getActionProperty();
                    ActionDomainProperty actionPropertySD = null;
                    if (action != null) {
                        actionPropertySD = mapAction(action);
                    }
                    switchStandaloneDomainProperty = new LineSimpleDomainProperty.SwitchStandaloneDomainProperty(active, state, actionPropertySD);
                }
                // The headline text is read without a null check, so a line-simple property
                // without one throws NullPointerException. TextDomainProperty takes text, color,
                // token, action, which is not the order the getters are read in the text branch
                // above.
                TextDomainProperty headLineTextProperty = new TextDomainProperty(
                        ((LineSimpleProperty) propertySDUI).getHeadLineTextProperty().getText(),
                        ((LineSimpleProperty) propertySDUI).getHeadLineTextProperty().getColor(),
                        ((LineSimpleProperty) propertySDUI).getHeadLineTextProperty().getToken(),
                        (((LineSimpleProperty) propertySDUI).getHeadLineTextProperty().getActionProperty() != null) ? mapAction(((LineSimpleProperty) propertySDUI).getHeadLineTextProperty().getActionProperty()) : null
                );

                TextDomainProperty hintTextProperty = null;
                if (((LineSimpleProperty) propertySDUI).getHintTextProperty() != null) {
                    hintTextProperty = new TextDomainProperty(
                            ((LineSimpleProperty) propertySDUI).getHintTextProperty().getText(),
                            ((LineSimpleProperty) propertySDUI).getHintTextProperty().getColor(),
                            ((LineSimpleProperty) propertySDUI).getHintTextProperty().getToken(),
                            (((LineSimpleProperty) propertySDUI).getHintTextProperty().getActionProperty() != null) ? mapAction(((LineSimpleProperty) propertySDUI).getHintTextProperty().getActionProperty()) : null
                    );
                }
                domainPropertySD = new LineSimpleDomainProperty(
                        headLineTextProperty,
                        hintTextProperty,
                        switchStandaloneDomainProperty,
                        ((LineSimpleProperty) propertySDUI).getActionProperty() != null ? mapAction(((LineSimpleProperty) propertySDUI).getActionProperty()) : null
                );
            } else if (propertySDUI instanceof ActionProperty) {
                // An action property used directly as an element's property is mapped the same way
                // as nested actions; the assignment shows that ActionDomainProperty is itself a
                // DomainProperty.
                domainPropertySD = mapAction((ActionProperty) propertySDUI);
            } else if (propertySDUI instanceof ContentStatusProperty) {
                // In a content-status property the first body text and the image are required and
                // dereferenced unchecked, while the second body text, heading, button and action
                // are each optional and map to null when absent.
                TextDomainProperty firstBodyTextProperty = new TextDomainProperty(
                        ((ContentStatusProperty) propertySDUI).getFirstBodyTextProperty().getText(),
                        ((ContentStatusProperty) propertySDUI).getFirstBodyTextProperty().getColor(),
                        ((ContentStatusProperty) propertySDUI).getFirstBodyTextProperty().getToken(),
                        (((ContentStatusProperty) propertySDUI).getFirstBodyTextProperty().getActionProperty() != null) ? mapAction(((ContentStatusProperty) propertySDUI).getFirstBodyTextProperty().getActionProperty()) : null
                );
                TextDomainProperty secondBodyTextProperty = null;
                if (((ContentStatusProperty) propertySDUI).getSecondBodyTextProperty() != null) {
                    secondBodyTextProperty = new TextDomainProperty(
                            ((ContentStatusProperty) propertySDUI).getSecondBodyTextProperty().getText(),
                            ((ContentStatusProperty) propertySDUI).getSecondBodyTextProperty().getColor(),
                            ((ContentStatusProperty) propertySDUI).getSecondBodyTextProperty().getToken(),
                            (((ContentStatusProperty) propertySDUI).getSecondBodyTextProperty().getActionProperty() != null) ? mapAction(((ContentStatusProperty) propertySDUI).getSecondBodyTextProperty().getActionProperty()) : null
                    );
                }
                TextDomainProperty headingTextProperty = null;
                if (((ContentStatusProperty) propertySDUI).getHeadingTextProperty() != null) {
                    headingTextProperty = new TextDomainProperty(
                            ((ContentStatusProperty) propertySDUI).getHeadingTextProperty().getText(),
                            ((ContentStatusProperty) propertySDUI).getHeadingTextProperty().getColor(),
                            ((ContentStatusProperty) propertySDUI).getHeadingTextProperty().getToken(),
                            (((ContentStatusProperty) propertySDUI).getHeadingTextProperty().getActionProperty() != null) ? mapAction(((ContentStatusProperty) propertySDUI).getHeadingTextProperty().getActionProperty()) : null
                    );
                }
                // Image size is optional. When present it is passed as height then width, so both
                // orders must stay in step with ImageSizeDomain's constructor.
                ImageDomainProperty imageProperty = new ImageDomainProperty(
                        ((ContentStatusProperty) propertySDUI).getImageProperty().getUrl(),
                        ((ContentStatusProperty) propertySDUI).getImageProperty().getContentScale(),
                        (((ContentStatusProperty) propertySDUI).getImageProperty().getImageSize() != null) ? new ImageDomainProperty.ImageSizeDomain(
                                ((ContentStatusProperty) propertySDUI).getImageProperty().getImageSize().getHeight(),
                                ((ContentStatusProperty) propertySDUI).getImageProperty().getImageSize().getWidth()
                        ) : null,
                        (((ContentStatusProperty) propertySDUI).getImageProperty().getActionProperty() != null) ? mapAction(((ContentStatusProperty) propertySDUI).getImageProperty().getActionProperty()) : null
                );
                ButtonDomainProperty buttonProperty = null;
                if (((ContentStatusProperty) propertySDUI).getButtonProperty() != null) {
                    // Within a present button the action and icon are optional, but the button's
                    // text property is required; the icon entity keeps only the icon URL.
                    buttonProperty = new ButtonDomainProperty(
                            (((ContentStatusProperty) propertySDUI).getButtonProperty().getAction() != null) ? mapAction(((ContentStatusProperty) propertySDUI).getButtonProperty().getAction()) : null,
                            ((ContentStatusProperty) propertySDUI).getButtonProperty().getState(),
                            ((ContentStatusProperty) propertySDUI).getButtonProperty().getStatus(),
                            ((ContentStatusProperty) propertySDUI).getButtonProperty().getIconPosition(),
                            (((ContentStatusProperty) propertySDUI).getButtonProperty().getIconProperty() != null) ? new IconDomainProperty(
                                    ((ContentStatusProperty) propertySDUI).getButtonProperty().getIconProperty().getIconUrl()
                            ) : null,
                            ((ContentStatusProperty) propertySDUI).getButtonProperty().getRole(),
                            new TextDomainProperty(
                                    ((ContentStatusProperty) propertySDUI).getButtonProperty().getTextProperty().getText(),
                                    ((ContentStatusProperty) propertySDUI).getButtonProperty().getTextProperty().getColor(),
                                    ((ContentStatusProperty) propertySDUI).getButtonProperty().getTextProperty().getToken(),
                                    (((ContentStatusProperty) propertySDUI).getButtonProperty().getTextProperty().getActionProperty() != null) ? mapAction(((ContentStatusProperty) propertySDUI).getButtonProperty().getTextProperty().getActionProperty()) : null
                            ),
                            ((ContentStatusProperty) propertySDUI).getButtonProperty().getSize()
                    );
                }
                // Positional order is first body, second body, heading, image, button, action,
                // background colour; the three text slots share one type, so a swap would compile.
                domainPropertySD = new ContentStatusDomainProperty(
                        firstBodyTextProperty,
                        secondBodyTextProperty,
                        headingTextProperty,
                        imageProperty,
                        buttonProperty,
                        (((ContentStatusProperty) propertySDUI).getActionProperty() != null) ? mapAction(((ContentStatusProperty) propertySDUI).getActionProperty()) : null,
                        ((ContentStatusProperty) propertySDUI).getBackgroundColor()
                );
            } else if (propertySDUI instanceof VerticalStackProperty) {
                // A vertical stack carries only a background colour and an optional action; its
                // children come through the element's own child list, not through this property.
                domainPropertySD = new VerticalStackDomainProperty(
                        ((VerticalStackProperty) propertySDUI).getBackgroundColor(),
                        (((VerticalStackProperty) propertySDUI).getActionProperty() != null) ? mapAction(((VerticalStackProperty) propertySDUI).getActionProperty()) : null
                );
            }
        }

        return new ElementSDEntity(
                idDataEntity,
                type,
                layoutEntity,
                elementsEntity,
                domainPropertySD
        );
    }

    /**
     * Padding, radius, border and row padding are each copied only when present and map to null
     * otherwise. Gap, alignment and opacity are Strings passed through unchanged, with no parsing
     * or range check.
     */
    public static LayoutSDEntity mapLayout(LayoutSD layout) {
        LayoutSD.PaddingSD padding = layout.getPadding();
        LayoutSDEntity.PaddingSDEntity paddingEntity = padding != null ? new LayoutSDEntity.PaddingSDEntity(
                padding.getTop(),
                padding.getBottom(),
                padding.getLeft(),
                padding.getRight()
        ) : null;

        String gap = layout.getGap();
        String alignment = layout.getAlignment();
        LayoutSD.RadiusSD radius = layout.getRadius();
        // Radius corners are read top-right, top-left, bottom-left, bottom-right, then the single
        // value, and passed positionally in that order.
        LayoutSDEntity.RadiusSDEntity radiusEntity = radius != null ? new LayoutSDEntity.RadiusSDEntity(
                radius.getTopRight(),
                radius.getTopLeft(),
                radius.getBottomLeft(),
                radius.getBottomRight(),
                radius.getValue()
        ) : null;

        LayoutSD.BorderSD border = layout.getBorder();
        LayoutSDEntity.BorderSDEntity borderEntity = border != null ? new LayoutSDEntity.BorderSDEntity(
                border.getWidth(),
                border.getColor()
        ) : null;

        String opacity = layout.getOpacity();
        LayoutSD.PaddingSD rowPadding = layout.getRowPadding();
        // Row padding reuses the padding entity type and the same top, bottom, left, right order
        // as the outer padding.
        LayoutSDEntity.PaddingSDEntity rowPaddingEntity = rowPadding != null ? new LayoutSDEntity.PaddingSDEntity(
                rowPadding.getTop(),
                rowPadding.getBottom(),
                rowPadding.getLeft(),
                rowPadding.getRight()
        ) : null;

        // The constructor order (border, opacity, alignment, padding, row padding, gap, radius)
        // differs from the order the parts were read in, and padding and row padding share a type,
        // so a swap there would compile.
        return new LayoutSDEntity(
                borderEntity,
                opacity,
                alignment,
                paddingEntity,
                rowPaddingEntity,
                gap,
                radiusEntity
        );
    }

    /**
     * Id data and the container list are required and iterated without null checks; each container
     * is converted inline, mapping its own id data, optional layout, type and elements.
     */
    public static ViewSDEntity mapView(ViewSD view) {
        IdDataSD idData = view.getIdData();
        IdDataSDEntity idDataEntity = new IdDataSDEntity(
                idData.getId(),
                idData.getIndex(),
                idData.getStatus()
        );

        LayoutSD layout = view.getLayout();
        LayoutSDEntity layoutEntity = layout != null ? mapLayout(layout) : null;
        Iterable<ContainersSD> containers = view.getContainers();
        // Same capacity rule as for element children: the container count when the source is a
        // Collection, otherwise 10.
        Collection<ContainersSDEntity> containerEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(containers, 10));

        // Containers are added in iteration order, so the mapped list keeps the source order and
        // includes any duplicates.
        for (ContainersSD item : containers) {
            IdDataSD containerIdData = item.getIdData();
            // A container's id data is read without a null check, so every container must have
            // one.
            IdDataSDEntity containerIdDataEntity = new IdDataSDEntity(
                    containerIdData.getId(),
                    containerIdData.getIndex(),
                    containerIdData.getStatus()
            );

            LayoutSD containerLayout = item.getLayout();
            LayoutSDEntity containerLayoutEntity = containerLayout != null ? mapLayout(containerLayout) : null;
            String containerType = item.getType();

            Iterable<ElementSD> elements = item.getElements();
            // Unlike nested children in mapElement, a container's element list is iterated without
            // a null check; an empty list yields an empty mapped list.
            Collection<ElementSDEntity> elementsEntity = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));

            for (ElementSD element : elements) {
                elementsEntity.add(mapElement(element));
            }

            ContainersSDEntity newItem = new ContainersSDEntity(
                    containerIdDataEntity,
                    containerType,
                    containerLayoutEntity,
                    (List) elementsEntity
            );
            containerEntities.add(newItem);
        }

        ViewSD.ViewProperty viewProperty = view.getViewProperty();
        // A missing view property maps to null. A present one with no background colour maps to an
        // entity holding an empty string, while a set colour string passes through unchanged.
        ViewSDEntity.ViewPropertyEntity viewPropertyEntity = viewProperty != null
                ? new ViewSDEntity.ViewPropertyEntity(viewProperty.getBackgroundColor() != null
                ? viewProperty.getBackgroundColor()
                : "")
                : null;

        // The raw cast to List holds because containerEntities was built as an ArrayList.
        return new ViewSDEntity(
                idDataEntity,
                layoutEntity,
                (List) containerEntities,
                viewPropertyEntity
        );
    }

}
