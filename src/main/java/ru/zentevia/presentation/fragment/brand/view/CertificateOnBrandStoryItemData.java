/*
 * Holds one certificate: its image URL and the action run when it is clicked.
 */
package ru.zentevia.presentation.fragment.brand.view;

import kotlin.jvm.functions.Function0;

public final class CertificateOnBrandStoryItemData {
   public final String imageUrl;
   public final Function0 action;

   public CertificateOnBrandStoryItemData(String imageUrl, Function0 action) {
      super();
      this.imageUrl = imageUrl;
      this.action = action;
   }

   @Override
   public String toString() {
      return "CertificateOnBrandStoryItemData(imageUrl=" + this.imageUrl + ", action=" + this.action + ")";
   }

   @Override
   public int hashCode() {
      // The hash is imageUrl's hash times 31 plus the action's hash; both fields are dereferenced
      // here and in equals, so neither may be null.
      int result = this.imageUrl.hashCode();
      result = result * 31;
      result += this.action.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CertificateOnBrandStoryItemData)) {
         return false;
      } else {
         CertificateOnBrandStoryItemData data = (CertificateOnBrandStoryItemData)other;
         // The URL is compared before the action, stopping at the first mismatch.
         if (!this.imageUrl.equals(data.imageUrl)) {
            return false;
         } else {
            return this.action.equals(data.action);
         }
      }
   }

}
