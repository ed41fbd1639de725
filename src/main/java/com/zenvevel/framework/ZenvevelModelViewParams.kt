package com.zenvevel.framework

import com.zenvevel.obfuscated.params.CommonParams

/**
 * Holds every option in a CommonParams. The internal constructor means outside code must use the
 * public constructor or the Builder.
 */
class ZenvevelModelViewParams internal constructor(
    internal val commonParams: CommonParams
) {

    /**
     * Configurable parameters for model view, includes display options and analytics.
     * @param autoRun model view preset option, start model auto-rotation.
     * @param closeButton model view preset option, enables close (hide) button in the model view.
     * @param logo model view preset option, enables small logo button in the model view.
     * @param analytics model view preset option, enables analytics collecting.
     * @param autoRotate model view preset option, applies auto rotation mode options: [autoRotateDelay], [autoRotateTime],
     * [autoRotateDir].
     * @param autoRotateTime model view preset option, sets rotation time.
     * @param autoRotateDelay model view preset option, sets rotation delay.
     * @param autoRotateDir model view preset option, sets rotation direction.
     * @param hideFullScreen model view preset option, hides fullscreen button.
     * @param hideAutoRotateOpt model view preset option, hides auto rotation button.
     * @param hideSettingsBtn model view preset option, hides settings button.
     * @param enableImageZoom model view preset option, enables image zoom.
     * @param zoomQuality model view preset option, sets quality of the Preview image,
     * could be either [ZOOM_QUALITY_SD], [ZOOM_QUALITY_HD].
     * @param hideZoomOpt model view preset option, hides hd zoom button.
     */
    constructor(
            autoRun: Boolean = AUTO_RUN_DEFAULT,
            closeButton: Boolean = CLOSE_BUTTON_DEFAULT,
            logo: Boolean = LOGO_DEFAULT,
            analytics: Boolean = ANALYTICS_DEFAULT,
            autoRotate: Boolean = AUTO_ROTATE_DEFAULT,
            autoRotateTime: Float = AUTO_ROTATE_TIME_DEFAULT,
            autoRotateDelay: Float = AUTO_ROTATE_DELAY_DEFAULT,
            autoRotateDir: Int = AUTO_ROTATE_DIR_CLOCKWISE_DEFAULT,
            hideFullScreen: Boolean = HIDE_FULL_SCREEN_DEFAULT,
            hideAutoRotateOpt: Boolean = HIDE_AUTO_ROTATE_OPT_DEFAULT,
            hideSettingsBtn: Boolean = HIDE_SETTINGS_BTN_DEFAULT,
            enableImageZoom: Boolean = ENABLE_IMAGE_ZOOM_DEFAULT,
            zoomQuality: Int = ZOOM_QUALITY_DEFAULT,
            hideZoomOpt: Boolean = HIDE_ZOOM_OPT_DEFAULT
    ) : this(
        CommonParams(autoRun, closeButton, logo, analytics, autoRotate, autoRotateTime, autoRotateDelay,
            autoRotateDir, hideFullScreen, hideAutoRotateOpt, hideSettingsBtn, enableImageZoom, zoomQuality,
            hideZoomOpt)
    )

    /**
     * Starts from the same defaults as the public constructor, so an unset field matches an
     * omitted argument.
     */
    class Builder {
        private var autoRun = AUTO_RUN_DEFAULT
        private var closeButton = CLOSE_BUTTON_DEFAULT
        private var logo = LOGO_DEFAULT
        private var analytics = ANALYTICS_DEFAULT
        private var autoRotate = AUTO_ROTATE_DEFAULT
        private var autoRotateTime = AUTO_ROTATE_TIME_DEFAULT
        private var autoRotateDelay = AUTO_ROTATE_DELAY_DEFAULT
        private var autoRotateDir = AUTO_ROTATE_DIR_CLOCKWISE_DEFAULT
        private var hideFullScreen = HIDE_FULL_SCREEN_DEFAULT
        private var hideAutoRotateOpt = HIDE_AUTO_ROTATE_OPT_DEFAULT
        private var hideSettingsBtn = HIDE_SETTINGS_BTN_DEFAULT
        private var enableImageZoom = ENABLE_IMAGE_ZOOM_DEFAULT
        private var zoomQuality = ZOOM_QUALITY_DEFAULT
        private var hideZoomOpt = HIDE_ZOOM_OPT_DEFAULT

        fun autoRun(autoRun: Boolean): Builder = apply {
            this.autoRun = autoRun
        }

        fun closeButton(closeButton: Boolean): Builder = apply {
            this.closeButton = closeButton
        }

        fun logo(logo: Boolean): Builder = apply {
            this.logo = logo
        }

        fun analytics(analytics: Boolean): Builder = apply {
            this.analytics = analytics
        }

        fun autoRotate(autoRotate: Boolean): Builder = apply {
            this.autoRotate = autoRotate
        }

        // Stored as given, with no check against AUTO_ROTATE_TIME_MIN and AUTO_ROTATE_TIME_MAX.
        fun autoRotateTime(autoRotateTime: Float): Builder = apply {
            this.autoRotateTime = autoRotateTime
        }

        fun autoRotateDelay(autoRotateDelay: Float): Builder = apply {
            this.autoRotateDelay = autoRotateDelay
        }

        // Expects AUTO_ROTATE_DIR_CLOCKWISE_DEFAULT (1) or AUTO_ROTATE_DIR_COUNTER_CLOCKWISE (-1).
        // Any other Int is passed on unchanged.
        fun autoRotateDir(autoRotateDir: Int): Builder = apply {
            this.autoRotateDir = autoRotateDir
        }

        fun hideFullScreen(hideFullScreen: Boolean): Builder = apply {
            this.hideFullScreen = hideFullScreen
        }

        fun hideAutoRotateOpt(hideAutoRotateOpt: Boolean): Builder = apply {
            this.hideAutoRotateOpt = hideAutoRotateOpt
        }

        fun hideSettingsBtn(hideSettingsBtn: Boolean): Builder = apply {
            this.hideSettingsBtn = hideSettingsBtn
        }

        fun enableImageZoom(enableImageZoom: Boolean): Builder = apply {
            this.enableImageZoom = enableImageZoom
        }

        // Expects ZOOM_QUALITY_SD (1) or ZOOM_QUALITY_HD (2). Any other Int is passed on
        // unchanged.
        fun zoomQuality(zoomQuality: Int): Builder = apply {
            this.zoomQuality = zoomQuality
        }

        fun hideZoomOpt(hideZoomOpt: Boolean): Builder = apply {
            this.hideZoomOpt = hideZoomOpt
        }

        // Arguments are positional and must follow the constructor's parameter order.
        // autoRotateTime and autoRotateDelay are both Float, so swapping them still compiles.
        fun build(): ZenvevelModelViewParams = ZenvevelModelViewParams(
            autoRun, closeButton, logo, analytics, autoRotate, autoRotateTime,
            autoRotateDelay, autoRotateDir, hideFullScreen, hideAutoRotateOpt,
            hideSettingsBtn, enableImageZoom, zoomQuality, hideZoomOpt
        )
    }

    /**
     * These are const vals, so callers inline the values at compile time. Changing a value only
     * reaches callers after they are recompiled.
     */
    companion object {
        const val AUTO_RUN_DEFAULT = false
        const val ZOOM_QUALITY_SD = 1
        const val ZOOM_QUALITY_HD = 2
        const val ANALYTICS_DEFAULT = true
        /**
         * Direction is a sign: -1 rotates counter-clockwise and 1 rotates clockwise.
         */
        const val AUTO_ROTATE_DIR_COUNTER_CLOCKWISE = -1
        const val AUTO_ROTATE_DIR_CLOCKWISE_DEFAULT = 1
        /**
         * Rotation time ranges from 2 to 60, and the default of 10 falls inside that range.
         */
        const val AUTO_ROTATE_TIME_DEFAULT = 10.0f
        const val AUTO_ROTATE_TIME_MIN = 2.0f
        const val AUTO_ROTATE_TIME_MAX = 60.0f
        /**
         * Rotation delay ranges from 1 to 10, and the default of 2 falls inside that range.
         */
        const val AUTO_ROTATE_DELAY_DEFAULT = 2.0f
        const val AUTO_ROTATE_DELAY_MIN = 1.0f
        const val AUTO_ROTATE_DELAY_MAX = 10.0f
        const val AUTO_ROTATE_DEFAULT = false
        const val CLOSE_BUTTON_DEFAULT = true
        const val ENABLE_IMAGE_ZOOM_DEFAULT = true
        const val HIDE_AUTO_ROTATE_OPT_DEFAULT = true
        const val HIDE_FULL_SCREEN_DEFAULT = true
        const val HIDE_SETTINGS_BTN_DEFAULT = false
        const val HIDE_ZOOM_OPT_DEFAULT = false
        const val LOGO_DEFAULT = true
        /**
         * An alias of ZOOM_QUALITY_SD, so zoom previews default to SD.
         */
        const val ZOOM_QUALITY_DEFAULT = ZOOM_QUALITY_SD

    }

}
