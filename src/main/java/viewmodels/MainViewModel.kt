package viewmodels

import androidx.lifecycle.ViewModel
import com.pelvinor.autoClicker.AutoClickerService
import permissions.PermissionsController

/** The main screen's state: the controller that asks for the permissions a run needs. */
class MainViewModel : ViewModel() {
    val permissionController = PermissionsController()

    /** The session of the scenario the service shows, if any. */
    val controller get() = AutoClickerService.instance?.controller
}
