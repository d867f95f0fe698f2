/*
 * AndroidPrep: build step for the Maven/Robolectric Android build (see RECIPE.md sections 2b, 3, 4).
 *
 *   java scripts/AndroidPrep.java <projectBaseDir>      (JDK 17, no dependencies; runs `aapt`)
 *
 * 1. AAR classes: unzips classes.jar + libs/*.jar of every AAR in target/aars.lst into target/classes
 *    (per-AAR stamp in target/aar-stamps/; an AAR leaving the set => all AAR files removed and unpacked
 *    afresh). Files that came from AARs are listed in target/aar-classes.lst.
 * 2. Source-set cleanup: the file list of target/filtered-src is compared with target/filtered-src.lst;
 *    if a source left the set, every .class in target/classes not from an AAR is deleted.
 * 3-6 (skipped when target/android-prep.fingerprint is unchanged and the outputs exist):
 * 3. AAR res/R.txt/manifest -> target/aar/<name>; app res -> target/app-res, AAR res -> target/aar-res/<name>
 *    through rewrites that make them acceptable to aapt v1 linked against API 29 (REWRITES.txt).
 * 4. aapt package -> target/resources.ap_, app R in target/generated-sources/aapt, target/aapt-symbols/R.txt.
 * 5. One R class per AAR package with only the names of that AAR's R.txt, values from the final table.
 * 6. target/test-classes/com/android/tools/test_config.properties for Robolectric.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Every step resolves its paths against the static fields below, which main sets first, so no step
 * method may run before main has assigned them; the nested Resources object carries state from the
 * resource rewrite into the aapt run and the navigation alias.
 */
public class AndroidPrep {
    /**
     * This path serves three ways: aapt includes it with -I, aapt dump reads its public names from
     * it, and its size and modification time feed the fingerprint, so replacing the framework apk
     * forces steps 3 to 6 to run again.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String PLACEHOLDER_COLOR = "#ff808080";   // stands in for API 31+ system colours
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";

    /**
     * The three paths are assigned once at the start of main and then only read.
     */
    static Path base, target, classesDir;

    /** One AAR from target/aars.lst; name = group.artifact-version (directory name under target/aar*). */
    record Aar(String coords, String name, Path file) {}

    /**
     * Steps 1 and 2 run on every call; steps 3 to 6 run unless the fingerprint matches, and the
     * test config is written in both branches.
     */
    public static void main(String[] args) throws Exception {
        // With no argument the current directory is the project base; normalizing it keeps later
        // relativize calls from producing paths with dot segments.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        classesDir = target.resolve("classes");
        long t0 = System.nanoTime();

        List<Aar> aars = readAarList();
        Set<String> aarFiles = unpackAarClasses(aars);                     // step 1
        cleanOnSourceSetChange(aarFiles);                                  // step 2

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        if (!Files.isRegularFile(manifest)) fail("missing " + manifest);
        String appPackage = manifestPackage(manifest);
        if (appPackage == null) fail("no package=\"...\" in " + manifest);

        // The fingerprint file holds the hex digest from the last fully finished run.
        Path fpFile = target.resolve("android-prep.fingerprint");
        String fp = fingerprint(aars, manifest);
        Path appR = target.resolve("generated-sources/aapt/" + appPackage.replace('.', '/') + "/R.java");
        // A skip needs both a matching digest and all three aapt outputs on disk, so deleting any
        // of them by hand makes the steps run again.
        if (fp.equals(readOrEmpty(fpFile)) && Files.exists(appR)
                && Files.exists(target.resolve("resources.ap_")) && Files.exists(target.resolve("aapt-symbols/R.txt"))) {
            // The test config depends only on the manifest path and the package, so it can be
            // refreshed without aapt.
            writeTestConfig(manifest, appPackage);
            log("resources unchanged (fingerprint): aapt and R classes skipped");
            return;
        }
        // The old fingerprint is removed before any work; because fail exits the process, a
        // failing step leaves no fingerprint, and the next run cannot skip.
        Files.deleteIfExists(fpFile);

        unpackAarResources(aars);                                          // step 3
        // The framework names must be loaded before rewriting, since known() decides which
        // android: attributes and colours survive.
        Resources res = new Resources(frameworkPublicNames());
        List<Path> resDirs = res.rewriteAll(aars);
        runAapt(manifest, res, resDirs);                                   // step 4
        // This must follow runAapt, because it edits the R.java that aapt generates and uses the
        // navigation names that rewriteAll collected.
        res.appendNavigationAlias(appR);
        // Library R values come from aapt-symbols/R.txt, which exists only after runAapt.
        writeLibraryRClasses(aars, appPackage);                            // step 5
        writeTestConfig(manifest, appPackage);                             // step 6
        // Written only after every step has succeeded.
        Files.writeString(fpFile, fp);
        log(String.format("done in %.1f s", (System.nanoTime() - t0) / 1e9));
    }

    // ------------------------------------------------------------------ step 1: AAR classes

    /** Parses `target/aars.lst` (dependency:list output); the path is the part after the coordinates ending in .aar. */
    static List<Aar> readAarList() throws IOException {
        // The list is produced by a separate dependency:list run; without it the build stops here.
        Path lst = target.resolve("aars.lst");
        if (!Files.isRegularFile(lst)) fail("missing " + lst + " (run dependency:list -DoutputFile=target/aars.lst first)");
        // Group 1 takes the coordinates lazily up to the colon that starts an absolute path (an
        // optional drive letter, then a slash or backslash), and group 2 takes that path up to
        // .aar followed by whitespace or the end; for "g:lib:aar:1.0:compile:/m2/lib-1.0.aar"
        // group 1 is "g:lib:aar:1.0:compile" and group 2 is "/m2/lib-1.0.aar".
        Pattern line = Pattern.compile("^\\s*([^\\s:]+:[^\\s:]+:aar:\\S*?):((?:[A-Za-z]:)?[/\\\\].*?\\.aar)(?=\\s|$)");
        Map<String, Aar> out = new LinkedHashMap<>();
        for (String l : Files.readAllLines(lst)) {
            Matcher m = line.matcher(l);
            // Header lines and non-aar dependencies do not match and are ignored.
            if (!m.find()) continue;
            Path file = Paths.get(m.group(2));
            String group = m.group(1).split(":")[0];
            String fn = file.getFileName().toString();
            // The last four characters (".aar") are cut off and the group id is put in front, so
            // the example above gives the name "g.lib-1.0".
            String name = group + "." + fn.substring(0, fn.length() - 4);
            // Keyed by name, so a repeated AAR keeps its first position in the list while the
            // later line's values replace the earlier ones.
            out.put(name, new Aar(m.group(1), name, file));
        }
        return new ArrayList<>(out.values());
    }

    /** Unpacks AAR classes into target/classes; returns the set of files (relative to target/classes) from AARs. */
    static Set<String> unpackAarClasses(List<Aar> aars) throws IOException {
        Path stamps = target.resolve("aar-stamps");
        Path listFile = target.resolve("aar-classes.lst");
        // These are the files extracted by earlier runs, relative to classesDir; writing an empty
        // set leaves a single newline, which reads back as one empty line, so that entry is
        // removed.
        Set<String> recorded = new LinkedHashSet<>(Files.exists(listFile) ? Files.readAllLines(listFile) : List.of());
        recorded.remove("");

        // Full refresh when an AAR left the set, a stamped AAR changed, or extracted files went missing.
        Map<String, String> current = new HashMap<>();
        // The expected content of each stamp file is keyed by the stamp's file name.
        for (Aar a : aars) current.put(a.name() + ".stamp", stampOf(a));
        boolean refresh = false;
        if (Files.isDirectory(stamps)) {
            try (Stream<Path> s = Files.list(stamps)) {
                for (Path p : s.collect(Collectors.toList())) {
                    String want = current.get(p.getFileName().toString());
                    // A stamp with no current AAR (one that left the set) or with different path,
                    // size or time sets refresh; a new AAR that has no stamp yet does not, and is
                    // simply unpacked in the loop below.
                    if (want == null || !want.equals(Files.readString(p))) refresh = true;
                }
            }
        }
        // If any recorded file is missing from classesDir, a refresh follows as well.
        if (!refresh) for (String f : recorded) if (!Files.exists(classesDir.resolve(f))) { refresh = true; break; }
        if (refresh) {
            // A refresh removes every file recorded from any AAR and then all stamps, so every AAR
            // in the set is unpacked again below, not only the one that changed.
            for (String f : recorded) Files.deleteIfExists(classesDir.resolve(f));
            recorded.clear();
            deleteTree(stamps);
            Files.deleteIfExists(listFile);
        }
        Files.createDirectories(stamps);
        Files.createDirectories(classesDir);

        int unpacked = 0, files = 0;
        for (Aar a : aars) {
            Path stamp = stamps.resolve(a.name() + ".stamp");
            // An existing stamp means this AAR is unpacked and unchanged since the last run.
            if (Files.exists(stamp)) continue;
            if (!Files.isRegularFile(a.file())) fail("AAR not found: " + a.file());
            try (ZipFile zip = new ZipFile(a.file().toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only classes.jar and jars directly or deeper under libs/ are read, and each
                    // is streamed from the outer zip without writing the jar itself to disk.
                    if (e.isDirectory() || !(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry je; (je = jar.getNextEntry()) != null; ) {
                            String jn = je.getName();
                            if (je.isDirectory() || !keepJarEntry(jn)) continue;
                            // Entry names that normalize to a path outside classesDir, such as
                            // ones containing "..", are skipped.
                            Path out = classesDir.resolve(jn).normalize();
                            if (!out.startsWith(classesDir)) continue;
                            Files.createDirectories(out.getParent());
                            // A later AAR or jar that has the same entry path replaces the earlier
                            // file, and so does any app class already at that path.
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                            // keep the (old) entry time so javac never takes an AAR class for an up-to-date app class
                            Files.setLastModifiedTime(out, FileTime.fromMillis(je.getTime() > 0 ? je.getTime() : 315532800000L));
                            // recorded is a set, so a path supplied by two AARs is listed once.
                            recorded.add(jn);
                            files++;
                        }
                    }
                }
            }
            // The list is written before this AAR's stamp, so if a later AAR stops the run, the
            // stamps on disk never claim files that the list does not contain.
            Files.writeString(listFile, String.join("\n", recorded) + "\n");
            Files.writeString(stamp, stampOf(a));
            unpacked++;
        }
        // This covers runs where no AAR was unpacked after a refresh deleted the list, for example
        // when the AAR set became empty.
        if (!Files.exists(listFile)) Files.writeString(listFile, String.join("\n", recorded) + "\n");
        log("AAR classes: " + aars.size() + " AAR(s), " + (unpacked == 0 ? "all unchanged"
                : unpacked + " unpacked (" + files + " files)" + (refresh ? " after a set change" : "")));
        return recorded;
    }

    /** Everything but jar signatures/manifest and module-info (META-INF/*.kotlin_module is kept). */
    static boolean keepJarEntry(String n) {
        // Dropped in any directory, including versioned module-info entries.
        if (n.endsWith("module-info.class")) return false;
        // Entries outside META-INF are always kept; inside it, for example,
        // "META-INF/x.kotlin_module" and "META-INF/services/y" are kept while "META-INF/CERT.RSA"
        // is dropped.
        if (!n.startsWith("META-INF/")) return true;
        if (n.endsWith(".kotlin_module")) return true;
        String u = n.toUpperCase(Locale.ROOT);
        return !(u.equals("META-INF/MANIFEST.MF") || u.equals("META-INF/INDEX.LIST") || u.endsWith(".SF")
                || u.endsWith(".RSA") || u.endsWith(".DSA") || u.endsWith(".EC") || u.startsWith("META-INF/SIG-"));
    }

    static String stampOf(Aar a) throws IOException {
        // The stamp uses path, size and modification time only, so a file replaced with the same
        // size and time counts as unchanged.
        return a.file() + " " + Files.size(a.file()) + " " + Files.getLastModifiedTime(a.file()).toMillis();
    }

    // ------------------------------------------------------------------ step 2: source-set change

    /** If a file left target/filtered-src since the last run, delete all compiled classes not from AARs. */
    static void cleanOnSourceSetChange(Set<String> aarFiles) throws IOException {
        Path src = target.resolve("filtered-src");
        // When there is no filtered-src, nothing is compared and the list is not written.
        if (!Files.isDirectory(src)) return;
        List<String> now;
        try (Stream<Path> s = Files.walk(src)) {
            // Sorted relative paths keep the list file stable between runs, so it only changes
            // when the set of files changes.
            now = s.filter(Files::isRegularFile).map(p -> src.relativize(p).toString()).sorted().collect(Collectors.toList());
        }
        Path listFile = target.resolve("filtered-src.lst");
        if (Files.exists(listFile)) {
            // Files that were listed before but are absent now count as gone; files that were only
            // added trigger nothing.
            Set<String> gone = new TreeSet<>(Files.readAllLines(listFile));
            gone.remove("");
            gone.removeAll(now);
            if (!gone.isEmpty() && Files.isDirectory(classesDir)) {
                int removed = 0;
                try (Stream<Path> s = Files.walk(classesDir)) {
                    for (Path p : s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
                        // Compiled classes listed as coming from an AAR stay; every other .class
                        // is deleted, which forces the app sources to be compiled again.
                        if (!aarFiles.contains(classesDir.relativize(p).toString())) { Files.delete(p); removed++; }
                    }
                }
                log(gone.size() + " source file(s) left the build (e.g. " + gone.iterator().next()
                        + "): removed " + removed + " compiled class file(s)");
            }
        }
        // The current list is written on every run, whether or not anything was gone.
        Files.writeString(listFile, String.join("\n", now) + "\n");
    }

    // ------------------------------------------------------------------ fingerprint

    static String fingerprint(List<Aar> aars, Path manifest) throws Exception {
        StringBuilder sb = new StringBuilder();
        // The manifest bytes enter through Arrays.hashCode, a 32-bit value, not through the digest
        // directly.
        sb.append("manifest ").append(Arrays.hashCode(Files.readAllBytes(manifest))).append('\n');
        for (String d : List.of("src/main/res", "src/main/assets")) {
            Path dir = base.resolve(d);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                // Each resource and asset file adds its relative path, size and time in sorted
                // order; contents are not read, so touching a file alone changes the fingerprint.
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    sb.append(base.relativize(p)).append(' ').append(Files.size(p)).append(' ')
                      .append(Files.getLastModifiedTime(p).toMillis()).append('\n');
            }
        }
        for (Aar a : aars) sb.append(stampOf(a)).append('\n');
        Path fw = Paths.get(FRAMEWORK);
        // The framework apk counts only when it exists at the fixed path.
        if (Files.exists(fw)) sb.append("fw ").append(Files.size(fw)).append(' ').append(Files.getLastModifiedTime(fw).toMillis()).append('\n');
        Path self = base.resolve("scripts/AndroidPrep.java");
        // The script's own bytes are included, so editing any rewrite rule makes the next run redo
        // steps 3 to 6.
        if (Files.exists(self)) sb.append("script ").append(Arrays.hashCode(Files.readAllBytes(self))).append('\n');
        // A SHA-256 of the assembled text becomes the stored hex string that main compares.
        byte[] h = MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(h);
    }

    // ------------------------------------------------------------------ step 3: AAR resources

    /** Unpacks res/, R.txt and AndroidManifest.xml of each AAR into target/aar/<name> (fresh each time). */
    static void unpackAarResources(List<Aar> aars) throws IOException {
        Path root = target.resolve("aar");
        // The tree is rebuilt each time, so files that an AAR no longer contains do not remain.
        deleteTree(root);
        for (Aar a : aars) {
            Path dir = root.resolve(a.name());
            Files.createDirectories(dir);
            try (ZipFile zip = new ZipFile(a.file().toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                    Path out = dir.resolve(n).normalize();
                    // Same rule as for classes: entries resolving outside the AAR's directory are
                    // skipped.
                    if (!out.startsWith(dir)) continue;
                    Files.createDirectories(out.getParent());
                    // Files.copy without options throws if the target exists, so a zip that
                    // repeats an entry name stops the run.
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
                }
            }
        }
    }

    /** Public framework resources of the API 29 framework-res.apk as "type/name", cached in target/framework-public.txt. */
    static Set<String> frameworkPublicNames() throws Exception {
        Path cache = target.resolve("framework-public.txt");
        Path fw = Paths.get(FRAMEWORK);
        // The cache is rebuilt when it is missing or older than the framework apk; otherwise aapt
        // is not started.
        if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(fw)) < 0) {
            // stderr is merged into stdout, so error text appears among the parsed lines but does
            // not match the spec pattern.
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            Pattern spec = Pattern.compile("spec resource 0x\\w+ android:([\\w.]+/[\\w.]+): flags=0x(\\w+)");
            TreeSet<String> names = new TreeSet<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String l; (l = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(l);
                    // Only spec lines whose hexadecimal flags have the 0x40000000 bit set are
                    // kept, as "type/name"; for "spec resource 0x… android:attr/foo:
                    // flags=0x40000000" the entry is "attr/foo".
                    if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) names.add(m.group(1));
                }
            }
            // A non-zero exit or an empty result stops the build, so an empty cache is never
            // written.
            if (p.waitFor() != 0 || names.isEmpty()) fail("aapt dump resources " + FRAMEWORK + " failed");
            Files.createDirectories(target);
            // The TreeSet writes one sorted name per line, which the return below reads back into
            // a hash set.
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /** Resource rewriting: the rules of RECIPE.md section 3, each counted per resource set. */
    static class Resources {
        final Set<String> framework;                       // "type/name" public in API 29
        /**
         * Macro name to raw body, filled from every res set in pass 1 of rewriteAll before any
         * file is rewritten.
         */
        final Map<String, String> macros = new HashMap<>();
        final Map<String, String> compatAttrs = new TreeMap<>();   // unknown android attr X -> format of local android_X
        final Set<String> navigation = new TreeSet<>();            // names of res/navigation files (compiled as xml)
        /**
         * Replaced with a fresh map for each res set; sub() merges into it, so it must be non-null
         * before any rewrite runs.
         */
        Map<String, Integer> counts;                                // counts of the set being rewritten
        /**
         * Collects one "set: rule xN" line per rule that changed something, then written to
         * REWRITES.txt.
         */
        final StringBuilder report = new StringBuilder();

        Resources(Set<String> framework) { this.framework = framework; }

        /**
         * For example known("attr", "x") is true only when "attr/x" came from the framework dump.
         */
        boolean known(String type, String name) { return framework.contains(type + "/" + name); }

        /**
         * The match includes the indentation and the line end, so a dropped definition leaves no
         * blank line; DOTALL lets the body span lines.
         */
        static final Pattern MACRO_DEF = Pattern.compile("[ \\t]*<macro\\s+name=\"([\\w.]+)\"\\s*>(.*?)</macro>[ \\t]*\\r?\\n?", Pattern.DOTALL);
        static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
        /**
         * The lookahead stops tags such as <identifier> from matching.
         */
        static final Pattern ID_OPEN = Pattern.compile("<id(?=[\\s/>])");
        static final Pattern ID_CLOSE = Pattern.compile("</id\\s*>");
        static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*?\\bname=\"android:(\\w+)\"[^>]*>");
        static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");
        /**
         * Covers both the self-closing form and an item with a body, together with its indentation
         * and line end.
         */
        static final Pattern ANDROID_ITEM = Pattern.compile("[ \\t]*<item\\s+name=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)[ \\t]*\\r?\\n?", Pattern.DOTALL);
        /**
         * Matches a dimen whose whole value is a number followed by % or %p, such as <dimen
         * name="w">50%</dimen>.
         */
        static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s+name=\"[\\w.]+\")\\s*>(\\s*-?[\\d.]+%p?\\s*)</dimen>");
        /**
         * Also matches the "@*android:" form of a reference.
         */
        static final Pattern ANDROID_REF = Pattern.compile("@\\*?android:(\\w+)/([\\w.]+)");
        static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");
        static final Pattern NAV_REF = Pattern.compile("@navigation/");
        static final Pattern AT_ID = Pattern.compile("\"@id/");

        /** Replaces every match by f(match); counts the changed ones under `rule`. */
        String sub(String s, Pattern p, String rule, Function<Matcher, String> f) {
            Matcher m = p.matcher(s);
            StringBuilder sb = new StringBuilder();
            int n = 0;
            while (m.find()) {
                String r = f.apply(m);
                if (!r.equals(m.group())) n++;
                m.appendReplacement(sb, Matcher.quoteReplacement(r));
            }
            m.appendTail(sb);
            if (n > 0) counts.merge(rule, n, Integer::sum);
            return sb.toString();
        }

        String expandMacro(String name, int depth) {
            String v = macros.get(name);
            // An unknown macro, or a chain deeper than ten levels, is left as the @macro/
            // reference itself, so a cycle such as a to b to a ends instead of recursing without
            // limit.
            if (v == null || depth > 10) return "@macro/" + name;
            // The stored body is trimmed, and any @macro/ references inside it are expanded in
            // turn.
            return MACRO_REF.matcher(v.trim()).replaceAll(m -> Matcher.quoteReplacement(expandMacro(m.group(1), depth + 1)));
        }

        /** Rewrites of values*.xml. */
        String values(String s) {
            // Definitions can be removed here because pass 1 has already read them into macros, so
            // references in any set still expand.
            s = sub(s, MACRO_DEF, "macro definition dropped", m -> "");
            s = sub(s, MACRO_REF, "@macro/ expanded", m -> expandMacro(m.group(1), 0));
            // <id name="x"/> becomes <item type="id" name="x"/>; the closing-tag rewrite below
            // counts under the same rule label.
            s = sub(s, ID_OPEN, "<id> -> <item type=\"id\">", m -> "<item type=\"id\"");
            s = sub(s, ID_CLOSE, "<id> -> <item type=\"id\">", m -> "</item>");
            // An attr tag naming an android: attribute absent from the framework list is renamed
            // and its format recorded; for example <attr name="android:lStar"/> without a format
            // records lStar as "float" and becomes <attr name="android_lStar"/>.
            s = sub(s, ATTR_TAG, "unknown android: attr in styleable -> local android_X", m -> {
                String x = m.group(1);
                if (known("attr", x)) return m.group();
                Matcher f = FORMAT_ATTR.matcher(m.group());
                // Across sets the first non-empty format seen for a name is kept; an empty one is
                // replaced by a later non-empty one.
                compatAttrs.merge(x, f.find() ? f.group().replaceAll(".*\"(.*)\"", "$1") : x.equals("lStar") ? "float" : "",
                        (a, b) -> a.isEmpty() ? b : a);
                return FORMAT_ATTR.matcher(m.group()).replaceAll("").replace("\"android:" + x + "\"", "\"android_" + x + "\"");
            });
            // Tags renamed above now read android_ and no longer match, so this strips format=
            // only from the android: attribute tags that the previous rule kept.
            s = sub(s, ATTR_TAG, "format= dropped on android: attr", m -> FORMAT_ATTR.matcher(m.group()).replaceAll(""));
            // A style item setting an unknown android: attribute is removed whole, including its
            // line.
            s = sub(s, ANDROID_ITEM, "item of unknown android: attr removed", m -> known("attr", m.group(1)) ? m.group() : "");
            // For example <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">50%</item>.
            s = sub(s, FRACTION_DIMEN, "fraction dimen -> <item type=\"dimen\" format=\"fraction\">",
                    m -> "<item type=\"dimen\" format=\"fraction\"" + m.group(1) + ">" + m.group(2) + "</item>");
            // The reference rewrites run last, after the tags have been changed.
            s = refs(s);
            return s;
        }

        /** Rewrites of every other compiled XML (layout, drawable, color, menu, xml, navigation, ...). */
        String xml(String s) {
            s = sub(s, MACRO_REF, "@macro/ expanded", m -> expandMacro(m.group(1), 0));
            // Every id reference in a quoted attribute value becomes an id declaration, so aapt
            // creates any id that no file declares.
            s = sub(s, AT_ID, "\"@id/ -> \"@+id/", m -> "\"@+id/");
            // The attribute is removed together with its leading whitespace, so the element stays
            // well formed.
            s = sub(s, ANDROID_XML_ATTR, "unknown android: XML attribute removed", m -> known("attr", m.group(1)) ? m.group() : "");
            s = refs(s);
            return s;
        }

        /** Reference rewrites common to values and XML. */
        String refs(String s) {
            // Only the colour type is replaced; unknown @android: references of other types are
            // left unchanged.
            s = sub(s, ANDROID_REF, "unknown @android:color -> " + PLACEHOLDER_COLOR,
                    m -> m.group(1).equals("color") && !known("color", m.group(2)) ? PLACEHOLDER_COLOR : m.group());
            // Every @navigation/ reference now points to xml, since rewriteSet copies navigation
            // files into xml directories.
            s = sub(s, NAV_REF, "@navigation/ -> @xml/", m -> "@xml/");
            return s;
        }

        /** Rewrites app res and every AAR's res; returns the -S directories in order (app first). */
        List<Path> rewriteAll(List<Aar> aars) throws Exception {
            // The app comes first, then the AARs sorted by name; this order becomes the order of
            // the -S arguments.
            Map<String, Path> sets = new LinkedHashMap<>();             // label -> source res dir
            sets.put("app", base.resolve("src/main/res"));
            for (Aar a : aars.stream().sorted(Comparator.comparing(Aar::name)).collect(Collectors.toList()))
                sets.put(a.name(), target.resolve("aar").resolve(a.name()).resolve("res"));
            // pass 1: macro definitions (any set may use them)
            for (Path dir : sets.values()) forEachFile(dir, (rel, f) -> {
                if (rel.getName(0).toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    Matcher m = MACRO_DEF.matcher(readRaw(f));
                    while (m.find()) macros.put(m.group(1), m.group(2));
                }
            });
            Path appOut = target.resolve("app-res"), aarOut = target.resolve("aar-res"), compat = target.resolve("_compat");
            // All output trees are rebuilt from nothing, so no file from an earlier run remains.
            deleteTree(appOut); deleteTree(aarOut); deleteTree(compat);
            Files.createDirectories(appOut); Files.createDirectories(aarOut);
            List<Path> dirs = new ArrayList<>();
            for (var e : sets.entrySet()) {
                Path out = e.getKey().equals("app") ? appOut : aarOut.resolve(e.getKey());
                // A fresh map for each set keeps every rule count per set.
                counts = new TreeMap<>();
                int n = rewriteSet(e.getValue(), out);
                // An AAR set that wrote no files is not passed to aapt; the app directory is
                // always passed, even when it is empty.
                if (n > 0 || e.getKey().equals("app")) dirs.add(out);
                counts.forEach((rule, c) -> report.append(e.getKey()).append(": ").append(rule).append(" x").append(c).append('\n'));
            }
            // Renamed attributes from all sets are declared once in a separate directory, which
            // comes last in the directory list.
            if (!compatAttrs.isEmpty()) {
                StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                compatAttrs.forEach((x, fmt) -> sb.append("    <attr name=\"android_").append(x).append('"')
                        .append(fmt.isEmpty() ? "" : " format=\"" + fmt + "\"").append("/>\n"));
                Files.createDirectories(compat.resolve("values"));
                Files.writeString(compat.resolve("values/compat_attrs.xml"), sb.append("</resources>\n"));
                report.append("_compat: local attrs ").append(compatAttrs.keySet().stream().map(x -> "android_" + x)
                        .collect(Collectors.joining(", "))).append('\n');
                dirs.add(compat);
            }
            Files.writeString(aarOut.resolve("REWRITES.txt"), report.length() == 0 ? "(no rewrites)\n" : report);
            // The number of report lines gives the count of rule/set pairs.
            log("resources: " + sets.size() + " res set(s) rewritten (" + report.toString().split("\n").length
                    + " rule/set pairs, see target/aar-res/REWRITES.txt)");
            return dirs;
        }

        /** Copies one res tree through the rewrites; returns the number of files written. */
        int rewriteSet(Path src, Path out) throws Exception {
            int[] n = {0};
            forEachFile(src, (rel, f) -> {
                // Only files exactly one directory deep, such as values/strings.xml, are handled;
                // files at the top or deeper are skipped.
                if (rel.getNameCount() != 2) return;               // res/<dir>/<file> only
                String dir = rel.getName(0).toString(), file = rel.getName(1).toString();
                if (file.startsWith(".")) return;
                // The type is the part before the first hyphen: "values-v21" gives type "values"
                // and qual "-v21", and "navigation-land" is written as "xml-land".
                String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
                String qual = dir.substring(type.length());
                if (type.equals("navigation")) {                   // aapt v1 has no navigation type
                    dir = "xml" + qual;
                    // The name without its extension (from the first dot) is kept for the
                    // R.navigation alias.
                    navigation.add(file.replaceFirst("\\..*$", ""));
                    counts.merge("res/navigation compiled as res/xml", 1, Integer::sum);
                }
                Path dst = out.resolve(dir).resolve(file);
                Files.createDirectories(dst.getParent());
                n[0]++;
                // Non-XML files and everything under raw are copied byte for byte without any
                // rewrite.
                if (!file.endsWith(".xml") || type.equals("raw")) { Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING); return; }
                String s = readRaw(f);
                if (type.equals("values")) s = values(s);
                else {
                    // Only non-values XML that contains the aapt namespace is parsed into a DOM;
                    // the children taken out go into out's directories.
                    if (s.contains(AAPT_NS)) s = extractInline(s, out, qual, file.replaceFirst("\\.xml$", ""));
                    s = xml(s);
                }
                writeRaw(dst, s);
            });
            return n[0];
        }

        /**
         * aapt v1 cannot compile inline resources (<aapt:attr name="android:x"><child/></aapt:attr>, material 1.12):
         * each child becomes its own file <file>__<n>.xml and the parent gets android:x="@type/<file>__<n>".
         */
        String extractInline(String s, Path out, String qual, String baseName) throws Exception {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            // Turning the raw string back into ISO-8859-1 bytes restores the original file bytes,
            // so the parser sees the file's own encoding.
            Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(s.getBytes(StandardCharsets.ISO_8859_1)));
            NodeList nl = doc.getElementsByTagNameNS(AAPT_NS, "attr");
            List<Element> inline = new ArrayList<>();
            for (int i = 0; i < nl.getLength(); i++) inline.add((Element) nl.item(i));
            if (inline.isEmpty()) return s;
            // getElementsByTagNameNS lists elements in document order, outer ones first; reversing
            // handles inner ones first, so an outer child is already rewritten to a reference when
            // it is copied.
            Collections.reverse(inline);                            // nested ones first
            int n = 0;
            for (Element a : inline) {
                Element parent = (Element) a.getParentNode();
                Element child = null;
                for (Node c = a.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
                // An aapt:attr with no element child is removed without adding any attribute.
                if (child == null) { parent.removeChild(a); continue; }
                String attrName = a.getAttribute("name");           // e.g. android:animation
                String local = attrName.substring(attrName.indexOf(':') + 1);
                // The directory type depends only on the local attribute name; for example
                // android:animation goes to animator, and any name not listed goes to drawable.
                String type = switch (local) {
                    case "animation", "animator" -> "animator";
                    case "interpolator" -> "interpolator";
                    case "fillColor", "strokeColor", "color" -> "color";
                    default -> "drawable";
                };
                // n counts per source file, so the children of "ic" become "ic__0", "ic__1" and so
                // on.
                String name = baseName + "__" + n++;
                Document nd = dbf.newDocumentBuilder().newDocument();
                Element root = (Element) nd.importNode(child, true);
                nd.appendChild(root);
                // Namespace declarations of the original root are copied onto the new root unless
                // it already has them, so prefixes such as android: still resolve in the new file.
                NamedNodeMap rootAttrs = doc.getDocumentElement().getAttributes();
                for (int i = 0; i < rootAttrs.getLength(); i++) {
                    Attr at = (Attr) rootAttrs.item(i);
                    if (XMLNS_NS.equals(at.getNamespaceURI()) && !root.hasAttribute(at.getName()))
                        root.setAttributeNS(XMLNS_NS, at.getName(), at.getValue());
                }
                // The new file keeps the source qualifier; a fillColor child in
                // drawable-v24/ic.xml goes to color-v24/ic__0.xml.
                Path dst = out.resolve(type + qual).resolve(name + ".xml");
                Files.createDirectories(dst.getParent());
                // The new file gets the same xml() rewrites as the parent, and they count under
                // the current set.
                writeRaw(dst, xml(serialize(nd)));
                String prefix = attrName.contains(":") ? attrName.substring(0, attrName.indexOf(':')) : null;
                // The attribute takes the namespace URI bound to its prefix on the parent; a name
                // without a prefix gets no namespace.
                parent.setAttributeNS(prefix == null ? null : parent.lookupNamespaceURI(prefix), attrName, "@" + type + "/" + name);
                parent.removeChild(a);
                counts.merge("inline <aapt:attr> extracted to own file", 1, Integer::sum);
            }
            // The caller then runs xml() on this serialized form.
            return serialize(doc);
        }

        /** Appends `R.navigation` (alias of R.xml for former res/navigation files) to the app R. */
        void appendNavigationAlias(Path appR) throws IOException {
            // Nothing is added when no navigation file existed or aapt produced no app R.
            if (navigation.isEmpty() || !Files.exists(appR)) return;
            String r = Files.readString(appR);
            StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
            for (String n : navigation) sb.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
            sb.append("    }\n");
            // The nested class goes in before the last closing brace, so it sits inside the outer
            // R class, with fields such as "public static final int main = xml.main;".
            int end = r.lastIndexOf('}');
            Files.writeString(appR, r.substring(0, end) + sb + r.substring(end));
        }
    }

    // ------------------------------------------------------------------ step 4: aapt

    static void runAapt(Path manifest, Resources res, List<Path> resDirs) throws Exception {
        Path gen = target.resolve("generated-sources/aapt"), symbols = target.resolve("aapt-symbols");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // the manifest is used as is unless it has attributes unknown to API 29 (then a filtered copy)
        String m = readRaw(manifest);
        // counts is swapped for a temporary map, so manifest edits do not enter the last res set's
        // tally; the temporary tally is then dropped.
        Map<String, Integer> saved = res.counts;
        res.counts = new TreeMap<>();
        String filtered = res.sub(m, Resources.ANDROID_XML_ATTR, "manifest attr", x -> res.known("attr", x.group(1)) ? x.group() : "");
        res.counts = saved;
        Path aaptManifest = manifest;
        // The filtered copy is used only when some attribute was removed; otherwise aapt reads the
        // original manifest.
        if (!filtered.equals(m)) {
            aaptManifest = target.resolve("aapt-manifest/AndroidManifest.xml");
            Files.createDirectories(aaptManifest.getParent());
            writeRaw(aaptManifest, filtered);
            log("manifest has attributes unknown to API 29: aapt reads the filtered copy " + base.relativize(aaptManifest));
        }
        // -m together with -J writes the app R.java under gen, and --output-text-symbols writes
        // the R.txt that step 5 reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", aaptManifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "--output-text-symbols", symbols.toString(), "-F", target.resolve("resources.ap_").toString()));
        // The resource directories are passed in the order rewriteAll returned.
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot block aapt.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(output);
            System.err.println("[android-prep] (target/app-res = src/main/res, target/aar-res/<aar> = the AAR's res, both after the rewrites)");
            fail("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
        }
        // Counting "arning" matches both "Warning" and "warning".
        long warnings = output.lines().filter(l -> l.contains("arning")).count();
        log("aapt: linked target/resources.ap_ from " + resDirs.size() + " res dir(s)" + (warnings > 0 ? " (" + warnings + " warning line(s))" : ""));
    }

    // ------------------------------------------------------------------ step 5: library R classes

    static final Pattern R_LINE = Pattern.compile("^(int(?:\\[\\])?) (\\w+) (\\w+) (.*)$");

    /** Writes R.java per AAR package: only that AAR's R.txt names, values from target/aapt-symbols/R.txt. */
    static void writeLibraryRClasses(List<Aar> aars, String appPackage) throws IOException {
        Map<String, String> finalValues = new HashMap<>();           // "type/name" -> value
        // Each symbol line, such as "int string app_name 0x7f0b0001", gives the key
        // "string/app_name" and the value "0x7f0b0001"; for int[] lines the value is the braced
        // list text.
        for (String l : Files.readAllLines(target.resolve("aapt-symbols/R.txt"))) {
            Matcher m = R_LINE.matcher(l.trim());
            if (m.matches()) finalValues.put(m.group(2) + "/" + m.group(3), m.group(4).trim());
        }
        // package -> type -> name -> isArray (two AARs with one package are merged)
        Map<String, Map<String, Map<String, Boolean>>> packages = new TreeMap<>();
        for (Aar a : aars) {
            Path dir = target.resolve("aar").resolve(a.name());
            Path rtxt = dir.resolve("R.txt"), man = dir.resolve("AndroidManifest.xml");
            // AARs without R.txt, with an empty one, or without a manifest produce no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(man)) continue;
            String pkg = manifestPackage(man);
            // An AAR that declares the app's own package is skipped, since aapt already generated
            // that R.
            if (pkg == null || pkg.equals(appPackage)) continue;
            var types = packages.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String l : Files.readAllLines(rtxt)) {
                Matcher m = R_LINE.matcher(l.trim());
                // AARs sharing one package merge into one map; a name in both appears once, with
                // the later AAR's array flag.
                if (m.matches()) types.computeIfAbsent(m.group(2), k -> new TreeMap<>()).put(m.group(3), m.group(1).equals("int[]"));
            }
        }
        int fields = 0, absent = 0;
        Path gen = target.resolve("generated-sources/aapt");
        for (var pe : packages.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Generated by scripts/AndroidPrep.java: names from the AAR's R.txt, values from aapt. */\n");
            sb.append("package ").append(pe.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (var te : pe.getValue().entrySet()) {
                sb.append("    public static final class ").append(te.getKey()).append(" {\n        private ")
                  .append(te.getKey()).append("() {}\n");
                for (var ne : te.getValue().entrySet()) {
                    // Navigation names are looked up under xml, because navigation files were
                    // compiled as xml.
                    String key = (te.getKey().equals("navigation") ? "xml" : te.getKey()) + "/" + ne.getKey();
                    String v = finalValues.get(key);
                    // A name missing from the final table gets 0, or "{ }" for an array, and is
                    // counted in absent.
                    if (v == null) { absent++; v = ne.getValue() ? "{ }" : "0"; }
                    sb.append("        public static final ").append(ne.getValue() ? "int[] " : "int ").append(ne.getKey())
                      .append(" = ").append(v).append(";\n");
                    fields++;
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            // The library R.java files go into the same generated tree as the app R.
            Path out = gen.resolve(pe.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb);
        }
        log("R classes: " + packages.size() + " library package(s), " + fields + " field(s)"
                + (absent > 0 ? ", " + absent + " absent from the final table (set to 0)" : ""));
    }

    // ------------------------------------------------------------------ step 6: Robolectric config

    static void writeTestConfig(Path manifest, String appPackage) throws IOException {
        // The fixed path and key names follow what Robolectric reads from the test class path.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        String s = "android_merged_manifest=" + esc(manifest) + "\n"
                + "android_resource_apk=" + esc(target.resolve("resources.ap_")) + "\n"
                + "android_custom_package=" + appPackage + "\n";
        // Identical content is not written again, so the file's time stays unchanged.
        if (s.equals(readOrEmpty(f))) return;
        Files.createDirectories(f.getParent());
        Files.writeString(f, s);
    }

    /**
     * Backslashes are doubled because a properties file treats a backslash as an escape.
     */
    static String esc(Path p) { return p.toAbsolutePath().toString().replace("\\", "\\\\"); }

    // ------------------------------------------------------------------ helpers

    interface FileAction { void accept(Path rel, Path file) throws Exception; }

    /**
     * Files are sorted before use, so output order and rewrites do not depend on the walk order;
     * rel is relative to dir.
     */
    static void forEachFile(Path dir, FileAction action) throws Exception {
        if (!Files.isDirectory(dir)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        for (Path f : files) action.accept(dir.relativize(f), f);
    }

    static String manifestPackage(Path manifest) throws IOException {
        // The first package attribute inside the manifest start tag is used; the result is null
        // when there is none.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(readRaw(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Serializes as UTF-8 bytes, returned in the ISO-8859-1 "raw" form used for resource text. */
    static String serialize(Document doc) throws Exception {
        // A default Transformer copies the DOM unchanged; the encoding is set to utf-8 below.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        t.transform(new DOMSource(doc), new StreamResult(out));
        // Each UTF-8 byte becomes one char, matching the form that readRaw produces.
        return out.toString(StandardCharsets.ISO_8859_1);
    }

    static String readOrEmpty(Path p) throws IOException { return Files.exists(p) ? Files.readString(p) : ""; }

    /** Resource text is handled as ISO-8859-1: every byte survives unchanged, all patterns are ASCII. */
    static String readRaw(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1); }

    /**
     * Each char of the string is written back as one byte, giving the same bytes readRaw read in.
     */
    static void writeRaw(Path p, String s) throws IOException { Files.write(p, s.getBytes(StandardCharsets.ISO_8859_1)); }

    /**
     * A missing directory is ignored.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void log(String msg) { System.out.println("[android-prep] " + msg); }

    /**
     * The process exits with status 1, so no caller continues after a call to fail.
     */
    static void fail(String msg) {
        System.err.println("[android-prep] ERROR: " + msg);
        System.exit(1);
    }
}
