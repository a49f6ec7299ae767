package app.mapper

import android.graphics.Point
import app.model.Action
import app.model.Scenario
import app.model.ClickAction
import app.model.SwipeAction
import app.model.ItemId
import app.scenario2.ActionEntity
import app.scenario2.ActionType
import app.scenario2.ScenarioWithActions

/** A stored scenario as the app lists, edits and plays it. */
fun ScenarioWithActions.toActionListState(): Scenario =
    Scenario(
        ItemId(scenario.id, 0), scenario.name, actions.map { it.toAction() }, scenario.repeatCount,
        scenario.isRepeatInfinite, scenario.maxDurationMin, scenario.isDurationInfinite, scenario.randomize, scenario.scenarioMode
    )

/** A stored action: a click (point and press duration) or a swipe (two points and a duration). */
fun ActionEntity.toAction(): Action = when (type!!) {
    ActionType.CLICK -> ClickAction(
        ItemId(id, 0), ItemId(scenarioId, 0), name, priority, repeatCount!!, isRepeatInfinite!!, repeatDelay!!,
        Point(x!!, y!!), pressDuration!!
    )
    ActionType.SWIPE -> SwipeAction(
        ItemId(id, 0), ItemId(scenarioId, 0), name, priority, repeatCount!!, isRepeatInfinite!!, repeatDelay!!,
        Point(fromX!!, fromY!!), Point(toX!!, toY!!), swipeDuration!!
    )
}
