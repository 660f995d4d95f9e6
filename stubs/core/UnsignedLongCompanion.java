// Stand-in for Kotlin's ULong companion (a type only).
package core;

public class UnsignedLongCompanion {
}
