// Moved out of AppUtils.kt unchanged: createViewModelScope, createDefaultApiMetadata, createParcelableTag,
// lenientFormat (same signature as the one in ComposeUtils.kt, a conflicting overload; its only callers, guava-style
// checks in AppUtilsKt.kt, are library internals), buildCrashReportJson (ok-tracer) and DatabaseConnection.execSQL,
// functions that nothing in the app calls; kept out of the build.
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.internal.fido.zzaj
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.logger.Level
import org.koin.core.option.KoinOption
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.ViewModelScopeAutoCloseable
import ru.ok.tracer.lite.TracerLibraryInfo
import java.io.File

/**
 * Builds and returns a Koin scope tied to this owner, whose id comes from scopeIdOf and whose name
 * comes from scopeNameOf; the scope is returned even when the warning below is logged.
 */
fun KoinScopeOwner.createViewModelScope(): Scope {
    val koin = getKoin()
    // Only an option value equal to true triggers the WARNING message; a missing entry compares
    // unequal to true, so the check falls through without logging.
    if (koin.g.a[KoinOption.VIEWMODEL_SCOPE_FACTORY] == true) {
        koin.a.b(
            Level.WARNING,
            "${this::class} is using viewModelScope() while you are using viewModelScopeFactory() option. " +
                "Remove viewModelScope() usage to use ViewModel constructor injection with automatic scope creation."
        )
    }
    val scopeId = scopeIdOf(this)
    // The receiver must also be a ViewModel, because the next line casts it; otherwise that cast
    // throws after the scope has already been created.
    val scope = getKoin().c(scopeId, scopeNameOf(this), this, viewModelScopeArchetype)
    (this as ViewModel).addCloseable(ViewModelScopeAutoCloseable(scope.b, scope.e))
    return scope
}

fun createDefaultApiMetadata(): ApiMetadata {
    ComplianceOptions.Builder()
    val complianceOptions = ComplianceOptions(-1, -1, 0, true)
    val builder = ApiMetadata.Builder()
    builder.a = complianceOptions
    // The metadata carries only the compliance options assigned to the builder just above.
    return ApiMetadata(builder.a)
}

/**
 * The tag uses the class's simple name, so two parcelable classes with the same simple name in
 * different packages get equal tags.
 */
fun createParcelableTag(parcelable: AbstractSafeParcelable): zzaj = zzaj(
    parcelable.javaClass.simpleName,
    null
)

// Replaces each "%s" in the template with the next argument; leftover arguments are appended in brackets.
fun lenientFormat(template: String, vararg args: Any?): String {
    // The cast lets each argument slot be overwritten in place with its rendered string, so the
    // loop below replaces the array's contents.
    @Suppress("UNCHECKED_CAST")
    val formattedArgs = args as Array<Any?>
    for (index in formattedArgs.indices) {
        val arg = formattedArgs[index]
        // A null argument renders as the text null rather than failing, and each argument is
        // rendered exactly once before any placeholder is matched.
        formattedArgs[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // If toString throws, the argument falls back to class name plus identity hash,
                // such as a name followed by @1b6d3586, and the exception is logged instead of
                // propagating.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                java.util.logging.Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        java.util.logging.Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // Reserves 16 characters per argument as a size guess; the builder grows if the guess is
    // short.
    val builder = StringBuilder(template.length + 16 * formattedArgs.size)
    var templateStart = 0
    var argIndex = 0
    // Each pass consumes one argument and one placeholder; for instance, template "a=%s b=%s" with
    // args 1 and 2 produces "a=1 b=2".
    while (argIndex < formattedArgs.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        // With no further placeholder, the remaining arguments are not substituted and are handled
        // by the bracket block below.
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(formattedArgs[argIndex])
        argIndex++
        templateStart = placeholderStart + 2
    }
    // Appends the rest of the template, so surplus placeholders stay literal: "%s and %s" with the
    // single argument 7 gives "7 and %s".
    builder.append(template, templateStart, template.length)
    // Unused arguments are listed after the text, for instance template "x" with args 1 and 2
    // gives "x [1, 2]".
    if (argIndex < formattedArgs.size) {
        builder.append(" [")
        builder.append(formattedArgs[argIndex])
        for (index in argIndex + 1 until formattedArgs.size) {
            builder.append(", ")
            builder.append(formattedArgs[index])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun buildCrashReportJson(
    context: Context,
    libraryInfo: TracerLibraryInfo,
    sessionUuid: String,
    crashTime: Date?,
    issueKey: String?,
    tags: List<String>?,
): JSONObject {
    val packageManager: PackageManager = context.packageManager
    val packageName = context.packageName
    val packageInfo = packageManager.packageInfoCompat(packageName)
    val tag = context.packageName
    ru.ok.tracer.base.manifest.a.a(tag)
    val mappingUuid = readResourceString(context, "tracer_mapping_uuid")
    val buildUuid = mappingUuid?.takeIf { it != "00000000-0000-0000-0000-000000000000" }
    val data = JSONObject()
    data.put("packageName", packageInfo.packageName)
    data.put("versionName", packageInfo.versionName)
    data.put("versionCode", packageInfo.versionCodeCompat)
    data.put("buildUuid", buildUuid)
    data.put("sessionUuid", sessionUuid)
    data.put("device", Build.MODEL)
    // Double-checked locking: the cached id is read without the lock, then checked again inside
    // it, so only one thread computes and stores the id.
    val deviceId: String? = run {
        var id = DeviceIdProvider.cachedDeviceId
        if (id == null) {
            synchronized(DeviceIdProvider.lock) {
                id = DeviceIdProvider.cachedDeviceId
                if (id == null) {
                    val computedId = DeviceIdProvider.computeDeviceId(context.applicationContext)
                    DeviceIdProvider.cachedDeviceId = computedId
                    id = computedId
                }
            }
        }
        id
    }
    data.put("deviceId", deviceId)
    data.put("vendor", Build.MANUFACTURER)
    data.put("osVersion", Build.VERSION.SDK_INT.toString())
    // getMyMemoryState fills the passed object's importance for this process; inBackground is
    // false only for IMPORTANCE_FOREGROUND or IMPORTANCE_VISIBLE.
    val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(runningAppProcessInfo)
    data.put(
        "inBackground",
        run {
            val importance = runningAppProcessInfo.importance
            !(importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
        },
    )
    // Any exception from the connection lookup is reported as UNKNOWN instead of aborting the
    // report.
    val connectionStatus: String? = try {
        getConnectionType(context)
    } catch (ex: Exception) {
        "UNKNOWN"
    }
    data.put("connection", connectionStatus)

    val details = JSONObject()

    // The date key is written only when a crash time is given; a null time leaves it out of
    // properties.
    if (crashTime != null) {
        details.put("date", crashTime.toIsoFormat())
    }

    details.put("board", Build.BOARD)
    details.put("brand", Build.BRAND)
    details.put("cpuABI", TextUtils.join(", ", Build.SUPPORTED_ABIS))
    details.put("device", Build.DEVICE)
    details.put("manufacturer", Build.MANUFACTURER)
    details.put("model", Build.MODEL)
    details.put("cpuCount", Runtime.getRuntime().availableProcessors().toString())
    details.put("osVersionSdkInt", Build.VERSION.SDK_INT.toString())
    details.put("osVersionRelease", Build.VERSION.RELEASE)

    if (issueKey != null) {
        details.put("issueKey", issueKey)
    }


    // Superuser.apk alone makes the flag true; test-keys or the su binary count only when the
    // device is not judged a simulator (an sdk or google_sdk product, or a null android_id).
    data.put(
        "isRooted",
        run {
            val ANDROID_ID = "android_id"
            val PRODUCT_SDK = "sdk"
            val PRODUCT_GOOGLE_SDK = "google_sdk"
            val ANDROID_SYSTEM_APP = "/system/app/Superuser.apk"
            val ANDROID_SYSTEM_BINARY = "/system/xbin/su"
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                ANDROID_ID
            )
            val simulator = PRODUCT_SDK == Build.PRODUCT || PRODUCT_GOOGLE_SDK == Build.PRODUCT || androidId == null
            val containsKey: Boolean =
                Build.TAGS != null && Build.TAGS.contains("test-keys")

            (!simulator && containsKey) || File(ANDROID_SYSTEM_APP).exists() || (!simulator && File(
                ANDROID_SYSTEM_BINARY
            ).exists())
        },
    )

    // Properties are attached as one nested object, after all detail keys are filled.
    data.put("properties", details)

    // JSONObject.put with a null value removes the key, so null tags leave no tags entry, just as
    // null buildUuid, deviceId or connection leave theirs out.
    data.put(
        "tags",
        if (tags != null) {
            JSONArray().apply {
                for (tag in tags) {
                    put(tag)
                }
            }
        } else null,
    )

    data.put(
        "libraryInfo", JSONObject().apply {
            put("packageName", libraryInfo.a)
            put("versionName", libraryInfo.b)
            put("buildUuid", libraryInfo.c)
            put("environment", libraryInfo.d)
        },
    )
    return data
}

/**
 * Runs a single step of the prepared statement, and use closes the statement even when the step
 * throws; any result rows past the first step are not read.
 */
fun DatabaseConnection.execSQL(sql: String) {
    prepare(sql).use { statement ->
        statement.step()
    }
}
