/*
 * Gathers static one-line wrappers around Process, ProcessBuilder and java.nio.file.Files, so each
 * bounded wait, forced kill, temp-file creation or stream copy goes through one named method.
 * Every method hands its arguments straight to a single library call, and the class has no fields
 * or shared state. The timed waits differ in what they report: the 30 and 60 second waits return
 * whether the process exited in time, and the 10 second, 500 ms and 200 ms waits discard that
 * result.
 */
package org.apache.tika.detect;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import org.apache.tika.io.BoundedInputStream;
import org.apache.tika.io.TikaInputStream;

public abstract class ProcessAndFileHelpers {

    public static boolean waitFor30Seconds(Process process) throws InterruptedException {
        return process.waitFor(30, TimeUnit.SECONDS);
    }

    /**
     * The result of waitFor is dropped, so the caller cannot tell whether the process exited or
     * the 10000 ms limit ran out.
     */
    public static void waitFor10Seconds(Process process) throws InterruptedException {
        process.waitFor(10000, TimeUnit.MILLISECONDS);
    }

    public static void waitFor500Millis(Process process) throws InterruptedException {
        process.waitFor(500, TimeUnit.MILLISECONDS);
    }

    public static void waitFor200Millis(Process process) throws InterruptedException {
        process.waitFor(200, TimeUnit.MILLISECONDS);
    }

    /**
     * Unlike the other waits, an interruption is not declared; the original InterruptedException
     * escapes unchecked through sneakyThrow.
     */
    public static boolean waitFor60Seconds(Process process) {
        try {
            return process.waitFor(60000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    public static BufferedWriter newUtf8Writer(Path path, OpenOption[] opts) throws IOException {
        return Files.newBufferedWriter(path, StandardCharsets.UTF_8, opts);
    }

    /**
     * Matcher.group throws unless the pattern defines a group called mainOrganization and the
     * matcher holds a successful match.
     */
    public static String mainOrganization(Matcher matcher) {
        return matcher.group("mainOrganization");
    }

    /**
     * This overload creates the file in the default temp directory with superTempFileName as the
     * suffix; the next one takes an explicit directory.
     */
    public static Path createTempFile(String superTempFileName, FileAttribute[] attrs)
            throws IOException {
        return Files.createTempFile("apache-tika-", superTempFileName, attrs);
    }

    public static Path createTempFile(Path superTempDir, String superTempFileName, FileAttribute[] attrs)
            throws IOException {
        return Files.createTempFile(superTempDir, "apache-tika-", superTempFileName, attrs);
    }

    public static Path createForkJar(FileAttribute[] attrs) throws IOException {
        return Files.createTempFile("apache-tika-fork-", ".jar", attrs);
    }

    public static void destroyForcibly(Process process) {
        process.destroyForcibly();
    }

    public static void inheritErrorStream(ProcessBuilder builder) {
        builder.redirectError(ProcessBuilder.Redirect.INHERIT);
    }

    public static void walkFileTree(Path dir, FileVisitor visitor) throws IOException {
        Files.walkFileTree(dir, visitor);
    }

    public static void copy(BoundedInputStream stream, Path dest, CopyOption[] opts)
            throws IOException {
        Files.copy(stream, dest, opts);
    }

    public static void copy(TikaInputStream stream, Path dest, CopyOption[] opts)
            throws IOException {
        Files.copy(stream, dest, opts);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) to satisfy
        // flow analysis.
        throw (T) thrown;
    }

}
