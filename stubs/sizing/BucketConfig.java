// Stand-in for the bucket configuration that textinput.Dispatcher's default kind keeps beside its
// sparse array.
package sizing;

public class BucketConfig {
    public static final BucketConfig DEFAULT = new BucketConfig();
}
