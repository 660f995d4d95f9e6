// Stand-in for CallbackToFutureAdapter.Completer under this obfuscated name: b sets the result, d
// fails it; the outcome is kept once.
package W1;

public class h_2 {
    public boolean done;
    public Object value;
    public Throwable error;

    public boolean b(Object result) {
        if (done) {
            return false;
        }
        done = true;
        value = result;
        return true;
    }

    public boolean d(Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        error = failure;
        return true;
    }
}
