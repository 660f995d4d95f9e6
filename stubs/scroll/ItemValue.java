// Stand-in for a value of the keyed item pool (a type only).
package scroll;

public class ItemValue {
}
