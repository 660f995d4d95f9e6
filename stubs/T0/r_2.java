// Stand-in for a Compose class under R8's name that MultiLambda kind 3 hands on (a type only).
package T0;

public class r_2 {
}
