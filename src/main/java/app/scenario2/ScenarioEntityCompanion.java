/*
 * Returns the shared ScenarioEntitySerializer singleton for ScenarioEntity.
 */
package app.scenario2;

import kotlinx.serialization.KSerializer;

public final class ScenarioEntityCompanion {
    public final KSerializer serializer() {
        return ScenarioEntitySerializer.INSTANCE;
    }
}
