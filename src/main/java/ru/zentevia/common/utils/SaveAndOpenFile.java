/*
 * Writes text to a plain-text file with a fixed name through MediaStore, then asks another app to
 * show it. saveAndOpen calls saveTextToDownloads to get a content URI and, only if one comes back,
 * calls openFile, which fires a view intent. Failures are shown to the user as toasts instead of
 * being thrown.
 */
package ru.zentevia.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.text.Charsets;

public final class SaveAndOpenFile {
    public static final SaveAndOpenFile instance = new SaveAndOpenFile();

    private SaveAndOpenFile() {
    }

    /**
     * Every exception from saving or opening lands in the catch below, so callers never see one.
     * The flags value 14 has bit 2 set, which makes showDefault use duration 0.
     */
    public static void saveAndOpen(SaveAndOpenFile saveAndOpenFileUtils, Context context, String text) {
        try {
            String filename = "my_text.txt";
            Uri uri = saveTextToDownloads(context, text, filename);

            if (uri != null) {
                openFile(context, uri);
            } else {
                ToastUtils.showDefault(ToastUtils.instance, context, "Ошибка сохранения файла", 14);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDefault(ToastUtils.instance, context, "Ошибка: " + e.getMessage(), 14);
        }
    }

    public static Uri saveTextToDownloads(Context context, String text, String filename) throws IOException {
        ContentResolver resolver = context.getContentResolver();

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");

        // RELATIVE_PATH exists only from Android 10 (API 29). On older versions the row is
        // inserted with just the name and type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
        }

        // insert returns null when the row cannot be created, and the caller treats that as a save
        // failure. A non-null URI is returned even if no stream could be opened and nothing was
        // written.
        Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);

        if (uri != null) {
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                if (outputStream != null) {
                    // Write errors propagate as IOException after try-with-resources closes the
                    // stream.
                    outputStream.write(text.getBytes(Charsets.UTF_8));
                    outputStream.flush();
                }
            }
        }

        return uri;
    }

    public static void openFile(Context context, Uri fileUri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, "text/plain");
            // The read grant lets the viewing app open the content URI. NEW_TASK is needed when
            // context is not an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // A null result means no installed app handles text/plain, so a toast is shown
            // instead.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                ToastUtils.showDefault(ToastUtils.instance, context, "Файл сохранён и открыт", 14);
            } else {
                ToastUtils.showDefault(ToastUtils.instance,  context, "Нет приложения для открытия .txt файлов", 14);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDefault(ToastUtils.instance, context, "Не удалось открыть файл: " + e.getMessage(), 14);
        }
    }
}
