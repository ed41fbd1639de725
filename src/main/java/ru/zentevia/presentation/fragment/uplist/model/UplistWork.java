package ru.zentevia.presentation.fragment.uplist.model;

import java.io.Serializable;

import unnamed.NavigationHelpersKt;
import unnamed.ObfuscatedUtils;
import unnamed.TextViewFactory;

public final class UplistWork implements Serializable {
    public final String price;
    public final String imageUrl;
    public final String name;
    public final long objectId;

    public UplistWork(String price, String imageUrl, String name, long objectId) {
        ObfuscatedUtils.requireNonNullStrings3(price, imageUrl, name);
        this.price = price;
        this.imageUrl = imageUrl;
        this.name = name;
        this.objectId = objectId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UplistWork) {
                UplistWork uplistWork = (UplistWork) obj;
                // Strings are compared by content and the id by value, so two separately built
                // works with equal fields are equal.
                return this.price.equals(uplistWork.price) && this.imageUrl.equals(uplistWork.imageUrl) && this.name.equals(uplistWork.name) && this.objectId == uplistWork.objectId;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Price's hash times 31 is chained through NavigationHelpersKt.hashString with imageUrl
        // and then name, and the long id is folded to an int by XORing its high and low halves;
        // for example, id 0x100000001 folds to 0.
        int hashString = NavigationHelpersKt.hashString(NavigationHelpersKt.hashString(this.price.hashCode() * 31, 31, this.imageUrl), 31, this.name);
        long id = this.objectId;
        return hashString + ((int) (id ^ (id >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text such as UplistWork(price=..., imageUrl=..., name=..., objectId=...); the
        // helper supplies the first five pieces.
        StringBuilder builder = TextViewFactory.startBuilder("UplistWork(price=", this.price, ", imageUrl=", this.imageUrl, ", name=");
        builder.append(this.name);
        builder.append(", objectId=");
        builder.append(this.objectId);
        builder.append(")");
        return builder.toString();
    }
}
