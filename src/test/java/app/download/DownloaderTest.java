/*
 * Exercises Downloader and the tar.gz extractor against a local HTTPS FileHost serving a temporary
 * folder. The host and its trusted key store are set up once for the class, and its request log
 * lets tests check the Range header sent. Tests cover resuming from a .part file, cancelling
 * through the progress callback, parsing version.json into BuildInfo, and extracting chosen
 * entries from an archive built by tarGz.
 */
package app.download;

import static org.junit.Assert.*;

import app.markup.BuildInfo;
import app.markup.ExtractKt;
import host.FileHost;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Загрузки с подменного хоста (127.0.0.1:443 под именами приложения), распаковка и version.json.
public class DownloaderTest {
    /**
     * A class rule keeps the folder, with the site and key store in it, alive across all tests and
     * removes it after the class.
     */
    @ClassRule public static TemporaryFolder tmp = new TemporaryFolder();
    static File root;
    static FileHost host;
    static final byte[] DATA = new byte[300_000];

    @BeforeClass public static void start() throws Exception {
        root = tmp.newFolder("site");
        // A fixed seed makes the served file identical on each run.
        new Random(1).nextBytes(DATA);
        Files.write(new File(root, "m.bin").toPath(), DATA);
        File keys = new File(tmp.getRoot(), "keys.p12");
        host = new FileHost(root, "127.0.0.1", 443, keys);
        // Trusts the host's key store so HTTPS connections to it are accepted.
        FileHost.trust(keys);
    }

    @AfterClass public static void stop() { host.stop(); }

    @Test public void resumesPartWithRange() throws Exception {
        File file = tmp.newFile(), part = new File(file + ".part");
        // A .part holding the first 1000 bytes should make the download ask only for the rest,
        // seen as bytes=1000- in the host log.
        Files.write(part.toPath(), java.util.Arrays.copyOf(DATA, 1000));
        long[] last = new long[2];
        Downloader.download("https://files.example/m.bin", file, new AtomicBoolean(), (done, total) -> { last[0] = done; last[1] = total; return null; });
        assertTrue(host.requests.contains("/m.bin bytes=1000-"));
        assertArrayEquals(DATA, Files.readAllBytes(file.toPath()));
        // The last progress call reports done equal to total, both the full 300,000 bytes, so the
        // resumed part is counted.
        assertArrayEquals(new long[]{DATA.length, DATA.length}, last);
        assertFalse(part.exists());
    }

    @Test public void cancelKeepsPart() {
        File file = new File(tmp.getRoot(), "c.bin"), part = new File(file + ".part");
        AtomicBoolean cancel = new AtomicBoolean();
        // Setting the flag from inside the progress callback makes the download end with an
        // IOException.
        IOException e = assertThrows(IOException.class, () -> Downloader.download("https://downloads.example/m.bin", file, cancel, (done, total) -> { cancel.set(true); return null; }));
        assertEquals("отменено", e.getMessage());
        // Some bytes reach the .part before the cancel takes effect, and the target file is not
        // created.
        assertTrue(part.length() > 0 && !file.exists());
    }

    @Test public void updateInfoFromUpdatesHost() throws Exception {
        File dir = new File(root, "app/downloads"), file = tmp.newFile();
        dir.mkdirs();
        // Written under the served root, so the updates URL path maps to this file.
        Files.writeString(new File(dir, "version.json").toPath(), "{\"version\":\"1.4\",\"code\":14,\"sha256\":\"ab\",\"size\":5,\"notes\":[\"правки\"]}");
        Downloader.download("https://updates.example/app/downloads/version.json", file, new AtomicBoolean(), (done, total) -> null);
        assertEquals(new BuildInfo("1.4", 14, "ab", 5, List.of("правки")), Downloader.parse(Files.readString(file.toPath())));
    }

    /** A tar.gz of the files, as the speech package is served. */
    public static byte[] tarGz(Map<String, byte[]> files) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GzipCompressorOutputStream(bytes))) {
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                TarArchiveEntry entry = new TarArchiveEntry(f.getKey());
                // The size must be set before putArchiveEntry, because the tar header that records
                // it is written there.
                entry.setSize(f.getValue().length);
                tar.putArchiveEntry(entry);
                tar.write(f.getValue());
                tar.closeArchiveEntry();
            }
        }
        // Read only after the try block, once closing the streams has written the tar and gzip
        // trailers.
        return bytes.toByteArray();
    }

    @Test public void extractsOnlyNamedEntries() throws Exception {
        Map<String, byte[]> files = new java.util.LinkedHashMap<>();
        for (String name : new String[]{"pkg/a.onnx", "pkg/b.txt", "c.yaml"}) files.put(name, name.getBytes());
        File gz = tmp.newFile(), dir = new File(tmp.getRoot(), "model");
        Files.write(gz.toPath(), tarGz(files));
        // Entries are chosen by base name, so pkg/a.onnx lands directly in dir as a.onnx and
        // pkg/b.txt is skipped.
        try (FileInputStream in = new FileInputStream(gz)) { ExtractKt.extract(in, dir, Set.of("a.onnx", "c.yaml")); }
        // Each entry's content is its archive path, which shows this file came from pkg/a.onnx.
        assertEquals("pkg/a.onnx", Files.readString(new File(dir, "a.onnx").toPath()));
        assertEquals(Set.of("a.onnx", "c.yaml"), Set.of(dir.list()));
    }
}
