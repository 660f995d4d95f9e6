// Stand-in for a Coil result that holds a resource until it is released.
package results

class DecodeResult {
    @JvmField var released = false
}
