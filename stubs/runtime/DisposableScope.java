// Stand-in for the Compose runtime's DisposableEffectScope (J0.K_2 is the same interface), which no
// registry serves with the renamed Compose types these files use: a type only.
package runtime;

public interface DisposableScope {
}
