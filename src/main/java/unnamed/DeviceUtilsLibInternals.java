// Moved out of DeviceUtils.java unchanged: getScreenInfo, that only library internals call (userx/ActivityLifecycleTracker,
// unnamed/StreamingService: decompiled UserX session-recording SDK code; userx.ScreenInfo is declared nowhere); kept out
// of the build. The method below is kept as text, exactly as it stood in DeviceUtils.
package unnamed;

final class DeviceUtilsLibInternals {
}
/*
    public static ScreenInfo getScreenInfo(Context context) {

        // Pixel size comes from the real metrics including system bars; dp and inches come from
        // resource metrics, which can exclude them.
        final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        final DisplayMetrics screenSizeMetrics = new DisplayMetrics();
        display.getRealMetrics(screenSizeMetrics);
        int screenWidth = screenSizeMetrics.widthPixels;
        int screenHeight = screenSizeMetrics.heightPixels;

        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // e.g. 1080 px at density 2.625 gives 411 dp.
        int dpHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        int dpWidth = Math.round(displayMetrics.widthPixels / displayMetrics.density);

        final float yInches = displayMetrics.heightPixels / displayMetrics.ydpi;
        final float xInches = displayMetrics.widthPixels / displayMetrics.xdpi;
        // Tablet when the diagonal is at least 6.95 inches, e.g. 3.5 by 6.2 inches gives about
        // 7.12.
        final double diagonalInches = Math.sqrt(yInches * yInches + xInches * xInches);
        final boolean isTablet = diagonalInches >= 6.95;

        return new ScreenInfo(screenWidth, screenHeight, isTablet, dpWidth, dpHeight);
    }
*/
