/*
 * Maps a review's integer rating code to a smiley drawable and a title string, falling back to
 * NONE for any code that is not recognized.
 */
package ru.zentevia.fragment.trades.purchases.page;

import ru.zentevia.R;

public enum ReviewType {

    POSITIVE(1, R.drawable.smile_positive, R.string.positive),
    NEUTRAL(0, R.drawable.smile_neutral, R.string.neutral),
    NEGATIVE(-1, R.drawable.smile_negative, R.string.negative),
    /**
     * NONE carries 0 for both image and title, meaning no resource, so callers should check for it
     * before using either id.
     */
    NONE(2, 0, 0);

    private final int type;
    private final int image;
    private final int title;

    ReviewType(int type, int image, int title) {
        this.type = type;
        this.image = image;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public int getImage(){
        return image;
    }

    public int getTitleId(){
        return title;
    }

    /**
     * Returns NONE instead of null for an unknown code, e.g. getByInt(5) gives NONE; getByInt(2)
     * gives NONE as well.
     */
    static public ReviewType getByInt(int status) {
        for(ReviewType item: values()) {
            if( item.getType() == status) {
                return item;
            }
        }
        return ReviewType.NONE;
    }
}
