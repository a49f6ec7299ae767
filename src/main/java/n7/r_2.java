/*
 * Wraps an insertion-ordered map from keys to d_2 records and can derive a new wrapper with every
 * record rebuilt, leaving the original map unchanged.
 */
package n7;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import x6.x_2;

public final class r_2 {
    public final LinkedHashMap a;

    public r_2(LinkedHashMap entries) {
        this.a = entries;
    }

    // Copies every entry with its last flag set to true.
    public final r_2 a() {
        LinkedHashMap executionOrder = this.a;
        // Sized through x_2.A0 from the entry count; filling it while iterating keeps the source
        // key order.
        LinkedHashMap reverse = new LinkedHashMap(x_2.A0(executionOrder.size()));
        for (Map.Entry currentEntry : (Set<Map.Entry>) executionOrder.entrySet()) {
            Object key = currentEntry.getKey();
            d_2 value = (d_2) currentEntry.getValue();
            g_2 graph = value.a;
            reverse.put(key, new d_2(graph, value.b, value.c, true));
        }
        return new r_2(reverse);
    }
}
