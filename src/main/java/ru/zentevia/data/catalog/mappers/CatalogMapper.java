/*
 * Converts catalog response contracts into domain entities through static methods that copy each
 * field into the matching entity constructor. Nested lists are rebuilt item by item into
 * ArrayLists presized from the source size. Nested objects that the code null-checks become null
 * entities when absent. The methods share no state and can be called in any order.
 */
package ru.zentevia.data.catalog.mappers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.data.catalog.contracts.BannerResponse;
import ru.zentevia.data.catalog.contracts.CatalogueCommonActionResponse;
import ru.zentevia.data.catalog.contracts.CatalogueRubricResponse;
import ru.zentevia.data.catalog.contracts.CatalogueRubricsListDataResponse;
import ru.zentevia.data.catalog.contracts.CategoryResponse;
import ru.zentevia.data.catalog.contracts.HeaderNewYearResponse;
import ru.zentevia.data.catalog.contracts.NewYearRubricsDataResponse;
import ru.zentevia.data.catalog.contracts.RouteDataResponse;
import ru.zentevia.data.catalog.contracts.RubricNewYearResponse;
import ru.zentevia.data.catalog.contracts.RubricResponse;
import ru.zentevia.data.catalog.contracts.SelectionResponse;
import ru.zentevia.data.catalog.contracts.TemplateResponse;
import ru.zentevia.domain.entity.catalog.BannerEntity;
import ru.zentevia.domain.entity.catalog.CatalogueActionDataEntity;
import ru.zentevia.domain.entity.catalog.CatalogueCommonActionEntity;
import ru.zentevia.domain.entity.catalog.CatalogueRubricEntity;
import ru.zentevia.domain.entity.catalog.CatalogueRubricsListDataEntity;
import ru.zentevia.domain.entity.catalog.CategoryEntity;
import ru.zentevia.domain.entity.catalog.HeaderNewYearEntity;
import ru.zentevia.domain.entity.catalog.NewYearRubricsDataEntity;
import ru.zentevia.domain.entity.catalog.RouteDataEntity;
import ru.zentevia.domain.entity.catalog.RubricEntity;
import ru.zentevia.domain.entity.catalog.RubricNewYearEntity;
import ru.zentevia.domain.entity.catalog.SelectionEntity;
import ru.zentevia.domain.entity.catalog.TemplateEntity;

public final class CatalogMapper {

    /**
     * Maps the three category slots, the list-level path, flag and title, and every rubric in
     * order; a missing category yields a null entity rather than an error.
     */
    public static CatalogueRubricsListDataEntity toCatalogueRubricsListData(CatalogueRubricsListDataResponse rubricsListData) {
        CategoryResponse female = rubricsListData.getFemale();
        CategoryEntity femaleEntity;
        if (female != null) {
            femaleEntity = new CategoryEntity(female.getIcon(), female.getType());
        } else {
            femaleEntity = null;
        }
        CategoryResponse male = rubricsListData.getMale();
        CategoryEntity maleEntity;
        if (male != null) {
            maleEntity = new CategoryEntity(male.getIcon(), male.getType());
        } else {
            maleEntity = null;
        }
        CategoryResponse children = rubricsListData.getChildren();
        CategoryEntity childrenEntity;
        if (children != null) {
            childrenEntity = new CategoryEntity(children.getIcon(), children.getType());
        } else {
            childrenEntity = null;
        }
        String path = rubricsListData.getPath();
        Boolean isLastSectionLvl = rubricsListData.isLastSectionLvl();
        String title = rubricsListData.getTitle();
        Iterable<CatalogueRubricResponse> rubrics = rubricsListData.getRubrics();
        // Presized with the rubric count when getRubrics returns a Collection, otherwise with 10;
        // a list of 4 rubrics gives capacity 4. The list is iterated without a null check, so it
        // must be present, while an empty one simply gives an empty result list.
        ArrayList<CatalogueRubricEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rubrics, 10));
        for (CatalogueRubricResponse catalogueRubricResponse : rubrics) {
            long rubricId = catalogueRubricResponse.getId();
            String rubricTitle = catalogueRubricResponse.getTitle();
            String searchText = catalogueRubricResponse.getSearchText();
            boolean isRoot = catalogueRubricResponse.isRoot();
            boolean isAllItems = catalogueRubricResponse.isAllItems();
            String rubricPath = catalogueRubricResponse.getPath();
            long filterId = catalogueRubricResponse.getFilterId();
            String icon = catalogueRubricResponse.getIcon();
            String background = catalogueRubricResponse.getBackground();
            boolean fakeGroup = catalogueRubricResponse.getFakeGroup();
            boolean containsAdultWorks = catalogueRubricResponse.getContainsAdultWorks();
            boolean isRoute = catalogueRubricResponse.isRoute();
            boolean isRootSubsection = catalogueRubricResponse.isRootSubsection();
            CatalogueCommonActionResponse catalogueActionDate = catalogueRubricResponse.getCatalogueActionDate();
            CatalogueCommonActionEntity catalogueCommonActionEntity;
            // Only the action-data id and the model map are kept; when catalogueActionDate is
            // present, its getActionData() must be non-null because its id is read directly.
            if (catalogueActionDate != null) {
                CatalogueActionDataEntity actionDataEntity = new CatalogueActionDataEntity(catalogueActionDate.getActionData().getId());
                Map<String, Object> model = catalogueActionDate.getModel();
                catalogueCommonActionEntity = new CatalogueCommonActionEntity(actionDataEntity, model);
            } else {
                catalogueCommonActionEntity = null;
            }
            // The rubric's own last-level flag, a primitive, distinct from the list-level
            // isLastSectionLvl read earlier as a nullable Boolean.
            boolean isRubricLastSectionLvl = catalogueRubricResponse.isLastSectionLvl();
            // Fifteen arguments in the entity's positional order; moving one shifts every later
            // field.
            arrayList.add(new CatalogueRubricEntity(rubricId, rubricTitle, searchText, isRoot, isAllItems, rubricPath, filterId, icon, background, fakeGroup, containsAdultWorks, isRoute, isRootSubsection, catalogueCommonActionEntity, isRubricLastSectionLvl));
        }
        // Categories come first, then path, flag, title and the rubric list, matching the entity
        // constructor's parameter order.
        return new CatalogueRubricsListDataEntity(femaleEntity, maleEntity, childrenEntity, path, isLastSectionLvl, title, arrayList);
    }

    /**
     * Copies title, pattern and header, and maps each new-year rubric's title, image, section id
     * and filter ids; a null rubric list yields a null list, not an empty one.
     */
    public static NewYearRubricsDataEntity toNewYearRubricsData(NewYearRubricsDataResponse response) {
        String title = response.getTitle();
        List<Integer> pattern = response.getPattern();
        HeaderNewYearResponse header = response.getHeader();
        ArrayList<RubricNewYearEntity> arrayList = null;
        // A missing header gives a null header entity.
        HeaderNewYearEntity headerEntity = header != null ? new HeaderNewYearEntity(header.getTitle(), header.getImageUrl()) : null;
        Iterable<RubricNewYearResponse> rubrics = response.getRubrics();
        if (rubrics != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rubrics, 10));
            for (RubricNewYearResponse rubricNewYearResponse : rubrics) {
                arrayList.add(new RubricNewYearEntity(rubricNewYearResponse.getTitle(), rubricNewYearResponse.getImageUrl(), rubricNewYearResponse.getSectionId(), rubricNewYearResponse.getFilterIds()));
            }
        }
        return new NewYearRubricsDataEntity(title, headerEntity, arrayList, pattern);
    }

    /**
     * Maps templates, selection, rubrics and banners, none of which is null-checked here, so a
     * null list or selection throws NullPointerException.
     */
    public static RouteDataEntity toRouteData(RouteDataResponse routeDataResponse) {
        Iterable<TemplateResponse> templates = routeDataResponse.getTemplates();
        ArrayList<TemplateEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(templates, 10));
        for (TemplateResponse templateResponse : templates) {
            arrayList.add(new TemplateEntity(templateResponse.getTemplateId(), templateResponse.getTitle()));
        }
        SelectionResponse selection = routeDataResponse.getSelection();
        SelectionEntity selectionEntity = new SelectionEntity(selection.getUrl(), selection.getId(), selection.getLink());
        Iterable<RubricResponse> rubrics = routeDataResponse.getRubrics();
        ArrayList<RubricEntity> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rubrics, 10));
        for (RubricResponse rubricResponse : rubrics) {
            arrayList2.add(new RubricEntity(rubricResponse.getId(), rubricResponse.getTitle(), rubricResponse.getIconUrl()));
        }
        Iterable<BannerResponse> banners = routeDataResponse.getBanners();
        ArrayList<BannerEntity> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banners, 10));
        for (BannerResponse bannerResponse : banners) {
            arrayList3.add(new BannerEntity(bannerResponse.getImageUrl(), bannerResponse.getLink()));
        }
        // Arguments follow the entity's order: templates, selection, rubrics, banners.
        return new RouteDataEntity(arrayList, selectionEntity, arrayList2, arrayList3);
    }
}
