/*
 * Gathers unrelated small behaviors behind one class: a corner-size operator for Material shapes,
 * a datatransport Transformer that encodes messaging event extensions to bytes, and a
 * ValueAnimator updater whose mode picks the view property. The static methods each throw one
 * fixed exception type with a built message, wrap DeletionRequest.Builder setters, return
 * java.nio.file option constants or delegate dp conversion. Only update reads mode; both apply
 * methods ignore it.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.datatransport.Transformer;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.time.Instant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ProtocolException;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;

import kotlin.NoWhenBranchMatchedException;

public final class ViewAnimationHelpers implements ShapeAppearanceModel.CornerSizeUnaryOperator, Transformer, ViewAnimationUpdater {
    public final int mode;

    public ViewAnimationHelpers(int i) {
        this.mode = i;
    }

    @Override // MaskableFrameLayout's corner-size operator
    public final CornerSize apply(CornerSize rectMeasurer) {
        // Only absolute sizes are replaced; for example 40 px becomes a clamped 40 px target,
        // which Material caps at half the shorter side, so 60 by 100 bounds give 30. Other sizes
        // pass through unchanged.
        if (rectMeasurer instanceof AbsoluteCornerSize) {
            return new ClampedCornerSize(((AbsoluteCornerSize) rectMeasurer).getCornerSize());
        }
        return rectMeasurer;
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        MessagingClientEventExtension extension = (MessagingClientEventExtension) obj;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // encode declares IOException, so the catch is required for this to compile.
            ProtoEncoderDoNotUse.encode(extension, stream);
        } catch (IOException unused) {
            // writing to an in-memory stream does not fail
        }
        // toByteArray returns a copy of everything written; closing a ByteArrayOutputStream has no
        // effect, so it is left open.
        return stream.toByteArray();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased, so the original Throwable leaves with its own runtime type
        // while the compiler only tracks T.
        throw (T) th;
    }

    @Override // unnamed.ViewAnimationUpdater
    public final void update(ValueAnimator valueAnimator, View view) {
        // Every branch casts the animated value to Float, so the animator must produce floats, as
        // ValueAnimator.ofFloat does; an Integer value throws ClassCastException.
        switch (this.mode) {
            case 13:
                Float f = (Float) valueAnimator.getAnimatedValue();
                view.setTranslationX(f);
                return;
            case 14:
                Float f2 = (Float) valueAnimator.getAnimatedValue();
                view.setTranslationY(f2);
                return;
            case 15:
                Float f3 = (Float) valueAnimator.getAnimatedValue();
                view.setScaleX(f3);
                // Example: an animated 0.5 halves the view in both directions around its pivot.
                view.setScaleY(f3);
                return;
            default:
                Float f4 = (Float) valueAnimator.getAnimatedValue();
                // Any mode other than 13, 14 and 15 lands here, so an unlisted mode animates
                // alpha.
                view.setAlpha(f4);
                return;
        }
    }

    public static void throwNullSubfield(int i, Object obj) {
        // Example: (3, "x") gives the message "Source subfield 3 is present but null: x".
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj);
    }

    /**
     * These void throwers never return, yet the compiler does not know that, so callers still need
     * their own return or throw after the call.
     */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    // The same throw under the names its callers use.
    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void onUnexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static int dpToPx(int dp) {
        return DpToPxKt.dpToPx(dp);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * DeletionRequest belongs to android.adservices, which older Android releases lack, so these
     * wrappers are only usable where that API exists; each returns the builder so calls can chain.
     */
    public static DeletionRequest.Builder setStart(DeletionRequest.Builder builder, Instant instant) {
        return builder.setStart(instant);
    }

    public static DeletionRequest.Builder setEnd(DeletionRequest.Builder builder, Instant instant) {
        return builder.setEnd(instant);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void fail(String str) {
        // Despite its general name it throws NullPointerException, exactly like throwNullPointer.
        throw new NullPointerException(str);
    }

    /**
     * These return shared enum constants for java.nio.file calls; no objects are created.
     */
    public static LinkOption noFollowLinks() {
        return LinkOption.NOFOLLOW_LINKS;
    }

    public static StandardCopyOption replaceExisting() {
        return StandardCopyOption.REPLACE_EXISTING;
    }

    public static StandardCopyOption atomicMove() {
        return StandardCopyOption.ATOMIC_MOVE;
    }

    /**
     * Mutates the caller's builder before throwing; for example a builder holding "size=" with 5
     * gives the message "size=5".
     */
    public static void appendAndThrowIllegalState(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwStateError(String str, Object obj, Object obj2, Object obj3) {
        // Example: ("Bad ", 1, "/", 2) gives "Bad 1/2"; null arguments print as "null", and the
        // four-argument throwIllegalState builds the same message.
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(str + obj + obj2 + obj3 + obj4);
    }

    public static void throwStateError(Object obj, Object obj2, String str) {
        // The String is the last parameter but comes first in the message: (5, "!", "got ") gives
        // "got 5!".
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwArgumentError(Object obj, Object obj2, String str) {
        // Same ordering as throwStateError; this and throwIllegalArgument build identical
        // messages.
        throw new IllegalArgumentException(str + obj + obj2);
    }

    public static void throwIllegalArgument(Object obj, Object obj2, String str) {
        throw new IllegalArgumentException(str + obj + obj2);
    }

    public static void throwIOException(Object obj, String str) {
        try {
            // The IOException is caught at once and passed to sneakyThrow, whose T is inferred as
            // RuntimeException, so this method need not declare IOException while callers still
            // receive the IOException itself.
            throw new IOException(str + obj);
        } catch (Throwable th) {
            // The throw keyword is never reached; it only shows the compiler that this path ends.
            throw sneakyThrow(th);
        }
    }

    public static void appendAndThrowIllegalArgument(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj).append(obj2);
        // Both values are appended to the caller's builder, which stays changed; for example "x "
        // with 1 and 2 gives "x 12".
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Unlike throwIOException, this declares its checked exception, so callers must catch or
     * declare ProtocolException.
     */
    public static void throwProtocolException(String str) throws ProtocolException {
        throw new ProtocolException(str);
    }
}
