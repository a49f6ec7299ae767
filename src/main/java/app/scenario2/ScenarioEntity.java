/*
 * Holds the stored settings of one scenario: id, name, repeat count with its infinite flag,
 * maximum duration in minutes with its infinite flag, randomize flag and mode. Callers build it
 * through the constructor that checks name and mode for null. ScenarioEntitySerializer instead
 * uses the mask constructor, which accepts the values only when all eight elements were read. The
 * static childSerializers array is shared with the serializer so both use the same enum serializer
 * for the mode. equals, hashCode and toString each cover all eight fields.
 */
package app.scenario2;

import app.model.ScenarioMode;
import app.model.Identifiable;
import hashing.HashCombiner;
import app.text.StringHashing;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ScenarioEntity implements Identifiable {
    /**
     * Only slot 7, the mode, is filled. The serializer reads and writes slots 0 to 6 through
     * direct primitive calls and never looks them up here.
     */
    public static final KSerializer[] childSerializers;
    /**
     * Entry point for getting this type's serializer.
     */
    public static final ScenarioEntityCompanion Companion = new ScenarioEntityCompanion();
    public final long id;
    public final boolean isDurationInfinite;
    public final boolean isRepeatInfinite;
    public final int maxDurationMin;
    public final String name;
    public final boolean randomize;
    public final int repeatCount;
    public final ScenarioMode scenarioMode;

    static {
        ScenarioMode[] values = ScenarioMode.values();
        Intrinsics.checkNotNullParameter(values, "values");
        childSerializers = new KSerializer[]{null, null, null, null, null, null, null, new EnumSerializer("com.pelvinor.autoClicker.core.scenarios.domain.model.ScenarioMode", values)};
    }

    // Used by the serializer; every one of the eight fields has to be present.
    public ScenarioEntity(int seenFields, long id, String name, int repeatCount, boolean isRepeatInfinite, int maxDurationMin, boolean isDurationInfinite, boolean randomize, ScenarioMode scenarioMode) {
        // Each decoded element sets one bit, from 1 for id up to 128 for scenarioMode, so a full
        // read gives 255. Input missing only name gives 253, fails this test and ends in the
        // missing-field exception.
        if ((seenFields & 255) == 255) {
            this.id = id;
            this.name = name;
            this.repeatCount = repeatCount;
            this.isRepeatInfinite = isRepeatInfinite;
            this.maxDurationMin = maxDurationMin;
            this.isDurationInfinite = isDurationInfinite;
            this.randomize = randomize;
            this.scenarioMode = scenarioMode;
            return;
        }
        // Passes both the seen mask and the required mask of 255, with the serializer's
        // descriptor, so the exception can name the absent elements.
        PluginExceptionsKt.throwMissingFieldException(seenFields, 255, ScenarioEntitySerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final long getId() {
        // Exposes the id to code that works with Identifiable.
        return this.id;
    }

    public final int hashCode() {
        // Folds all eight fields, starting from id and ending with scenarioMode. This is the same
        // set equals compares, so equal entities hash alike.
        return this.scenarioMode.hashCode() + ((Boolean.hashCode(this.randomize) + ((Boolean.hashCode(this.isDurationInfinite) + HashCombiner.combine(this.maxDurationMin, (Boolean.hashCode(this.isRepeatInfinite) + HashCombiner.combine(this.repeatCount, StringHashing.combine(Long.hashCode(this.id) * 31, 31, this.name), 31)) * 31, 31)) * 31)) * 31);
    }

    public final String toString() {
        long id = this.id;
        String name = this.name;
        int repeatCount = this.repeatCount;
        boolean isRepeatInfinite = this.isRepeatInfinite;
        int maxDurationMin = this.maxDurationMin;
        boolean isDurationInfinite = this.isDurationInfinite;
        boolean randomize = this.randomize;
        ScenarioMode scenarioMode = this.scenarioMode;
        // Prints every field in declaration order. For example: ScenarioEntity(id=1, name=A,
        // repeatCount=2, isRepeatInfinite=false, …).
        StringBuilder sb = new StringBuilder("ScenarioEntity(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", repeatCount=");
        sb.append(repeatCount);
        sb.append(", isRepeatInfinite=");
        sb.append(isRepeatInfinite);
        sb.append(", maxDurationMin=");
        sb.append(maxDurationMin);
        sb.append(", isDurationInfinite=");
        sb.append(isDurationInfinite);
        sb.append(", randomize=");
        sb.append(randomize);
        sb.append(", scenarioMode=");
        sb.append(scenarioMode);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference. name
     * goes through Intrinsics.areEqual and the enum mode by reference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScenarioEntity)) {
            return false;
        }
        ScenarioEntity scenarioEntity = (ScenarioEntity) obj;
        if (this.id != scenarioEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, scenarioEntity.name)) {
            return false;
        }
        if (this.repeatCount != scenarioEntity.repeatCount) {
            return false;
        }
        if (this.isRepeatInfinite != scenarioEntity.isRepeatInfinite) {
            return false;
        }
        if (this.maxDurationMin != scenarioEntity.maxDurationMin) {
            return false;
        }
        if (this.isDurationInfinite != scenarioEntity.isDurationInfinite) {
            return false;
        }
        if (this.randomize != scenarioEntity.randomize || this.scenarioMode != scenarioEntity.scenarioMode) {
            return false;
        }
        return true;
    }

    /**
     * Rejects a null name or mode but checks no ranges, so a negative repeatCount or
     * maxDurationMin is stored as given.
     */
    public ScenarioEntity(long id, String name, int repeatCount, boolean isRepeatInfinite, int maxDurationMin, boolean isDurationInfinite, boolean randomize, ScenarioMode scenarioMode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(scenarioMode, "scenarioMode");
        this.id = id;
        this.name = name;
        this.repeatCount = repeatCount;
        this.isRepeatInfinite = isRepeatInfinite;
        this.maxDurationMin = maxDurationMin;
        this.isDurationInfinite = isDurationInfinite;
        this.randomize = randomize;
        this.scenarioMode = scenarioMode;
    }
}
