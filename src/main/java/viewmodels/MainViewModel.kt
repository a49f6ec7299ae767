package viewmodels

import androidx.lifecycle.ViewModel
import permissions.ActionType

/** The main screen's state: the controller that asks for the permissions a run needs. */
class MainViewModel : ViewModel() {
    val permissionController = ActionType()
}
