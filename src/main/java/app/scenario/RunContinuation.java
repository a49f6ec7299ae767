/*
 * Carries emit's suspension state: label records where emit paused and result holds the value it
 * resumes with.
 */
package app.scenario;

import app.actions.ActionsCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes ActionsCollector.emit after it suspended.
public final class RunContinuation extends ContinuationImpl {
   public int label;
   public Object result;

   public final ActionsCollector lc;

   public RunContinuation(ActionsCollector $this, Continuation $completion) {
      super($completion);
      this.lc = $this;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resumption, so emit continues from label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.lc.emit(null, this);
   }
}
