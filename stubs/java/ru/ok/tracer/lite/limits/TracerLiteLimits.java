// Stand-in for ru.ok.tracer.lite.limits.TracerLiteLimits (OK Tracer SDK, not served here): the
// upload limits a tracer hands to its commands handler.
package ru.ok.tracer.lite.limits;

public final class TracerLiteLimits {
}
