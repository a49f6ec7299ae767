package com.pelvinor.autoClicker.core.scenarios.data.database

import androidx.room.RoomDatabase as v_2
import app.scenario2.ScenarioDao

/**
 * Abstract: the concrete subclass supplies scenarioDao, the only DAO declared here.
 */
abstract class AutoClickerDb : v_2() {
    abstract fun getScenarioDao(): ScenarioDao
}
