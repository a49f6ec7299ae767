package n8;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Reads the indexed elements of a described structure. Each typed read takes the descriptor and
 * the element's index.
 */
public interface a_2 extends CompositeDecoder {
    default long B(SerialDescriptor field, int i) { return decodeLongElement(field, i); }

    default void C(SerialDescriptor field) { endStructure(field); }

    default Decoder a(SerialDescriptor descriptor, int i) { return decodeInlineElement(descriptor, i); }

    default boolean b(SerialDescriptor field, int i) { return decodeBooleanElement(field, i); }

    default String d(SerialDescriptor field, int i) { return decodeStringElement(field, i); }

    default int f(SerialDescriptor field) { return decodeElementIndex(field); }

    default Object i(SerialDescriptor descriptor, int i, DeserializationStrategy deserializer, Object obj) { return decodeNullableSerializableElement(descriptor, i, deserializer, obj); }

    default double j(SerialDescriptor descriptor, int i) { return decodeDoubleElement(descriptor, i); }

    default short k(SerialDescriptor descriptor, int i) { return decodeShortElement(descriptor, i); }

    default Object m(SerialDescriptor field, int i, DeserializationStrategy deserializer, Object obj) { return decodeSerializableElement(field, i, deserializer, obj); }

    default float n(SerialDescriptor descriptor, int i) { return decodeFloatElement(descriptor, i); }

    default char o(SerialDescriptor descriptor, int i) { return decodeCharElement(descriptor, i); }

    default int r(SerialDescriptor field, int i) { return decodeIntElement(field, i); }

    default SerializersModule t() { return getSerializersModule(); }

    default byte w(SerialDescriptor descriptor, int i) { return decodeByteElement(descriptor, i); }
}
