/*
 * Continuation for a suspendable IntervalRepository.load call. On resume, o keeps the result in
 * value, sets the sign bit of labelBits and calls load again with this object.
 */
package app.ui;

import ui.interval.IntervalRepository;

public final class DataContinuation2 extends C6.c_2 {
    public int labelBits;
    public Object value;
    public final IntervalRepository repository;

    public DataContinuation2(IntervalRepository intervalRepository, A6.d_2 continuation) {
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
