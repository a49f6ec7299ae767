/*
 * Continuation used while IntervalRepository.emit is suspended. When resumed, it saves the result,
 * sets the resumed bit in label, and re-enters emit with a null value and this object, letting
 * emit continue where it stopped.
 */
package settingsui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import interval.IntervalRepository;

public final class RepositoryRetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IntervalRepository repository;

    public RepositoryRetryContinuation(IntervalRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed state before re-entering the suspend call
        label |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
