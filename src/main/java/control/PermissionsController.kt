package control

/** The permissions controller under the name the troubleshooting view model takes it by. */
typealias PermissionsController = permissions.PermissionsController
