/*
 * Converts a Gson-parsed map into a tabbed bonus-operations history model by walking four nested
 * levels: tabs, the history blocks in each tab's content, the items in each block's block_content,
 * and the badges in each item's badge_list. Each level is built into a list in source order and
 * handed up to the model of the level above, ending in one TabsBonusOperationsHistoryDataUIModel.
 * Scalar fields go through ConvertUtils helpers. The optional show_more and mask_ids entries are
 * type-checked and become null when absent or of another type.
 */
package ru.zentevia.presentation.fragment.bonuses.viewModel.parsers;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.workPage.badge.BonusBadgeData;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.networking.entities.bonuses.BonusTabDataUIModel;
import ru.zentevia.core.networking.entities.bonuses.OperationHistoryContentItemDataUIModel;
import ru.zentevia.core.networking.entities.bonuses.OperationHistoryItemDataUIModel;
import ru.zentevia.core.networking.entities.bonuses.ShowMoreDataUIModel;
import ru.zentevia.core.networking.entities.bonuses.TabsBonusOperationsHistoryDataUIModel;
import ru.zentevia.core.networking.entities.bonuses.TemplateData;
import ru.zentevia.core.utils.MaskIdsFactory;

import unnamed.TemplateDataProvider;

public final class ParserTabsBonusOperationsHistoryImpl implements TemplateDataProvider {
   public final Map data;

   public ParserTabsBonusOperationsHistoryImpl(Map<String, ? extends Object> data) {
      super();
      this.data = data;
   }

   @Override
   public final TemplateData getTemplateData() {
      // tabs must be present as an ArrayList whose elements are LinkedTreeMap objects. The same
      // holds for content, block_content and badge_list below, which are cast and iterated with no
      // null check.
      Iterable tabs = (ArrayList)this.data.get("tabs");
      // collectionSizeOrDefault returns the collection's size here, so each result list is
      // presized to its source; 10 is used only for a non-collection iterable.
      ArrayList<BonusTabDataUIModel> tabList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabs, 10));
      Iterator tabIterator = tabs.iterator();

      while(tabIterator.hasNext()) {
         Map tab = (LinkedTreeMap)tabIterator.next();
         String name = ConvertUtils.toStringSafe(tab.get("name"));
         boolean isDefault = ConvertUtils.toBoolean(tab.get("is_default"));
         boolean isShowMore = ConvertUtils.toBoolean(tab.get("is_show_more"));
         String upperText = ConvertUtils.toStringSafe(tab.get("upper_text"));
         Object showMoreObject = tab.get("show_more");
         Map showMoreMap;
         // show_more is optional: a missing key or any value other than a LinkedTreeMap leaves
         // showMore null instead of failing.
         if (showMoreObject instanceof LinkedTreeMap) {
            showMoreMap = (LinkedTreeMap)showMoreObject;
         } else {
            showMoreMap = null;
         }

         ShowMoreDataUIModel showMore;
         if (showMoreMap != null) {
            String showMoreText = ConvertUtils.toStringSafe(showMoreMap.get("text"));
            String paginationType = ConvertUtils.toStringSafe(showMoreMap.get("pagination_type"));
            showMore = new ShowMoreDataUIModel(showMoreText, paginationType);
         } else {
            showMore = null;
         }

         String selectedTab = ConvertUtils.toStringSafe(tab.get("selected_tab"));
         Iterable content = (ArrayList)tab.get("content");
         ArrayList<OperationHistoryItemDataUIModel> historyItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
         Iterator contentIterator = content.iterator();

         while(contentIterator.hasNext()) {
            Map block = (LinkedTreeMap)contentIterator.next();
            String blockTitle = ConvertUtils.toStringSafe(block.get("block_title"));
            long blockTimestamp = ConvertUtils.toLong(block.get("block_timestamp"));
            Iterable blockContent = (ArrayList)block.get("block_content");
            ArrayList<OperationHistoryContentItemDataUIModel> contentItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blockContent, 10));
            Iterator blockContentIterator = blockContent.iterator();

            while(blockContentIterator.hasNext()) {
               Map contentItem = (LinkedTreeMap)blockContentIterator.next();
               String text = ConvertUtils.toStringSafe(contentItem.get("text"));
               Object maskIdsObject = contentItem.get("mask_ids");
               List maskIdList;
               // Unlike the single-level parsers, mask_ids here is checked with instanceof, so a
               // non-list value gives null maskIds rather than a cast failure.
               if (maskIdsObject instanceof List) {
                  maskIdList = (List)maskIdsObject;
               } else {
                  maskIdList = null;
               }

               ArrayList maskIds = maskIdList != null ? MaskIdsFactory.createMaskIds(maskIdList) : null;
               Iterable badgeList = (ArrayList)contentItem.get("badge_list");
               ArrayList<BonusBadgeData> badges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badgeList, 10));
               Iterator badgeIterator = badgeList.iterator();

               while(badgeIterator.hasNext()) {
                  Map badge = (LinkedTreeMap)badgeIterator.next();
                  String badgeText = ConvertUtils.toStringSafe(badge.get("text"));
                  String badgeColor = ConvertUtils.toStringSafe(badge.get("color"));
                  String badgeBackground = ConvertUtils.toStringSafe(badge.get("background"));
                  // The arguments left out are null, as their defaults
                  badges.add(new BonusBadgeData(badgeText, null, badgeColor, null, badgeBackground, null, null, null));
               }

               // Each content item keeps its own badges list, which is empty, not null, when
               // badge_list is an empty array.
               contentItems.add(new OperationHistoryContentItemDataUIModel(text, maskIds, badges));
            }

            // Blocks keep the order they have in content; the timestamp is stored as given and not
            // used for sorting.
            historyItems.add(new OperationHistoryItemDataUIModel(blockTitle, contentItems, blockTimestamp));
         }

         tabList.add(new BonusTabDataUIModel(name, isDefault, isShowMore, upperText, showMore, selectedTab, historyItems));
      }

      return new TabsBonusOperationsHistoryDataUIModel(tabList);
   }
}
