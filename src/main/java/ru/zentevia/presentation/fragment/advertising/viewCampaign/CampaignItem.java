/*
 * Immutable value describing one campaign row. It holds an id, texts for the name, image, counter,
 * disabled reason and click action, and a ContentType. equals, hashCode and toString are built
 * from all seven fields.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.TextViewFactory;

public final class CampaignItem {
    public final int id;

    @NonNull
    public final String name;

    @NonNull
    public final String image;

    @NonNull
    public final String counter;

    @NonNull
    public final String disabledReason;

    @NonNull
    public final String clickAction;

    @NonNull
    public final ContentType contentType;

    public CampaignItem(int id,
                        @NonNull String name,
                        @NonNull String image,
                        @NonNull String counter,
                        @NonNull String disabledReason,
                        @NonNull String clickAction,
                        @NonNull ContentType contentType) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.counter = counter;
        this.disabledReason = disabledReason;
        this.clickAction = clickAction;
        this.contentType = contentType;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Otherwise only another CampaignItem whose seven
        // fields all match is equal, and null or any other type gives false.
        if (this != other) {
            if (other instanceof CampaignItem) {
                CampaignItem item = (CampaignItem) other;
                // Strings are compared by content, and contentType is compared by reference.
                if (this.id == item.id
                        && this.name.equals(item.name)
                        && this.image.equals(item.image)
                        && this.counter.equals(item.counter)
                        && this.disabledReason.equals(item.disabledReason)
                        && this.clickAction.equals(item.clickAction)
                        && this.contentType == item.contentType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with id * 31 (id 2 gives 62), and the five strings are folded in
        // field order through combineHash with factor 31. The hash of contentType is added last,
        // so the inputs are the same fields that equals compares.
        int hash = TextViewFactory.combineHash(this.id * 31, 31, this.name);
        hash = TextViewFactory.combineHash(hash, 31, this.image);
        hash = TextViewFactory.combineHash(hash, 31, this.counter);
        hash = TextViewFactory.combineHash(hash, 31, this.disabledReason);
        hash = TextViewFactory.combineHash(hash, 31, this.clickAction);
        return this.contentType.hashCode() + hash;
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CampaignItem(id=").append(this.id);

        builder.append(", name=").append(this.name);

        builder.append(", image=").append(this.image);

        builder.append(", counter=").append(this.counter);

        // The disabledReason field is printed under the label reasonDisabled, for example
        // "CampaignItem(id=3, name=Promo, ..., reasonDisabled=, ...)".
        builder.append(", reasonDisabled=").append(this.disabledReason);

        builder.append(", clickAction=").append(this.clickAction);

        builder.append(", contentType=").append(this.contentType);

        builder.append(")");

        return builder.toString();
    }
}
