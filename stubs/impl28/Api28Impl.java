// Stand-in for the API 28 implementation of an androidx compat helper.
package impl28;

public class Api28Impl {
}
