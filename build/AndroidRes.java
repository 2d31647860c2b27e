/*
 * Turns the app's sources and res, plus the AAR libraries they use, into class folders, a resource
 * apk and R sources by running aapt and copying files. main picks a mode from args[0] and fills
 * the static paths that every later step reads, so base, target, androidAll and frameworkRes must
 * be set before copySources, buildShim, stageAppRes or runAapt run. Most steps leave a stamp or
 * output file and skip their work when it is present, so a rerun only redoes what is missing. Data
 * flows from AARs unpacked under aar/NAME, through their rewritten res folders and the shim apk,
 * into one aapt package call whose R.txt feeds the extra R classes.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run as a single-file program.
 * <p>
 * {@code deps TARGET} (build/android-deps, generate-resources): unpacks the AARs that
 * TARGET/aar-list.txt names into TARGET/aar, their classes into TARGET/classes, and rewrites the few
 * aapt2-only constructs of their res folders for Debian's aapt (v1).
 * <p>
 * {@code app TARGET ROOT DEPS_TARGET ANDROID_ALL FRAMEWORK_RES} (build/app, generate-sources):
 * <ol>
 *   <li>copies ROOT/src/main/java, less the files listed in build/excluded.txt, to TARGET/app-src;</li>
 *   <li>unpacks the AARs that TARGET/test-aar-list.txt names and DEPS_TARGET/aar-list.txt doesn't
 *       (those only the tests use) into TARGET/test-classes;</li>
 *   <li>builds a small "android" package holding the framework symbols newer than the API-29
 *       framework-res.apk, with their real API-35 ids, taken from android-all's android.R;</li>
 *   <li>runs aapt on the app's res and the libraries' res, giving the resource apk that Robolectric
 *       loads, the app's R and one R per library package, with the final ids.</li>
 * </ol>
 */
public class AndroidRes {
    /**
     * Set once by main; base stays null in deps mode, where only target is used.
     */
    static Path base, target;
    /**
     * androidAll is the jar whose android.R classes buildShim loads; frameworkRes is the apk given
     * to aapt with -I and dumped for its public symbols.
     */
    static String androidAll, frameworkRes;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[1]);
        if (args[0].equals("deps")) {
            List<Path> libDirs = new ArrayList<>();
            // In deps mode each AAR goes under TARGET/aar and all their jars are merged into one
            // classes folder; app mode later reuses these directories by passing DEPS_TARGET to
            // unpackAar, whose stamp then skips the unzip.
            for (Path aar : readList(target.resolve("aar-list.txt"))) libDirs.add(unpackAar(aar, target));
            extractClasses(libDirs, target.resolve("classes"));
            return;
        }
        base = Paths.get(args[2]);
        Path deps = Paths.get(args[3]);
        androidAll = args[4];
        frameworkRes = args[5];
        copySources();
        // The Kotlin compiler builds every source each time: classes of files since excluded or
        // deleted must not linger in the output.
        deleteTree(target.resolve("classes"));
        // Paths are compared by exact equality, so an AAR counts as a library only when both lists
        // spell its path the same way.
        List<Path> libAars = readList(deps.resolve("aar-list.txt"));
        List<Path> testDirs = new ArrayList<>();
        for (Path aar : readList(target.resolve("test-aar-list.txt"))) {
            if (!libAars.contains(aar)) testDirs.add(unpackAar(aar, target));
        }
        // Test-only AARs get their own classes folder, so library classes already extracted under
        // DEPS_TARGET/classes are not copied a second time.
        extractClasses(testDirs, target.resolve("test-classes"));
        List<Path> libDirs = new ArrayList<>();
        // These directories were unpacked in deps mode, so the .done stamps normally make each
        // call return at once.
        for (Path aar : libAars) libDirs.add(unpackAar(aar, deps));
        // buildShim must run before runAapt, which links against the apk it returns; stageAppRes
        // yields the app res folder that aapt reads first.
        Path shim = buildShim();
        Path appRes = stageAppRes();
        runAapt(appRes, shim, libDirs);
    }

    // ---------------------------------------------------------------- sources

    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("app-src");
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build/excluded.txt");
        if (Files.exists(list)) {
            // Entries are paths relative to ROOT, such as src/main/java/a/B.kt, to match
            // base.relativize of the walked files; blank lines and # lines are skipped, and a name
            // that does not exist stops the build instead of silently excluding nothing.
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (!Files.exists(base.resolve(line))) throw new IOException("build/excluded.txt names a missing file: " + line);
                excluded.add(line);
            }
        }
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                if (excluded.contains(base.relativize(f).toString())) continue;
                Path dest = out.resolve(src.relativize(f).toString());
                wanted.add(dest);
                // A file whose copy has the same mtime and size is left alone; COPY_ATTRIBUTES
                // below keeps the source mtime on the copy, which is what lets this check match on
                // the next run.
                if (Files.exists(dest) && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(f))
                        && Files.size(dest) == Files.size(f)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Any file in app-src that no source maps to, such as one deleted or newly excluded, is
        // removed; empty directories are left in place.
        if (Files.exists(out)) {
            try (Stream<Path> files = Files.walk(out)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(f)) Files.delete(f);
                }
            }
        }
    }

    // ---------------------------------------------------------------- AARs

    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // The list is one line of paths joined by File.pathSeparator, so on Unix-like systems
        // "a.aar:b.aar" gives two paths; a missing or blank file gives an empty list rather than
        // one empty path.
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return out;
        for (String p : text.split(File.pathSeparator)) out.add(Paths.get(p));
        return out;
    }

    /** Unzips an AAR once into INTO/aar/NAME, and writes its res with aapt2-only constructs rewritten into res-fixed. */
    static Path unpackAar(Path aar, Path into) throws IOException {
        // For libs/core-1.0.aar this gives INTO/aar/core-1.0.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = into.resolve("aar").resolve(name);
        Path stamp = dir.resolve(".done");
        // The .done stamp is written last, so an unpack cut short leaves no stamp and the next run
        // deletes the partial directory and starts over; the stamp holds the AAR path, but only
        // its existence is checked.
        if (Files.exists(stamp)) return dir;
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) fixLibraryRes(res, dir.resolve("res-fixed"));
        Files.writeString(stamp, aar.toString());
        return dir;
    }

    /** Extracts classes.jar and libs/*.jar of the given AARs into a classes folder, once per list. */
    static void extractClasses(List<Path> dirs, Path classes) throws IOException {
        // The key is the ordered list of AAR directories, so adding, removing or reordering an AAR
        // forces a full re-extract, while an unchanged list returns at once.
        String key = dirs.stream().map(Path::toString).collect(Collectors.joining("\n"));
        Path stamp = classes.resolve(".aar-classes");
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return;
        deleteTree(classes);
        Files.createDirectories(classes);
        // Service files of the same name in several jars would overwrite one another, so their
        // contents are joined here and written once at the end; the TreeMap keeps the write order
        // stable.
        Map<String, StringBuilder> services = new TreeMap<>();
        for (Path dir : dirs) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    // libs jars are sorted and read after classes.jar; a class present in more
                    // than one jar ends up as the copy from the last jar read, since entries are
                    // written with REPLACE_EXISTING.
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                        String n = e.getName();
                        // module-info.class is dropped from every jar, whether at the root or
                        // under a versioned path, because one folder can hold only one such file.
                        if (e.isDirectory() || n.equals("module-info.class") || n.endsWith("/module-info.class")) continue;
                        if (n.startsWith("META-INF/services/")) {
                            services.computeIfAbsent(n, k -> new StringBuilder())
                                    .append(new String(zin.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
                            continue;
                        }
                        // Other META-INF entries, such as manifests and signature files, are left
                        // out; .kotlin_module files are kept.
                        if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
                        Path out = classes.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        for (Map.Entry<String, StringBuilder> e : services.entrySet()) {
            Path out = classes.resolve(e.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, e.getValue());
        }
        // The stamp goes in last, so an interrupted run is redone from scratch.
        Files.writeString(stamp, key);
    }

    // ---------------------------------------------------------------- aapt2-only constructs

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * A self-closing <id name="x"/> is rewritten as <item type="id" name="x"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    /**
     * Drops the format from an attr that only refers to an android: attribute, on either side of
     * name: <attr format="color" name="android:textColor" becomes <attr name="android:textColor".
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr (?:format=\"[^\"]*\" )?(name=\"android:[^\"]+\")(?: format=\"[^\"]*\")?");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Only values ending in % or %p match: <dimen name="w">50%p</dimen> becomes <item type="dimen"
     * name="w" format="fraction">50%p</item>.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>");

    static void fixLibraryRes(Path res, Path out) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // Macros (aapt2 only) are inlined wherever they are referenced.
        Map<String, String> macros = new HashMap<>();
        // All macros are gathered from every values folder before any file is written, so a file
        // may use a macro declared in a file processed after it.
        for (Path f : files) {
            if (!isValues(res, f)) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            // Non-XML files, such as images, are copied byte for byte.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(f);
            if (isValues(res, f)) {
                // Macro declarations are removed, since their bodies are inlined at each reference
                // below.
                text = MACRO.matcher(text).replaceAll("");
                text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                text = ANDROID_ATTR_FORMAT.matcher(text).replaceAll("<attr $1");
                text = FRACTION_DIMEN.matcher(text).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            } else {
                // In non-values XML every attribute starting with @id/ becomes @+id/, which
                // declares the id when no values file does.
                text = text.replace("=\"@id/", "=\"@+id/");
            }
            text = inlineMacros(text, macros);
            Files.writeString(dest, text);
        }
    }

    static String inlineMacros(String text, Map<String, String> macros) {
        // Each pass replaces every @macro/NAME with its body, so a macro whose body names another
        // macro resolves on the next pass; the loop ends after five passes or when no reference is
        // left, and a name with no declaration is put back unchanged, keeping its @macro/ text.
        for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    static boolean isValues(Path res, Path f) {
        // Tests the first folder under res, so res/values-night/colors.xml counts and
        // res/layout/a.xml does not; f must lie under res.
        return res.relativize(f).getName(0).toString().startsWith("values");
    }

    // ---------------------------------------------------------------- framework shim

    /**
     * aapt v1 links against the API-29 framework-res.apk. The libraries also use framework symbols
     * added later (android:lStar, @android:color/system_*): a second "android" package declares
     * them with the ids that android.R has in android-all (SDK 35), so the compiled references are
     * the ones the SDK-35 runtime resolves.
     */
    static Path buildShim() throws Exception {
        Path dir = target.resolve("android-shim");
        Path apk = dir.resolve("android-shim.apk");
        // An existing shim apk is reused as it is, so a different android-all or framework-res
        // takes effect only once the android-shim folder is removed.
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        // Each matching dump line gives id, type, name and spec flags; a symbol counts as known
        // only when its flags have the 0x40000000 bit, and only names outside that set can get a
        // shim entry.
        Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([a-z]+)/(\\S+): flags=0x([0-9a-f]+)");
        // quiet is true because this output is parsed, not shown.
        for (String line : run(List.of("aapt", "dump", "resources", frameworkRes), true).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find() && (Long.parseLong(m.group(4), 16) & 0x40000000L) != 0) known.add(m.group(2) + "/" + m.group(3));
        }
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        // The null parent means android.R comes from the android-all jar and not from the build's
        // own class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "string", "integer", "bool", "id", "fraction", "drawable")) {
                Class<?> c = Class.forName("android.R$" + type, false, loader);
                int typeId = typeIdOf(c);
                for (Field field : c.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) continue;
                    String name = field.getName();
                    int id = field.getInt(null);
                    // Shifts bind tighter than &, so this is (id >>> 16) & 0xff, the type byte:
                    // 0x01060000 gives 0x06. A field is skipped when aapt already knows it or when
                    // its type byte differs from the one typeIdOf found for the class.
                    if (known.contains(type + "/" + name) || (id >>> 16 & 0xff) != typeId) continue;
                    values.append(shimValue(type, name)).append('\n');
                    // public.xml pins each symbol to android-all's id, so references compiled
                    // against the shim carry the id that android.R has.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                }
            }
        }
        values.append("</resources>\n");
        pub.append("</resources>\n");
        // The folder is cleared only after the symbols are gathered, then refilled with the
        // values, the public ids and a manifest naming the package android.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values);
        Files.writeString(dir.resolve("res/values/public.xml"), pub);
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // Without -m or -J this call yields only the apk, which runAapt passes with -I.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), false);
        return apk;
    }

    /** The type id that most symbols of a type carry; staged symbols in other type ids are left out. */
    static int typeIdOf(Class<?> rClass) throws Exception {
        Map<Integer, Integer> counts = new HashMap<>();
        for (Field f : rClass.getFields()) {
            // Counts int fields per type byte; for example 900 fields with 0x01 against 10 with
            // 0x02 gives 0x01.
            if (f.getType() == int.class) counts.merge(f.getInt(null) >>> 16 & 0xff, 1, Integer::sum);
        }
        // An R class with no int fields gives -1, which no masked type byte equals.
        return counts.isEmpty() ? -1 : Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
    }

    static String shimValue(String type, String name) {
        // Only name, type and public id matter for linking; each value is just valid for its type,
        // and the attr accepts every format so any library use of it compiles.
        switch (type) {
            case "attr": return "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
            case "color": return "<color name=\"" + name + "\">#ff000000</color>";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "string": return "<string name=\"" + name + "\">" + name + "</string>";
            case "integer": return "<integer name=\"" + name + "\">0</integer>";
            case "bool": return "<bool name=\"" + name + "\">false</bool>";
            case "fraction": return "<fraction name=\"" + name + "\">0%</fraction>";
            case "drawable": return "<drawable name=\"" + name + "\">#00000000</drawable>";
            // id is the only type buildShim passes that has no case of its own, and it becomes a
            // bare id item.
            default: return "<item type=\"id\" name=\"" + name + "\"/>";
        }
    }

    // ---------------------------------------------------------------- app resources and R

    /**
     * aapt v1 has no navigation resource type: the graphs are staged as xml resources, and R gets
     * a navigation class with the same ids.
     */
    static Path stageAppRes() throws IOException {
        Path res = base.resolve("src/main/res");
        Path out = target.resolve("app-res");
        // app-res is rebuilt from nothing on every run, which is also why Files.copy below needs
        // no replace option.
        deleteTree(out);
        Files.createDirectories(out);
        if (!Files.isDirectory(res)) return out;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // With ^ only a leading folder name is renamed: navigation/main.xml becomes
                // xml/main.xml and navigation-v21 becomes xml-v21.
                String rel = res.relativize(f).toString().replaceFirst("^navigation", "xml");
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                if (f.toString().endsWith(".xml")) {
                    // References follow the move to xml, and as for the libraries, non-values XML
                    // turns each @id/ into @+id/.
                    String text = Files.readString(f).replace("@navigation/", "@xml/");
                    if (!isValues(res, f)) text = text.replace("=\"@id/", "=\"@+id/");
                    Files.writeString(dest, text);
                } else {
                    Files.copy(f, dest);
                }
            }
        }
        return out;
    }

    static void runAapt(Path appRes, Path shim, List<Path> libDirs) throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        Path symbols = target.resolve("aapt");
        Path apk = target.resolve("app-resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // The app's res is the first -S folder and each library's rewritten res follows; the two
        // -I packages supply the API-29 framework symbols and the newer ones from the shim.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes, "-I", shim.toString(),
                "-S", appRes.toString()));
        for (Path dir : libDirs) {
            // An AAR without res has no rewritten folder and adds nothing.
            if (Files.isDirectory(dir.resolve("res-fixed"))) cmd.addAll(List.of("-S", dir.resolve("res-fixed").toString()));
        }
        // Both output folders are emptied so R files and symbols of libraries no longer listed do
        // not linger.
        deleteTree(rDir);
        deleteTree(symbols);
        Files.createDirectories(rDir);
        Files.createDirectories(symbols);
        // -J receives the app's R.java, --output-text-symbols the R.txt read below, and -F the
        // resource apk.
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
        run(cmd, false);

        // Every symbol with its final id, from the app's R.txt.
        Map<String, String> values = new LinkedHashMap<>();
        Map<String, String> kinds = new HashMap<>();
        // Lines read like "int attr colorPrimary 0x7f040001": kind, type, name, value. The split
        // stops at four parts, so a styleable such as "int[] styleable View { 0x0101000e,
        // 0x7f040001 }" keeps its whole braced list as the value; keys are "type name" in file
        // order.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            values.put(p[1] + " " + p[2], p[3]);
            kinds.put(p[1] + " " + p[2], p[0]);
        }
        // R.java sits under the manifest package's folders, such as a/b/R.java for package a.b.
        String pkg = manifestPackage(manifest);
        addNavigationClass(rDir.resolve(pkg.replace('.', '/') + "/R.java"), values);

        // One R per library package, holding the symbols of that library's R.txt.
        Map<String, Set<String>> byPackage = new TreeMap<>();
        // Only the keys of each library's R.txt are used; the ids come from the app's R.txt, which
        // holds the ids the apk really has.
        for (Path dir : libDirs) {
            Path rtxt = dir.resolve("R.txt");
            if (!Files.exists(rtxt) || !Files.exists(dir.resolve("AndroidManifest.xml"))) continue;
            String libPkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // A library declaring the app's own package is skipped, as its R would land on the
            // app's R.java.
            if (libPkg.equals(pkg)) continue;
            Set<String> set = byPackage.computeIfAbsent(libPkg, k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length >= 3) set.add(p[1] + " " + p[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String key : e.getValue()) {
                String value = values.get(key);
                // A symbol a library lists but the app's R.txt lacks is left out.
                if (value == null) continue;
                String[] tn = key.split(" ");
                classes.computeIfAbsent(tn[0], k -> new StringBuilder()).append(String.format(
                        "    public static final %s %s = %s;%n", kinds.get(key), tn[1], value));
            }
            // No R is written for a package whose symbols were all left out.
            if (classes.isEmpty()) continue;
            // The TreeMap puts the nested classes in type-name order, such as attr before color
            // before styleable.
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
                java.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
            }
            java.append("}\n");
            Path out = rDir.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java);
        }
    }

    static void addNavigationClass(Path rJava, Map<String, String> values) throws IOException {
        Path nav = base.resolve("src/main/res/navigation");
        // Nothing happens without a navigation folder or when aapt wrote no R.java at that path.
        if (!Files.isDirectory(nav) || !Files.exists(rJava)) return;
        StringBuilder cls = new StringBuilder("    public static final class navigation {\n");
        try (Stream<Path> s = Files.list(nav)) {
            for (Path f : s.sorted().collect(Collectors.toList())) {
                String name = f.getFileName().toString().replaceFirst("\\.xml$", "");
                // Graph ids are looked up as "xml NAME" because stageAppRes moved the graphs into
                // xml: main_graph.xml gets R.navigation.main_graph equal to R.xml.main_graph.
                cls.append("        public static final int ").append(name).append(" = ").append(values.get("xml " + name)).append(";\n");
            }
        }
        cls.append("    }\n}\n");
        String text = Files.readString(rJava);
        // The text is cut at the last closing brace, the end of class R; the appended text brings
        // two braces back, one closing navigation and one closing R.
        int end = text.lastIndexOf('}');
        Files.writeString(rJava, text.substring(0, end) + cls);
    }

    static String manifestPackage(Path manifest) throws IOException {
        // The first package="..." in the raw text wins; the XML is not parsed.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    // ---------------------------------------------------------------- helpers

    static String run(List<String> cmd, boolean quiet) throws Exception {
        // stderr is merged into stdout, and all output is read before waitFor, so a long output
        // cannot fill the pipe and stall the process.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            // The message names only the first two command words, such as "aapt package"; the full
            // output was printed just above.
            throw new IOException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, 2)));
        }
        if (!quiet) {
            // aapt's warnings on merging the two "android" packages are expected; the rest is shown.
            for (String line : out.split("\n")) {
                if (line.isBlank() || line.contains("entry count inconsistent") || line.contains("Package not found for resource")
                        || line.startsWith("ResourceType W")
                        || line.startsWith("warning: string") || line.contains("has no default translation")) continue;
                System.out.println(line);
            }
        }
        return out;
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // Directory entries are skipped; createDirectories makes each file's parents.
                if (e.isDirectory()) continue;
                // After normalize, an entry name whose ../ parts climb out of dir fails startsWith
                // and is skipped.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts a/b/c before a/b and a/b before a, so each directory is empty
            // when deleted; a missing dir does nothing.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
