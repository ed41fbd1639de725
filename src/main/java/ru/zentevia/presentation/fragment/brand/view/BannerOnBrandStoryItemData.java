/*
 * Holds one banner: its image URL, the height and width the adapter uses for the row's aspect
 * ratio, and the action run when the banner is clicked. equals and hashCode use all four fields.
 */
package ru.zentevia.presentation.fragment.brand.view;

import kotlin.jvm.functions.Function0;
import unnamed.StringAndLayoutUtils;

public final class BannerOnBrandStoryItemData {
   public final String imageUrl;
   public final int height;
   public final int width;
   public final Function0 action;

   public BannerOnBrandStoryItemData(String imageUrl, int height, int width, Function0 action) {
      super();
      this.imageUrl = imageUrl;
      this.height = height;
      this.width = width;
      this.action = action;
   }

   @Override
   public String toString() {
      // The first five parts go through newBuilderMixed, and the rest are appended to the builder
      // it returns.
      return StringAndLayoutUtils.newBuilderMixed(
              "BannerOnBrandStoryItemData(imageUrl=", imageUrl, ", height=", height, ", width="
      ).append(width).append(", action=").append(action).append(")").toString();
   }

   @Override
   public int hashCode() {
      // The hash is a 31-multiplier fold over imageUrl, height, width and action; imageUrl and
      // action are dereferenced here and in equals, so both must be non-null.
      int result = imageUrl.hashCode();
      result = result * 31 + height;
      result = result * 31 + width;
      result = result * 31 + action.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof BannerOnBrandStoryItemData) {
            BannerOnBrandStoryItemData it = (BannerOnBrandStoryItemData)o;
            // Fields are compared in the same order as in hashCode, stopping at the first
            // mismatch.
            return !imageUrl.equals(it.imageUrl)
                    ? false
                    : (height != it.height
                    ? false
                    : (width != it.width
                    ? false
                    : action.equals(it.action)));
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

}
