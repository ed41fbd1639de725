/*
 * Row model for one subscription: a userId with name, address, avatar and a selection flag.
 * copyWithSelected gives a copy that differs only in isSelected, and equals, hashCode and toString
 * cover all five fields.
 */
package ru.zentevia.features.profile.logic.model;

import unnamed.BundleFactory;
import unnamed.TextViewFactory;

public final class SubscriptionUiModel
{
    public final long userId;
    public final String name;
    public final String address;
    public final String avatar;
    public final boolean isSelected;

    public SubscriptionUiModel(long userId, String name, String address, String avatar, boolean isSelected)
    {
        this.userId = userId;
        this.name = name;
        this.address = address;
        this.avatar = avatar;
        this.isSelected = isSelected;
    }

    /**
     * Every field except isSelected is carried over from model, so toggling a row leaves its id
     * and texts unchanged.
     */
    public static SubscriptionUiModel copyWithSelected(SubscriptionUiModel model, boolean isSelected)
    {
        long userId = model.userId;
        String name = model.name;
        String address = model.address;
        String avatar = model.avatar;
        return new SubscriptionUiModel(userId, name, address, avatar, isSelected);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        } else if (!(other instanceof SubscriptionUiModel))
        {
            return false;
        } else
        {
            SubscriptionUiModel that = (SubscriptionUiModel) other;
            // name, address and avatar are compared with String.equals, so a null in any of them
            // on this side throws NullPointerException.
            if (this.userId != that.userId)
            {
                return false;
            } else if (!this.name.equals(that.name))
            {
                return false;
            } else if (!this.address.equals(that.address))
            {
                return false;
            } else if (!this.avatar.equals(that.avatar))
            {
                return false;
            } else
            {
                return this.isSelected == that.isSelected;
            }
        }
    }

    @Override
    public final int hashCode()
    {
        long userId = this.userId;
        // The userId part is the Long.hashCode fold times 31: userId 5 gives 5^0 = 5, then 155.
        // Each string is then mixed in by the helper with factor 31, and the Boolean hash (1231 or
        // 1237) is added last without a further multiply.
        return BundleFactory.hashWithString(BundleFactory.hashWithString(BundleFactory.hashWithString((int) (userId ^ userId >>> 32) * 31, 31, this.name), 31, this.address), 31, this.avatar)
                + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = BundleFactory.startToString("SubscriptionUiModel(userId=", this.userId, ", name=", this.name);
        TextViewFactory.appendFields(builder, ", address=", this.address, ", avatar=", this.avatar);
        return builder.append(", isSelected=").append(this.isSelected).append(")").toString();
    }
}
