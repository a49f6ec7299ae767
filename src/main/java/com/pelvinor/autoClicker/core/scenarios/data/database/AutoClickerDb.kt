/*
 * Abstract Room database whose only member hands out the ScenarioDao.
 */
package com.pelvinor.autoClicker.core.scenarios.data.database

import androidx.room.RoomDatabase
import app.scenario2.ScenarioDao

abstract class AutoClickerDb : RoomDatabase() {
    abstract fun getScenarioDao(): ScenarioDao
}
