/*
 * Turns a mutable state flow into a plain Flow whose values pass through a MappingCollector
 * wrapped around the caller's collector, with the mapping fixed by kind at construction.
 */
package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MappedStateFlow
implements kotlinx.coroutines.flow.Flow

{

    /**
     * Each collect starts its own collection of this source, so several collectors each get every
     * value.
     */
    public final MutableStateFlow source;
    public final int kind;


    public MappedStateFlow(MutableStateFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector collector, final kotlin.coroutines.Continuation continuation) {
        // kind picks the MappingCollector mode that wraps the collector. Any kind other than 0 to 2
        // falls through to mode 12. Always reports suspended.
        switch (kind) {
            // For example, kind 0 uses MappingCollector mode 1, which sends a Scenario's actions
            // and turns a null scenario into an empty list. Kind 1 (mode 3) maps the same way,
            // while kinds 2 and up pass values unchanged.
            case 0:
                this.source.collect(new MappingCollector(collector, 1), continuation);
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            case 1:
                this.source.collect(new MappingCollector(collector, 3), continuation);
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            case 2:
                this.source.collect(new MappingCollector(collector, 9), continuation);
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            default:
                this.source.collect(new MappingCollector(collector, 12), continuation);
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }

}
