// Moved out of ComposeUtils.kt unchanged: addNumbers, applyOptionalBorder, binarySearchParagraph, buildTypeErrorMessage, checkElementIndex, checkSameUnitType, checkStartEnd, checkUnitType, copyChars, currentActivityRecord, findCurrentActivity, findLineForVerticalOffset, findParagraphIndex, forEachParagraphInRange, getColumnIndex, isPrimitive, isTextBuffer, isTruthy, lenientFormat, lessThan, looseEquals, numberEquivalent, parseApiResponse, parseClientConfigResponse, positionIndexMessage, recentActivityRecord, registerRectCallback, rememberBorder, requestToJson, restrictDatabaseFilePermissions, strictEquals, stringEquivalent, throwMissingFields, toIntegerValue, typeName, uploadIconRequestToJson, verifyTableSchema, wrapModifier that only library internals build; kept out of the build.
package unnamed

import android.app.Activity
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.spatial.ThrottledCallbacks
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.gtm.zzdh
import com.google.android.gms.internal.gtm.zzkk
import com.google.android.gms.internal.gtm.zzkl
import com.google.android.gms.internal.gtm.zzkm
import com.google.android.gms.internal.gtm.zzkn
import com.google.android.gms.internal.gtm.zzko
import com.google.android.gms.internal.gtm.zzkr
import com.google.android.gms.internal.gtm.zzks
import com.google.android.gms.internal.gtm.zzkt
import com.google.android.gms.internal.gtm.zzkv
import com.google.android.gms.measurement.internal.zzgu
import java.io.BufferedReader
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.serialization.MissingFieldException
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.parameter.ParametersHolder
import pro.userx.server.model.request.BaseApiRequest
import pro.userx.server.model.request.UploadAppIconRequest
import pro.userx.server.model.response.BaseApiResponse
import pro.userx.server.model.response.ClientConfigApiResponse
import pro.userx.server.model.response.ClientConfigsResponse
import pro.userx.server.model.response.ErrorCode
import pro.userx.server.model.response.SendingMethod
import pro.userx.server.model.response.Status
import pro.userx.server.model.response.UploadMetaApiResponse
import ru.zentevia.common.model.AdvertisingProvider
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.common.model.popup.PopupButtonData
import ru.zentevia.common.model.popup.PopupData
import ru.zentevia.common.model.popup.ShareBlockData
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.BadgeUIModel
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel
import ru.zentevia.core.networking.entities.favorites.EntityFavorite
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem
import ru.zentevia.core.networking.entities.favorites.EntitySection
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.domain.entity.cartProcessing.CitiesDataEntity
import ru.zentevia.domain.entity.common.SDUIScreenDataEntity
import ru.zentevia.domain.entity.favorite.FavoriteDataEntity
import ru.zentevia.domain.entity.item.WorkInfoEntity
import ru.zentevia.domain.entity.popUp.PopupEntity
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract
import userx.ActivityRecord

/**
 * Cached result of findCurrentActivity: the activity, the record it came from and the time it was
 * found or last confirmed. findCurrentActivity replaces it after a scan and clears it once it
 * fails that method's checks.
 */
@JvmField
var currentActivityRecord: ActivityRecord? = null

/**
 * Read only by findCurrentActivity, where its activityName and timestamp decide which activity the
 * scan skips.
 */
@JvmField
var recentActivityRecord: ActivityRecord? = null

/**
 * Registers callback for a node with the owner's rect manager. Entries are keyed by the value in
 * layoutNode.b_2; when an entry for that key already exists, the new one is linked to the end of
 * its chain through the f field, so one key can carry several callbacks. After every registration
 * rectManager.d is set to true and rectManager.j() is called. The returned entry is always the new
 * one, never the earlier head.
 */
fun registerRectCallback(
    node: Modifier.Node,
    throttleMillis: Long,
    debounceMillis: Long,
    callback: (Any?) -> Unit,
): ThrottledCallbacks.Entry {
    val layoutNode = NodeLookup.requireLayoutNode(node)
    val id = layoutNode.b_2
    val rectManager = OwnerLookup.requireOwner(layoutNode).rectManager
    val callbacks = rectManager.b
    // A debounceMillis of 0 reuses the throttle interval: throttle 100 with debounce 0 gives 100,
    // while a debounce of 40 stays 40.
    val debounce = if (debounceMillis == 0L) throttleMillis else debounceMillis
    val entries = callbacks.a
    val entry = callbacks.Entry(id, throttleMillis, debounce, node, callback)
    var existing = entries.b(id)
    // When entries.b(id) gives null, the new entry is stored with entries.i and becomes the head,
    // so last === entry and the chain walk below is skipped.
    if (existing == null) {
        entries.i(id, entry)
        existing = entry
    }
    var last = existing as ThrottledCallbacks.Entry
    if (last !== entry) {
        // Append the new entry to the end of the chain registered for this id.
        while (true) {
            val next = last.f ?: break
            last = next
        }
        last.f = entry
    }
    rectManager.d = true
    rectManager.j()
    return entry
}

fun Modifier.applyOptionalBorder(
    borderWidth: Float,
): Modifier {
    // Only an exact zero width returns the receiver unchanged and adds no modifier; any other
    // width, negative included, is passed on to the graphics call.
    if (borderWidth == 0f) return this
    return androidx.compose.ui.graphics.l.c(this, 0f, borderWidth, null, 524031)
}

fun Modifier.wrapModifier(): Modifier =
    SemanticsModifiers.semantics(this, false, ComposeLambdas(22))

/**
 * Always ends in MissingFieldException. A bit set in goldenMask but clear in seen marks an element
 * index that was not seen, and each such index i is named with descriptor.elementName(i). Example:
 * seen 0b101 and goldenMask 0b111 give missingBits 0b010, so only element 1 is listed. Only
 * indexes 0 to 31 fit in one Int.
 */
fun throwMissingFields(
    seen: Int,
    goldenMask: Int,
    descriptor: ElementDescriptor,
) {
    val missingFields = ArrayList<String>()
    var missingBits = seen.inv() and goldenMask
    for (i in 0 until 32) {
        if (missingBits and 1 != 0) {
            missingFields.add(descriptor.elementName(i))
        }
        missingBits = missingBits ushr 1
    }
    throw MissingFieldException(missingFields, descriptor.serialName())
}

/**
 * Copies the chars from j until k into arr, starting at index i. A TextFieldCharSequence hands the
 * copy to c.copyChars; other sequences are copied one char at a time. arr needs room for k - j
 * chars from i, and a null receiver throws NullPointerException as soon as j < k.
 */
fun CharSequence?.copyChars(arr: CharArray, i: Int, j: Int, k: Int) {
    if (this is TextFieldCharSequence) {
        c.copyChars(arr, i, j, k)
    } else {
        var out = i
        for (idx in j until k) {
            arr[out++] = this!![idx]
        }
    }
}

// Replaces each "%s" in order; leftover arguments are appended in square brackets.
fun lenientFormat(
    template: String,
    vararg args: Any?,
): String {
    // The vararg array is overwritten in place: every argument is replaced by its string form
    // before any placeholder is filled, so each toString runs exactly once.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    // Counts the arguments used so far, first by placeholders and then by the bracketed tail.
    var i = 0
    val resultSize = values.size

    repeat(values.size) { index ->
        val value = values[index]
        val text: String
        if (value == null) {
            text = "null"
        } else {
            // If toString throws, the argument becomes a marker built from its class name,
            // identity hash and the exception's class, and a warning is logged, so formatting goes
            // on with the other arguments.
            text = try {
                value.toString()
            } catch (e: Exception) {
                val className = value.javaClass.name
                val hash = Integer.toHexString(System.identityHashCode(value))
                val objectToString = StringConcat.appendAll(
                    StringBuilder(className.length + 1 + hash.length), className, "@", hash
                )
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectToString, e
                    )
                val exceptionName = e.javaClass.name
                BuilderConcat.builderOf(
                    "<", objectToString, " threw ",
                    exceptionName.length + (objectToString.length + 8) + 1, exceptionName
                ).append(">").toString()
            }
        }
        values[index] = text
    }

    // Presizes the builder to the template length plus 16 chars per argument; this is only a
    // capacity hint.
    val result = StringBuilder(template.length + (16 * resultSize))
    var templateStart = 0

    // Example: "a %s b %s" with the single argument 1 gives "a 1 b %s", keeping the unused
    // placeholder as text; "x=%s" with 1, 2 and 3 gives "x=1 [2, 3]".
    while (i < values.size) {
        val placeholderIndex = template.indexOf("%s", templateStart)
        if (placeholderIndex == -1) break

        result.append(template, templateStart, placeholderIndex)
        result.append(values[i++])
        templateStart = placeholderIndex + 2
    }

    result.append(template, templateStart, template.length)

    if (i < values.size) {
        result.append(" [")
        result.append(values[i++])

        while (i < values.size) {
            result.append(", ")
            result.append(values[i++])
        }
        result.append(']')
    }

    return result.toString()
}

/**
 * Truncates toward zero after numberEquivalent. NaN gives 0.0; positive or negative zero and the
 * infinities pass through. Any other number keeps its sign with the fraction dropped, so -2.7
 * gives -2.0 and 3.9 gives 3.0.
 */
fun zzkk?.toIntegerValue(): Double {
    var number = numberEquivalent()

    if (number.isNaN()) {
        return 0.0
    } else if (number != 0.0 && number != -0.0 && !java.lang.Double.isInfinite(number)) {
        val sign = Math.signum(number)
        number = Math.floor(Math.abs(number)) * sign
    }
    return number
}

/**
 * Passes when 0 <= index < size, e.g. index 2 with size 3. Index 3 with size 3, or index -1,
 * throws IndexOutOfBoundsException with a message naming the broken bound. A negative size with a
 * non-negative index instead sends a negative-size message to Checks.checkNotMainDexThread and
 * throws no IndexOutOfBoundsException.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String?
    if (index >= 0) {
        if (size < 0) {
            Checks.checkNotMainDexThread(TextConcat.concatInt(size, "negative size: "))
            return
        }
        message = FormatHelper.format("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = FormatHelper.format("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Checks that tableName exists and has the expected columns. It looks the name up in SQLITE_MASTER
 * and runs createTableSql when no row matches. It then reads the real column names, demands each
 * name in columnsToValidate and runs the add statement of each absent optional column. Columns
 * that match neither list are reported. A null monitor stops the method before any of this.
 */
fun verifyTableSchema(
    monitor: zzgu?,
    db: SQLiteDatabase,
    tableName: kotlin.String,
    createTableSql: kotlin.String,
    columnsToValidate: kotlin.String,
    postCreateStatements: Array<kotlin.String>?,
) {
    if (monitor == null) {
        Checks.checkNotMainDexThread("Monitor must not be null")
        return
    }

    var cursorToClose: Cursor? = null
    var tableExists = false

    try {
        cursorToClose = db.query(
            "SQLITE_MASTER",
            arrayOf("name"),
            "name=?",
            arrayOf(tableName),
            null,
            null,
            null
        )
        // moveToFirst is true only if a row matched. When the lookup throws, the error is only
        // reported, tableExists stays false and createTableSql runs below.
        tableExists = cursorToClose.moveToFirst()
    } catch (ex: SQLiteException) {
        monitor.i.c(tableName, ex, "Error querying for table")
    } finally {
        // Closing in finally releases the cursor whether the lookup succeeded or threw.
        cursorToClose?.close()
    }

    if (!tableExists) {
        db.execSQL(createTableSql)
    }

    try {
        val columns = HashSet<String>()

        // LIMIT 0 returns no rows, but the cursor still lists every column name, which is all this
        // read needs.
        val cursor = db.rawQuery(
            StringBuilder(tableName.length + 22)
                .append("SELECT * FROM ")
                .append(tableName)
                .append(" LIMIT 0")
                .toString(),
            null
        )

        try {
            val columnNames = cursor.columnNames
            columns.addAll(columnNames)
        } finally {
            cursor.close()
        }

        // Each required name is removed from the set as it is found, so what is left after both
        // passes is the extra columns. Names are split on "," without trimming, so "a, b" asks for
        // a column named " b" with a leading space.
        for (requiredColumn in columnsToValidate.split(",")) {
            if (!columns.remove(requiredColumn)) {
                throw SQLiteException(
                    StringBuilder(tableName.length + 35 + requiredColumn.length)
                        .append("Table ")
                        .append(tableName)
                        .append(" is missing required column: ")
                        .append(requiredColumn)
                        .toString()
                )
            }
        }

        // Pairs of (column name, statement that adds the column).
        if (postCreateStatements != null) {
            var i = 0
            while (i < postCreateStatements.size) {
                val migrationColumn = postCreateStatements[i]
                // A present optional column is removed from the set as well, so it is not reported
                // as extra; its statement at i + 1 runs only when the column is absent.
                if (!columns.remove(migrationColumn)) {
                    val migrationStatement = postCreateStatements[i + 1]
                    db.execSQL(migrationStatement)
                }
                i += 2
            }
        }

        // Leftover columns are only reported; the table itself is not changed.
        if (columns.isNotEmpty()) {
            monitor.i.c(
                tableName, TextUtils.join(", ", columns),
                "Table has extra columns. table, columns"
            )
        }
    } catch (ex: SQLiteException) {
        // Any SQLiteException in this block, including a missing required column or a failing add
        // statement, is reported through monitor.f and then rethrown to the caller.
        monitor.f
            .b(tableName, "Failed to verify columns on table that was just created")
        throw ex
    }
}

/**
 * Writes the request fields into one flat JSON object, where the flags isRoot, isTablet and
 * isManualMode go out as "root", "tablet" and "manualMode". A null property leaves its key out,
 * since JSONObject.put with null removes the name. Any exception makes the result null.
 */
fun BaseApiRequest.requestToJson(): String? {
    try {
        val json = JSONObject()
        json.put("apiKey", apiKey)
        json.put("appPackage", appPackage)
        json.put("apiVersion", apiVersion)
        json.put("root", isRoot)
        json.put("deviceId", deviceId)
        json.put("deviceManufacturer", deviceManufacturer)
        json.put("deviceModel", deviceModel)
        json.put("appVersion", appVersion)
        json.put("androidSecurityPath", androidSecurityPath)
        json.put("osVersion", osVersion)
        json.put("osName", osName)
        json.put("screenWidth", screenWidth)
        json.put("screenHeight", screenHeight)
        json.put("tablet", isTablet)
        json.put("screenWidthDp", screenWidthDp)
        json.put("screenHeightDp", screenHeightDp)
        json.put("sdkVersionCode", sdkVersionCode)
        json.put("gaid", gaid)
        json.put("userId", userId)
        json.put("manualMode", isManualMode)
        json.put("deviceIdV2", deviceIdV2)
        return json.toString()
    } catch (e: Exception) {
        return null
    }
}

/**
 * Converts a value to a Double by the branches below. The singleton typeName calls Undefined gives
 * NaN and Null gives 0.0; a zzkl gives 1.0 or 0.0 and a zzkm its own value. A zzkv string gives
 * its parsed value, 0.0 when empty and NaN when unparsable. A zzkr list gives 0.0 when empty and,
 * with one item, the number of that item's string form. Longer lists and all other values reach
 * the final check.
 */
fun zzkk?.numberEquivalent(): Double {
    Preconditions.b(this != null)

    if (this === zzko.h) {
        return Double.NaN
    }
    if (this === zzko.g) {
        return 0.0
    }
    if (this is zzkl) {
        return if (this.b) 1.0 else 0.0
    }
    if (this is zzkm) {
        return this.b
    }
    if (this is zzkr) {
        val items = this.b
        if (items.isEmpty()) {
            return 0.0
        } else if (items.size == 1) {
            // The value from h(0) is turned to its string form and then parsed as a string, so an
            // item whose string is "12" yields 12.0.
            val firstItemValue = zzkv(this.h(0).stringEquivalent())
            return firstItemValue.numberEquivalent()
        }
    } else if (this is zzkv) { // String
        if (this.b.isEmpty()) {
            return 0.0
        }
        try {
            return this.b.toDouble()
        } catch (e: NumberFormatException) {
            return Double.NaN
        }
    }

    // Values that isPrimitive accepts are reported as illegal and read as 0.0; every other
    // leftover value reads as NaN.
    if (isPrimitive(this)) {
        Checks.checkNotMainDexThread(
            buildTypeErrorMessage(
                this,
                "Illegal type given to numberEquivalent: "
            )
        )
        return 0.0
    } else {
        return Double.NaN
    }
}

/**
 * Adds iconBase64 by parsing the string from requestToJson again. When requestToJson returns null,
 * the parse fails inside the try, so this method returns null as well.
 */
fun UploadAppIconRequest.uploadIconRequestToJson(): String? {
    try {
        val requestJsonObject = JSONObject(requestToJson())
        requestJsonObject.put("iconBase64", iconBase64)
        return requestJsonObject.toString()
    } catch (e: Exception) {
        return null
    }
}

/**
 * Makes the database file readable and writable by its owner only. Read and write are first turned
 * off for everyone, owner included, and then turned back on just for the owner. Each step that
 * reports failure is passed to monitor.a, and the later steps still run. A null receiver stops
 * with a message to Checks.checkNotMainDexThread.
 */
fun zzgu?.restrictDatabaseFilePermissions(sQLiteDatabase: SQLiteDatabase) {
    if (this == null) {
        Checks.checkNotMainDexThread("Monitor must not be null")
        return
    }

    val monitor = this.i

    val path = sQLiteDatabase.path
    val dbFile = File(path)

    if (!dbFile.setReadable(false, false)) {
        monitor.a("Failed to turn off database read permission")
    }
    if (!dbFile.setWritable(false, false)) {
        monitor.a("Failed to turn off database write permission")
    }
    if (!dbFile.setReadable(true, true)) {
        monitor.a("Failed to turn on database read permission for owner")
    }
    if (!dbFile.setWritable(true, true)) {
        monitor.a("Failed to turn on database write permission for owner")
    }
}

/**
 * Adds two values after numberEquivalent. NaN on either side, or opposite infinities, gives NaN.
 * An infinite side with a finite one returns the infinite side; otherwise it is plain addition.
 * Example: a zzkv "2" and a zzkl true give 2.0 + 1.0 = 3.0.
 */
fun zzkk?.addNumbers(value: zzkk?): Double {
    Preconditions.b(this != null)
    Preconditions.b(value != null)

    val num = numberEquivalent()
    val num2 = value.numberEquivalent()

    if (num.isNaN() || num2.isNaN()) {
        return Double.NaN
    }

    if ((num == Double.POSITIVE_INFINITY && num2 == Double.NEGATIVE_INFINITY) ||
        (num == Double.NEGATIVE_INFINITY && num2 == Double.POSITIVE_INFINITY)
    ) {
        return Double.NaN
    }

    if (num.isInfinite() && !num2.isInfinite()) {
        return num
    }

    return if (!num.isInfinite() && num2.isInfinite()) {
        num2
    } else {
        num + num2
    }
}

/**
 * Status defaults to ERR when absent. errorCode is null when absent or "null", which a JSON null
 * also reads as through optString. Any other unknown name makes valueOf throw
 * IllegalArgumentException, as an unknown status does. Data is built only for OK with a data
 * object, and each missing field takes the default written beside it, e.g. fps 3 and
 * allowTriggerMode true.
 */
fun JSONObject.parseClientConfigResponse(): ClientConfigApiResponse {
    val status = Status.valueOf(optString("status", Status.ERR.name))
    val errorCode = optString("errorCode", "null").let {
        if (it == "null") null else ErrorCode.valueOf(it)
    }

    val data = if (status == Status.OK) {
        // The thirteen values go to ClientConfigsResponse by position, so their order must match
        // its constructor.
        optJSONObject("data")?.run {
            ClientConfigsResponse(
                optBoolean("allowSaveVideo", false),
                SendingMethod.parse(optString("sendingMethod", "ANY")),
                optInt("fps", 3),
                optBoolean("crashlyticsEnabled", false),
                optBoolean("googleAnalyticsEnabled", false),
                optBoolean("needToUploadAppIcon", false),
                optBoolean("allowRecordSession", false),
                optBoolean("manualVideoRecordEnabled", false),
                optBoolean("debug", false),
                optBoolean("screensCompareDisabled", false),
                optBoolean("blocked", false),
                optLong("blockingDuration", 0L),
                optBoolean("allowTriggerMode", true),
            )
        }
    } else {
        null
    }
    return ClientConfigApiResponse(data, errorCode, status)
}

/**
 * Gives the string form of a value. Undefined and Null give "undefined" and "null", a zzkl gives
 * "true" or "false", and a zzkm gives the number text built below. A zzkn gives its pattern's b
 * when that pattern is a zzdh, and a zzkr gives its items joined by ",". A zzks gives "[object
 * Object]" and a zzkv its own text. Any other value, including a zzkn whose pattern is not a zzdh,
 * is reported and gives null.
 */
fun zzkk?.stringEquivalent(): String? {
    Preconditions.b(this != null)

    val undefinedValue = zzko.h
    if (this === undefinedValue) {
        return "undefined"
    }

    val nullValue = zzko.g
    if (this === nullValue) {
        return "null"
    }

    if (this is zzkl) {
        return if (!this.b) "false" else "true"
    }

    if (this is zzkm) {
        var value = this.b.toString()
        val index = value.indexOf("E")
        // Double.toString uses exponent notation for large and small magnitudes. This code
        // rewrites it as plain digits while the exponent is from -6 to 20, and otherwise keeps
        // exponent form with a lowercase e.
        if (index > 0) {
            var exponent = Integer.parseInt(value.substring(index + 1, value.length))
            if (exponent < 0) {
                // Example: 1.5E-5 drops the dot to "15", starts with "0.", adds four zeros for
                // exponent -5 and gives "0.000015"; a minus sign moves to the front as "-0.".
                if (exponent > -7) {
                    value = value.substring(0, index).replace(".", "")
                    val sb = StringBuilder(if (value.startsWith("-")) "-0." else "0.")
                    exponent++
                    while (exponent < 0) {
                        sb.append("0")
                        exponent++
                    }
                    sb.append(value.removePrefix("-"))
                    return sb.toString()
                } else {
                    // Exponents of -7 and below stay in exponent form, e.g. 1.0E-7 gives "1.0e-7".
                    return value.replace("E", "e")
                }
            } else if (exponent < 21) {
                // The mantissa digits are padded with zeros, or split by a dot after exponent + 1
                // digits. 1.2345E7 has five digits and offset 3, giving "12345000"; 1.2345678912E9
                // has eleven digits and offset -1, giving "1234567891.2".
                value = value.substring(0, index).replace(".", "")
                val digitsCount =
                    value.length - (if (value.startsWith("-")) 1 else 0).toLong()
                val sb = StringBuilder()
                val offset = exponent + 1 - digitsCount.toInt()
                if (offset < 0) {
                    val breakPoint = value.length + offset
                    sb.append(value.substring(0, breakPoint)).append(".")
                    sb.append(value.substring(breakPoint, value.length))
                } else {
                    sb.append(value)
                    var i = offset
                    while (i > 0) {
                        sb.append("0")
                        i--
                    }
                }
                return sb.toString()
            } else {
                // Exponents of 21 and above keep exponent form with an explicit sign, e.g. 1.0E21
                // gives "1.0e+21".
                return value.replace("E", "e+")
            }
        } else {
            // Whole numbers lose their ".0", so 3.0 gives "3", and negative zero becomes "0".
            if (value.endsWith(".0")) {
                value = value.substring(0, value.length - 2)
                if (value == "-0") {
                    value = "0"
                }
            }
            return value
        }
    }

    if (this is zzkn) {
        val pattern = this.b
        if (pattern is zzdh) {
            return pattern.b
        }
    } else if (this is zzkr) {
        val arrayContents: MutableList<String?> = ArrayList()
        @Suppress("UNCHECKED_CAST")
        for (element in this.b as ArrayList<zzkk>) {
            // Null and Undefined items become empty strings, so a list of 1, Null and "a" joins to
            // "1,,a".
            if (element !== nullValue && element !== undefinedValue) {
                arrayContents.add(element.stringEquivalent())
            } else {
                arrayContents.add("")
            }
        }
        return TextUtils.join(",", arrayContents)
    } else if (this is zzks) {
        return "[object Object]"
    } else if (this is zzkv) {
        return this.b
    }

    if (isPrimitive(this)) {
        Checks.checkNotMainDexThread(
            buildTypeErrorMessage(
                this,
                "Illegal type given to stringEquivalent: "
            )
        )
    } else {
        Checks.checkNotMainDexThread("Unknown type in stringEquivalent.")
    }
    return null
}

/**
 * Requires 0 <= startIndex <= endIndex <= size and otherwise throws IndexOutOfBoundsException,
 * naming the first broken bound and checking the start index first. Start 2, end 1, size 5 reports
 * the end as less than the start. Start 6, end 7, size 5 reports the start index through
 * positionIndexMessage.
 */
fun checkStartEnd(
    startIndex: Int,
    endIndex: Int,
    size: Int,
) {
    if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
        val message = if (startIndex >= 0 && startIndex <= size) {
            if (endIndex >= 0 && endIndex <= size) {
                FormatHelper.format(
                    "end index (%s) must not be less than start index (%s)",
                    endIndex,
                    startIndex
                )
            } else {
                positionIndexMessage(endIndex, size, "end index")
            }
        } else {
            positionIndexMessage(startIndex, size, "start index")
        }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Builds the remembered BorderStroke. The width is focusedBorderWidth or unfocusedBorderWidth
 * depending on the isFocused state, and the color comes from colors.borderColor. When enabled, the
 * chosen width goes through androidx.compose.animation.core.a.a; when disabled,
 * unfocusedBorderWidth is used whatever the focus.
 */
fun rememberBorder(
    isEnabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionStream,
    colors: BorderColors,
    focusedBorderWidth: Float,
    unfocusedBorderWidth: Float,
    composer: Composer,
    changed: Int,
): ReadableState {
    val isFocused = androidx.compose.foundation.interaction.a.b(interactionSource, composer, changed shr 6 and 0xe)
    val borderColor = colors.borderColor(isEnabled, isError, interactionSource, composer, changed and 0x1ffe)
    val targetWidth = if (isFocused.value as Boolean) focusedBorderWidth else unfocusedBorderWidth
    val borderWidth: ValueState
    if (isEnabled) {
        val impl = composer as ComposerImpl
        impl.i0(1361102414)
        borderWidth = androidx.compose.animation.core.a.a(
            targetWidth,
            androidx.compose.animation.core.b.d(150, 0, 6, null),
            impl,
            48
        )
        impl.r(false)
    } else {
        val impl = composer as ComposerImpl
        impl.i0(1361206636)
        borderWidth = androidx.compose.runtime.c.m(Dp(unfocusedBorderWidth), impl)
        impl.r(false)
    }

    return androidx.compose.runtime.c.m(
        BorderStroke(borderWidth.value as Dp, SolidColor(borderColor.value as Color)),
        composer
    )
}

/**
 * Loose equality over the typeName categories. Within one category: numbers are unequal if either
 * is NaN, strings and booleans compare by content, Null and Undefined always equal themselves, and
 * Object values compare only by identity. Across categories, Null and Undefined equal only each
 * other. For other pairs, a boolean is turned into a number, a number and a string compare as
 * numbers, and an Object facing a number or string becomes a string; then the comparison recurses.
 */
fun zzkk?.looseEquals(other: zzkk?): Boolean {
    Preconditions.b(this != null)
    Preconditions.b(other != null)

    if (isPrimitive(this)) {
        Checks.checkNotMainDexThread(buildTypeErrorMessage(this, "Illegal type given to abstractEqualityCompare: "))
        return false
    }
    if (isPrimitive(other)) {
        Checks.checkNotMainDexThread(buildTypeErrorMessage(other, "Illegal type given to abstractEqualityCompare: "))
        return false
    }

    val left = typeName(this)
    val right = typeName(other)

    if (left == right) {
        when (left) {
            "Number" -> {
                val thisNum: Double = (this as zzkm).b
                val otherNum: Double = (other as zzkm).b

                return !thisNum.isNaN() && !otherNum.isNaN() && thisNum == otherNum
            }
            "Object" -> return this === other
            "String" -> return (this as zzkv).b == (other as zzkv).b
            "Null", "Undefined" -> return true
            "Boolean" -> return (this as zzkl).b == (other as zzkl).b
            else -> return false
        }
    }

    val undefinedValue = zzko.h
    if ((this !== undefinedValue && this !== zzko.g) || (other !== undefinedValue && other !== zzko.g)) {
        // Example: Number 1 against String "1" turns the string into 1.0 and recurses to the
        // Number case, giving true. Boolean true against "1" first becomes Number 1.0 and then
        // follows the same path.
        if (left == "Number" && right == "String") {
            return looseEquals(zzkm(other.numberEquivalent()))
        }
        if (left == "String" && right == "Number") {
            return zzkm(numberEquivalent()).looseEquals(other)
        }
        if (left == "Boolean") {
            return zzkm(numberEquivalent()).looseEquals(other)
        }
        if (right == "Boolean") {
            return looseEquals(zzkm(other.numberEquivalent()))
        }
        if ((left == "String" || left == "Number") && right == "Object") {
            return looseEquals(zzkv(other.stringEquivalent()))
        }
        if (left == "Object" && (right == "String" || right == "Number")) {
            return zzkv(stringEquivalent()).looseEquals(other)
        }
        return false
    }

    // Reached only when both sides are Null or Undefined but of different categories, that is,
    // Null against Undefined.
    return true
}

/**
 * Builds the message for a position outside 0..size: a negative index is reported first, otherwise
 * the greater-than-size text. It does not check index > size itself, and checkStartEnd calls it
 * only once a bound has failed. A negative size is reported to Checks.checkNotMainDexThread and
 * gives null.
 */
fun positionIndexMessage(index: Int, size: Int, description: String): String? {
    if (index < 0) {
        return FormatHelper.format("%s (%s) must not be negative", description, index)
    }
    if (size >= 0) {
        return FormatHelper.format("%s (%s) must not be greater than size (%s)", description, index, size)
    }
    Checks.checkNotMainDexThread(TextConcat.concatInt(size, "negative size: "))
    return null
}

// Returns the resumed activity, reusing the cached record when it is recent or still not paused.
fun findCurrentActivity(): Activity? {
    // The first pass uses only the cache. A record checked under 50 ms ago is returned at once.
    // Otherwise a pinned record, or one whose stored record has paused false, is returned with its
    // timestamp refreshed. A record that passes neither test is cleared; an exception from the
    // reflective read skips to the scan without clearing it.
    try {
        val current = currentActivityRecord
        if (current != null) {
            val record = current.record
            if (current.isPinned || record != null) {
                if (Math.abs(System.currentTimeMillis() - currentActivityRecord!!.timestamp) < 50L) {
                    SystemClock.elapsedRealtime()
                    return currentActivityRecord!!.activity
                }
                if (currentActivityRecord!!.isPinned || !(ReflectionHelper.getFieldValue(record, "paused") as Boolean)) {
                    currentActivityRecord!!.timestamp = System.currentTimeMillis()
                    SystemClock.elapsedRealtime()
                    return currentActivityRecord!!.activity
                }
            }
            currentActivityRecord = null
        }
    } catch (e: Throwable) {
    }
    // The second pass reads the mActivities map of ActivityThread.currentActivityThread() through
    // reflection. It returns the first record, in the map's iteration order, whose paused field is
    // false and whose activity field is set. The hit is cached as an unpinned record with the
    // current time, and any exception here makes the method return null.
    try {
        val activities = ReflectionHelper.getFieldValue(
            ReflectionHelper.findMethod(
                ReflectionHelper.findClass("android.app.ActivityThread"),
                "currentActivityThread"
            ).invoke(null),
            "mActivities"
        ) as Map<*, *>?
        if (activities != null && !activities.isEmpty()) {
            for (record in activities.values) {
                if (!(ReflectionHelper.getFieldValue(record, "paused") as Boolean)) {
                    val activity = ReflectionHelper.getFieldValue(record, "activity") as Activity?
                    if (activity != null) {
                        val recent = recentActivityRecord
                        if (recent != null && StringEquality.areEqual(recent.activityName, activity.toString())
                            && System.currentTimeMillis() - recentActivityRecord!!.timestamp < 300L
                        ) {
                            // Skips an activity that recentActivityRecord names while that record
                            // is under 300 ms old, so the scan moves on to the next record.
                            continue
                        }
                        SystemClock.elapsedRealtime()
                        currentActivityRecord = ActivityRecord(
                            System.currentTimeMillis(), record, activity, activity.toString(), false
                        )
                        SdkLogger.debug("ActivityService", "activity found $activity")
                        return activity
                    }
                }
            }
        }
    } catch (e: Throwable) {
    }
    return null
}

/**
 * Less-than over the typeName categories. zzks, zzkr and zzkn operands are first turned into
 * strings. Two strings compare by String.compareTo on UTF-16 chars; any other pair compares by
 * numberEquivalent, with NaN on either side giving false. Example: "10" is less than "9" as
 * strings, but Number 10 against "9" compares 10.0 with 9.0 and gives false.
 */
fun zzkk?.lessThan(other: zzkk?): Boolean {
    Preconditions.b(this != null)
    Preconditions.b(other != null)

    if (isPrimitive(this)) {
        Checks.checkNotMainDexThread(buildTypeErrorMessage(this, "Illegal type given to abstractRelationalCompare: "))
        return false
    }
    if (isPrimitive(other)) {
        Checks.checkNotMainDexThread(buildTypeErrorMessage(other, "Illegal type given to abstractRelationalCompare: "))
        return false
    }

    var primitiveLeft = this
    var primitiveRight = other

    if (this is zzks || this is zzkr || this is zzkn) {
        primitiveLeft = zzkv(primitiveLeft.stringEquivalent())
    }
    if (other is zzks || other is zzkr || other is zzkn) {
        primitiveRight = zzkv(primitiveRight.stringEquivalent())
    }

    if (primitiveLeft is zzkv && primitiveRight is zzkv) {
        val left = primitiveLeft
        val right = primitiveRight
        return left.b.compareTo(right.b) < 0
    }

    val thisNum = primitiveLeft.numberEquivalent()
    val otherNum = primitiveRight.numberEquivalent()

    if (thisNum.isNaN() or otherNum.isNaN()) {
        return false
    }

    // Treating any two zeros as not less keeps -0.0 < 0.0 false, which Double.compareTo alone
    // would make true because it ranks -0.0 below 0.0.
    if (thisNum == 0.0 && otherNum == 0.0) {
        return false
    } else if (thisNum == Double.POSITIVE_INFINITY) {
        return false
    } else if (otherNum == Double.POSITIVE_INFINITY) {
        return true
    } else if (otherNum == Double.NEGATIVE_INFINITY) {
        return false
    } else if (thisNum == Double.NEGATIVE_INFINITY) {
        return true
    } else {
        return thisNum.compareTo(otherNum) < 0
    }
}

/**
 * Uses the same status and errorCode rules as parseClientConfigResponse; for OK with a data
 * object, canUploadVideo defaults to false when missing.
 */
fun JSONObject.parseApiResponse(): BaseApiResponse {
    val status = Status.valueOf(optString("status", Status.ERR.name))
    val errorCode = optString("errorCode", "null").let {
        if (it == "null") null else ErrorCode.valueOf(it)
    }

    val data = if (status == Status.OK) {
        optJSONObject("data")?.run {
            UploadMetaApiResponse(
                optBoolean("canUploadVideo", false),
            )
        }
    } else {
        null
    }
    return BaseApiResponse(data, errorCode, status)
}

/**
 * Truthiness over the typeName categories. Undefined and Null are false and a zzkl is its own
 * value. A number is false only for zero of either sign or NaN, and a string only when empty.
 * Other values are true, except those isPrimitive accepts, which are reported and read as false.
 */
fun zzkk?.isTruthy(): Boolean {
    Preconditions.b(this != null)

    if (this === zzko.h || this === zzko.g) return false
    if (this is zzkl) return this.b
    if (this is zzkm) {
        val num: Double = this.b
        if (num == 0.0 || num.isNaN()) return false
    } else if (this is zzkv) {
        if (this.b.isEmpty()) return false
    } else {
        if (isPrimitive(this)) {
            Checks.checkNotMainDexThread(buildTypeErrorMessage(this, "Illegal type given to isTruthy: "))
            return false
        }
    }
    return true
}

/**
 * An Unspecified TextUnit hands its message to ArgumentChecks.checkArgument; any sp or em value
 * passes without that call.
 */
fun checkUnitType(a: TextUnit) {
    if (a.isUnspecified) {
        ArgumentChecks.checkArgument("Cannot perform operation for Unspecified type.")
    }
}

/**
 * Strict equality: values of different typeName categories are never equal, and nothing is
 * converted. Within a category it compares as looseEquals does, with Object values falling to the
 * identity check on the last line. Values that isPrimitive accepts are reported and give false.
 */
fun zzkk?.strictEquals(other: zzkk?): Boolean {
    Preconditions.b(this != null)
    Preconditions.b(other != null)

    if (isPrimitive(this)) {
        Checks.checkNotMainDexThread(buildTypeErrorMessage(this, "Illegal type given to strictEqualityCompare: "))
        return false
    }
    if (isPrimitive(other)) {
        Checks.checkNotMainDexThread(buildTypeErrorMessage(other, "Illegal type given to strictEqualityCompare: "))
        return false
    }

    val left = typeName(this)
    if (left != typeName(other)) {
        return false
    }
    when (left) {
        "Number" -> {
            val thisNum: Double = (this as zzkm).b
            val otherNum: Double = (other as zzkm).b
            return !thisNum.isNaN() && !otherNum.isNaN() && thisNum == otherNum
        }
        "String" -> return (this as zzkv).b == (other as zzkv).b
        "Null" -> return true
        "Undefined" -> return true
        "Boolean" -> return (this as zzkl).b == (other as zzkl).b
    }
    return this === other
}

/**
 * Both units must be specified and share one TextUnitType, so sp against em goes to
 * ArgumentChecks.checkArgument with both type names in the message.
 */
fun checkSameUnitType(a: TextUnit, b: TextUnit) {
    if (a.isUnspecified || b.isUnspecified) {
        ArgumentChecks.checkArgument("Cannot perform operation for Unspecified type.")
    }
    if (a.type != b.type) {
        ArgumentChecks.checkArgument(
            "Cannot perform operation for " +
                    "${a.type} and ${b.type}"
        )
    }
}

/**
 * Gives the category names the comparison helpers switch on. The two singletons are matched by
 * identity, then zzkl, zzkm and zzkv by class; every other value is "Object".
 */
fun typeName(value: zzkk?): String {
    if (value === zzko.h) {
        return "Undefined"
    }
    if (value === zzko.g) {
        return "Null"
    }
    if (value is zzkl) {
        return "Boolean"
    }
    if (value is zzkm) {
        return "Number"
    }
    if (value is zzkv) {
        return "String"
    }
    return "Object"
}

// Looks up a column by plain name, then by quoted name; older platforms may report "table.column".
fun getColumnIndex(statement: ColumnCursor, name: String): Int {
    val index = ColumnLookup.indexOf(statement, name)
    if (index >= 0) {
        return index
    }
    val quotedIndex = ColumnLookup.indexOf(statement, "`$name`")
    if (quotedIndex >= 0) {
        return quotedIndex
    }
    // The suffix scan runs only on API 25 and below, and only for a non-empty name. A column
    // matches when it is at least two chars longer than name and either ends in ".name" or starts
    // with a backtick and ends with backtickSuffix; e.g. name "id" matches "user.id". Matching is
    // case-sensitive, the first match wins, and -1 means no column was found.
    if (Build.VERSION.SDK_INT <= 25 && name.length != 0) {
        val columnCount = statement.getColumnCount()
        val dotSuffix = ".$name"
        val backtickSuffix = CharConcat.concat('`', ".", name)
        for (i in 0 until columnCount) {
            val columnName = statement.getColumnName(i)
            if (columnName.length >= name.length + 2 && (columnName.endsWith(dotSuffix, false)
                        || columnName[0] == '`' && columnName.endsWith(backtickSuffix, false))
            ) {
                return i
            }
        }
    }
    return -1
}

/**
 * True for any zzkt and for any zzko other than the Undefined and Null singletons; the comparison
 * and conversion helpers report such values as illegal types.
 */
fun isPrimitive(value: zzkk?): Boolean {
    if (value is zzkt) {
        return true
    }
    return value is zzko && value !== zzko.h && value !== zzko.g
}

fun buildTypeErrorMessage(
    value: zzkk?,
    message: String,
): String = TextConcat.concat(message, value.toString(), ".")

/**
 * Finds the paragraph whose half-open [b, c) range, as the debug text prints it, holds index, by
 * binary search over paragraphs in text order. An index equal to the last end maps to the last
 * paragraph; e.g. with [0, 5) and [5, 9), index 5 gives 1 and index 9 also gives 1. The list must
 * not be empty, since last() throws on an empty list.
 */
fun findParagraphIndex(index: Int, paragraphs: List<ParagraphInfo>): Int {
    val lastEnd = paragraphs.last().c
    if (index > paragraphs.last().c) {
        Failures.fail("Index $index should be less or equal than last line's end $lastEnd")
    }
    if (index == lastEnd) return paragraphs.lastIndex

    val paragraphIndex = paragraphs.binarySearch { paragraph ->
        if (paragraph.b > index) 1
        else if (paragraph.c <= index) -1
        else 0
    }

    // binarySearch returns a negative insertion point when no range holds the index, such as in a
    // gap between ranges; only then is the failure message built.
    if (paragraphIndex in paragraphs.indices) return paragraphIndex

    Failures.fail(
        TextConcat.builderOf(paragraphIndex, "Found paragraph index ", " should be in range [0, ")
            .append(paragraphs.size)
            .append(").\nDebug info: index=")
            .append(index)
            .append(", paragraphs=[")
            .append(paragraphs.joinToString(transform = { "[${it.b}, ${it.c})" }))
            .append(']')
            .toString()
    )
    return paragraphIndex
}

/**
 * Runs the same search as findParagraphIndex, but over the d and e bounds and without the last-end
 * or failure handling. When no range holds index, the result is negative: -(insertion point + 1).
 */
fun binarySearchParagraph(index: Int, paragraphs: List<ParagraphInfo>): Int = paragraphs.binarySearch { paragraph ->
    if (paragraph.d > index) 1
    else if (paragraph.e <= index) -1
    else 0
}

/**
 * Offsets at or below 0 give 0, and offsets at or past the last item's g give the last index, so
 * only offsets inside the list reach the [f, g) binary search. E.g. with [0, 20) and [20, 40),
 * offset 25 gives 1 and offset 50 also gives 1.
 */
fun ArrayList<ParagraphInfo>.findLineForVerticalOffset(offset: Float): Int = when {
    offset <= 0f -> 0
    offset >= last().g -> lastIndex
    else -> binarySearch { line ->
        if (line.f > offset) 1
        else if (line.g <= offset) -1
        else 0
    }
}

fun ArrayList<ParagraphInfo>.forEachParagraphInRange(
    range: TextRange,
    action: (ParagraphInfo) -> Unit,
) {
    // Starts at the paragraph holding range.min and walks forward until one begins at or after
    // range.max. E.g. with [0, 5), [5, 5), [5, 9) and [9, 12), range 3 to 10 calls action on [0,
    // 5), [5, 9) and [9, 12), skipping the empty one.
    var currentIndex = findParagraphIndex(range.min, this)
    val paragraphCount = size
    while (currentIndex < paragraphCount) {
        val paragraph = this[currentIndex]
        if (paragraph.b >= range.max) {
            break
        }
        if (paragraph.b != paragraph.c) { // Skip empty paragraphs
            action(paragraph)
        }
        currentIndex++
    }
}

// Inspects up to the first 64 bytes and rejects control characters other than whitespace.
fun Buffer.isTextBuffer(): Boolean =
    try {
        val prefix = Buffer()
        val byteCount = this.size
        this.e(0L, minOf(byteCount, 64L), prefix)

        // At most 16 code points are examined. return@repeat only ends the current iteration, so
        // once prefix.U() is true the remaining iterations do nothing and the result is true.
        repeat(16) {
            if (prefix.U()) {
                return@repeat
            }

            val codePoint = prefix.y()
            // Whitespace controls such as tab and newline are allowed; any other ISO control char,
            // e.g. NUL, makes the result false.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return@isTextBuffer false
            }
        }

        true
    } catch (_: EOFException) {
        false
    }
