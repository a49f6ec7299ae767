package n8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Reads single values; s and D return nested readers for a descriptor.
 */
public interface b_2 extends Decoder {
    default float A() { return decodeFloat(); }

    default Decoder D(SerialDescriptor parent) { return decodeInline(parent); }

    default double E() { return decodeDouble(); }

    default long c() { return decodeLong(); }

    default boolean e() { return decodeBoolean(); }

    default boolean g() { return decodeNotNullMark(); }

    default char h() { return decodeChar(); }

    default int q() { return decodeInt(); }

    default CompositeDecoder s(SerialDescriptor index) { return beginStructure(index); }

    default byte u() { return decodeByte(); }

    default Object v(DeserializationStrategy deserializer) { return decodeSerializableValue(deserializer); }

    default int x(SerialDescriptor descriptor) { return decodeEnum(descriptor); }

    default short y() { return decodeShort(); }

    default String z() { return decodeString(); }
}
