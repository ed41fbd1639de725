/*
 * Immutable value object for one performance sample: a session id, a timestamp in nanoseconds, a
 * named value with its unit, and a map of attributes. The constructor rejects null for every
 * reference field, so equals, hashCode and toString can dereference them without checks. Two
 * samples are equal only when all six fields match.
 */
package ru.ok.tracer.lite.performance.metrics;

import java.util.Map;

import unnamed.BundleFactory;
import unnamed.ActionExecutor;

public final class PerfSampleLite {
    public final String sessionUuid;
    public final long timeUnixNano;
    public final String name;
    public final long value;
    public final String unit;
    public final Map attributes;

    public PerfSampleLite(String sessionUuid, long timeUnixNano, String name, long value, String unit, Map<String, ? extends Object> attributes) {
        // Each getClass call throws NullPointerException on a null argument; the primitives
        // timeUnixNano and value need no check.
        sessionUuid.getClass();
        name.getClass();
        unit.getClass();
        attributes.getClass();
        this.sessionUuid = sessionUuid;
        this.timeUnixNano = timeUnixNano;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerfSampleLite)) {
            return false;
        }
        PerfSampleLite perfSampleLite = (PerfSampleLite) other;
        return this.sessionUuid.equals(perfSampleLite.sessionUuid) && this.timeUnixNano == perfSampleLite.timeUnixNano && this.name.equals(perfSampleLite.name) && this.value == perfSampleLite.value && this.unit.equals(perfSampleLite.unit) && this.attributes.equals(perfSampleLite.attributes);
    }

    @Override
    public final int hashCode() {
        // The longs are folded as x ^ (x >>> 32), the same mix Long.hashCode uses, and each
        // partial result is multiplied by 31 before the next field is added, so the hash covers
        // the same six fields that equals compares.
        return this.attributes.hashCode() + ActionExecutor.combineHash(this.unit, (ActionExecutor.combineHash(this.name, ((this.sessionUuid.hashCode() * 31) + ((int) (this.timeUnixNano ^ (this.timeUnixNano >>> 32)))) * 31, 31) + ((int) (this.value ^ (this.value >>> 32)))) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PerfSampleLite(sessionUuid=");
        stringBuilder.append(this.sessionUuid);
        stringBuilder.append(", timeUnixNano=");
        stringBuilder.append(this.timeUnixNano);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", unit=");
        stringBuilder.append(this.unit);
        stringBuilder.append(", attributes=");
        return stringBuilder.append(this.attributes).append(')').toString();
    }
}
