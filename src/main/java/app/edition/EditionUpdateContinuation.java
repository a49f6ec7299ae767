package app.edition;

import app.flow.MappingCollector;

/**
 * Saved state for a suspended MappingCollector.d call. o records the outcome and hands this object
 * back to d.
 */
public final class EditionUpdateContinuation extends C6.c_2 {
    public int flags;
    public Object result;
    public final MappingCollector repository;

    public EditionUpdateContinuation(MappingCollector repository, A6.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // marks the suspended call as being resumed
        this.flags |= Integer.MIN_VALUE;
        // The first argument is null on re-entry; d reads from this object instead.
        return this.repository.d(null, this);
    }
}
