// Stand-in for an overlay scope that an effect closes on dispose.
package overlay

interface CloseableScope {
    fun close()
}
