// Stands for the AppSet library's package-private exception for a failed write of its storage.
package app.bridge

class AppSetStorageException(message: String) : Exception(message)
