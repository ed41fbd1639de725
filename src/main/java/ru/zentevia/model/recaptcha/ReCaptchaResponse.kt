/*
 * A Gson-readable result with a success flag, where the JSON key apk_package_name maps to
 * apkPackageName.
 */
package ru.zentevia.model.recaptcha

import com.google.gson.annotations.SerializedName

data class ReCaptchaResponse(val success: Boolean,
                             @SerializedName("apk_package_name") val apkPackageName: String)
