/*
 * Turns one Action into an ActionEntity for storage. A caller invokes the mapper with an Action,
 * and invoke copies the mapper through newMapper with that action and runs invokeSuspend on the
 * copy straight away. invokeSuspend picks the click or swipe branch by runtime type. Each branch
 * logs its four checks under the tag "ActionLogs": name not empty, duration above zero,
 * repeatCount() above zero and ActionValidator's repeat-delay check. It builds the entity only
 * when all four pass. The one value shared between mapper and copies is scenarioId, which
 * newMapper passes to each new instance.
 */
package app.scenario2;

import app.model.Action;
import app.model.ClickAction;
import app.model.SwipeAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.validation.ActionValidator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.graphics.Point;
import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/**
 * Suspend lambda that maps a ClickAction or SwipeAction to an ActionEntity. Any other Action
 * type, or an incomplete one, throws instead of returning.
 */
public final class ActionEntityMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Action to map. newMapper writes it and invokeSuspend reads it, so it stays null on
     * a mapper that never went through newMapper.
     */
    public Object action;
    /**
     * Fixed for the life of the mapper and copied into every instance newMapper makes, so all
     * actions mapped through one mapper get the same scenario id rule.
     */
    public final long scenarioId;

    public ActionEntityMapper(long scenarioId, Continuation continuation) {
        // The arity of 2 matches the two arguments of Function2.invoke: the action and the
        // completion.
        super(2, continuation);
        this.scenarioId = scenarioId;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh instance through newMapper and runs it at once, so the captured action
        // is never shared between calls.
        return ((ActionEntityMapper) newMapper((Continuation) completion, (Action) value)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Stores the value as given, with no cast. The cast to Action happens in invoke before this
     * call and again in invokeSuspend when the field is read.
     */
    public final Continuation newMapper(Continuation continuation, Object value) {
        ActionEntityMapper actionEntityMapper = new ActionEntityMapper(this.scenarioId, continuation);
        actionEntityMapper.action = value;
        return actionEntityMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure. The Unit passed by invoke goes straight
        // through.
        kotlin.ResultKt.throwOnFailure(result);
        Action action = (Action) this.action;
        // A missing action fails here, before either type check runs.
        Intrinsics.checkNotNullParameter(action, "<this>");
        boolean isClick = action instanceof ClickAction;
        long scenarioId = this.scenarioId;
        if (isClick) {
            ClickAction clickAction = (ClickAction) action;
            boolean hasName = clickAction.name.length() > 0;
            // Only whether a name is present is logged, never the name text itself.
            Log.i("ActionLogs", "Click: name: " + hasName);
            long pressDuration = clickAction.pressDuration;
            Log.i("ActionLogs", "Click: pressDuration: " + pressDuration);
            boolean countValid = clickAction.repeatCount() > 0;
            Log.i("ActionLogs", "Click: countValid: " + countValid);
            boolean isRepeatDelayValid = ActionValidator.isRepeatDelayValid(clickAction);
            Log.i("ActionLogs", "Click: repeatDelayValid: " + isRepeatDelayValid);
            // All four checks must hold. For example, a click with name "A", pressDuration 0 and
            // repeatCount() 3 fails here and reaches the incomplete-click throw. The checks run
            // again here rather than reusing the logged booleans.
            if ((clickAction.name.length() > 0) && pressDuration > 0 && clickAction.repeatCount() > 0 && ActionValidator.isRepeatDelayValid(clickAction)) {
                String name = clickAction.name;
                long id = clickAction.id.value;
                // A scenarioId of 0 keeps the click's own scenario id. Any other value overrides
                // it, for example 5000 gives every mapped action scenario id 5000.
                if (scenarioId == 0) {
                    scenarioId = clickAction.scenarioId.value;
                }
                ActionType actionType = ActionType.CLICK;
                Point point = clickAction.point;
                int x = point.x;
                int y = point.y;
                ActionEntity.Companion.getClass();
                // Click entities carry x and y from the click's point and pass null for every
                // swipe slot. The final argument is passed as it stands.
                return new ActionEntity(id, scenarioId, clickAction.priority, name, actionType, clickAction.repeatCount, clickAction.isRepeatInfinite, clickAction.repeatDelay, pressDuration, x, y, null, null, null, null, null, 63488);
            }
            // Reached when any of the four click checks fails. No entity is returned.
            throw new IllegalStateException("Can't transform to entity, Click is incomplete.");
        } else if (action instanceof SwipeAction) {
            SwipeAction swipeAction = (SwipeAction) action;
            boolean hasName = swipeAction.name.length() > 0;
            Log.i("ActionLogs", "Swipe name: " + hasName);
            long swipeDuration = swipeAction.swipeDuration;
            Log.i("ActionLogs", "Swipe pressDuration: " + swipeDuration);
            boolean countValid = swipeAction.repeatCount() > 0;
            Log.i("ActionLogs", "Swipe countValid: " + countValid);
            boolean isRepeatDelayValid = ActionValidator.isRepeatDelayValid(swipeAction);
            Log.i("ActionLogs", "Swipe repeatDelayValid: " + isRepeatDelayValid);
            // Same four rules as a click, but with swipeDuration in place of pressDuration. A
            // swipe with swipeDuration -1 throws below.
            if ((swipeAction.name.length() > 0) && swipeDuration > 0 && swipeAction.repeatCount() > 0 && ActionValidator.isRepeatDelayValid(swipeAction)) {
                String name = swipeAction.name;
                long id = swipeAction.id.value;
                // Same scenario id rule as the click branch: 0 keeps the swipe's own id.
                if (scenarioId == 0) {
                    scenarioId = swipeAction.scenarioId.value;
                }
                ActionType actionType = ActionType.SWIPE;
                Point startPoint = swipeAction.point;
                int fromX = startPoint.x;
                int fromY = startPoint.y;
                Point endPoint = swipeAction.endPoint;
                int toX = endPoint.x;
                int toY = endPoint.y;
                ActionEntity.Companion.getClass();
                // Swipe entities pass null for press duration and x, y. The swipe duration and
                // both end points are boxed into the nullable swipe slots.
                return new ActionEntity(id, scenarioId, swipeAction.priority, name, actionType, swipeAction.repeatCount, swipeAction.isRepeatInfinite, swipeAction.repeatDelay, null, null, null, Long.valueOf(swipeDuration), Integer.valueOf(fromX), Integer.valueOf(fromY), Integer.valueOf(toX), Integer.valueOf(toY), 1792);
            }
            throw new IllegalStateException("Can't transform to entity, Swipe is incomplete.");
        } else {
            // Reached for any Action that is neither a ClickAction nor a SwipeAction.
            throw new NoWhenBranchMatchedException();
        }
    }
}
