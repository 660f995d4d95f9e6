// Stand-in for Compose foundation's KeyboardActionScope, which no registry serves with the renamed
// Compose types these files use: a type only.
package text;

public class ActionScope {
}
