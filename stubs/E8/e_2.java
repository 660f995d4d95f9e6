// Stand-in for Guava's Function as media3 names it here (obfuscated): maps one value to another.
package E8;

public interface e_2 {
    Object apply(Object input);
}
