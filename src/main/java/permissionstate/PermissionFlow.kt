package permissionstate

/** Set while a permission request runs; the permission screen ignores Allow meanwhile. */
object PermissionFlow {
    var isRequesting = false
}
