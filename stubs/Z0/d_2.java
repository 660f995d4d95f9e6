// Stand-in for a Compose draw-cache value under R8's name, handed to its holder's callback.
package Z0;

public class d_2 {
}
