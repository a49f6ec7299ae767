package app.model;

/**
 * One action of a scenario under edition: a ClickAction or a SwipeAction.
 * scenarioId is the id of the scenario the action belongs to.
 */
public abstract class Action implements records.DatabaseItem {
    public final ItemId id;
    public final ItemId scenarioId;
    public final String name;
    public final int priority;
    public final int repeatCount;
    public final boolean isRepeatInfinite;
    public final long repeatDelay;

    protected Action(ItemId id, ItemId scenarioId, String name, int priority, int repeatCount, boolean isRepeatInfinite, long repeatDelay) {
        this.id = id;
        this.scenarioId = scenarioId;
        this.name = name;
        this.priority = priority;
        this.repeatCount = repeatCount;
        this.isRepeatInfinite = isRepeatInfinite;
        this.repeatDelay = repeatDelay;
    }

    public final ItemId getId() {
        return this.id;
    }

    @Override
    public final Long getLocalId() {
        return this.id.localId;
    }

    public final int repeatCount() {
        return this.repeatCount;
    }
}
