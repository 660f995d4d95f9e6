// Stand-in for the stream-reading strategy interface that DispatchHandler implements under this
// obfuscated name: c reads what a source holds.
package Gb;

public interface c_2 {
    Object c(Ib.b_2 source);
}
