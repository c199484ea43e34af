// Build step run by Maven before the compilers: copies src/main/java and stubs/android into target/app-src,
// leaving out the files still out of the build, listed one a line in build-tools/out.txt (a path under
// src/main/java, or a folder ending in '/'; '#' starts a comment). A second list (key "in", optional) names
// entries of out.txt to bring in anyway, for trying a part before it leaves out.txt; a third (key "more",
// optional) names more entries to leave out of this one build.
// Usage: java Sources.java src=DIR[,DIR...] out=FILE [in=FILE] [more=FILE] dest=DIR

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class Sources {
    public static void main(String[] args) throws IOException {
        Map<String, String> opt = new HashMap<>();
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        Set<String> out = read(opt.get("out"));
        out.removeAll(read(opt.get("in")));
        out.addAll(read(opt.get("more")));
        Path dest = Paths.get(opt.get("dest"));
        if (Files.exists(dest)) try (Stream<Path> s = Files.walk(dest)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        int copied = 0, left = 0;
        for (String src : opt.get("src").split(",")) {
            Path root = Paths.get(src);
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    String rel = root.relativize(f).toString().replace('\\', '/');
                    if (isOut(rel, out)) { left++; continue; }
                    Path to = dest.resolve(rel);
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                    copied++;
                }
            }
        }
        System.out.println("[sources] " + copied + " files in the build, " + left + " still out");
    }

    static boolean isOut(String rel, Set<String> out) {
        if (out.contains(rel)) return true;
        for (int i = rel.indexOf('/'); i >= 0; i = rel.indexOf('/', i + 1))
            if (out.contains(rel.substring(0, i + 1))) return true;
        return false;
    }

    static Set<String> read(String file) throws IOException {
        Set<String> set = new HashSet<>();
        if (file == null || file.isEmpty() || !Files.exists(Paths.get(file))) return set;
        for (String line : Files.readAllLines(Paths.get(file))) {
            int hash = line.indexOf('#');
            String entry = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (!entry.isEmpty()) set.add(entry);
        }
        return set;
    }
}
