// Stand-in for the pooling-container listener that a compose view registers, under R8's name.
package v1;

public class S0_2 {
}
