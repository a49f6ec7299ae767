/*
 * Holds one scenario action as an immutable value: required id, scenarioId, name and type, an int
 * priority, and nullable repeat, timing and coordinate fields. It has three constructors.
 * ActionEntitySerializer.deserialize passes a mask of the elements it read to the seen-mask
 * constructor. That constructor rejects input missing a required element and fills each absent
 * optional field with 0 or null. The plain constructor stores every field as given, and the
 * defaults-mask constructor nulls chosen trailing fields before delegating to it. copyForScenario
 * builds a copy for another scenario, and equals, hashCode and toString cover the same sixteen
 * fields.
 */
package app.scenario2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.model.Identifiable;

import hashing.HashCombiner;

public final class ActionEntity implements Identifiable {
    /**
     * Companion.serializer() is how callers reach ActionEntitySerializer.INSTANCE.
     */
    public static final ActionEntityCompanion Companion;
    /**
     * Indexed by element position 0..15, and only slot 4 (type) is filled, with an enum serializer
     * over ActionType.values(). ActionEntitySerializer reads slot 4 for both encoding and decoding
     * type, so moving it breaks both directions.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final long id;
    public final long scenarioId;
    public final int priority;
    public final String name;
    public final ActionType type;
    /**
     * The fields from here to toY are boxed so that null can stand for an absent value;
     * deserialization leaves each one null unless its seen bit is set.
     */
    public final Integer repeatCount;
    public final Boolean isRepeatInfinite;
    public final Long repeatDelay;
    public final Long pressDuration;
    public final Integer x;
    public final Integer y;
    public final Long swipeDuration;
    public final Integer fromX;
    public final Integer fromY;
    public final Integer toX;
    public final Integer toY;

    static {
        Companion = new ActionEntityCompanion();
        ActionType[] values = ActionType.values();
        // Ensures the values array is non-null before it is handed to the enum serializer.
        Intrinsics.checkNotNullParameter(values, "values");
        childSerializers = new kotlinx.serialization.KSerializer[] {
            null, null, null, null, new kotlinx.serialization.internal.EnumSerializer("com.pelvinor.autoClicker.core.scenarios.data.database.ActionType", values), null, null, null, null, null, null, null, null, null, null, null
        };
    }

    /**
     * Decoding constructor: seen has bit (1 << index) set for each element that was read, using
     * the descriptor's element order, so bit 0x1 is id and bit 0x8000 is toY.
     */
    public ActionEntity(int seen, long id, long scenarioId, int priority, String name, ActionType type, Integer repeatCount, Boolean isRepeatInfinite, Long repeatDelay, Long pressDuration, Integer x, Integer y, Long swipeDuration, Integer fromX, Integer fromY, Integer toX, Integer toY) {
        // Example: seen = 0x21B (id, scenarioId, name, type and x) gives 0x21B & 0x1B = 0x1B and
        // passes, while seen = 0x0B (type missing) gives 0x0B and throws.
        if (27 != (seen & 0x1b)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 27, ActionEntitySerializer.descriptor);
            // Never reached, because throwMissingFieldException always throws; the statement only
            // ends the branch.
            throw null;
        }
        // The mask test above guarantees that id, scenarioId, name and type were decoded, so they
        // take the passed values directly.
        this.id = id;
        this.scenarioId = scenarioId;
        // Priority falls back to 0 when bit 0x4 is clear, which is the same value that serialize
        // leaves out.
        if ((seen & 4) == 0) {
            this.priority = 0;
        } else {
            this.priority = priority;
        }
        this.name = name;
        this.type = type;
        // Every boxed field below follows one rule: the argument is kept only if its bit (0x20 for
        // repeatCount up to 0x8000 for toY) is set, and otherwise the field is null. This means a
        // placeholder argument for an element that was never read cannot leak in.
        if ((seen & 0x20) == 0) {
            this.repeatCount = null;
        } else {
            this.repeatCount = repeatCount;
        }
        if ((seen & 0x40) == 0) {
            this.isRepeatInfinite = null;
        } else {
            this.isRepeatInfinite = isRepeatInfinite;
        }
        if ((seen & 0x80) == 0) {
            this.repeatDelay = null;
        } else {
            this.repeatDelay = repeatDelay;
        }
        if ((seen & 0x100) == 0) {
            this.pressDuration = null;
        } else {
            this.pressDuration = pressDuration;
        }
        if ((seen & 0x200) == 0) {
            this.x = null;
        } else {
            this.x = x;
        }
        if ((seen & 0x400) == 0) {
            this.y = null;
        } else {
            this.y = y;
        }
        if ((seen & 0x800) == 0) {
            this.swipeDuration = null;
        } else {
            this.swipeDuration = swipeDuration;
        }
        if ((seen & 0x1000) == 0) {
            this.fromX = null;
        } else {
            this.fromX = fromX;
        }
        if ((seen & 0x2000) == 0) {
            this.fromY = null;
        } else {
            this.fromY = fromY;
        }
        if ((seen & 0x4000) == 0) {
            this.toX = null;
        } else {
            this.toX = toX;
        }
        if ((seen & 0x8000) == 0) {
            this.toY = null;
            return;
        }
        this.toY = toY;
    }

    /**
     * Copies every field into a new entity for scenarioId with id set to 0. Example: an action
     * with id 7 in scenario 3, copied to scenario 9, yields id 0, scenarioId 9 and the same name,
     * type and coordinates. Because equals compares id and scenarioId, the copy equals its source
     * only when both already matched.
     */
    public static ActionEntity copyForScenario(ActionEntity actionEntity, long scenarioId) {
        int priority = actionEntity.priority;
        String name = actionEntity.name;
        ActionType type = actionEntity.type;
        Integer repeatCount = actionEntity.repeatCount;
        Boolean isRepeatInfinite = actionEntity.isRepeatInfinite;
        Long repeatDelay = actionEntity.repeatDelay;
        Long pressDuration = actionEntity.pressDuration;
        Integer x = actionEntity.x;
        Integer y = actionEntity.y;
        Long swipeDuration = actionEntity.swipeDuration;
        Integer fromX = actionEntity.fromX;
        Integer fromY = actionEntity.fromY;
        Integer toX = actionEntity.toX;
        Integer toY = actionEntity.toY;
        // Fails fast with the parameter name if the source's name or type is null, before the
        // constructor runs.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        return new ActionEntity(0L, scenarioId, priority, name, type, repeatCount, isRepeatInfinite, repeatDelay, pressDuration, x, y, swipeDuration, fromX, fromY, toX, toY);
    }

    /**
     * Satisfies Identifiable with the entity's id field.
     */
    @Override
    public final long getId() {
        return this.id;
    }

    /**
     * Equal only when all sixteen fields match. Boxed fields compare with Intrinsics.areEqual, so
     * two nulls are equal and a null never equals a set value; type compares by enum identity.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionEntity)) {
            return false;
        }
        ActionEntity that = (ActionEntity) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.scenarioId != that.scenarioId) {
            return false;
        }
        if (this.priority != that.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeatCount, that.repeatCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRepeatInfinite, that.isRepeatInfinite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeatDelay, that.repeatDelay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pressDuration, that.pressDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.x, that.x)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.y, that.y)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.swipeDuration, that.swipeDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromX, that.fromX)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromY, that.fromY)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toX, that.toX)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toY, that.toY)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, matching the fields used by
     * equals, and a null boxed field adds 0. priority and name are mixed through
     * HashCombiner.combine and StringHashing.combine rather than the inline pattern.
     */
    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.id) * 31;
        hash = (Long.hashCode(this.scenarioId) + hash) * 31;
        hash = app.text.StringHashing.combine(HashCombiner.combine(this.priority, hash, 31), 31, this.name);
        hash = (this.type.hashCode() + hash) * 31;
        Integer repeatCount = this.repeatCount;
        hash = (hash + (repeatCount == null ? 0 : repeatCount.hashCode())) * 31;
        Boolean isRepeatInfinite = this.isRepeatInfinite;
        hash = (hash + (isRepeatInfinite == null ? 0 : isRepeatInfinite.hashCode())) * 31;
        Long repeatDelay = this.repeatDelay;
        hash = (hash + (repeatDelay == null ? 0 : repeatDelay.hashCode())) * 31;
        Long pressDuration = this.pressDuration;
        hash = (hash + (pressDuration == null ? 0 : pressDuration.hashCode())) * 31;
        Integer x = this.x;
        hash = (hash + (x == null ? 0 : x.hashCode())) * 31;
        Integer y = this.y;
        hash = (hash + (y == null ? 0 : y.hashCode())) * 31;
        Long swipeDuration = this.swipeDuration;
        hash = (hash + (swipeDuration == null ? 0 : swipeDuration.hashCode())) * 31;
        Integer fromX = this.fromX;
        hash = (hash + (fromX == null ? 0 : fromX.hashCode())) * 31;
        Integer fromY = this.fromY;
        hash = (hash + (fromY == null ? 0 : fromY.hashCode())) * 31;
        Integer toX = this.toX;
        hash = (hash + (toX == null ? 0 : toX.hashCode())) * 31;
        Integer toY = this.toY;
        // The last field is added without a trailing multiply by 31.
        return hash + (toY != null ? toY.hashCode() : 0);
    }

    /**
     * Prints every field as name=value in declaration order, and null fields print as null.
     */
    @Override
    public final String toString() {
        return "ActionEntity(id=" + this.id + ", scenarioId=" + this.scenarioId + ", priority=" + this.priority + ", name=" + this.name + ", type=" + this.type + ", repeatCount=" + this.repeatCount + ", isRepeatInfinite=" + this.isRepeatInfinite + ", repeatDelay=" + this.repeatDelay + ", pressDuration=" + this.pressDuration + ", x=" + this.x + ", y=" + this.y + ", swipeDuration=" + this.swipeDuration + ", fromX=" + this.fromX + ", fromY=" + this.fromY + ", toX=" + this.toX + ", toY=" + this.toY + ')';
    }

    /**
     * name and type must be non-null, and every boxed field is stored as given, including null.
     */
    public ActionEntity(long id, long scenarioId, int priority, String name, ActionType type, Integer repeatCount, Boolean isRepeatInfinite, Long repeatDelay, Long pressDuration, Integer x, Integer y, Long swipeDuration, Integer fromX, Integer fromY, Integer toX, Integer toY) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.scenarioId = scenarioId;
        this.priority = priority;
        this.name = name;
        this.type = type;
        this.repeatCount = repeatCount;
        this.isRepeatInfinite = isRepeatInfinite;
        this.repeatDelay = repeatDelay;
        this.pressDuration = pressDuration;
        this.x = x;
        this.y = y;
        this.swipeDuration = swipeDuration;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }

    // Bits 0x100..0x8000 of defaults reset the matching trailing fields to null.
    public ActionEntity(long id, long scenarioId, int priority, String name, ActionType type, Integer repeatCount, Boolean isRepeatInfinite, Long repeatDelay, Long pressDuration, Integer x, Integer y, Long swipeDuration, Integer fromX, Integer fromY, Integer toX, Integer toY, int defaults) {
        // Bits below 0x100 are ignored, so repeatCount, isRepeatInfinite and repeatDelay always
        // keep their arguments. Example: defaults = 0x300 nulls pressDuration and x and passes y
        // through unchanged.
        this(id, scenarioId, priority, name, type, repeatCount, isRepeatInfinite, repeatDelay,
                (defaults & 0x100) != 0 ? null : pressDuration, (defaults & 0x200) != 0 ? null : x,
                (defaults & 0x400) != 0 ? null : y, (defaults & 0x800) != 0 ? null : swipeDuration,
                (defaults & 0x1000) != 0 ? null : fromX, (defaults & 0x2000) != 0 ? null : fromY,
                (defaults & 0x4000) != 0 ? null : toX, (defaults & 0x8000) != 0 ? null : toY);
    }
}
