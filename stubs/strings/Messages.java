// Stand-in for an R8-outlined string template: three text parts around two numbers.
package strings;

public final class Messages {
    private Messages() {
    }

    public static String format(String first, String second, String third, int a, int b) {
        return first + a + second + b + third;
    }
}
