/*
 * Tests two DispatchFunction kinds that touch the file system. Kind 1 lists a class loader's
 * class-path roots as pairs. A directory is paired with its own path, and a jar is paired with its
 * zip index and the root "/". Kind 13 returns a preferences store file's absolute path, but only
 * when its extension matches.
 */
package app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;
import okio.FileSystem;
import okio.Path;

import org.junit.Test;

public class DispatchFunctionTest {
    @Test
    public void classPathRootsListDirectoriesThenEachJarsEntries() throws Exception {
        File dir = Files.createTempDirectory("roots").toFile();
        File jar = new File(dir, "lib.jar");
        // The jar gets a manifest, a plain resource and a class file, each holding its own name as
        // content. This lets the index be checked for which kinds of entry it keeps.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar))) {
            for (String name : new String[]{"META-INF/MANIFEST.MF", "res/a.txt", "res/B.class"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        // The loader lists the directory before the jar, which is the root order the assertions
        // expect.
        URLClassLoader loader = new URLClassLoader(new URL[]{dir.toURI().toURL(), jar.toURI().toURL()}, null);

        List<?> roots = (List<?>) new DispatchFunction(new Cb.f_2(loader, FileSystem.SYSTEM), 1).invoke();

        assertEquals(2, roots.size());
        assertEquals(Path.get(dir), ((Pair<?, ?>) roots.get(0)).getSecond());
        Bb.O_2 zip = (Bb.O_2) ((Pair<?, ?>) roots.get(1)).getFirst();
        assertEquals(Path.get(jar), zip.getZipPath());
        // The class file is left out of the jar's entries while the manifest and the resource
        // stay, and every kept entry path gains a leading slash.
        assertEquals("[/META-INF/MANIFEST.MF, /res/a.txt]", zip.getEntries().keySet().toString());
        assertEquals("/", ((Pair<?, ?>) roots.get(1)).getSecond().toString());
    }

    @Test
    public void aPreferencesStoreFileMustHaveThePreferencesExtension() {
        File store = new File("datastore/FlutterSharedPreferences.preferences_pb");
        // Kind 13 returns the absolute file when the name ends in the preferences_pb extension.
        // Any other extension fails with an IllegalStateException naming the file and the required
        // extension.
        assertEquals(store.getAbsoluteFile(), new DispatchFunction(new F2.e_2(store), 13).invoke());

        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> new DispatchFunction(new F2.e_2(new File("datastore/settings.json")), 13).invoke());
        assertEquals("File extension for file: datastore/settings.json does not match required extension for"
                + " Preferences file: preferences_pb", error.getMessage());
    }
}
