/*
 * Turns a SnapshotSource into an ImageDecoder.Source, or null when none of its forms can be used.
 * A file on the system file system is preferred. Otherwise the choice depends on the metadata
 * type: assets, content descriptors, resources from the app's own package, or byte buffers.
 * Content descriptors need Android Q and a seekable descriptor. A small helper also writes a trace
 * counter on Q and later.
 */
package unnamed

import android.graphics.ImageDecoder
import android.os.Build
import android.os.Trace
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants

import androidx.annotation.RequiresApi

import coil3.decode.AssetMetadata
import coil3.decode.ByteBufferMetadata
import coil3.decode.ContentMetadata
import coil3.decode.ResourceMetadata
import coil3.request.Options

import okio.FileSystem

/** Creates an [ImageDecoder.Source] from this [SnapshotSource], or null if none can be created. */
fun SnapshotSource.createImageSource(options: Options): ImageDecoder.Source? {
    // Only the system file system maps to a real java.io.File, so any other file system, or a
    // missing directory, falls through to the metadata checks.
    if (fileSystem === FileSystem.SYSTEM) {
        val f = directory
        if (f != null) return ImageDecoder.createSource(f.toFile())
    }

    return when (val m = metadata) {
        is AssetMetadata -> ImageDecoder.createSource(
            options.context.assets,
            m.a,
        )
        is ContentMetadata -> {
            // Below Q, content metadata gives null, because the descriptor-based helper below
            // needs API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) createImageSource(m, options)
            else null
        }
        
        is ResourceMetadata -> {
            // A resource id is looked up through this app's own Resources, so an id from another
            // package gives null instead of risking the wrong resource.
            if (m.packageName == options.context.packageName) {
                ImageDecoder.createSource(options.context.resources, m.resId)
            } else {
                null
            }
        }
        is ByteBufferMetadata -> ImageDecoder.createSource(m.a)
        else -> null
    }
}

/**
 * The lseek call moves the descriptor to the asset's start offset. It throws ErrnoException on a
 * descriptor that cannot seek, and that case gives null. The decoder's callable returns the same
 * AssetFileDescriptor on every call.
 */
@RequiresApi(Build.VERSION_CODES.Q)
private fun createImageSource(metadata: ContentMetadata, options: Options): ImageDecoder.Source? {
    val afd = metadata.assetFileDescriptor
    return try {
        // A content URI can open a file or a pipe. Only try to create image source for files.
        Os.lseek(afd.fileDescriptor, afd.startOffset, OsConstants.SEEK_SET)
        ImageDecoder.createSource { afd }
    } catch (_: ErrnoException) {
        null
    }
}

/**
 * Trace.setCounter exists only from Q, so on earlier versions the call does nothing. The value
 * comes first here, while Trace.setCounter takes the counter name first.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun setTraceCounter(value: Long, string: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Trace.setCounter(string, value)
    }
}
