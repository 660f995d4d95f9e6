// Stand-in for a card's content slot (a type only).
package cards;

public class CardContent {
}
