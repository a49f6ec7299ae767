/*
 * Converts ActionEntity to and from kotlinx.serialization encoders as a sixteen-element structure.
 * The static descriptor fixes element names, indices and which elements are optional, and
 * childSerializers, deserialize and serialize all index elements by that order. deserialize
 * records each decoded index as a bit in a seen mask and hands it to ActionEntity's seen-mask
 * constructor, which checks the required elements and fills defaults. serialize always writes the
 * required elements and skips optional ones holding 0 or null unless the format asks for defaults,
 * so omitted elements decode back as the same 0 or null.
 */
package app.scenario2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ActionEntitySerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * The descriptor below is built with INSTANCE as its serializer, so INSTANCE must be
     * initialised first; declaring it above the static block ensures this.
     */
    public static final ActionEntitySerializer INSTANCE = new ActionEntitySerializer();

    /**
     * Shared by getDescriptor, serialize, deserialize and ActionEntity's missing-field check, so
     * all of them see the same element indices.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order fixes the indices 0..15 used by childSerializers(), deserialize() and
        // serialize(). The flag marks an element optional. Required are id, scenarioId, name and
        // type, which are bits 1 + 2 + 8 + 16 = 27 (0x1b), the mask ActionEntity checks.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pelvinor.autoClicker.core.scenarios.data.database.ActionEntity", INSTANCE, 16);
        // An element's seen bit is 1 << its index here, so id is 0x1 and scenarioId is 0x2.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("scenarioId", false);
        // priority is optional, so when it is absent ActionEntity fills it with 0 instead of
        // rejecting the input.
        serialDescriptor.addElement("priority", true);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("type", false);
        // Elements 5..15 are all optional, and their seen bits run from 0x20 through 0x8000.
        serialDescriptor.addElement("repeatCount", true);
        serialDescriptor.addElement("isRepeatInfinite", true);
        serialDescriptor.addElement("repeatDelay", true);
        serialDescriptor.addElement("pressDuration", true);
        serialDescriptor.addElement("x", true);
        serialDescriptor.addElement("y", true);
        serialDescriptor.addElement("swipeDuration", true);
        serialDescriptor.addElement("fromX", true);
        serialDescriptor.addElement("fromY", true);
        serialDescriptor.addElement("toX", true);
        serialDescriptor.addElement("toY", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Serializers must be listed in element order. Elements 5..15 are wrapped by getNullable
        // and decoded with decodeNullableSerializableElement in deserialize(). Type reuses the enum
        // serializer at ActionEntity.childSerializers[4].
        kotlinx.serialization.KSerializer[] serializers = ActionEntity.childSerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Reuses the enum serializer instance from ActionEntity.childSerializers[4].
        kotlinx.serialization.KSerializer typeSerializer = serializers[4];
        kotlinx.serialization.KSerializer repeatCountSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        kotlinx.serialization.KSerializer repeatInfiniteSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
        kotlinx.serialization.KSerializer repeatDelaySerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer);
        kotlinx.serialization.KSerializer pressDurationSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer);
        kotlinx.serialization.KSerializer xSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        kotlinx.serialization.KSerializer ySerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        kotlinx.serialization.KSerializer swipeDurationSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer);
        kotlinx.serialization.KSerializer fromXSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        kotlinx.serialization.KSerializer fromYSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        kotlinx.serialization.KSerializer toXSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        kotlinx.serialization.KSerializer toYSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer);
        // Index 2 (priority) is a plain int with default 0 and stays non-nullable, as do the
        // required name and type at indices 3 and 4.
        return new kotlinx.serialization.KSerializer[]{longSerializer, longSerializer, intSerializer, StringSerializer.INSTANCE, typeSerializer,
                repeatCountSerializer, repeatInfiniteSerializer, repeatDelaySerializer, pressDurationSerializer,
                xSerializer, ySerializer, swipeDurationSerializer, fromXSerializer, fromYSerializer, toXSerializer,
                toYSerializer};
    }

    /**
     * Reads elements in whatever order decodeElementIndex reports them until it returns -1. Each
     * case decodes into a local and sets its bit in seen. Unseen elements keep their initial 0 or
     * null, which the ActionEntity constructor then replaces or rejects by mask. Example: input
     * with id, scenarioId, name, type and toY yields seen = 0x801B, so priority becomes 0 and
     * every optional field except toY becomes null.
     */
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = ActionEntitySerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = ActionEntity.childSerializers;
        ActionType type = null;
        Integer toY = null;
        Integer toX = null;
        Long repeatDelay = null;
        Long pressDuration = null;
        Integer x = null;
        Integer y = null;
        Long swipeDuration = null;
        Integer fromX = null;
        Integer fromY = null;
        String name = null;
        long id = 0L;
        long scenarioId = 0L;
        int seen = 0;
        // Loop flag, which only the -1 index sets to 0.
        int reading = 1;
        int priority = 0;
        Integer repeatCount = null;
        Boolean isRepeatInfinite = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure marker.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // A repeated index is decoded again into the same local, so the last
                    // occurrence wins and the bit simply stays set.
                    id = input.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    scenarioId = input.decodeLongElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    priority = input.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    name = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    // Same effect as break here, because no statement follows the switch inside
                    // the loop.
                    continue;
                case 4:
                    // The type read so far, null at first, is passed as the previous value, and
                    // the enum serializer from ActionEntity.childSerializers[4] decodes the
                    // constant.
                    type = input.decodeSerializableElement(desc, 4, serializers[4], type);
                    seen |= 0x10;
                    break;
                case 5:
                    // Nullable decoding accepts an explicit null in the input. The bit is still
                    // set, so the constructor keeps that null as a read value.
                    repeatCount = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, repeatCount);
                    seen |= 0x20;
                    break;
                case 6:
                    isRepeatInfinite = input.decodeNullableSerializableElement(desc, 6, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, isRepeatInfinite);
                    seen |= 0x40;
                    break;
                case 7:
                    repeatDelay = input.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, repeatDelay);
                    seen |= 0x80;
                    break;
                case 8:
                    pressDuration = input.decodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, pressDuration);
                    seen |= 0x100;
                    break;
                case 9:
                    x = input.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, x);
                    seen |= 0x200;
                    break;
                case 10:
                    y = input.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, y);
                    seen |= 0x400;
                    break;
                case 11:
                    swipeDuration = input.decodeNullableSerializableElement(desc, 11, LongSerializer.INSTANCE, swipeDuration);
                    seen |= 0x800;
                    break;
                case 12:
                    fromX = input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, fromX);
                    seen |= 0x1000;
                    break;
                case 13:
                    fromY = input.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, fromY);
                    seen |= 0x2000;
                    break;
                case 14:
                    toX = input.decodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, toX);
                    seen |= 0x4000;
                    break;
                case 15:
                    toY = input.decodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, toY);
                    seen |= 0x8000;
                    break;
                default:
                    // An index outside 0..15 aborts decoding and reports the offending index.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the -1 index; if any case throws, this is skipped and no entity is
        // built.
        input.endStructure(desc);
        // The missing-field check runs inside this constructor call, after endStructure, and uses
        // the same descriptor for its message.
        return new ActionEntity(seen, id, scenarioId, priority, name, type, repeatCount, isRepeatInfinite,
                repeatDelay, pressDuration, x, y, swipeDuration, fromX, fromY, toX, toY);
    }

    /**
     * Id, scenarioId, name and type are always written. Each other element is written only when
     * output.shouldEncodeElementDefault(desc, index) is true or it differs from its default: 0 for
     * priority, null for the rest.
     */
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // A non-ActionEntity obj fails this cast with ClassCastException before anything is
        // written.
        ActionEntity value = (ActionEntity) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = ActionEntitySerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        // Elements are written in ascending index order, the same order the descriptor declares.
        output.encodeLongElement(desc, 0, value.id);
        output.encodeLongElement(desc, 1, value.scenarioId);
        // Optional fields are written only when set or when defaults are encoded.
        boolean encodePriority = output.shouldEncodeElementDefault(desc, 2);
        // Example: priority 0 with shouldEncodeElementDefault false is skipped. On decode, bit 0x4
        // stays clear and the constructor restores 0, so the value survives the round trip.
        int priority = value.priority;
        if (encodePriority || priority != 0) {
            output.encodeIntElement(desc, 2, priority);
        }
        String name = value.name;
        Intrinsics.checkNotNullParameter(name, "value");
        output.encodeStringElement(desc, 3, name);
        // type is required and is written every time, through the enum serializer at
        // ActionEntity.childSerializers[4].
        output.encodeSerializableElement(desc, 4, ActionEntity.childSerializers[4], value.type);
        // The same test repeats for elements 5..15 with null as the default. A set value is always
        // written, and a null is written as an explicit null only when the format encodes
        // defaults.
        boolean encodeRepeatCount = output.shouldEncodeElementDefault(desc, 5);
        Integer repeatCount = value.repeatCount;
        if (encodeRepeatCount || repeatCount != null) {
            output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, repeatCount);
        }
        boolean encodeRepeatInfinite = output.shouldEncodeElementDefault(desc, 6);
        Boolean isRepeatInfinite = value.isRepeatInfinite;
        if (encodeRepeatInfinite || isRepeatInfinite != null) {
            output.encodeNullableSerializableElement(desc, 6, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, isRepeatInfinite);
        }
        boolean encodeRepeatDelay = output.shouldEncodeElementDefault(desc, 7);
        Long repeatDelay = value.repeatDelay;
        if (encodeRepeatDelay || repeatDelay != null) {
            output.encodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, repeatDelay);
        }
        boolean encodePressDuration = output.shouldEncodeElementDefault(desc, 8);
        Long pressDuration = value.pressDuration;
        if (encodePressDuration || pressDuration != null) {
            output.encodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, pressDuration);
        }
        boolean encodeX = output.shouldEncodeElementDefault(desc, 9);
        Integer x = value.x;
        if (encodeX || x != null) {
            output.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, x);
        }
        boolean encodeY = output.shouldEncodeElementDefault(desc, 10);
        Integer y = value.y;
        if (encodeY || y != null) {
            output.encodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, y);
        }
        boolean encodeSwipeDuration = output.shouldEncodeElementDefault(desc, 11);
        Long swipeDuration = value.swipeDuration;
        if (encodeSwipeDuration || swipeDuration != null) {
            output.encodeNullableSerializableElement(desc, 11, LongSerializer.INSTANCE, swipeDuration);
        }
        boolean encodeFromX = output.shouldEncodeElementDefault(desc, 12);
        Integer fromX = value.fromX;
        if (encodeFromX || fromX != null) {
            output.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, fromX);
        }
        boolean encodeFromY = output.shouldEncodeElementDefault(desc, 13);
        Integer fromY = value.fromY;
        if (encodeFromY || fromY != null) {
            output.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, fromY);
        }
        boolean encodeToX = output.shouldEncodeElementDefault(desc, 14);
        Integer toX = value.toX;
        if (encodeToX || toX != null) {
            output.encodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, toX);
        }
        boolean encodeToY = output.shouldEncodeElementDefault(desc, 15);
        Integer toY = value.toY;
        if (encodeToY || toY != null) {
            output.encodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, toY);
        }
        // Closes the structure opened by encoder.beginStructure(desc). Every element write must come
        // before this call.
        output.endStructure(desc);
    }

    /**
     * Lets formats learn the element names and optional flags before they encode or decode.
     */
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * ActionEntity has no type parameters, so the interface's default implementation is used.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
