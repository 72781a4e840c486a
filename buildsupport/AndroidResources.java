/*
 * Prepares Android resources for an aapt2 link and generates the R classes. It reads the
 * framework's flagged resources and API level, then rewrites the app's res and each library res/
 * into copies under work. It compiles each copy and links them all in one aapt2 run, which writes
 * the app's R.java, the resources package and a combined R.txt. Library R classes are then rebuilt
 * from each library's own R.txt, with the final values looked up in that combined table. The
 * static fields are state shared by the passes: frameworkPublic and maxApi must be set before any
 * rewrite, macros must be collected from all libraries before expansion, and placeholders and
 * stats fill up during rewriting and are read afterwards.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Compiles an app's Android resources together with the res/ of its AARs using Debian's
 * (Android 10 era) `aapt2` against framework-res.apk, and writes R.java for the app package
 * and every AAR package, plus a resources .ap_ for Robolectric.
 *
 * Run with the JDK's single-file source launcher (no build step, JDK only):
 *   java buildsupport/AndroidResources.java key=value ...
 *
 * keys: manifest, appRes, assets (optional), aars (comma-separated dirs holding <artifact>/
 *       unpacked AARs), framework, work, gen, apk, rtxt (optional: where to copy the full R.txt),
 *       aapt (default "aapt"), maxApi (default: the framework's API level),
 *       inHouse (optional, comma-separated: packages of in-house libraries that share the app's
 *       res; each gets an R with the symbols the app's own res defines).
 *
 * AAR res written for aapt2 (AGP 7/8) is rewritten into a copy aapt v1 accepts:
 *  - <id name=".."/> -> <item type="id" name=".."/>
 *  - <macro> definitions are dropped and every @macro/x reference is inlined
 *  - duplicate <attr> entries inside one <declare-styleable> are dropped
 *  - android: attrs the framework doesn't define (e.g. android:lStar, API 31) are dropped
 *    from declare-styleables, style items and XML attributes
 *  - resource folders for API levels above the framework's (e.g. values-v31) are skipped
 *  - inline <aapt:attr> resources are extracted into their own files (like aapt2 does)
 */
public class AndroidResources {
  /**
   * Compared against getNamespaceURI and passed to getElementsByTagNameNS; these only match
   * because parse builds namespace-aware documents.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches a version qualifier only as a whole segment: "values-v31" and "values-v31-land" give
   * 31, while the lookahead keeps "values-v31x" from matching at all.
   */
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");

  /**
   * Filled by readFramework with "type/name" keys; an android: attr whose "attr/name" is absent is
   * treated as unknown and gets removed or renamed.
   */
  static final Set<String> frameworkPublic = new HashSet<>(); // e.g. "attr/lStar"
  /**
   * Macro name to its trimmed text, gathered from all libraries before any file is rewritten; a
   * later definition of the same name replaces the earlier one.
   */
  static final Map<String, String> macros = new LinkedHashMap<>();
  /**
   * Prefix for declare-styleable attrs the framework lacks: android:lStar becomes
   * aaptcompat_android_lStar, which the _compat values file then declares.
   */
  static final String PLACEHOLDER = "aaptcompat_android_";
  /**
   * Sorted, so the generated compat values file comes out in the same order on every run.
   */
  static final Set<String> placeholders = new TreeSet<>();
  /**
   * Set from the framework's versionCode by readFramework and optionally overridden by the maxApi
   * argument; resource dirs with a higher -vN qualifier are skipped.
   */
  static int maxApi;
  /**
   * Counts of each kind of rewrite, keyed by description; the TreeMap keeps the logged summary
   * sorted.
   */
  static final Map<String, Integer> stats = new TreeMap<>();

  public static void main(String[] args) throws Exception {
    // Each argument is split at its first '=', so values may themselves contain '='; an argument
    // without '=' makes substring throw, and a repeated key keeps its last value.
    Map<String, String> o = new HashMap<>();
    for (String a : args) {
      int i = a.indexOf('=');
      o.put(a.substring(0, i), a.substring(i + 1));
    }
    String aapt = o.getOrDefault("aapt", "aapt");
    Path framework = Paths.get(o.get("framework"));
    Path work = Paths.get(o.get("work"));
    Path gen = Paths.get(o.get("gen"));
    Path apk = Paths.get(o.get("apk"));
    Path manifest = Paths.get(o.get("manifest"));
    Path appRes = Paths.get(o.get("appRes"));

    readFramework(aapt, framework);
    // readFramework sets maxApi itself, so the maxApi argument only takes effect when applied
    // after that call.
    maxApi = o.containsKey("maxApi") ? Integer.parseInt(o.get("maxApi")) : maxApi;
    log("framework " + framework + ": API " + maxApi + ", " + frameworkPublic.size() + " public resources");

    // libraries: every unpacked AAR with a non-empty res/ (order: as listed in aars, then by name)
    List<Path> libs = new ArrayList<>();
    List<String> packages = new ArrayList<>();
    for (String d : o.get("aars").split(",")) {
      Path dir = Paths.get(d.trim());
      if (!Files.isDirectory(dir)) continue;
      try (Stream<Path> s = Files.list(dir)) {
        // Entries are sorted by path so that library order, and with it link order, is repeatable;
        // only entries with an AndroidManifest.xml count, and a library is compiled only if its
        // res/ holds at least one regular file.
        for (Path lib : s.sorted().collect(Collectors.toList())) {
          Path m = lib.resolve("AndroidManifest.xml");
          if (!Files.exists(m)) continue;
          String pkg = packageOf(m);
          if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
          Path res = lib.resolve("res");
          if (Files.isDirectory(res) && hasFiles(res)) libs.add(lib);
        }
      }
    }

    // pass 1: macros (defined in one AAR, used in it or others)
    for (Path lib : libs) collectMacros(lib.resolve("res"));

    // pass 2: write aapt-v1-compatible copies (the app's own res too)
    deleteTree(work);
    // By this point the work tree has been wiped and the macros of every library are known; the
    // app's own res also goes through the rewrite, into work/_app/res.
    Path appResOut = work.resolve("_app").resolve("res");
    sanitizeTree(appRes, appResOut);
    List<Path> resDirs = new ArrayList<>();
    for (Path lib : libs) {
      // Each copy is named after the unpacked library's directory, as work/<dir>/res.
      Path out = work.resolve(lib.getFileName().toString()).resolve("res");
      sanitizeTree(lib.resolve("res"), out);
      resDirs.add(out);
    }
    log("rewrote " + libs.size() + " AAR res dirs: " + stats);
    // placeholders is complete only after every sanitizeTree call, because sanitizeValues adds to
    // it; the attrs declared here give the renamed styleable entries a definition, with a format
    // wide enough for any value.
    if (!placeholders.isEmpty()) {
      Path compat = work.resolve("_compat").resolve("res");
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String n : placeholders)
        sb.append("  <attr name=\"").append(n).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
      sb.append("</resources>\n");
      Files.createDirectories(compat.resolve("values"));
      Files.writeString(compat.resolve("values").resolve("aaptcompat_attrs.xml"), sb.toString());
      // Added after the libraries and before the app, so it is compiled and linked like one more
      // library.
      resDirs.add(compat);
    }

    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    Path rtxtDir = work.resolve("_symbols");
    Files.createDirectories(rtxtDir);
    // aapt2 takes <public> ids of any type (aapt v1 insists on attr as type 0x01); they go to
    // --stable-ids, since this aapt2 splits a type whose ids come from public.xml
    Path stableIds = rtxtDir.resolve("stable-ids.txt");
    // Runs on the rewritten copy, so the <public> tags are removed from what aapt2 compiles while
    // the source res stays untouched.
    Files.write(stableIds, takePublicIds(appResOut, packageOf(manifest)));
    // compile each res dir; link them with the libraries first and the app last (later -R wins)
    List<Path> ordered = new ArrayList<>(resDirs);
    ordered.add(appResOut);
    // The aapt argument names the tool that readFramework uses; aapt2 is found by appending "2",
    // so aapt=tools/aapt runs tools/aapt2 here.
    List<String> cmd = new ArrayList<>(List.of(aapt + "2", "link", "--auto-add-overlay",
        "--manifest", manifest.toString(), "-I", framework.toString(), "--stable-ids", stableIds.toString(),
        "--java", gen.toString(), "-o", apk.toString(), "--output-text-symbols", rtxtDir.resolve("R.txt").toString()));
    if (o.containsKey("assets") && Files.isDirectory(Paths.get(o.get("assets")))) {
      cmd.addAll(List.of("-A", o.get("assets")));
    }
    for (Path r : ordered) {
      // Each res dir has its own parent (work/_app, work/_compat or work/<dir>), so every
      // compiled.zip gets its own path.
      Path flat = r.getParent().resolve("compiled.zip");
      run(List.of(aapt + "2", "compile", "--dir", r.toString(), "-o", flat.toString()));
      cmd.addAll(List.of("-R", flat.toString()));
    }
    // No --extra-packages: with it aapt writes the *whole* table into every package's R.java
    // (45 x 44k lines). Library R classes are written below from each AAR's R.txt instead.
    log("aapt2 link: " + resDirs.size() + " library res dirs + app");
    // Saved with each option on its own continued line, so the link step can be rerun by hand from
    // work/aapt-command.txt.
    Files.writeString(work.resolve("aapt-command.txt"),
        String.join(" ", cmd).replace(" -", " \\\n  -") + "\n");
    run(cmd);
    // This table holds the ids as assigned by the link; the library R.java files take their values
    // from it, not from their own R.txt.
    Map<String, String> table = readSymbols(rtxtDir.resolve("R.txt"));
    String appPkg = packageOf(manifest);
    int n = 0;
    // This second scan keys on R.txt rather than res/, so a library with no res/ but a non-empty
    // R.txt still gets an R class; a later library with the same package overwrites the earlier
    // R.java.
    for (String d : o.get("aars").split(",")) {
      Path dir = Paths.get(d.trim());
      if (!Files.isDirectory(dir)) continue;
      try (Stream<Path> st = Files.list(dir)) {
        for (Path lib : st.sorted().collect(Collectors.toList())) {
          Path rtxt = lib.resolve("R.txt");
          Path m = lib.resolve("AndroidManifest.xml");
          if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(m)) continue;
          String pkg = packageOf(m);
          // The app's package is skipped because aapt2 --java has already written its R.java.
          if (pkg == null || pkg.equals(appPkg)) continue;
          writeLibraryR(pkg, rtxt, table, gen);
          n++;
        }
      }
    }
    if (o.containsKey("inHouse")) {
      // Runs on the rewritten copy after takePublicIds, so the removed <public> tags add nothing
      // to the owned set.
      Set<String> own = appSymbols(appResOut);
      Path ownTxt = work.resolve("_symbols").resolve("R-app.txt");
      List<String> lines = new ArrayList<>();
      for (String line : Files.readAllLines(rtxtDir.resolve("R.txt"))) {
        String[] f = line.split(" ", 4);
        // Plain symbols match on "type name"; a styleable index entry such as "Foo_android_text"
        // is kept when "styleable Foo" is owned, with substring(10) stripping the "styleable "
        // prefix.
        if (f.length == 4 && (own.contains(f[1] + " " + f[2])
            || f[1].equals("styleable") && own.stream().anyMatch(s -> s.startsWith("styleable ") && f[2].startsWith(s.substring(10) + "_")))) {
          lines.add(line);
        }
      }
      Files.write(ownTxt, lines);
      // Every in-house package gets the same filtered symbol list, with values looked up in the
      // full table.
      for (String pkg : o.get("inHouse").split(",")) writeLibraryR(pkg.trim(), ownTxt, table, gen);
    }
    if (o.containsKey("rtxt")) {
      Files.createDirectories(Paths.get(o.get("rtxt")));
      Files.copy(rtxtDir.resolve("R.txt"), Paths.get(o.get("rtxt")).resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING);
    }
    log("wrote R.java for " + appPkg + " (aapt2) and " + n + " library packages; " + missingSymbols
        + " library symbols absent from the table (set to 0 / empty)");
  }

  static int missingSymbols;

  static void run(List<String> cmd) throws Exception {
    // aapt's output goes straight to this console; a non-zero exit ends the JVM with aapt's exit
    // code, so no later step runs on partial output.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd));
      System.exit(rc);
    }
  }

  /** Removes the <public> entries from the values files under res; returns them as stable ids. */
  static List<String> takePublicIds(Path res, String pkg) throws Exception {
    // Only the direct children of the root element, in files directly under values* dirs, are
    // examined; a file is written back only if an entry was removed from it.
    List<String> ids = new ArrayList<>();
    try (Stream<Path> s = Files.list(res)) {
      for (Path dir : s.filter(x -> x.getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        try (Stream<Path> fs = Files.list(dir)) {
          for (Path f : fs.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
            Document d = parse(f);
            boolean changed = false;
            for (Element e : children(d.getDocumentElement())) {
              if (!e.getTagName().equals("public")) continue;
              // Example line: "pkg:string/title = 0x7f0b0001", where pkg is the package passed in.
              ids.add(pkg + ":" + e.getAttribute("type") + "/" + e.getAttribute("name") + " = " + e.getAttribute("id"));
              d.getDocumentElement().removeChild(e);
              changed = true;
            }
            if (changed) write(d, f);
          }
        }
      }
    }
    return ids;
  }

  /** "type name" -> value text, from aapt's --output-text-symbols R.txt */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    // A line is split into at most four fields, so an array keeps its braces: "int[] styleable Foo
    // { 0x7f010001, 0x7f010002 }" maps "styleable Foo" to "{ 0x7f010001, 0x7f010002 }"; shorter
    // lines are skipped.
    Map<String, String> t = new HashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) t.put(f[1] + " " + f[2], f[3]);
    }
    return t;
  }

  /**
   * The library's own R.txt decides which names appear and with which Java type, while the values
   * come from the linked table.
   */
  static void writeLibraryR(String pkg, Path libRtxt, Map<String, String> table, Path gen) throws IOException {
    // The TreeMap orders the nested classes by resource type name; within a type, the fields keep
    // their R.txt order.
    Map<String, List<String>> byType = new TreeMap<>();
    for (String line : Files.readAllLines(libRtxt)) {
      String[] f = line.split(" ", 4);
      if (f.length != 4) continue;
      String jtype = f[0], type = f[1], name = f[2];
      String value = table.get(type + " " + name);
      // The index of a renamed styleable attr is found under the renamed key: "Foo_android_lStar"
      // is looked up as "Foo_aaptcompat_android_lStar", so the library keeps its own field name.
      if (value == null && type.equals("styleable") && name.contains("_android_")) {
        value = table.get(type + " " + name.replace("_android_", "_" + PLACEHOLDER));
      }
      // Names the link never produced still compile, as 0 for int fields and an empty array for
      // int[] ones, and are counted for the final log.
      if (value == null) {
        missingSymbols++;
        value = jtype.equals("int[]") ? "{ }" : "0";
      }
      byType.computeIfAbsent(type, k -> new ArrayList<>())
          .add("    public static final " + jtype + " " + name + " = " + value.trim() + ";");
    }
    StringBuilder sb = new StringBuilder("/* generated by buildsupport/AndroidResources.java from the AAR's R.txt */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, List<String>> e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n");
      for (String l : e.getValue()) sb.append(l).append("\n");
      sb.append("  }\n");
    }
    sb.append("}\n");
    // The output path follows the package: a.b.c goes to gen/a/b/c/R.java, replacing any file
    // already there.
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
  }

  /** "type name" of each resource that the app's own res defines */
  static Set<String> appSymbols(Path res) throws Exception {
    Set<String> out = new HashSet<>();
    Pattern newId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // The resource type is the dir name before its first '-', so files in layout-land count as
        // layout.
        String dir = f.getParent().getFileName().toString();
        String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
        String file = f.getFileName().toString();
        // A file-based resource is named by the file name up to its first '.', e.g. ic_star.9.png
        // in a drawable dir gives "drawable ic_star".
        if (!type.equals("values")) out.add(type + " " + file.substring(0, file.indexOf('.')).replace('.', '_'));
        if (!file.endsWith(".xml")) continue;
        // Every @+id/ in any XML file, values files included, counts as an id the app defines.
        Matcher m = newId.matcher(Files.readString(f));
        while (m.find()) out.add("id " + m.group(1));
        if (!type.equals("values")) continue;
        for (Element e : children(parse(f).getDocumentElement())) {
          // Dots in names become underscores to match R.txt, so a style named Theme.App is
          // recorded as "style Theme_App".
          String tag = e.getTagName(), name = e.getAttribute("name").replace('.', '_');
          // An <item type=...> takes its type from that attribute, and string-array or
          // integer-array become array; any other tag is used as the type unchanged.
          if (tag.equals("item") && e.hasAttribute("type")) tag = e.getAttribute("type");
          else if (tag.endsWith("-array")) tag = "array";
          if (tag.equals("declare-styleable")) {
            tag = "styleable";
            // Attrs declared inside a styleable count as owned unless their name carries a prefix
            // such as android:.
            for (Element a : children(e)) if (!a.getAttribute("name").contains(":")) out.add("attr " + a.getAttribute("name"));
          }
          out.add(tag + " " + name);
        }
      }
    }
    return out;
  }

  static void log(String s) { System.out.println("[android-res] " + s); }

  static void count(String k) { stats.merge(k, 1, Integer::sum); }

  static boolean hasFiles(Path p) throws IOException {
    // Returns true when any regular file lies anywhere below p, so a tree of empty folders counts
    // as empty.
    try (Stream<Path> s = Files.walk(p)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void readFramework(String aapt, Path framework) throws Exception {
    // stderr is merged into stdout so that only one stream needs draining; the loop reads it to
    // the end before waitFor, so the process cannot block on a full pipe.
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString())
        .redirectErrorStream(true).start();
    // Captures the "type/name" after the android: prefix and the hex flags of each spec line; only
    // entries whose flags have bit 0x40000000 set are recorded.
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z\\-]+/[^:]+): flags=0x([0-9a-f]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      String line;
      while ((line = r.readLine()) != null) {
        Matcher m = spec.matcher(line);
        if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) frameworkPublic.add(m.group(1));
      }
    }
    p.waitFor();
    Process b = new ProcessBuilder(aapt, "dump", "badging", framework.toString()).redirectErrorStream(true).start();
    String badging = new String(b.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    b.waitFor();
    Matcher m = Pattern.compile("versionCode='(\\d+)'").matcher(badging);
    // The versionCode from badging becomes maxApi; if there is none, maxApi falls back to 29.
    maxApi = m.find() ? Integer.parseInt(m.group(1)) : 29;
    // An empty set means the dump yielded nothing usable, and the run stops before any rewrite.
    if (frameworkPublic.isEmpty()) throw new IllegalStateException("could not read " + framework);
  }

  static String packageOf(Path manifest) throws Exception {
    Element root = parse(manifest).getDocumentElement();
    String pkg = root.getAttribute("package");
    // DOM reads an absent package attribute as the empty string, which is returned as null;
    // callers then skip that manifest.
    return pkg.isEmpty() ? null : pkg;
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory f1 = DocumentBuilderFactory.newInstance();
    // Namespace awareness is what getNamespaceURI, getLocalName and getElementsByTagNameNS rely on
    // elsewhere in the file.
    f1.setNamespaceAware(true);
    return f1.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document d, Path f) throws Exception {
    Files.createDirectories(f.getParent());
    // An identity Transformer serialises the DOM as it stands and overwrites f; the parent dirs
    // are created first because rewritten files land in new trees under work.
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream os = Files.newOutputStream(f)) {
      t.transform(new DOMSource(d), new StreamResult(os));
    }
  }

  static void collectMacros(Path res) throws Exception {
    try (Stream<Path> s = Files.list(res)) {
      for (Path dir : s.filter(x -> x.getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        try (Stream<Path> fs = Files.list(dir)) {
          for (Path f : fs.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
            // A plain text check avoids parsing files that have no macros; getElementsByTagName
            // then finds macros at any depth.
            if (!Files.readString(f).contains("<macro")) continue;
            NodeList nl = parse(f).getElementsByTagName("macro");
            for (int i = 0; i < nl.getLength(); i++) {
              Element e = (Element) nl.item(i);
              macros.put(e.getAttribute("name"), e.getTextContent().trim());
            }
          }
        }
      }
    }
  }

  static String expandMacros(String s) {
    // Each round replaces every reference once, so chained macros resolve over several rounds:
    // with a = "@macro/b" and b = "@string/x", "@macro/a" becomes "@macro/b" and then "@string/x";
    // any reference still left after ten rounds stays as it is.
    for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // A reference with no collected definition stops the whole run.
        if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
        // quoteReplacement keeps any '$' or '\' in a macro value literal instead of treating it as
        // a group reference.
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
        count("macro refs inlined");
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static boolean unknownFrameworkAttr(String qualifiedName) {
    // "android:lStar" -> not defined by the framework we compile against
    return qualifiedName.startsWith("android:")
        && !frameworkPublic.contains("attr/" + qualifiedName.substring("android:".length()));
  }

  static void sanitizeTree(Path in, Path out) throws Exception {
    // Walks one level of type dirs and writes each file to the same relative path under out;
    // inline extraction may add files in other type dirs under out.
    try (Stream<Path> s = Files.list(in)) {
      for (Path dir : s.sorted().collect(Collectors.toList())) {
        String name = dir.getFileName().toString();
        Matcher v = VERSION_QUALIFIER.matcher(name);
        // With maxApi 29, values-v31 and drawable-night-v30 are skipped whole, while values-v29 is
        // kept.
        if (v.find() && Integer.parseInt(v.group(1)) > maxApi) {
          count("dirs above API " + maxApi + " skipped");
          continue;
        }
        try (Stream<Path> fs = Files.list(dir)) {
          for (Path f : fs.sorted().collect(Collectors.toList())) {
            Path target = out.resolve(name).resolve(f.getFileName().toString());
            // Non-XML files and everything in raw* dirs are copied byte for byte, so raw XML keeps
            // its exact content.
            if (!f.toString().endsWith(".xml") || name.startsWith("raw")) {
              Files.createDirectories(target.getParent());
              Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
            } else if (name.startsWith("values")) {
              write(sanitizeValues(parse(f)), target);
            } else {
              Document d = parse(f);
              // Inline resources are extracted before sanitizeElement runs, so each attribute that
              // replaces an <aapt:attr> is then checked against the framework like any other
              // attribute.
              extractInline(d, name, f.getFileName().toString().replace(".xml", ""), out);
              sanitizeElement(d.getDocumentElement());
              write(d, target);
            }
          }
        }
      }
    }
  }

  static Document sanitizeValues(Document d) {
    Element root = d.getDocumentElement();
    // children() returns a snapshot, so elements can be removed or replaced during the loop; only
    // the top-level entries of <resources> are handled.
    for (Element e : children(root)) {
      switch (e.getTagName()) {
        // Cases that end in continue skip replaceMacrosInText below, because the element they
        // handled has left the tree.
        case "macro":
          root.removeChild(e);
          count("macros dropped");
          continue;
        case "id": {
          Element item = d.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(item, e);
          count("<id> rewritten");
          continue;
        }
        case "dimen": {
          String v = e.getTextContent().trim();
          if (v.endsWith("%") || v.endsWith("%p")) {
            // aapt2 accepts fractions in <dimen>; aapt v1: "Fraction types not allowed"
            Element item = d.createElement("item");
            item.setAttribute("name", e.getAttribute("name"));
            item.setAttribute("type", "dimen");
            item.setAttribute("format", "fraction");
            item.setTextContent(v);
            root.replaceChild(item, e);
            count("fraction <dimen> rewritten as <item format=fraction>");
            continue;
          }
          break;
        }
        case "declare-styleable": {
          Set<String> seen = new HashSet<>();
          for (Element a : children(e)) {
            String n = a.getAttribute("name");
            // The first entry with a given name is kept, so later duplicates are dropped even if
            // their format differs.
            if (!seen.add(n)) {
              e.removeChild(a);
              count("duplicate styleable attrs dropped");
            } else if (unknownFrameworkAttr(n)) {
              // keep the slot (the AAR's compiled code reads R.styleable.X_android_lStar) under
              // an app-namespace stand-in attr; writeLibraryR maps the name back
              String stand = PLACEHOLDER + n.substring("android:".length());
              a.setAttribute("name", stand);
              // Without a format, this entry refers to the attr declared in the _compat values
              // file instead of defining it again.
              a.removeAttribute("format");
              placeholders.add(stand);
              count("unknown android: styleable attrs -> stand-in attrs");
            } else if (n.startsWith("android:") && a.hasAttribute("format")) {
              // aapt v1: 'Attribute "android:translationX" has already been defined'
              a.removeAttribute("format");
              count("format dropped from android: styleable attrs");
            }
          }
          break;
        }
        case "style":
          for (Element item : children(e)) {
            // Only items named after an unknown android: attr are removed; items in the app
            // namespace stay.
            if (unknownFrameworkAttr(item.getAttribute("name"))) {
              e.removeChild(item);
              count("unknown android: style items dropped");
            }
          }
          break;
        default:
          break;
      }
      // Expands macros in the text of the element and of its descendants; attribute values in
      // values files are not reached, since attributes are not child nodes.
      replaceMacrosInText(e);
    }
    return d;
  }

  static void replaceMacrosInText(Node n) {
    if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
      String t = n.getNodeValue();
      if (t.contains("@macro/")) n.setNodeValue(expandMacros(t));
      return;
    }
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) replaceMacrosInText(c);
  }

  static void sanitizeElement(Element e) {
    NamedNodeMap attrs = e.getAttributes();
    // Runs backwards because removing an attribute shrinks the live NamedNodeMap, and a forward
    // index would then skip the following attribute.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (ANDROID_NS.equals(a.getNamespaceURI())
          && !frameworkPublic.contains("attr/" + a.getLocalName())) {
        e.removeAttributeNode(a);
        count("unknown android: XML attributes dropped");
        continue;
      }
      if (a.getValue().contains("@macro/")) a.setValue(expandMacros(a.getValue()));
      // @id/foo becomes @+id/foo, which declares the id if nothing else does.
      if (a.getValue().startsWith("@id/")) {
        // aapt2 accepts forward references to ids declared later with @+id; aapt v1 doesn't
        a.setValue("@+id/" + a.getValue().substring(4));
        count("@id/ -> @+id/");
      }
    }
    // Children are rewritten recursively, so nested views and items follow the same rules.
    for (Element c : children(e)) sanitizeElement(c);
  }

  /** aapt2's inline resources: <aapt:attr name="android:drawable"><vector/></aapt:attr> */
  static void extractInline(Document d, String dirName, String baseName, Path out) throws Exception {
    // The NodeList is live, so it is copied into a list before any element is removed.
    NodeList nl = d.getElementsByTagNameNS(AAPT_NS, "attr");
    List<Element> list = new ArrayList<>();
    for (int i = 0; i < nl.getLength(); i++) list.add((Element) nl.item(i));
    int index = 0;
    for (Element inline : list) {
      Element parent = (Element) inline.getParentNode();
      // The first element child is the inline resource, and its tag picks the resource type
      // through typeFor.
      Element content = children(inline).get(0);
      String type = typeFor(content.getLocalName() != null ? content.getLocalName() : content.getTagName());
      // Qualifiers carry over: an inline vector in layout-land/btn.xml goes to
      // drawable-land/btn__inline0.xml.
      String qualifiers = dirName.contains("-") ? dirName.substring(dirName.indexOf('-')) : "";
      String resName = baseName + "__inline" + (index++);
      Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      // namespace-aware import keeps xmlns:android
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      nd = f.newDocumentBuilder().newDocument();
      Element copy = (Element) nd.importNode(content, true);
      nd.appendChild(copy);
      // The copy is detached from the root that declared the android prefix, so the declaration is
      // added on its new root.
      copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
      // Nested inline resources use the new name as their base, e.g. btn__inline0__inline0.
      extractInline(nd, type + qualifiers, resName, out); // nested inline resources
      sanitizeElement(copy);
      write(nd, out.resolve(type + qualifiers).resolve(resName + ".xml"));
      String attrName = inline.getAttribute("name"); // e.g. android:drawable
      String local = attrName.substring(attrName.indexOf(':') + 1);
      // The parent attribute then points at the extracted file, e.g.
      // android:drawable="@drawable/btn__inline0"; other prefixes are set by qualified name
      // without a namespace URI.
      if (attrName.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, "android:" + local, "@" + type + "/" + resName);
      else parent.setAttribute(attrName, "@" + type + "/" + resName);
      parent.removeChild(inline);
      count("inline aapt:attr resources extracted");
    }
  }

  /**
   * Maps an inline element's tag to a resource type dir; any tag outside these cases ends the run.
   */
  static String typeFor(String tag) {
    switch (tag) {
      case "vector": case "animated-vector": case "selector": case "shape": case "layer-list":
      case "animated-selector": case "inset": case "ripple": case "bitmap":
        return "drawable";
      case "objectAnimator": case "animator": case "set": case "propertyValuesHolder":
        return "animator";
      case "pathInterpolator": case "linearInterpolator": case "accelerateDecelerateInterpolator":
        return "interpolator";
      default:
        throw new IllegalStateException("no resource type for inline <" + tag + ">");
    }
  }

  static List<Element> children(Element e) {
    // Collects element children only into a new list, so callers may remove or replace nodes while
    // looping over it.
    List<Element> l = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      if (c.getNodeType() == Node.ELEMENT_NODE) l.add((Element) c);
    return l;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse path order puts every file before the dir that holds it, so each dir is already
      // empty when it is deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
