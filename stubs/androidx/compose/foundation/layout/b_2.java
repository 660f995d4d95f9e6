// Stand-in for Compose foundation's BoxScope under R8's name (a type only).
package androidx.compose.foundation.layout;

public interface b_2 {
}
