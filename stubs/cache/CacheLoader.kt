// Stands for the loader that TaskHolder kind 26 holds; its library is not identified and no
// member of it is called.
package cache

interface CacheLoader
