// Stand-in for Glide's ModelCache: a least-recently-used map of at most size models.
package cache

class LoaderCache(private val size: Int) {
    private val map = object : LinkedHashMap<Any, Any>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any, Any>?) = this.size > this@LoaderCache.size
    }

    fun get(model: Any): Any? = map[model]

    fun put(model: Any, value: Any) {
        map[model] = value
    }
}
