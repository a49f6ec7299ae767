// Stands for the client options that TaskHolder kind 29 reads its identifier from; the library is
// not identified.
package config

class ClientOptions(val identifier: String?)
