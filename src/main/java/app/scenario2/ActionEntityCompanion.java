/*
 * Gives access to the ActionEntity serializer: serializer() returns
 * ActionEntitySerializer.INSTANCE.
 */
package app.scenario2;

public final class ActionEntityCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ActionEntitySerializer.INSTANCE;
    }
}
