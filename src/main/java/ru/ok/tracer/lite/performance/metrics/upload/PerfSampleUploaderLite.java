/*
 * Builds the metric uploader's state from a TracerLite instance. It looks up the host app's
 * package info, keeps the tracer and its i holder, and prepares a CommandsHandler keyed by
 * "PERFORMANCE_METRICS" with the tracer's limits. The constructor declares
 * PackageManager.NameNotFoundException for the package lookup.
 */
package ru.ok.tracer.lite.performance.metrics.upload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import ru.ok.tracer.base.commands.CommandsHandler;
import ru.ok.tracer.lite.TracerLite;
import ru.ok.tracer.lite.limits.TracerLiteLimits;
import ru.ok.tracer.lite.upload.TracerLiteHttpClientHolder;

import unnamed.DeviceUtils;
import unnamed.PackageInfoUtils;

public final class PerfSampleUploaderLite {
    public final TracerLite a;
    public final TracerLiteHttpClientHolder b;
    public final CommandsHandler c;

    public PerfSampleUploaderLite(TracerLite tracer) throws PackageManager.NameNotFoundException {
        tracer.getClass();
        this.a = tracer;
        Context context = tracer.d;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        packageName.getClass();
        PackageInfo packageInfo = PackageInfoUtils.getPackageInfoCompat(packageManager, packageName);
        // The version name and package name are null-checked through getClass, so a package entry
        // lacking either one fails here with NullPointerException.
        packageInfo.versionName.getClass();
        DeviceUtils.getVersionCode(packageInfo);
        packageInfo.packageName.getClass();
        this.b = tracer.i;
        TracerLiteLimits tracerLiteLimits = tracer.k;
        CommandsHandler.Builder builder = new CommandsHandler.Builder();
        tracerLiteLimits.getClass();
        builder.b = tracerLiteLimits;
        builder.a = "PERFORMANCE_METRICS";
        this.c = new CommandsHandler(builder, null);
    }
}
