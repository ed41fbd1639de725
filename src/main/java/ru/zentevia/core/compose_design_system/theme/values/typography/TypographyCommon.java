/*
 * Bundles 28 Compose TextStyle values into one object with final fields and gives it value
 * semantics. The constructor takes every style by position in field order. equals compares all 28
 * with TextStyle.equals, and hashCode folds the same 28 into one int through
 * TextViewFactory.combineHash. toString prints each style as name=value. No state is shared and no
 * call order is needed, since every field is set once in the constructor and never reassigned.
 */
package ru.zentevia.core.compose_design_system.theme.values.typography;

import androidx.compose.ui.text.TextStyle;

import unnamed.TextViewFactory;

/**
 * The class is final, so no subclass can change equals or hashCode, and instances compare by
 * content rather than identity.
 */
public final class TypographyCommon {
    /**
     * Headings come in four sizes (L, M, S and XS), each in VeryHard, Hard and Normal, giving
     * twelve fields from headingVeryHardL through headingNormalXS.
     */
    public final TextStyle headingVeryHardL;
    public final TextStyle headingHardL;
    public final TextStyle headingNormalL;
    public final TextStyle headingVeryHardM;
    public final TextStyle headingHardM;
    public final TextStyle headingNormalM;
    public final TextStyle headingVeryHardS;
    public final TextStyle headingHardS;
    public final TextStyle headingNormalS;
    public final TextStyle headingVeryHardXS;
    public final TextStyle headingHardXS;
    public final TextStyle headingNormalXS;
    /**
     * The single subheading style sits between the headings and the body styles in every member
     * ordering: constructor, equals, hashCode and toString.
     */
    public final TextStyle subheadingNormal;
    /**
     * Body styles cover sizes M and S. M has VeryHard, Hard, Normal, NormalAiry and
     * NormalVeryAiry, and S has Hard, Normal and NormalTight, making eight fields.
     */
    public final TextStyle bodyVeryHardM;
    public final TextStyle bodyHardM;
    public final TextStyle bodyNormalM;
    public final TextStyle bodyNormalAiryM;
    public final TextStyle bodyNormalVeryAiryM;
    public final TextStyle bodyHardS;
    public final TextStyle bodyNormalS;
    public final TextStyle bodyNormalTightS;
    /**
     * Caption styles cover XS and XXS. XS has three fields, and XXS has four because it adds Tight
     * variants of both Hard and Normal.
     */
    public final TextStyle captHardXS;
    public final TextStyle captNormalXS;
    public final TextStyle captNormalTightXS;
    public final TextStyle captHardXXS;
    public final TextStyle captNormalXXS;
    public final TextStyle captHardTightXXS;
    public final TextStyle captNormalTightXXS;

    /**
     * Every parameter is a TextStyle, so the compiler cannot catch two swapped arguments; pass
     * them in exactly the field order. Each argument must be non-null, because equals and hashCode
     * later call methods on every field without a null check.
     */
    public TypographyCommon(TextStyle headingVeryHardL, TextStyle headingHardL, TextStyle headingNormalL, TextStyle headingVeryHardM, TextStyle headingHardM, TextStyle headingNormalM, TextStyle headingVeryHardS, TextStyle headingHardS, TextStyle headingNormalS, TextStyle headingVeryHardXS, TextStyle headingHardXS, TextStyle headingNormalXS, TextStyle subheadingNormal, TextStyle bodyVeryHardM, TextStyle bodyHardM, TextStyle bodyNormalM, TextStyle bodyNormalAiryM, TextStyle bodyNormalVeryAiryM, TextStyle bodyHardS, TextStyle bodyNormalS, TextStyle bodyNormalTightS, TextStyle captHardXS, TextStyle captNormalXS, TextStyle captNormalTightXS, TextStyle captHardXXS, TextStyle captNormalXXS, TextStyle captHardTightXXS, TextStyle captNormalTightXXS) {
        this.headingVeryHardL = headingVeryHardL;
        this.headingHardL = headingHardL;
        this.headingNormalL = headingNormalL;
        this.headingVeryHardM = headingVeryHardM;
        this.headingHardM = headingHardM;
        this.headingNormalM = headingNormalM;
        this.headingVeryHardS = headingVeryHardS;
        this.headingHardS = headingHardS;
        this.headingNormalS = headingNormalS;
        this.headingVeryHardXS = headingVeryHardXS;
        this.headingHardXS = headingHardXS;
        this.headingNormalXS = headingNormalXS;
        this.subheadingNormal = subheadingNormal;
        this.bodyVeryHardM = bodyVeryHardM;
        this.bodyHardM = bodyHardM;
        this.bodyNormalM = bodyNormalM;
        this.bodyNormalAiryM = bodyNormalAiryM;
        this.bodyNormalVeryAiryM = bodyNormalVeryAiryM;
        this.bodyHardS = bodyHardS;
        this.bodyNormalS = bodyNormalS;
        this.bodyNormalTightS = bodyNormalTightS;
        this.captHardXS = captHardXS;
        this.captNormalXS = captNormalXS;
        this.captNormalTightXS = captNormalTightXS;
        this.captHardXXS = captHardXXS;
        this.captNormalXXS = captNormalXXS;
        this.captHardTightXXS = captHardTightXXS;
        this.captNormalTightXXS = captNormalTightXXS;
    }

    /**
     * Returns true for the same instance and false for null or any other type. Otherwise it
     * returns true only when all 28 styles match under TextStyle.equals.
     */
    public final boolean equals(Object other) {
        // The identity shortcut skips all 28 comparisons when an object is compared with itself.
        if (this != other) {
            if (other instanceof TypographyCommon) {
                TypographyCommon typographyCommon = (TypographyCommon) other;
                // The || chain stops at the first differing style, checked in field order. A new
                // field must be added both here and in hashCode, or equal objects could hash
                // differently.
                if (!this.headingVeryHardL.equals(typographyCommon.headingVeryHardL) || !this.headingHardL.equals(typographyCommon.headingHardL) || !this.headingNormalL.equals(typographyCommon.headingNormalL) || !this.headingVeryHardM.equals(typographyCommon.headingVeryHardM) || !this.headingHardM.equals(typographyCommon.headingHardM) || !this.headingNormalM.equals(typographyCommon.headingNormalM) || !this.headingVeryHardS.equals(typographyCommon.headingVeryHardS) || !this.headingHardS.equals(typographyCommon.headingHardS) || !this.headingNormalS.equals(typographyCommon.headingNormalS) || !this.headingVeryHardXS.equals(typographyCommon.headingVeryHardXS) || !this.headingHardXS.equals(typographyCommon.headingHardXS) || !this.headingNormalXS.equals(typographyCommon.headingNormalXS) || !this.subheadingNormal.equals(typographyCommon.subheadingNormal) || !this.bodyVeryHardM.equals(typographyCommon.bodyVeryHardM) || !this.bodyHardM.equals(typographyCommon.bodyHardM) || !this.bodyNormalM.equals(typographyCommon.bodyNormalM) || !this.bodyNormalAiryM.equals(typographyCommon.bodyNormalAiryM) || !this.bodyNormalVeryAiryM.equals(typographyCommon.bodyNormalVeryAiryM) || !this.bodyHardS.equals(typographyCommon.bodyHardS) || !this.bodyNormalS.equals(typographyCommon.bodyNormalS) || !this.bodyNormalTightS.equals(typographyCommon.bodyNormalTightS) || !this.captHardXS.equals(typographyCommon.captHardXS) || !this.captNormalXS.equals(typographyCommon.captNormalXS) || !this.captNormalTightXS.equals(typographyCommon.captNormalTightXS) || !this.captHardXXS.equals(typographyCommon.captHardXXS) || !this.captNormalXXS.equals(typographyCommon.captNormalXXS) || !this.captHardTightXXS.equals(typographyCommon.captHardTightXXS) || !this.captNormalTightXXS.equals(typographyCommon.captNormalTightXXS)) {
                    return false;
                }
            } else {
                // A null argument also lands here, because instanceof is false for null.
                return false;
            }
        }
        return true;
    }

    /**
     * Built from the same 28 fields as equals, so the two methods stay consistent only while their
     * field lists match.
     */
    public final int hashCode() {
        // The innermost value is headingVeryHardL.hashCode() * 31. Each combineHash call then
        // takes the running value, 31 and the next style, from headingHardL through
        // captHardTightXXS. captNormalTightXXS.hashCode() is added to the result outside the chain
        // rather than passed through it. Java int arithmetic wraps on overflow, so large sums
        // still give an ordinary int.
        return this.captNormalTightXXS.hashCode() + TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(this.headingVeryHardL.hashCode() * 31, 31, this.headingHardL), 31, this.headingNormalL), 31, this.headingVeryHardM), 31, this.headingHardM), 31, this.headingNormalM), 31, this.headingVeryHardS), 31, this.headingHardS), 31, this.headingNormalS), 31, this.headingVeryHardXS), 31, this.headingHardXS), 31, this.headingNormalXS), 31, this.subheadingNormal), 31, this.bodyVeryHardM), 31, this.bodyHardM), 31, this.bodyNormalM), 31, this.bodyNormalAiryM), 31, this.bodyNormalVeryAiryM), 31, this.bodyHardS), 31, this.bodyNormalS), 31, this.bodyNormalTightS), 31, this.captHardXS), 31, this.captNormalXS), 31, this.captNormalTightXS), 31, this.captHardXXS), 31, this.captNormalXXS), 31, this.captHardTightXXS);
    }

    /**
     * Produces TypographyCommon(headingVeryHardL=..., ..., captNormalTightXXS=...) with fields in
     * declaration order. Each value is printed through StringBuilder.append(Object), which uses
     * String.valueOf.
     */
    public final String toString() {
        // Reads the fields into locals first. Because the fields are final, these locals hold the
        // same values that direct reads would give.
        TextStyle textStyle = this.headingVeryHardL;
        TextStyle textStyle2 = this.headingHardL;
        TextStyle textStyle3 = this.headingNormalL;
        TextStyle textStyle4 = this.headingVeryHardM;
        TextStyle textStyle5 = this.headingHardM;
        TextStyle textStyle6 = this.headingNormalM;
        TextStyle textStyle7 = this.headingVeryHardS;
        TextStyle textStyle8 = this.headingHardS;
        TextStyle textStyle9 = this.headingNormalS;
        TextStyle textStyle10 = this.headingVeryHardXS;
        TextStyle textStyle11 = this.headingHardXS;
        TextStyle textStyle12 = this.headingNormalXS;
        TextStyle textStyle13 = this.subheadingNormal;
        TextStyle textStyle14 = this.bodyVeryHardM;
        TextStyle textStyle15 = this.bodyHardM;
        TextStyle textStyle16 = this.bodyNormalM;
        TextStyle textStyle17 = this.bodyNormalAiryM;
        TextStyle textStyle18 = this.bodyNormalVeryAiryM;
        TextStyle textStyle19 = this.bodyHardS;
        TextStyle textStyle20 = this.bodyNormalS;
        TextStyle textStyle21 = this.bodyNormalTightS;
        TextStyle textStyle22 = this.captHardXS;
        TextStyle textStyle23 = this.captNormalXS;
        TextStyle textStyle24 = this.captNormalTightXS;
        TextStyle textStyle25 = this.captHardXXS;
        TextStyle textStyle26 = this.captNormalXXS;
        TextStyle textStyle27 = this.captHardTightXXS;
        TextStyle textStyle28 = this.captNormalTightXXS;
        // The first label is folded into the builder's initial text, and every later label begins
        // with ", ", so the output has no leading or trailing separator.
        StringBuilder sb = new StringBuilder("TypographyCommon(headingVeryHardL=");
        sb.append(textStyle);
        sb.append(", headingHardL=");
        sb.append(textStyle2);
        sb.append(", headingNormalL=");
        sb.append(textStyle3);
        sb.append(", headingVeryHardM=");
        sb.append(textStyle4);
        sb.append(", headingHardM=");
        sb.append(textStyle5);
        sb.append(", headingNormalM=");
        sb.append(textStyle6);
        sb.append(", headingVeryHardS=");
        sb.append(textStyle7);
        sb.append(", headingHardS=");
        sb.append(textStyle8);
        sb.append(", headingNormalS=");
        sb.append(textStyle9);
        sb.append(", headingVeryHardXS=");
        sb.append(textStyle10);
        sb.append(", headingHardXS=");
        sb.append(textStyle11);
        sb.append(", headingNormalXS=");
        sb.append(textStyle12);
        sb.append(", subheadingNormal=");
        sb.append(textStyle13);
        sb.append(", bodyVeryHardM=");
        sb.append(textStyle14);
        sb.append(", bodyHardM=");
        sb.append(textStyle15);
        sb.append(", bodyNormalM=");
        sb.append(textStyle16);
        sb.append(", bodyNormalAiryM=");
        sb.append(textStyle17);
        sb.append(", bodyNormalVeryAiryM=");
        sb.append(textStyle18);
        sb.append(", bodyHardS=");
        sb.append(textStyle19);
        sb.append(", bodyNormalS=");
        sb.append(textStyle20);
        sb.append(", bodyNormalTightS=");
        sb.append(textStyle21);
        sb.append(", captHardXS=");
        sb.append(textStyle22);
        sb.append(", captNormalXS=");
        sb.append(textStyle23);
        sb.append(", captNormalTightXS=");
        sb.append(textStyle24);
        sb.append(", captHardXXS=");
        sb.append(textStyle25);
        sb.append(", captNormalXXS=");
        sb.append(textStyle26);
        sb.append(", captHardTightXXS=");
        sb.append(textStyle27);
        sb.append(", captNormalTightXXS=");
        sb.append(textStyle28);
        // Closes the parenthesis opened in the initial text.
        sb.append(")");
        return sb.toString();
    }
}
