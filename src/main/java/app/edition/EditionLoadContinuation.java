package app.edition;

import app.flow.MappingCollector;

/**
 * Saved state for a suspended MappingCollector.d call. o stores the outcome and re-enters d with
 * this object.
 */
public final class EditionLoadContinuation extends C6.c_2 {
    public int flags;
    public Object result;
    public final MappingCollector repository;

    public EditionLoadContinuation(MappingCollector repository, A6.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // marks the suspended call as being resumed
        this.flags |= Integer.MIN_VALUE;
        // d gets null as its first argument, so it must work from this object's saved state.
        return this.repository.d(null, this);
    }
}
