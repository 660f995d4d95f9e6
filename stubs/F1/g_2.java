// Stand-in for the Compose FlowRow arrangement that the measure policy is built for, under this
// obfuscated name.
package F1;

public class g_2 {
}
