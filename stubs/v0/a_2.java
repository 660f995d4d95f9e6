// Stand-in for Compose foundation's text context menu data builder under its R8 name (a type only).
package v0;

public class a_2 {
}
