// Stand-in for ru.ok.tracer.base.commands.CommandsHandler (OK Tracer SDK, not served here): the
// handler of server commands for one tracer feature. Reports are not rebuilt, so no command
// arrives. The field names are the ones the vendored PerfSampleUploaderLite sets.
package ru.ok.tracer.base.commands;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ru.ok.tracer.lite.limits.TracerLiteLimits;

public final class CommandsHandler {
    private final String feature;
    private final TracerLiteLimits limits;

    public CommandsHandler(Builder builder, DefaultConstructorMarker marker) {
        this.feature = builder.a;
        this.limits = builder.b;
    }

    public static final class Builder {
        /** The feature name. */
        public String a;
        /** The limits of the tracer. */
        public TracerLiteLimits b;
    }
}
