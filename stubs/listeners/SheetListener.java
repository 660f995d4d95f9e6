// Stand-in for a Material3 sheet's listener, which no registry serves with the renamed Compose
// types these files use: a type only.
package listeners;

public class SheetListener {
}
