package com.pelvinor.autoClicker.core.scenarios.data.database

import E0.v_2
import dao.ScenarioDao

/**
 * Abstract: the concrete subclass supplies scenarioDao, the only DAO declared here.
 */
abstract class AutoClickerDb : v_2() {
    abstract fun scenarioDao(): ScenarioDao
}
