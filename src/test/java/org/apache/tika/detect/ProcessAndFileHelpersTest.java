/*
 * Exercises the static helpers in ProcessAndFileHelpers against real processes, files and regex
 * matchers. Files mostly live in a TemporaryFolder that the rule deletes after each test, and the
 * process test relies on the Unix commands true and sleep.
 */
package org.apache.tika.detect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.CopyOption;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.tika.io.BoundedInputStream;
import org.apache.tika.io.TikaInputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProcessAndFileHelpersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void waitsForAnExitedProcessAndKillsARunningOne() throws Exception {
        // true exits at once, so the timed waits return without running out their limits; only the
        // 30 and 60 second results are checked.
        Process done = new ProcessBuilder("true").start();
        assertTrue(ProcessAndFileHelpers.waitFor30Seconds(done));
        assertTrue(ProcessAndFileHelpers.waitFor60Seconds(done));
        ProcessAndFileHelpers.waitFor10Seconds(done);
        ProcessAndFileHelpers.waitFor500Millis(done);
        ProcessAndFileHelpers.waitFor200Millis(done);

        Process running = new ProcessBuilder("sleep", "30").start();
        // With the interrupt flag already set, the wait throws InterruptedException at once
        // instead of waiting on sleep. The plain running.waitFor() below needs the flag cleared
        // again, as the throw leaves it.
        Thread.currentThread().interrupt();
        // The interruption escapes v undeclared.
        Throwable thrown = assertThrows(Throwable.class,
                () -> ProcessAndFileHelpers.waitFor60Seconds(running));
        assertTrue(thrown instanceof InterruptedException);
        // waitFor blocks until the kill takes effect, so isAlive is false afterwards.
        ProcessAndFileHelpers.destroyForcibly(running);
        running.waitFor();
        assertFalse(running.isAlive());
    }

    @Test
    public void childErrorsGoToThisProcess() {
        ProcessBuilder builder = new ProcessBuilder("true");
        ProcessAndFileHelpers.inheritErrorStream(builder);
        // The builder's error redirect becomes the shared INHERIT constant, so the same instance
        // is expected.
        assertSame(ProcessBuilder.Redirect.INHERIT, builder.redirectError());
    }

    @Test
    public void tempFilesCarryTheTikaPrefix() throws Exception {
        // The default-location file and the fork jar are deleted in finally, while inDir goes away
        // with the folder.
        Path inDefault = ProcessAndFileHelpers.createTempFile(".txt", new FileAttribute[0]);
        Path inDir = ProcessAndFileHelpers.createTempFile(folder.getRoot().toPath(), ".bin",
                new FileAttribute[0]);
        Path jar = ProcessAndFileHelpers.createForkJar(new FileAttribute[0]);
        try {
            assertTrue(inDefault.getFileName().toString().matches("apache-tika-.*\\.txt"));
            assertEquals(folder.getRoot().toPath(), inDir.getParent());
            assertTrue(inDir.getFileName().toString().matches("apache-tika-.*\\.bin"));
            assertTrue(jar.getFileName().toString().matches("apache-tika-fork-.*\\.jar"));
        } finally {
            Files.delete(inDefault);
            Files.delete(jar);
        }
    }

    @Test
    public void writesUtf8AndWalksTheTree() throws Exception {
        Path file = folder.getRoot().toPath().resolve("a.txt");
        // é is U+00E9, which UTF-8 encodes as the two bytes C3 A9, whereas a single-byte charset
        // would write one byte.
        try (BufferedWriter writer = ProcessAndFileHelpers.newUtf8Writer(file, new OpenOption[0])) {
            writer.write("é");
        }
        assertArrayEquals(new byte[] {(byte) 0xC3, (byte) 0xA9}, Files.readAllBytes(file));

        List<String> seen = new ArrayList<>();
        // The folder is fresh for each test, so a.txt is the only file the walk can visit.
        ProcessAndFileHelpers.walkFileTree(folder.getRoot().toPath(), new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path path, BasicFileAttributes attrs) {
                seen.add(path.getFileName().toString());
                return FileVisitResult.CONTINUE;
            }
        });
        assertEquals(List.of("a.txt"), seen);
    }

    @Test
    public void copiesBoundedAndTikaStreamsAndKeepsAnExistingFile() throws Exception {
        Path bounded = folder.getRoot().toPath().resolve("bounded");
        // The bounded stream stops after 3 of its 6 bytes, so only abc is copied.
        ProcessAndFileHelpers.copy(
                new BoundedInputStream(3, new ByteArrayInputStream("abcdef".getBytes(StandardCharsets.UTF_8))),
                bounded, new CopyOption[0]);
        assertEquals("abc", Files.readString(bounded));

        Path copy = folder.getRoot().toPath().resolve("copy");
        ProcessAndFileHelpers.copy(TikaInputStream.get("xyz".getBytes(StandardCharsets.UTF_8)), copy,
                new CopyOption[0]);
        assertEquals("xyz", Files.readString(copy));
        // With no options an existing target is refused, while REPLACE_EXISTING below overwrites
        // it.
        assertThrows(FileAlreadyExistsException.class,
                () -> ProcessAndFileHelpers.copy(TikaInputStream.get(new byte[1]), copy,
                        new CopyOption[0]));
        ProcessAndFileHelpers.copy(TikaInputStream.get("new".getBytes(StandardCharsets.UTF_8)), copy,
                new CopyOption[] {StandardCopyOption.REPLACE_EXISTING});
        assertEquals("new", Files.readString(copy));
    }

    @Test
    public void readsTheMainOrganizationGroup() {
        // The group is read by name, so the optional sub group has no effect on the result.
        Matcher matcher = Pattern.compile("(?<mainOrganization>\\w+)(?:/(?<sub>\\w+))?").matcher("apache");
        assertTrue(matcher.matches());
        assertEquals("apache", ProcessAndFileHelpers.mainOrganization(matcher));
        Matcher unnamed = Pattern.compile("(\\w+)").matcher("apache");
        assertTrue(unnamed.matches());
        // A pattern without that named group makes the lookup throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> ProcessAndFileHelpers.mainOrganization(unnamed));
        Matcher optional = Pattern.compile("(?:x(?<mainOrganization>\\w))?y").matcher("y");
        assertTrue(optional.matches());
        // A named group that did not take part in the match gives null.
        assertNull(ProcessAndFileHelpers.mainOrganization(optional));
    }
}
