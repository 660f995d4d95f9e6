// Stand-in for Glide's Encoder (the disk-cache writer's view of StreamEncoder) and its Options,
// under the renamed names TaggedWrapper uses.
package encoding

interface Encoder {
    fun encodeStreamToFile(data: Any?, file: java.io.File?, options: Options?): Boolean
}

class Options
