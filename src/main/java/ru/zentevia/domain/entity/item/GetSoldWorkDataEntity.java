/*
 * Holds the data for one sold work: work and user ids, a title, images and categories, a user's
 * avatar, name and address, the itemsCount and masterFbCount counters, a masterRating string,
 * circle and favourite flags, cId, two URLs, a list of MasterWorkEntity works and brand details.
 * It is built once by the nineteen-argument constructor and its public final fields are never
 * reassigned. equals, hashCode and toString each go over all nineteen fields in declaration order,
 * and the three list fields rely on ImageEntity, CategoryEntity and MasterWorkEntity for element
 * comparison, hashing and printing.
 */
package ru.zentevia.domain.entity.item;

import java.util.List;

public final class GetSoldWorkDataEntity {
    public final long workId;
    public final long userId;
    public final String title;
    public final List<ImageEntity> images;
    public final List<CategoryEntity> categories;
    public final String avatar;
    public final String userName;
    public final String userAddress;
    public final int itemsCount;
    public final int masterFbCount;
    /**
     * masterRating is kept as a string, so ratings compare by text, not by numeric value; two
     * spellings of one number are unequal.
     */
    public final String masterRating;
    public final boolean inCircle;
    /**
     * cId is compared and hashed like workId, as a plain long.
     */
    public final long cId;
    public final boolean inFavorites;
    public final String longUrl;
    public final String shortUrl;
    public final List<MasterWorkEntity> masterWorks;
    public final boolean hasBrandStory;
    public final String brandLogo;

    /**
     * Arguments must come in this order; several share a type (three longs, many Strings, three
     * booleans), so swapping two of them still compiles and only shows up as wrong data at
     * runtime.
     */
    public GetSoldWorkDataEntity(
            long workId,
            long userId,
            String title,
            List<ImageEntity> images,
            List<CategoryEntity> categories,
            String avatar,
            String userName,
            String userAddress,
            int itemsCount,
            int masterFbCount,
            String masterRating,
            boolean inCircle,
            long cId, boolean inFavorites,
            String longUrl,
            String shortUrl,
            List<MasterWorkEntity> masterWorks,
            boolean hasBrandStory,
            String brandLogo
    ) {
        // All eleven reference arguments are checked for null before any field is set, so a null
        // throws NullPointerException and no partly built object exists; the eight primitive
        // arguments need no check. Lists are stored as passed, without a copy.
        title.getClass();
        images.getClass();
        categories.getClass();
        avatar.getClass();
        userName.getClass();
        userAddress.getClass();
        masterRating.getClass();
        longUrl.getClass();
        shortUrl.getClass();
        masterWorks.getClass();
        brandLogo.getClass();
        this.workId = workId;
        this.userId = userId;
        this.title = title;
        this.images = images;
        this.categories = categories;
        this.avatar = avatar;
        this.userName = userName;
        this.userAddress = userAddress;
        this.itemsCount = itemsCount;
        this.masterFbCount = masterFbCount;
        this.masterRating = masterRating;
        this.inCircle = inCircle;
        this.cId = cId;
        this.inFavorites = inFavorites;
        this.longUrl = longUrl;
        this.shortUrl = shortUrl;
        this.masterWorks = masterWorks;
        this.hasBrandStory = hasBrandStory;
        this.brandLogo = brandLogo;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetSoldWorkDataEntity)) return false;
        GetSoldWorkDataEntity that = (GetSoldWorkDataEntity) other;
        // Stops at the first differing field; list fields compare element by element in order, so
        // the same images in another order make two objects unequal.
        if (this.workId != that.workId) return false;
        if (this.userId != that.userId) return false;
        if (!this.title.equals(that.title)) return false;
        if (!this.images.equals(that.images)) return false;
        if (!this.categories.equals(that.categories)) return false;
        if (!this.avatar.equals(that.avatar)) return false;
        if (!this.userName.equals(that.userName)) return false;
        if (!this.userAddress.equals(that.userAddress)) return false;
        if (this.itemsCount != that.itemsCount) return false;
        if (this.masterFbCount != that.masterFbCount) return false;
        if (!this.masterRating.equals(that.masterRating)) return false;
        if (this.inCircle != that.inCircle) return false;
        if (this.cId != that.cId) return false;
        if (this.inFavorites != that.inFavorites) return false;
        if (!this.longUrl.equals(that.longUrl)) return false;
        if (!this.shortUrl.equals(that.shortUrl)) return false;
        if (!this.masterWorks.equals(that.masterWorks)) return false;
        if (this.hasBrandStory != that.hasBrandStory) return false;
        if (!this.brandLogo.equals(that.brandLogo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Long.hashCode(workId) and folds each further field in as result*31 + hash,
        // booleans contributing 1231 for true and 1237 for false; overflow wraps, as int
        // arithmetic does.
        int result = Long.hashCode(this.workId);
        result = result * 31 + Long.hashCode(this.userId);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.images.hashCode();
        result = result * 31 + this.categories.hashCode();
        result = result * 31 + this.avatar.hashCode();
        result = result * 31 + this.userName.hashCode();
        result = result * 31 + this.userAddress.hashCode();
        result = result * 31 + this.itemsCount;
        result = result * 31 + this.masterFbCount;
        result = result * 31 + this.masterRating.hashCode();
        result = result * 31 + Boolean.hashCode(this.inCircle);
        result = result * 31 + Long.hashCode(this.cId);
        result = result * 31 + Boolean.hashCode(this.inFavorites);
        result = result * 31 + this.longUrl.hashCode();
        result = result * 31 + this.shortUrl.hashCode();
        result = result * 31 + this.masterWorks.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasBrandStory);
        result = result * 31 + this.brandLogo.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Builds the text in one StringBuilder rather than a single long concatenation; lists
        // print through their own toString, so nested entities appear in full.
        StringBuilder sb = new StringBuilder("GetSoldWorkDataEntity(workId=");
        sb.append(this.workId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", userAddress=");
        sb.append(this.userAddress);
        sb.append(", itemsCount=");
        sb.append(this.itemsCount);
        sb.append(", masterFbCount=");
        sb.append(this.masterFbCount);
        sb.append(", masterRating=");
        sb.append(this.masterRating);
        sb.append(", inCircle=");
        sb.append(this.inCircle);
        sb.append(", cId=");
        sb.append(this.cId);
        sb.append(", inFavorites=");
        sb.append(this.inFavorites);
        sb.append(", longUrl=");
        sb.append(this.longUrl);
        sb.append(", shortUrl=");
        sb.append(this.shortUrl);
        sb.append(", masterWorks=");
        sb.append(this.masterWorks);
        sb.append(", hasBrandStory=");
        sb.append(this.hasBrandStory);
        sb.append(", brandLogo=");
        sb.append(this.brandLogo);
        sb.append(")");
        return sb.toString();
    }
}
