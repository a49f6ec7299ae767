/*
 * Reads and writes ScenarioWithActions as a two-element structure: "scenario" at index 0, handled
 * by ScenarioEntitySerializer, and "actions" at index 1, handled by
 * ScenarioWithActions.childSerializers[1]. serialize writes both in index order. deserialize loops
 * over the indices the decoder reports and sets bit 1 or 2 as each element is read. It then passes
 * that mask, with both values, to the ScenarioWithActions constructor that takes a mask.
 */
package app.scenario2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class ScenarioWithActionsSerializer implements GeneratedSerializer {
    public static final ScenarioWithActionsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ScenarioWithActionsSerializer scenarioWithActionsSerializer = new ScenarioWithActionsSerializer();
        INSTANCE = scenarioWithActionsSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pelvinor.autoClicker.core.scenarios.data.database.ScenarioWithActions", scenarioWithActionsSerializer, 2);
        // Both elements are marked required.
        serialDescriptor.addElement("scenario", false);
        serialDescriptor.addElement("actions", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 names ScenarioEntitySerializer directly instead of going through a
        // childSerializers slot.
        return new KSerializer[]{ScenarioEntitySerializer.INSTANCE, ScenarioWithActions.childSerializers[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ScenarioWithActionsSerializer scenarioWithActionsSerializer = INSTANCE;
        CompositeDecoder structure = decoder.beginStructure(scenarioWithActionsSerializer.getDescriptor());
        KSerializer[] serializers = ScenarioWithActions.childSerializers;
        boolean reading = true;
        List actions = null;
        ScenarioEntity scenarioEntity = null;
        // Bit 1 records the scenario and bit 2 the actions.
        int seenFields = 0;
        while (reading) {
            int index = structure.decodeElementIndex(scenarioWithActionsSerializer.getDescriptor());
            // -1 means the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                scenarioEntity = structure.decodeSerializableElement(scenarioWithActionsSerializer.getDescriptor(), 0, ScenarioEntitySerializer.INSTANCE, scenarioEntity);
                seenFields |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                actions = structure.decodeSerializableElement(scenarioWithActionsSerializer.getDescriptor(), 1, serializers[1], actions);
                seenFields |= 2;
            }
        }
        structure.endStructure(scenarioWithActionsSerializer.getDescriptor());
        // A full read passes a mask of 3. Input with only the scenario passes 1, and actions stays
        // null.
        return new ScenarioWithActions(seenFields, scenarioEntity, actions);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ScenarioWithActions scenarioWithActions = (ScenarioWithActions) obj;
        Intrinsics.checkNotNullParameter(scenarioWithActions, "value");
        ScenarioWithActionsSerializer scenarioWithActionsSerializer = INSTANCE;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(scenarioWithActionsSerializer.getDescriptor());
        // Writes the scenario first, then the action list, matching the descriptor's index order.
        output.encodeSerializableElement(scenarioWithActionsSerializer.getDescriptor(), 0, ScenarioEntitySerializer.INSTANCE, scenarioWithActions.scenario);
        output.encodeSerializableElement(scenarioWithActionsSerializer.getDescriptor(), 1, ScenarioWithActions.childSerializers[1], scenarioWithActions.actions);
        output.endStructure(scenarioWithActionsSerializer.getDescriptor());
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
