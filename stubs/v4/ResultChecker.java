// Stand-in for camera2's capture-result checks: with no camera, a result counts once it is there.
package v4;

public final class ResultChecker {
    public final int kind;

    public ResultChecker(int kind) {
        this.kind = kind;
    }

    public boolean check(Object result) {
        return result != null;
    }
}
