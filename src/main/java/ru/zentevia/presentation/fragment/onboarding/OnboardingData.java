/*
 * Immutable, serializable description of one onboarding page as four ints; equals and hashCode
 * compare all four fields.
 */
package ru.zentevia.presentation.fragment.onboarding;

import java.io.Serializable;

public final class OnboardingData implements Serializable {
    public final int header;
    public final int image;
    public final int position;
    public final int subheader;

    /**
     * The first argument is stored as position, while toString prints it under the label stateId.
     */
    public OnboardingData(int stateId, int header, int subheader, int image) {
        this.position = stateId;
        this.header = header;
        this.subheader = subheader;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingData)) {
            return false;
        }
        OnboardingData onboardingData = (OnboardingData) obj;
        return this.position == onboardingData.position && this.header == onboardingData.header && this.subheader == onboardingData.subheader && this.image == onboardingData.image;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order position, header, subheader, image with multiplier 31,
        // e.g. (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810; large values wrap around in int
        // arithmetic.
        return (((((this.position * 31) + this.header) * 31) + this.subheader) * 31) + this.image;
    }

    @Override
    public final String toString() {
        int stateId = this.position;
        int header = this.header;
        int subheader = this.subheader;
        int image = this.image;
        return "OnboardingData(stateId=" + stateId + ", header=" + header + ", subheader=" + subheader + ", image=" + image + ")";
    }
}
