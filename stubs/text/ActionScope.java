// Stand-in for Compose foundation's KeyboardActionScope (a type only).
package text;

public class ActionScope {
}
