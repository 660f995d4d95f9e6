// Stand-in for DataStore's file producer under R8's name: invoke hands back the file.
package F2;

import java.io.File;

import kotlin.jvm.functions.Function0;

public class e_2 implements Function0<Object> {
    public final File file;

    public e_2(File file) {
        this.file = file;
    }

    @Override
    public Object invoke() {
        return file;
    }
}
