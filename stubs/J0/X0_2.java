// Stand-in for the Compose runtime's SnapshotMutationPolicy under this obfuscated name.
package J0;

public interface X0_2 {
}
