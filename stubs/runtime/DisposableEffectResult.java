// Stand-in for the Compose runtime's DisposableEffectResult (J0.J_2 is the same interface): what an
// effect's dispose step undoes.
package runtime;

public interface DisposableEffectResult {
    void dispose();
}
