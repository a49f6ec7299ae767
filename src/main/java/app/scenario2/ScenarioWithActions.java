/*
 * Pairs one ScenarioEntity with its list of ActionEntity values as a serializable value. The
 * seen-mask constructor is the decoding path and rejects input that lacks either part; the other
 * constructor builds the pair directly. equals, hashCode and toString cover both parts.
 */
package app.scenario2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ScenarioWithActions {
    public static final ScenarioWithActionsCompanion Companion;

    /**
     * Slot 1 serializes actions as an ArrayList of ActionEntity through
     * ActionEntitySerializer.INSTANCE; slot 0 is null.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers;

    public final ScenarioEntity scenario;

    public final List<ActionEntity> actions;

    static {
        Companion = new ScenarioWithActionsCompanion();
        childSerializers = new kotlinx.serialization.KSerializer[] {
            null, new kotlinx.serialization.internal.ArrayListSerializer(ActionEntitySerializer.INSTANCE)
        };
    }

    /**
     * Seen bit 0 is scenario and bit 1 is actions. Both are required, so seen & 3 must equal 3, or
     * throwMissingFieldException is called and the constructor never completes.
     */
    public ScenarioWithActions(int seen, ScenarioEntity scenario, List actions) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ScenarioWithActionsSerializer.descriptor);
            throw null;
        }
        this.scenario = scenario;
        this.actions = actions;
    }

    /**
     * actions must be non-null.
     */
    public ScenarioWithActions(ScenarioEntity scenario, ArrayList actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.scenario = scenario;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScenarioWithActions)) {
            return false;
        }
        ScenarioWithActions that = (ScenarioWithActions) other;
        if (!Intrinsics.areEqual(this.scenario, that.scenario)) {
            return false;
        }
        // List equality compares actions element by element in order, using ActionEntity.equals.
        return Intrinsics.areEqual(this.actions, that.actions);
    }

    @Override
    public final int hashCode() {
        // scenario's hash is weighted by 31 and the list hash is added, so reordering the actions
        // changes the hash just as it changes equals.
        return actions.hashCode() + scenario.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ScenarioWithActions(scenario=" + scenario + ", actions=" + actions + ')';
    }
}
