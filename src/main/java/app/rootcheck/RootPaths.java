/*
 * Builds the list of directories checked for a su binary: the fixed KNOWN entries first, then each
 * non-empty PATH entry with a trailing slash added. The LinkedHashSet drops duplicates while
 * keeping first-seen order, so a PATH entry of /system/bin adds nothing new.
 */
package app.rootcheck;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/** The directories where a su binary is looked for: the usual system ones and those on PATH. */
public final class RootPaths {
    private static final String[] KNOWN = {
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    public static String[] binaryPaths() {
        Set<String> paths = new LinkedHashSet<>();
        for (String path : KNOWN) {
            paths.add(path);
        }
        String env = System.getenv("PATH");
        if (env != null) {
            for (String dir : env.split(File.pathSeparator)) {
                if (!dir.isEmpty()) {
                    paths.add(dir.endsWith("/") ? dir : dir + "/");
                }
            }
        }
        return paths.toArray(new String[0]);
    }
}
