// Stand-in for Coil's EventListener under the name the files use.
package imageloader;

public interface RequestListener {
}
