// Stand-in for an R8-renamed lifecycle class that a composition local takes a new instance of as
// its default (a type only).
package androidx.lifecycle;

public class o0_2 {
}
