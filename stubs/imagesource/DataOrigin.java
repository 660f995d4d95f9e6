// Stand-in for Coil's DataOrigin under the name the files use.
package imagesource;

public enum DataOrigin {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
