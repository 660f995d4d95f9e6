// Stand-in for Kotlin's ULong whose companion a hash reads (a type only).
package core;

public final class UnsignedLong {
    public static final UnsignedLongCompanion Companion = new UnsignedLongCompanion();
}
