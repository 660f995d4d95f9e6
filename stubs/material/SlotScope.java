// Stand-in for a Material3 SlotScope (a type only).
package material;

public class SlotScope {
}
