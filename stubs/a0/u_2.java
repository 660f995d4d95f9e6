// Stand-in for a Compose animation class under R8's name that MultiLambda kind 3 hands on (a type
// only).
package a0;

public class u_2 {
}
