/*
 * Measures the content behind a Uri by reading its whole stream, and treats anything over 8 MiB as
 * too large, showing an HTML size-warning dialog. getFileSize counts bytes through countBytes, and
 * checkFileSize compares that count against the limit. The two public helpers then either filter a
 * list of Uris or test a single one and raise the dialog.
 */
package ru.zentevia.core.utils.addphoto

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.IOException
import java.io.InputStream
import ru.zentevia.R
import ru.zentevia.core.utils.dialog.DialogUtils

private fun getFileSize(fileUri: Uri, context: Context): Long {
    return try {
        val contentResolver: ContentResolver = context.contentResolver
        val inputStream = contentResolver.openInputStream(fileUri)
        // A null stream from the resolver gives a size of 0, so that Uri passes the size check.
        val fileSize = inputStream?.let { countBytes(it) } ?: 0L
        inputStream?.close()
        return fileSize // Вернуть размер в байтах
    } catch (e: IOException) {
        e.printStackTrace()
        return 0 // Вернуть 0, если произошла ошибка
    }
}

private fun countBytes(stream: InputStream): Long {
    val buffer = ByteArray(8192)
    var total = 0L
    var read = stream.read(buffer)
    while (read != -1) {
        total += read
        read = stream.read(buffer)
    }
    return total
}


/**
 * Проверка размера файла. При размере > 8 мегабайт вернет [true]
 */
fun checkFileSize(fileUri: Uri, context: Context): Boolean {
    val fileSize = getFileSize(fileUri, context) // Вернуть размер в байтах
    // 8388608 = 8 × 1024 × 1024, so content of exactly 8 MiB still counts as not too large.
    return fileSize > 8388608L
}

fun checkSizeUriInUris(uris: List<Uri>, context: Context): List<Uri> {
    val filteredUris = mutableListOf<Uri>()
    uris.map { uri ->
        if (!checkFileSize(uri, context)) {
            filteredUris.add(uri)
        }
    }

    // The dialog appears only when no Uri survives the filter, and that includes an empty input
    // list.
    if (filteredUris.isEmpty())
        showDialog(context)

    return filteredUris
}

fun isFileTooLarge(uri: Uri, context: Context): Boolean {
    if (checkFileSize(uri, context)) {
        showDialog(context)
        return true
    }

    return false
}

private fun showDialog(context: Context) {
    DialogUtils.showHtmlDialog(
        context,
        context.getString(R.string.big_file_to_load_size),
        context.getString(R.string.big_file_to_load_size_title),
        null,
        null
    )
}
