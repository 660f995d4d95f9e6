// Stand-in for Compose UI's SemanticsPropertyReceiver (C1.x_2 is the same interface): what a
// semantics block writes its properties to.
package semantics;

public interface PropertyReceiver {
}
