package n7;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class r_2 {
    public final LinkedHashMap a;

    public r_2(LinkedHashMap entries) {
        this.a = entries;
    }

    // Copies every entry with its last flag set to true.
    public final r_2 a() {
        LinkedHashMap executionOrder = this.a;
        LinkedHashMap reverse = new LinkedHashMap(MapsKt.mapCapacity(executionOrder.size()));
        // Builds a new map, so this instance is left unchanged. LinkedHashMap keeps the source's
        // iteration order for the copied entries.
        for (Map.Entry currentEntry : (Set<Map.Entry>) executionOrder.entrySet()) {
            Object key = currentEntry.getKey();
            JavaTypeQualifiers value = (JavaTypeQualifiers) currentEntry.getValue();
            NullabilityQualifier graph = value.getNullability();
            reverse.put(key, new JavaTypeQualifiers(graph, value.getMutability(), value.getDefinitelyNotNull(), true));
        }
        return new r_2(reverse);
    }
}
