// Stand-in for the Compose runtime's DisposableEffectScope (J0.K_2 is the same interface) (a type
// only).
package runtime;

public interface DisposableScope {
}
