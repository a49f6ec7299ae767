// Stands for a provider in the object graph of Google's User Messaging Platform SDK (not served).
package providers

import consent.RequestHandler

interface HandlerProvider {
    fun get(): RequestHandler
}
