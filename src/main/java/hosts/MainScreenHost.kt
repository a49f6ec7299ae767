package hosts

import items.HomeItem

/** The screen that hosts the home tab and starts what it hands on. */
interface MainScreenHost {
    fun requestPermissions(item: HomeItem)
}
