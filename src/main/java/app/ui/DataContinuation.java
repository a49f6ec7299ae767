/*
 * Continuation for a suspendable IntervalRepository.load call. o stores the delivered result,
 * flags the resume in the sign bit of labelBits and re-enters load with this object.
 */
package app.ui;

import ui.interval.IntervalRepository;

public final class DataContinuation extends C6.c_2 {
    public int labelBits;
    public Object value;
    public final IntervalRepository repository;

    public DataContinuation(IntervalRepository intervalRepository, A6.d_2 continuation) {
        super(continuation);
        repository = intervalRepository;
    }

    // Resumes the suspended load with the delivered result.
    @Override
    public final Object o(Object obj) {
        value = obj;
        labelBits |= Integer.MIN_VALUE;
        return repository.load(null, this);
    }
}
