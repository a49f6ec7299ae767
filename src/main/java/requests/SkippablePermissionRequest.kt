package requests

/** A permission the user may refuse and still go on without. */
interface SkippablePermissionRequest
