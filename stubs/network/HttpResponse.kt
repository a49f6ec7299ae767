// Stands for the response of the HTTPS GET helper (TaskHolder kind 12); its library is not
// identified: the body text, null when there was none, and the status code.
package network

class HttpResponse(val body: String?, val statusCode: Int)
