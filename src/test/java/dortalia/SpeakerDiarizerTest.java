/*
 * Writes NumPy .npz archives and toy diariser model files by hand, then checks two things. First,
 * readNpzArchive decodes float64 and float32 arrays with their shapes. Second, a SpeakerDiarizer
 * loaded from those files tells loud noise from quiet noise. Its segmentation ignores the sound
 * and switches slot at frame 300. Its embedding averages groups of mel bins, and the head's npz
 * arrays are mostly identities and zeros, so loudness is what separates the voices.
 */
package dortalia;

import static app.markup.OnnxModels.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.screen.ScreenUtilsKt;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpeakerDiarizerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** .npz of arrays given as name, shape, values; a name ending in "/f4" is stored as float32. */
    static byte[] npz(Object... arrays) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // Arguments come in triples of name, int[] shape and double[] values.
            for (int a = 0; a < arrays.length; a += 3) {
                String name = (String) arrays[a];
                int[] shape = (int[]) arrays[a + 1];
                double[] v = (double[]) arrays[a + 2];
                boolean f4 = name.endsWith("/f4");
                // NumPy tuple syntax needs a trailing comma for one dimension: {2} becomes "(2,)",
                // while {2, 3} becomes "(2, 3)".
                String dims = Arrays.toString(shape).replace('[', '(').replace("]", shape.length == 1 ? ",)" : ")");
                String header = "{'descr': '<" + (f4 ? "f4" : "f8") + "', 'fortran_order': False, 'shape': " + dims + ", }\n";
                // The 10 fixed bytes are the 6-byte magic (0x93 plus "NUMPY"), the 2-byte version
                // 1.0 and the 2-byte header length.
                ByteBuffer b = ByteBuffer.allocate(10 + header.length() + v.length * (f4 ? 4 : 8)).order(ByteOrder.LITTLE_ENDIAN);
                b.put((byte) 0x93).put("NUMPY".getBytes(StandardCharsets.ISO_8859_1)).put((byte) 1).put((byte) 0);
                b.putShort((short) header.length()).put(header.getBytes(StandardCharsets.ISO_8859_1));
                for (double x : v) if (f4) b.putFloat((float) x); else b.putDouble(x);
                // The "/f4" marker is only a flag, so "b/f4" is stored as b.npy and read back
                // under the name "b".
                zip.putNextEntry(new ZipEntry(name.replace("/f4", "") + ".npy"));
                zip.write(b.array());
            }
        }
        return out.toByteArray();
    }

    @Test
    public void readsF8AndF4Arrays() throws Exception {
        Map<String, NpzArray> m = ScreenUtilsKt.readNpzArchive(npz("a", new int[]{2, 3}, new double[]{1, 2, 3, 4, 5, 6.25},
                "b/f4", new int[]{2}, new double[]{0.5, -2}));
        assertArrayEquals(new int[]{2, 3}, m.get("a").shape);
        // toRows splits the data row-major: row 1 of the 2×3 array is values 3 to 5, that is 4, 5,
        // 6.25.
        assertArrayEquals(new double[]{4, 5, 6.25}, m.get("a").toRows()[1], 0);
        assertArrayEquals(new int[]{2}, m.get("b").shape);
        assertArrayEquals(new double[]{0.5, -2}, m.get("b").data, 0);
    }

    static double[] eye(int rows, int cols) {
        double[] v = new double[rows * cols];
        // Ones go on the main diagonal of a row-major rows×cols matrix, so a non-square matrix is
        // an identity padded with zeros.
        for (int i = 0; i < Math.min(rows, cols); i++) v[i * cols + i] = 1;
        return v;
    }

    static float[] noise(float first, float second) {
        Random random = new Random(3);
        float[] x = new float[160000];
        // The first 80000 of the 160000 samples use the first scale and the rest the second; seed
        // 3 keeps the noise fixed.
        for (int i = 0; i < x.length; i++) x[i] = (float) random.nextGaussian() * (i < 80000 ? first : second);
        return x;
    }

    /** The diariser's five files in [dir]: loud and quiet voices are told apart. */
    public static void installDiarizer(File dir) throws Exception {
        // Segmentation: slot 1 speaks in frames 0–299, slot 2 after, whatever the sound.
        float[] bias = new float[589 * 7];
        // 589 frames of 7 slots each: frames 0 to 299 get 10 in slot 1, every later frame gets 10
        // in slot 2.
        for (int f = 0; f < 589; f++) bias[f * 7 + (f < 300 ? 1 : 2)] = 10;
        // The input's mean times an all-zero tensor keeps x wired to the output, while the bias
        // alone decides the values.
        byte[] seg = model(new Pb[]{node("ReduceMean", new String[]{"x"}, "m").msg(5, ints("axes", 1, 2)),
                        node("Mul", new String[]{"m", "zero"}, "z"), node("Add", new String[]{"z", "bias"}, "y")},
                new Pb[]{floats("zero", new float[589 * 7], 1, 589, 7), floats("bias", bias, 1, 589, 7)},
                new Pb[]{value("x", 1)}, value("y", 1));
        // Embedding: mean of every tenth mel bin, repeated over 256 channels.
        float[] gains = new float[256];
        Arrays.fill(gains, 1);
        // After swapping the last two axes, Reshape makes (batch, 8, 10, rest), with 0 copying the
        // batch size and -1 taking the remainder. Averaging axis 1 with kept dimensions gives
        // (batch, 1, 10, rest), and the (1, 256, 1, 1) gains broadcast it to 256 equal channels.
        byte[] emb = model(new Pb[]{node("Transpose", new String[]{"x"}, "t").msg(5, ints("perm", 0, 2, 1)),
                        node("Reshape", new String[]{"t", "shape"}, "r"), node("ReduceMean", new String[]{"r"}, "m").msg(5, ints("axes", 1)),
                        node("Mul", new String[]{"m", "gains"}, "y")},
                new Pb[]{longs("shape", new long[]{0, 8, 10, -1}, 4), floats("gains", gains, 1, 256, 1, 1)},
                new Pb[]{value("x", 1)}, value("y", 1));
        // Head: embedding i = mean + std of channel i.
        double[] w = eye(256, 5120);
        // Besides the identity on the first 256 columns, row i gets a 1 at column 2560 + i, so
        // output i adds input i and input 2560 + i.
        for (int i = 0; i < 256; i++) w[i * 5120 + 2560 + i] = 1;
        double[] psi = new double[128];
        // The psi, mean, mu, tr and lda arrays are uniform values, zeros or identities, so
        // loudness carries through to the final embeddings.
        Arrays.fill(psi, 100);
        byte[][] files = {seg, emb, npz("weight/f4", new int[]{256, 5120}, w, "bias/f4", new int[]{256}, new double[256]),
                npz("tr", new int[]{128, 128}, eye(128, 128), "psi", new int[]{128}, psi, "mu", new int[]{128}, new double[128]),
                npz("mean1", new int[]{256}, new double[256], "mean2", new int[]{128}, new double[128], "lda", new int[]{256, 128}, eye(256, 128))};
        dir.mkdirs();
        // Files are written in SpeakerDiarizer.MODEL_FILES order: segmentation, embedding, then
        // the three npz archives.
        for (int i = 0; i < files.length; i++) Files.write(new File(dir, SpeakerDiarizer.MODEL_FILES.get(i)).toPath(), files[i]);
    }

    @Test
    public void tellsVoicesApartByTheirSound() throws Exception {
        File dir = tmp.getRoot();
        installDiarizer(dir);
        try (SpeakerDiarizer diarizer = DortaliaUtils.loadModels(dir, 1)) {
            // A loud then a quiet voice are two speakers, split where the segmentation switches slot.
            DortaliaResult two = diarizer.diarize(noise(0.5f, 0.05f), (stage, done, total) -> { });
            assertEquals(2, two.numSpeakers);
            assertEquals(List.of(new Turn(0.031, 5.093, 0), new Turn(5.093, 9.97, 1)), two.turns);
            // One steady voice is one speaker for the whole window.
            DortaliaResult one = diarizer.diarize(noise(0.3f, 0.3f), (stage, done, total) -> { });
            assertEquals(1, one.numSpeakers);
            // With one speaker the whole window from 0.031 s to 9.97 s is a single exclusive turn.
            assertEquals(List.of(new Turn(0.031, 9.97, 0)), one.exclusiveTurns);
        }
    }
}
