/*
 * Builds two int lookup tables, one for each CropTransformation gravity enum, that map a
 * constant's ordinal to a fixed number: 1, 2 or 3. Switch code can then branch on these stable
 * values, because each slot is found through the constant's runtime ordinal and not through its
 * position in the declaration.
 */
package ru.zentevia.presentation.view;

// Ordinal lookup tables for switches over CropTransformation gravity values.
public abstract class GravityMap {
    /**
     * Sized to the enum's constant count so every ordinal has a slot; a slot that is never
     * assigned stays 0 and matches none of the cases 1 to 3.
     */
    public static final int[] $SwitchMap$ru$zentevia$presentation$view$CropTransformation$GravityHorizontal = new int[CropTransformation.GravityHorizontal.values().length];
    public static final int[] $SwitchMap$ru$zentevia$presentation$view$CropTransformation$GravityVertical;

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves that slot
        // at 0 and still fills the others.
        try {
            $SwitchMap$ru$zentevia$presentation$view$CropTransformation$GravityHorizontal[CropTransformation.GravityHorizontal.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$ru$zentevia$presentation$view$CropTransformation$GravityHorizontal[CropTransformation.GravityHorizontal.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$ru$zentevia$presentation$view$CropTransformation$GravityHorizontal[CropTransformation.GravityHorizontal.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        // The vertical table is built the same way: TOP maps to 1, CENTER to 2 and BOTTOM to 3.
        $SwitchMap$ru$zentevia$presentation$view$CropTransformation$GravityVertical = new int[CropTransformation.GravityVertical.values().length];
        try {
            $SwitchMap$ru$zentevia$presentation$view$CropTransformation$GravityVertical[CropTransformation.GravityVertical.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$ru$zentevia$presentation$view$CropTransformation$GravityVertical[CropTransformation.GravityVertical.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$ru$zentevia$presentation$view$CropTransformation$GravityVertical[CropTransformation.GravityVertical.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
