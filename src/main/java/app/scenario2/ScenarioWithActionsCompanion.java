/*
 * Returns the shared ScenarioWithActionsSerializer singleton for ScenarioWithActions.
 */
package app.scenario2;

import kotlinx.serialization.KSerializer;

public final class ScenarioWithActionsCompanion {
    public final KSerializer serializer() {
        return ScenarioWithActionsSerializer.INSTANCE;
    }
}
