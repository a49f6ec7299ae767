package n8

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import n7.r_2
import n7.t_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class KotlinPiecesTest {

    private object PointSerializer : KSerializer<Pair<Long, String>> {
        override val descriptor = buildClassSerialDescriptor("Point") {
            element<Long>("id")
            element<String>("name")
        }

        override fun deserialize(decoder: Decoder): Pair<Long, String> {
            val values = object : b_2, Decoder by decoder {}
            val input = object : a_2, CompositeDecoder by values.s(descriptor) {}
            var id = 0L
            var name = ""
            while (true) {
                when (val index = input.f(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> id = input.B(descriptor, 0)
                    1 -> name = input.d(descriptor, 1)
                    else -> error("unexpected $index")
                }
            }
            input.C(descriptor)
            return id to name
        }

        override fun serialize(encoder: Encoder, value: Pair<Long, String>) = throw UnsupportedOperationException()
    }

    @Test
    fun decoderShortNamesReadWhatTheirLibraryMembersRead() {
        assertEquals(7L to "tap", Json.decodeFromString(PointSerializer, """{"name":"tap","id":7}"""))
    }

    @Test
    fun reflectPiecesMatchTheLibrary() {
        val entries = linkedMapOf<Any, Any>(
            0 to JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, MutabilityQualifier.READ_ONLY, true, false),
            2 to JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false))
        val source = r_2(LinkedHashMap(entries))
        val copy = source.a()
        assertEquals(TypeEnhancementInfo(entries as Map<Int, JavaTypeQualifiers>).copyForWarnings().map, copy.a)
        assertFalse((source.a[0] as JavaTypeQualifiers).isNullabilityQualifierForWarning)

        assertTrue(t_2.a.hasAnnotation(JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION))
        assertTrue(t_2.b.hasAnnotation(JvmAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION))
        assertFalse(t_2.b.hasAnnotation(JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION))
    }
}
