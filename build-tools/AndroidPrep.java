// The Android steps Maven cannot do, run by exec-maven-plugin in generate-sources (see pom.xml).
// JDK only, started as a single-file program: java build-tools/AndroidPrep.java <basedir> <local repo> <R packages>
//  1. links src/main/java + stubs/ minus excluded-sources.txt into target/app-src (what both compilers compile);
//  2. unpacks the AARs listed in target/cp-compile.txt / cp-test.txt (written by dependency:build-classpath):
//     classes into target/classes (test-only AARs into target/test-classes), res/ into target/aar-res;
//  3. rewrites the AAR resources Debian's aapt 10 rejects, merges the manifests and runs aapt
//     (target/resources.ap_; R sources in target/generated-sources/r, compiled here into target/classes);
//  4. writes Robolectric's test_config.properties and target/compile-classpath.txt (for kotlinc/javac runs by hand).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state is static: main sets base, target and repo before any helper runs, because every
 * helper resolves its paths against them. It also fills frameworkAttrs from the aapt dump before
 * rewriteRes and mergeManifests read it through known().
 */
public class AndroidPrep {
    static final String AAPT = "/usr/bin/aapt", FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android", TOOLS_NS = "http://schemas.android.com/tools";
    static Path base, target, repo;
    /**
     * Attribute names from the framework dump. While the set is empty, known() is false for every
     * name, so rewriteRes and clean would strip every android: attribute. main therefore fills it
     * before either runs.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    /**
     * Arguments: args[0] is the project base, args[1] is the local repository root that ga()
     * relativizes against, and args[2] is the package list. The order of steps is: source links,
     * classpath split, unpacking, framework dump, resource rewrite, manifest merge, aapt and R,
     * Robolectric config, classpath file.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        repo = Paths.get(args[1]);
        target = base.resolve("target");
        linkSources();

        List<Path> mainCp = classpath("cp-compile.txt"), testCp = classpath("cp-test.txt");
        List<Path> aars = new ArrayList<>(), testAars = new ArrayList<>(), jars = new ArrayList<>();
        // Only AARs from the test classpath are sorted here. One that is also on the compile
        // classpath counts as a main AAR; any other is test-only.
        for (Path p : testCp) if (p.toString().endsWith(".aar")) (mainCp.contains(p) ? aars : testAars).add(p);
        for (Path p : mainCp) if (!p.toString().endsWith(".aar")) jars.add(p);

        // Unpack again only when the AAR set (or this program) changed; two versions of a library share file names.
        Path stamp = target.resolve("aar.stamp");
        // The stamp holds both AAR lists in order plus a hash of this program's bytes. Adding,
        // removing or reordering an AAR, or editing this file, therefore forces a new unpack.
        String stampText = aars + "\n" + testAars + "\n" + Arrays.hashCode(Files.readAllBytes(base.resolve("build-tools/AndroidPrep.java")));
        boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(stampText);
        if (fresh) {
            // unpack overwrites files but never removes them, so the output directories are wiped
            // first. Wiping classes also removes the app's R.class, which forces the aapt step
            // below to run again.
            for (String d : List.of("classes", "test-classes", "aar-jars", "aar-res")) delete(target.resolve(d));
            for (Path aar : aars) unpack(aar, target.resolve("classes"), true);
            for (Path aar : testAars) unpack(aar, target.resolve("test-classes"), false);
        }

        // Resources of test AARs too: androidx.test's manifest declares the activities ActivityScenario starts.
        List<Path> all = new ArrayList<>(aars);
        all.addAll(testAars);
        // This order (dependents before their dependencies) is used for resource rewriting, the
        // manifest merge, the -S arguments and asset copying.
        List<Path> ordered = dependentsFirst(all);
        // The dump runs on every build, not only fresh ones, because mergeManifests calls clean,
        // which needs frameworkAttrs. For example, a line containing " android:attr/textColor:"
        // adds textColor.
        Process dump = new ProcessBuilder(AAPT, "dump", "resources", FRAMEWORK).start();
        try (Stream<String> s = new BufferedReader(new InputStreamReader(
                dump.getInputStream())).lines()) {
            s.map(l -> Pattern.compile(" android:attr/(\\w+):").matcher(l)).filter(Matcher::find).forEach(m -> frameworkAttrs.add(m.group(1)));
        }
        if (dump.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
        if (fresh) {
            // The stamp is written only after every AAR's res has been rewritten. If the build
            // fails before that, the next run unpacks and rewrites again instead of reusing
            // half-edited files.
            for (Path aar : ordered) rewriteRes(target.resolve("aar-res").resolve(name(aar)).resolve("res"));
            Files.writeString(stamp, stampText);
        }

        List<String> extraPackages = new ArrayList<>();
        List<Path> manifests = new ArrayList<>();
        for (Path aar : ordered) {
            Path dir = target.resolve("aar-res").resolve(name(aar));
            manifests.add(dir.resolve("AndroidManifest.xml"));
            // An AAR that ships R.txt defines resources, so its manifest package gets its own copy
            // of the R class further down.
            if (Files.exists(dir.resolve("R.txt"))) extraPackages.add(packageOf(dir.resolve("AndroidManifest.xml")));
        }
        Path appManifest = base.resolve("src/main/AndroidManifest.xml");
        Path merged = target.resolve("merged/AndroidManifest.xml");
        String appPackage = mergeManifests(appManifest, manifests, merged);
        // The split accepts commas, colons and whitespace. For example, " a.b, c.d:e.f" gives a
        // leading empty string, which is skipped, then a.b, c.d and e.f.
        for (String p : args[2].split("[,:\\s]+")) if (!p.isEmpty()) extraPackages.add(p);
        // aapt writes the app package's R itself, so that package is not copied again.
        extraPackages.remove(appPackage);

        // aapt and the R classes only when an input changed: aapt writes each package's R slowly (~3.6 MB each), and
        // javac (with lombok) took ~40 s over them, so the R classes are compiled here once, not by Maven's compilers.
        Path gen = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_"), rStamp = target.resolve("r.stamp");
        // A missing R.class (for instance after the fresh unpack wiped classes) forces a rebuild
        // even when the stamp matches.
        Path appR = target.resolve("classes/" + appPackage.replace('.', '/') + "/R.class");
        // The stamp combines the AAR stamp, the extra packages, the merged manifest text and a
        // listing (path, size, modification time) of the app's res and assets. A change to any of
        // them reruns aapt.
        String resStamp = stampText + extraPackages + Files.readString(merged) + listing(base.resolve("src/main/res")) + listing(base.resolve("src/main/assets"));
        if (!Files.exists(appR) || !Files.exists(apk) || !Files.exists(rStamp) || !Files.readString(rStamp).equals(resStamp)) {
            Path assets = target.resolve("assets");
            delete(assets);
            // copyTree overwrites, so later copies win. Because ordered puts dependents first, a
            // dependency's asset replaces its dependent's, and the app's assets, copied last,
            // replace all of them.
            for (Path aar : ordered) copyTree(target.resolve("aar-res").resolve(name(aar)).resolve("assets"), assets);
            copyTree(base.resolve("src/main/assets"), assets);
            // gen is emptied so that no R.java is left behind for a package that is no longer
            // listed.
            delete(gen);
            Files.createDirectories(gen);
            // -m writes R.java under package directories inside -J. --non-constant-id makes the R
            // fields non-final, so compiled code reads the ids at run time instead of inlining
            // them. That lets the same ids serve every package's copy.
            List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                    "--non-constant-id", "-M", merged.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString()));
            // The app's res is passed as the first -S, so it wins over every AAR's resources.
            if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
            for (Path aar : ordered) {
                Path res = target.resolve("aar-res").resolve(name(aar)).resolve("res");
                if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
            }
            if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
            // inheritIO sends aapt's messages to the build output.
            Process aapt = new ProcessBuilder(cmd).inheritIO().start();
            if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
            // the same R in every other package, as aapt's --extra-packages would write it (but faster)
            Path mainR = gen.resolve(appPackage.replace('.', '/') + "/R.java");
            String r = Files.readString(mainR);
            // -proc:none skips annotation processing. The classes go straight into target/classes,
            // which is on the classpath written at the end.
            List<String> javac = new ArrayList<>(List.of("-proc:none", "-nowarn", "-encoding", "UTF-8", "-d", target.resolve("classes").toString(), mainR.toString()));
            // The LinkedHashSet drops duplicate packages but keeps their order, so each R.java is
            // written and compiled once.
            for (String p : new LinkedHashSet<>(extraPackages)) {
                Path f = gen.resolve(p.replace('.', '/') + "/R.java");
                Files.createDirectories(f.getParent());
                // Only the package declaration changes, and Pattern.quote keeps the dots literal.
                // For example, "package com.x.app;" becomes "package com.lib.y;" while the body
                // stays identical.
                Files.writeString(f, r.replaceFirst("package " + Pattern.quote(appPackage) + ";", "package " + p + ";"));
                javac.add(f.toString());
            }
            // With null streams, javac uses the standard streams; a non-zero result means
            // compilation failed.
            if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0)
                throw new IllegalStateException("javac failed on R");
            // The stamp is written only after both aapt and javac succeed, so a failure in either
            // repeats this step on the next run.
            Files.writeString(rStamp, resStamp);
        }

        // This file is rewritten on every run at a fixed path under test-classes, so it is on the
        // test classpath. It points at the merged manifest, the resource APK and the app package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + merged + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + appPackage + "\n");

        // Classpath order: plain JARs first, then the AAR JARs sorted by name, then
        // target/classes, which holds the unpacked AAR classes and the R classes.
        List<String> cp = jars.stream().map(Path::toString).collect(Collectors.toList());
        if (Files.isDirectory(target.resolve("aar-jars")))
            try (Stream<Path> s = Files.list(target.resolve("aar-jars"))) { s.sorted().forEach(p -> cp.add(p.toString())); }
        cp.add(target.resolve("classes").toString());
        Files.writeString(target.resolve("compile-classpath.txt"), String.join(File.pathSeparator, cp) + "\n");
    }

    /**
     * app-src is rebuilt from scratch on every run. Exclusions are paths relative to base,
     * trimmed; blank lines and lines starting with # are ignored. src/main/java is linked before
     * stubs, so a stub with the same relative path fails createLink and is then copied over the
     * linked source, replacing it.
     */
    static void linkSources() throws IOException {
        Set<String> excluded = new HashSet<>();
        for (String l : Files.readAllLines(base.resolve("excluded-sources.txt"))) {
            l = l.trim();
            if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
        }
        Path out = target.resolve("app-src");
        delete(out);
        Files.createDirectories(out);
        for (String root : List.of("src/main/java", "stubs")) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(r)) {
                files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).collect(Collectors.toList());
            }
            for (Path f : files) {
                // The comparison uses the platform's separator, so the entries in the exclusion
                // file must use it too.
                if (excluded.contains(base.relativize(f).toString())) continue;
                // Paths are taken relative to their own root, so src/main/java/a/B.java and
                // stubs/a/B.java both map to app-src/a/B.java.
                Path d = out.resolve(r.relativize(f).toString());
                Files.createDirectories(d.getParent());
                try {
                    Files.createLink(d, f);
                } catch (IOException | UnsupportedOperationException e) { // other file system, or a stand-in shadowing a source
                    Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
    }

    /**
     * Reads a file written by dependency:build-classpath, splits it on the platform path separator
     * and skips empty pieces. A missing file throws IOException.
     */
    static List<Path> classpath(String file) throws IOException {
        List<Path> l = new ArrayList<>();
        for (String p : Files.readString(target.resolve(file)).trim().split(File.pathSeparator)) if (!p.isEmpty()) l.add(Paths.get(p));
        return l;
    }

    /**
     * Strips only a trailing ".aar": for example, core-1.9.0.aar becomes core-1.9.0. This string
     * names the AAR's directory under aar-res and its JAR copies.
     */
    static String name(Path aar) {
        return aar.getFileName().toString().replaceFirst("\\.aar$", "");
    }

    static void unpack(Path aar, Path classes, boolean compile) throws IOException {
        String n = name(aar);
        Path dir = target.resolve("aar-res").resolve(n);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String en = e.getName();
                if (e.isDirectory()) continue;
                if (en.equals("classes.jar") || en.matches("libs/[^/]+\\.jar")) {
                    byte[] jar = z.getInputStream(e).readAllBytes();
                    if (compile) {
                        Path copy = target.resolve("aar-jars").resolve(n + (en.startsWith("libs/") ? "-" + en.substring(5) : ".jar"));
                        Files.createDirectories(copy.getParent());
                        Files.write(copy, jar);
                    }
                    unzipClasses(jar, classes, n);
                } else if (en.startsWith("res/") || en.startsWith("assets/") || en.equals("AndroidManifest.xml") || en.equals("R.txt")) {
                    Path d = dir.resolve(en);
                    Files.createDirectories(d.getParent());
                    Files.copy(z.getInputStream(e), d, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Every jar carries its own module-info and MANIFEST.MF, which would overwrite one another, so
     * they are skipped. META-INF/core.kotlin_module from core-1.9.0 becomes
     * META-INF/core-1.9.0_core.kotlin_module, since substring(9) drops "META-INF/".
     */
    static void unzipClasses(byte[] jar, Path out, String aarName) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String en = e.getName();
                if (e.isDirectory() || en.endsWith("module-info.class") || en.equals("META-INF/MANIFEST.MF")) continue;
                // kotlinc reads every META-INF/*.kotlin_module: keep one per AAR
                if (en.startsWith("META-INF/") && en.endsWith(".kotlin_module")) en = "META-INF/" + aarName + "_" + en.substring(9);
                Path d = out.resolve(en);
                Files.createDirectories(d.getParent());
                // A class present in more than one JAR ends up as the copy from whichever JAR was
                // extracted last.
                Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // aapt takes the first -S as the winner: a library's res must come before those of the libraries it depends on.
    static List<Path> dependentsFirst(List<Path> aars) throws IOException {
        // Keyed by group:artifact. If two AARs share a key, the later one in the list is the one
        // that dependency edges lead to.
        Map<String, Path> byGa = new LinkedHashMap<>();
        for (Path aar : aars) byGa.put(ga(aar), aar);
        Deque<Path> order = new ArrayDeque<>();
        Set<Path> seen = new HashSet<>();
        for (Path aar : aars) visit(aar, byGa, seen, order);
        return new ArrayList<>(order);
    }

    static void visit(Path aar, Map<String, Path> byGa, Set<Path> seen, Deque<Path> order) throws IOException {
        // seen makes each AAR be placed once and stops a cycle from recursing forever.
        if (!seen.add(aar)) return;
        // The POM is expected next to the AAR with the same base name, as in the local repository
        // layout. Without a POM the AAR has no dependency edges.
        Path pom = aar.resolveSibling(name(aar) + ".pom");
        if (Files.exists(pom)) {
            // Entries under dependencyManagement are removed because they are not real
            // dependencies. A dependency is matched only when its groupId comes directly before
            // its artifactId.
            String text = Files.readString(pom).replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", "");
            Matcher m = Pattern.compile("<dependency>\\s*<groupId>([^<]+)</groupId>\\s*<artifactId>([^<]+)</artifactId>").matcher(text);
            while (m.find()) {
                Path dep = byGa.get(m.group(1).trim() + ":" + m.group(2).trim());
                if (dep != null) visit(dep, byGa, seen, order);
            }
        }
        // Example: if A depends on B, visit(A) first visits B and pushes it, giving [B], then
        // pushes A, giving [A, B].
        order.addFirst(aar); // after all its dependencies: ahead of them
    }

    /**
     * Takes the coordinates from the repository layout. For
     * repo/androidx/core/core/1.9.0/core-1.9.0.aar, the version directory's parent is core and the
     * group path is androidx/core, giving androidx.core:core.
     */
    static String ga(Path aar) {
        Path artifactDir = aar.getParent().getParent();
        return repo.relativize(artifactDir.getParent()).toString().replace(File.separatorChar, '.') + ":" + artifactDir.getFileName();
    }

    // Rewrites the constructs of current AARs that aapt 10 (framework API 29) rejects.
    static void rewriteRes(Path res) throws IOException {
        // The method makes two passes. The first deletes qualifier directories with -v30 or higher
        // and collects every <macro> found in the values directories. The second substitutes those
        // macros in every XML file and applies the values or non-values rewrites.
        if (!Files.isDirectory(res)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("(?s)\\s*<macro name=\"([^\"]+)\">(.*?)</macro>");
        for (Path d : dirs) {
            // Example: values-v31 has 31, which is 30 or more, so it is deleted; drawable-v24 is
            // kept. When the same macro name is defined in several directories, the one read last
            // wins.
            Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) { delete(d); continue; }
            if (d.getFileName().toString().startsWith("values"))
                for (Path f : xmlFiles(d)) {
                    Matcher m = macro.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
        }
        for (Path d : dirs) {
            // Directories deleted in the first pass are skipped.
            if (!Files.exists(d)) continue;
            boolean values = d.getFileName().toString().startsWith("values");
            for (Path f : xmlFiles(d)) {
                String t = Files.readString(f), o = t;
                // The lookahead stops @macro/foo from matching inside @macro/foo_bar.
                // quoteReplacement keeps any $ or \ in the macro body literal.
                for (Map.Entry<String, String> e : macros.entrySet()) t = t.replaceAll("@macro/" + Pattern.quote(e.getKey()) + "(?![\\w.])", Matcher.quoteReplacement(e.getValue()));
                if (values) {
                    // After substitution the <macro> definitions themselves are removed.
                    t = macro.matcher(t).replaceAll("");
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
                    // Example: <dimen name="w">50%</dimen> becomes a fraction item holding 50%.
                    t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    // A known framework attribute is reduced to a bare reference, dropping its
                    // format and children.
                    t = replace(t, "<attr\\s[^>]*?name=\"android:(\\w+)\"[^>]*?(/>|>.*?</attr>)", m -> known(m.group(1))
                            ? "<attr name=\"android:" + m.group(1) + "\"/>" // a framework attribute is declared, not defined again
                            : "<attr name=\"android_" + m.group(1) + "\" format=\"float\"/>"); // lStar & co: keep R.styleable.*_android_*
                    // Style items that set an attribute unknown to the framework are dropped
                    // entirely.
                    t = replace(t, "<item name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", m -> known(m.group(1)) ? m.group() : "");
                } else {
                    // In non-values files (layouts, drawables and so on) every android: attribute
                    // unknown to the framework is removed together with its leading whitespace.
                    t = replace(t, "\\s+android:(\\w+)=\"[^\"]*\"", m -> known(m.group(1)) ? m.group() : "");
                    // Turning each @id/ reference into @+id/ lets a reference declare an id that
                    // no values file defines.
                    t = t.replace("\"@id/", "\"@+id/");
                }
                // Unchanged files are not written, so their modification times stay as they were.
                if (!t.equals(o)) Files.writeString(f, t);
            }
        }
    }

    static boolean known(String attr) {
        return frameworkAttrs.contains(attr);
    }

    /**
     * Works like replaceAll, but computes each replacement with f. (?s) lets . span newlines, so
     * multi-line <attr> bodies match, and quoteReplacement makes the returned text literal.
     */
    static String replace(String text, String regex, java.util.function.Function<Matcher, String> f) {
        Matcher m = Pattern.compile("(?s)" + regex).matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        return m.appendTail(sb).toString();
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        // Lists only the XML files directly inside dir, without descending into subdirectories.
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    }

    static String packageOf(Path manifest) throws Exception {
        // Returns an empty string when the root has no package attribute.
        return parse(manifest).getDocumentElement().getAttribute("package");
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for the getAttributeNS lookups with ANDROID_NS and
        // TOOLS_NS.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    // Manifest merge, as far as Robolectric needs it: library components, permissions and <application> attributes are
    // added to the app's; elements of the same tag and android:name merge their children; tools:node="remove" wins.
    static String mergeManifests(Path appManifest, List<Path> libs, Path out) throws Exception {
        Document app;
        if (Files.exists(appManifest)) app = parse(appManifest);
        else { // until the app has its manifest
            // When the app has no manifest, a minimal one is written to a temporary file and
            // parsed, so the merge has a real Document to work on. The temporary file is deleted
            // right after parsing.
            Path tmp = Files.createTempFile("manifest", ".xml");
            Files.writeString(tmp, "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"com.nordadex.xrfx\"><application/></manifest>");
            app = parse(tmp);
            Files.delete(tmp);
        }
        Element root = app.getDocumentElement();
        String pkg = root.getAttribute("package");
        // Passing a null name matches the first <application>. If there is none, one is created so
        // that library application content has a place to go.
        Element application = child(root, "application", null);
        if (application == null) application = (Element) root.appendChild(app.createElement("application"));
        for (Path lib : libs) {
            // An AAR without a manifest has none under aar-res, so it is skipped.
            if (!Files.exists(lib)) continue;
            Element l = parse(lib).getDocumentElement();
            String libPkg = l.getAttribute("package");
            for (Element e : elements(l)) {
                if (e.getTagName().matches("uses-sdk|queries")) continue; // <queries>: API 30, names aapt 10 rejects
                if (!e.getTagName().equals("application")) { merge(root, e, libPkg); continue; }
                NamedNodeMap attrs = e.getAttributes();
                for (int i = 0; i < attrs.getLength(); i++) {
                    Attr a = (Attr) attrs.item(i);
                    // The app's value, or one already copied from an earlier library, is kept.
                    // With dependents first, a library's application attribute therefore beats
                    // those of its dependencies.
                    if (ANDROID_NS.equals(a.getNamespaceURI()) && !application.hasAttributeNS(ANDROID_NS, a.getLocalName()))
                        application.setAttributeNS(ANDROID_NS, "android:" + a.getLocalName(), a.getValue());
                }
                for (Element c : elements(e)) merge(application, c, libPkg);
            }
        }
        // clean runs once over the whole merged tree, after every library has been added.
        clean(root, pkg);
        Files.createDirectories(out.getParent());
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(app), new StreamResult(out.toFile()));
        return pkg;
    }

    /**
     * A relative name such as ".Foo" in library com.lib is rewritten to com.lib.Foo before the
     * element is matched or imported. Only the element passed in is rewritten; children imported
     * with it keep their names. An element without android:name is always appended.
     */
    static void merge(Element into, Element lib, String libPkg) {
        String name = lib.getAttributeNS(ANDROID_NS, "name");
        if (name.startsWith(".")) lib.setAttributeNS(ANDROID_NS, "android:name", name = libPkg + name);
        Element same = name.isEmpty() ? null : child(into, lib.getTagName(), name);
        if (same == null) into.appendChild(into.getOwnerDocument().importNode(lib, true));
        else if (!"remove".equals(same.getAttributeNS(TOOLS_NS, "node")))
            for (Element c : elements(lib)) merge(same, c, libPkg);
    }

    // Drops what tools: removes and the tools: attributes, fills in ${applicationId}, and drops android: attributes
    // unknown to aapt 10's framework (API 29).
    static void clean(Element e, String pkg) {
        // elements() returns a new list, so removing c inside the loop does not skip its siblings.
        // A removed subtree is not cleaned.
        for (Element c : elements(e)) {
            if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) e.removeChild(c);
            else clean(c, pkg);
        }
        NamedNodeMap attrs = e.getAttributes();
        // The loop runs backwards because the NamedNodeMap is live: a removal shifts the indices
        // of the attributes after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // This removes tools: attributes, the xmlns declaration whose value is the tools
            // namespace, and android: attributes unknown to the framework. The xmlns:android
            // declaration lies in the xmlns namespace, not ANDROID_NS, so it stays.
            if (TOOLS_NS.equals(a.getNamespaceURI()) || TOOLS_NS.equals(a.getValue())
                    || ANDROID_NS.equals(a.getNamespaceURI()) && !known(a.getLocalName())) e.removeAttributeNode(a);
            else a.setValue(a.getValue().replace("${applicationId}", pkg));
        }
    }

    static Element child(Element parent, String tag, String name) {
        // Returns the first direct child with that tag and, when name is given, a matching
        // android:name; null if there is none.
        for (Element c : elements(parent))
            if (c.getTagName().equals(tag) && (name == null || name.equals(c.getAttributeNS(ANDROID_NS, "name")))) return c;
        return null;
    }

    static List<Element> elements(Element e) {
        List<Element> l = new ArrayList<>();
        // Only Element children are collected; text and comment nodes are skipped.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    /**
     * Produces one line per path in sorted walk order, directories included, with size and
     * modification time. Touching any file changes the result; a missing directory gives an empty
     * string.
     */
    static String listing(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return "";
        StringBuilder sb = new StringBuilder();
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.sorted().collect(Collectors.toList())) sb.append(f).append(Files.size(f)).append(Files.getLastModifiedTime(f)).append('\n');
        }
        return sb.toString();
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        List<Path> files;
        // Only regular files are copied, each overwriting its target. A missing source directory
        // does nothing.
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path d = to.resolve(from.relativize(f).toString());
            Files.createDirectories(d.getParent());
            Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse-sorted paths put children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
