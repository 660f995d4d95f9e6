// Stand-in for kotlinx.serialization's JsonElement under its R8 name (a type only).
package vb;

public class n_2 {
}
