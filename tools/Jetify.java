import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Minimal Jetifier (JDK only, run as `java tools/Jetify.java <jetifier-core.jar> <unpacked-aar-dir>...`).
 * For each unpacked AAR whose jars reference android.support / android.arch and not androidx, rewrites
 * those class names to their AndroidX names in the jars' constant pools and in the AAR's XML files,
 * using the type map shipped in Google's jetifier-core (default.generated.config).
 */
public class Jetify {
  static final Map<String, String> MAP = new HashMap<>();
  static final Pattern SLASHED = Pattern.compile("android/(?:support|arch)/[\\w/]+");
  static final Pattern DOTTED = Pattern.compile("android\\.(?:support|arch)\\.[\\w.]+");

  public static void main(String[] args) throws Exception {
    try (ZipFile z = new ZipFile(args[0])) {
      String cfg = new String(z.getInputStream(z.getEntry("default.generated.config")).readAllBytes(), "UTF-8");
      Matcher m = Pattern.compile("\"(android/(?:support|arch)/[\\w/$]+)\"\\s*:\\s*\"([\\w/$]+)\"").matcher(cfg.substring(cfg.indexOf("\"types\"")));
      while (m.find()) MAP.put(m.group(1), m.group(2));
    }
    for (int i = 1; i < args.length; i++) {
      Path aar = Paths.get(args[i]);
      List<Path> jars;
      try (Stream<Path> s = Files.walk(aar)) { jars = s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()); }
      String all = jars.stream().map(Jetify::text).collect(Collectors.joining());
      if (!all.contains("android/support/") && !all.contains("android/arch/") && !all.contains("android.support.") || all.contains("androidx/") || all.contains("androidx.")) continue;
      System.out.println("jetify " + aar.getFileName());
      for (Path j : jars) jar(j);
      try (Stream<Path> s = Files.walk(aar)) {
        for (Path x : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) Files.writeString(x, map(Files.readString(x)));
      }
    }
  }

  static String map(String s) {
    s = sub(SLASHED.matcher(s), MAP::get);
    return sub(DOTTED.matcher(s), n -> { String t = MAP.get(n.replace('.', '/')); return t == null ? null : t.replace('/', '.'); });
  }

  static String sub(Matcher m, Function<String, String> f) {
    StringBuilder sb = new StringBuilder();
    while (m.find()) { String t = f.apply(m.group()); m.appendReplacement(sb, Matcher.quoteReplacement(t == null ? m.group() : t)); }
    return m.appendTail(sb).toString();
  }

  /** all entries of a jar, inflated, as one Latin-1 string (only used for the contains() checks) */
  static String text(Path jar) {
    StringBuilder sb = new StringBuilder();
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      while (in.getNextEntry() != null) sb.append(new String(in.readAllBytes(), "ISO-8859-1"));
    } catch (IOException e) { throw new UncheckedIOException(e); }
    return sb.toString();
  }

  static void jar(Path jar) throws IOException {
    Path tmp = jar.resolveSibling(jar.getFileName() + ".tmp");
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar)); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] b = in.readAllBytes();
        out.putNextEntry(new ZipEntry(e.getName()));
        out.write(e.getName().endsWith(".class") ? cls(b) : b);
      }
    }
    Files.move(tmp, jar, StandardCopyOption.REPLACE_EXISTING);
  }

  /** rewrites the Utf8 entries of a class file's constant pool; the rest of the file is unchanged */
  static byte[] cls(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 1024);
    DataOutputStream out = new DataOutputStream(bo);
    out.writeLong(in.readLong());                      // magic, minor, major
    int n = in.readUnsignedShort();
    out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: out.writeUTF(map(in.readUTF())); break;                       // Utf8
        case 5: case 6: out.writeLong(in.readLong()); i++; break;               // Long, Double
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: out.writeInt(in.readInt());                                    // 3,4,9,10,11,12,17,18
      }
    }
    in.transferTo(out);
    return bo.toByteArray();
  }
}
