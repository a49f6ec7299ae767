/*
 * Holds one scenario under edition as an immutable value whose fields are set once by the
 * constructor. copy builds a changed value by choosing, for each mask bit, between the source's
 * field and the argument, and copy$default forwards to it unchanged. id, randomize and mode always
 * come from the source.
 */
package app.model;

import java.util.List;

/**
 * A scenario under edition: its settings and its actions in play order. maxDuration is in
 * seconds.
 */
public final class Scenario implements items.HomeItem {
    public final ItemId id;
    public final String name;
    public final List<Action> actions;
    public final int repeatCount;
    public final boolean isRepeatInfinite;
    public final int maxDuration;
    public final boolean isDurationInfinite;
    public final boolean randomize;
    public final ScenarioMode mode;

    public Scenario(ItemId id, String name, List actions, int repeatCount, boolean isRepeatInfinite, int maxDuration, boolean isDurationInfinite, boolean randomize, ScenarioMode mode) {
        this.id = id;
        this.name = name;
        // The list is stored by reference, so later changes made through the caller's list also
        // change this scenario's actions.
        this.actions = actions;
        this.repeatCount = repeatCount;
        this.isRepeatInfinite = isRepeatInfinite;
        this.maxDuration = maxDuration;
        this.isDurationInfinite = isDurationInfinite;
        this.randomize = randomize;
        this.mode = mode;
    }

    // A set mask bit keeps that field of the source: bit 1 name, 2 actions, 3 repeatCount,
    // 4 isRepeatInfinite, 5 maxDuration, 6 isDurationInfinite.
    public static Scenario copy(Scenario source, String name, List actions, int repeatCount, boolean isRepeatInfinite, int maxDuration, boolean isDurationInfinite, int mask) {
        // Example: mask 6 (bits 1 and 2) keeps the source's name and actions and takes
        // repeatCount, isRepeatInfinite, maxDuration and isDurationInfinite from the arguments,
        // while mask 0 takes all six from the arguments.
        return new Scenario(source.id, (mask & 2) != 0 ? source.name : name, (mask & 4) != 0 ? source.actions : actions,
                (mask & 8) != 0 ? source.repeatCount : repeatCount, (mask & 16) != 0 ? source.isRepeatInfinite : isRepeatInfinite,
                (mask & 32) != 0 ? source.maxDuration : maxDuration, (mask & 64) != 0 ? source.isDurationInfinite : isDurationInfinite,
                source.randomize, source.mode);
    }

    /**
     * Applies the same mask rules as copy, which it calls with every argument as given.
     */
    public static Scenario copy$default(Scenario source, String name, List actions, int repeatCount, boolean isRepeatInfinite, int maxDuration, boolean isDurationInfinite, int mask) {
        return copy(source, name, actions, repeatCount, isRepeatInfinite, maxDuration, isDurationInfinite, mask);
    }
}
