// Stand-in for Kotlin's NoWhenBranchMatchedException as R8 left it here, with an unused int.
package errors;

import kotlin.NoWhenBranchMatchedException;

public class NoBranchException extends NoWhenBranchMatchedException {
    public NoBranchException(int unused) {
    }
}
