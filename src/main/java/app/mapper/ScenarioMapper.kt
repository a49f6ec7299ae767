package app.mapper

import app.model.Scenario
import app.scenario2.ScenarioEntity

/** The scenario row of an edited scenario; its actions are stored apart. */
fun Scenario.toScenarioEntity(): ScenarioEntity =
    ScenarioEntity(id.value, name, repeatCount, isRepeatInfinite, maxDuration, isDurationInfinite, randomize, mode)
