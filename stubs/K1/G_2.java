// Stand-in for the Compose FlowRow measure-policy factory that DispatchHandler implements under
// this obfuscated name.
package K1;

public interface G_2 {
    E_2 b(F1.g_2 flowRow);
}
