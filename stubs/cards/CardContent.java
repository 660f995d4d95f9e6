// Stand-in for a card's content slot, which no registry serves with the renamed Compose types these
// files use: a type only.
package cards;

public class CardContent {
}
