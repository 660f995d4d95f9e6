// Stand-in for a holder under R8's name whose c is an m5.a_2 consumer.
package l5;

public class b_2 {
    public Object c;
}
