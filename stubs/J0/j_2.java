// Stand-in for the Compose runtime's ComposeNodeLifecycleCallback under this obfuscated name.
package J0;

public interface j_2 {
}
