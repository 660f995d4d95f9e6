// Stand-in for the Compose runtime's ComposeStackTraceFrame: a composable function and where it is.
package ui.compose;

public class DataKeeper {
    public final String functionName;
    public final String fileName;
    public final int lineNumber;

    public DataKeeper(String functionName, String fileName, int lineNumber) {
        this.functionName = functionName;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
    }

    @Override
    public String toString() {
        return functionName + "(" + fileName + ":" + lineNumber + ")";
    }
}
