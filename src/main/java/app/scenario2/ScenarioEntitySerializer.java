/*
 * Reads and writes ScenarioEntity as an eight-element structure whose element names are fixed by
 * index in the static descriptor. serialize always writes all eight elements in index order.
 * deserialize accepts elements in whatever order the decoder reports them and ORs one bit per
 * element into a mask. It then hands the mask to ScenarioEntity's mask constructor, which rejects
 * anything short of all eight. The singleton and its descriptor are built once in the static
 * block. Index 7 uses the enum serializer kept in ScenarioEntity.childSerializers, and the other
 * indices use primitive calls.
 */
package app.scenario2;

import app.model.ScenarioMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ScenarioEntitySerializer implements GeneratedSerializer {
    /**
     * The single instance that every method here reads its descriptor from.
     */
    public static final ScenarioEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ScenarioEntitySerializer scenarioEntitySerializer = new ScenarioEntitySerializer();
        INSTANCE = scenarioEntitySerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pelvinor.autoClicker.core.scenarios.data.database.ScenarioEntity", scenarioEntitySerializer, 8);
        // The false flag marks each element as required, which matches the constructor's demand
        // for a full mask of 255.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("repeatCount", false);
        serialDescriptor.addElement("isRepeatInfinite", false);
        serialDescriptor.addElement("maxDurationMin", false);
        serialDescriptor.addElement("isDurationInfinite", false);
        serialDescriptor.addElement("randomize", false);
        serialDescriptor.addElement("scenarioMode", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Order must match the descriptor's indices. Slot 7 reuses ScenarioEntity's enum
        // serializer rather than building a second one.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, booleanSerializer, IntSerializer.INSTANCE, booleanSerializer, booleanSerializer, ScenarioEntity.childSerializers[7]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ScenarioEntitySerializer scenarioEntitySerializer = INSTANCE;
        CompositeDecoder structure = decoder.beginStructure(scenarioEntitySerializer.getDescriptor());
        KSerializer[] serializers = ScenarioEntity.childSerializers;
        ScenarioMode scenarioMode = null;
        // Bit n is set when element n is read. For example, id and name alone give 3.
        int seenFields = 0;
        int repeatCount = 0;
        boolean isRepeatInfinite = false;
        int maxDurationMin = 0;
        boolean isDurationInfinite = false;
        boolean randomize = false;
        String name = null;
        // These defaults are placeholders. An element that never arrives leaves its bit clear, and
        // the constructor rejects the result.
        long id = 0L;
        boolean reading = true;
        while (reading) {
            // Runs until the decoder returns -1. A repeated index overwrites the earlier value,
            // and its bit stays set.
            int index = structure.decodeElementIndex(scenarioEntitySerializer.getDescriptor());
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = structure.decodeLongElement(scenarioEntitySerializer.getDescriptor(), 0);
                    seenFields |= 1;
                    break;
                case 1:
                    name = structure.decodeStringElement(scenarioEntitySerializer.getDescriptor(), 1);
                    seenFields |= 2;
                    break;
                case 2:
                    repeatCount = structure.decodeIntElement(scenarioEntitySerializer.getDescriptor(), 2);
                    seenFields |= 4;
                    break;
                case 3:
                    isRepeatInfinite = structure.decodeBooleanElement(scenarioEntitySerializer.getDescriptor(), 3);
                    seenFields |= 8;
                    break;
                case 4:
                    maxDurationMin = structure.decodeIntElement(scenarioEntitySerializer.getDescriptor(), 4);
                    seenFields |= 16;
                    break;
                case 5:
                    isDurationInfinite = structure.decodeBooleanElement(scenarioEntitySerializer.getDescriptor(), 5);
                    seenFields |= 32;
                    break;
                case 6:
                    randomize = structure.decodeBooleanElement(scenarioEntitySerializer.getDescriptor(), 6);
                    seenFields |= 64;
                    break;
                case 7:
                    // The mode read so far, null at first, is passed as the previous value.
                    scenarioMode = structure.decodeSerializableElement(scenarioEntitySerializer.getDescriptor(), 7, serializers[7], scenarioMode);
                    seenFields |= 128;
                    break;
                default:
                    // Any index other than -1 or 0 to 7 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(scenarioEntitySerializer.getDescriptor());
        // Input lacking only randomize gives a mask of 191, which the constructor rejects.
        return new ScenarioEntity(seenFields, id, name, repeatCount, isRepeatInfinite, maxDurationMin, isDurationInfinite, randomize, scenarioMode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ScenarioEntity scenarioEntity = (ScenarioEntity) obj;
        // A null value is rejected before any output is written.
        Intrinsics.checkNotNullParameter(scenarioEntity, "value");
        ScenarioEntitySerializer scenarioEntitySerializer = INSTANCE;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(scenarioEntitySerializer.getDescriptor());
        output.encodeLongElement(scenarioEntitySerializer.getDescriptor(), 0, scenarioEntity.id);
        String name = scenarioEntity.name;
        // Checked here because the mask constructor on the reading side does no null check of its
        // own.
        Intrinsics.checkNotNullParameter(name, "value");
        output.encodeStringElement(scenarioEntitySerializer.getDescriptor(), 1, name);
        output.encodeIntElement(scenarioEntitySerializer.getDescriptor(), 2, scenarioEntity.repeatCount);
        output.encodeBooleanElement(scenarioEntitySerializer.getDescriptor(), 3, scenarioEntity.isRepeatInfinite);
        output.encodeIntElement(scenarioEntitySerializer.getDescriptor(), 4, scenarioEntity.maxDurationMin);
        output.encodeBooleanElement(scenarioEntitySerializer.getDescriptor(), 5, scenarioEntity.isDurationInfinite);
        output.encodeBooleanElement(scenarioEntitySerializer.getDescriptor(), 6, scenarioEntity.randomize);
        // Uses the same enum serializer slot that deserialize reads with.
        output.encodeSerializableElement(scenarioEntitySerializer.getDescriptor(), 7, ScenarioEntity.childSerializers[7], scenarioEntity.scenarioMode);
        output.endStructure(scenarioEntitySerializer.getDescriptor());
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the interface's default.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
