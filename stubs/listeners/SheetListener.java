// Stand-in for a Material3 sheet's listener (a type only).
package listeners;

public class SheetListener {
}
