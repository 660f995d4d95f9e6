// Stand-in for the Compose runtime's Composer interface, which no registry serves under this name
// (J0.o_2 is the same interface): the project's composable lambdas take it and cast it to
// ComposerImpl.
package runtime;

public interface Composer {
    /** The value rememberedValue returns for a slot that holds nothing yet. */
    Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
