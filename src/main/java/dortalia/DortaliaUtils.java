/*
 * Post-processing helpers for speaker diarization, all static and with no shared state. loadModels
 * checks the model directory and builds a SpeakerDiarizer from two onnxruntime sessions plus npz
 * weights. binarize maps per-window slot scores onto global speakers, overlap-adds them through
 * aggregate and keeps the top k speakers per frame. toTurns converts that 0/1 grid into timed
 * turns using frameToTime and round3. mergeShortTurns and dominantSpeaker post-process turn lists.
 * aggregate and frameToTime share a fixed frame step of 0.016875 s and an offset of 0.03096875 s.
 */
package dortalia;

import comparators.OverlapComparator;
import comparators.UiUpdateAction;

import app.sequence.TextFormatter;

import app.dictation.FileOrderComparator;

import selectors.ValueSelector;

import app.screen.ScreenUtilsKt;

import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class DortaliaUtils {

    // Активность берётся по первым трём слотам каждого кадра.
    public static final boolean hasActivity(float[][] classes) {
        // Returns at the first frame whose first three values sum above zero. An empty array gives
        // false, and a row shorter than three values throws.
        for (float[] row : classes) {
            if (row[0] + row[1] + row[2] > 0f) return true;
        }
        return false;
    }

    // Сводит перекрывающиеся окна (шаг 1 с, длина 10 с) на общую сетку кадров:
    // при snapFrames значения суммируются, иначе усредняются.
    public static double[][] aggregate(double[][][] windows, boolean snapFrames) {
        // An empty window array gives an empty grid with no frames.
        int nWin = windows.length;
        if (nWin == 0) return new double[0][];
        // Frame and speaker counts come from the first window only, so every window is expected to
        // share that shape.
        int f = windows[0].length;
        int s = f > 0 ? windows[0][0].length : 0;
        double duration = 10.0;
        double step = 1.0;
        // Число выходных кадров — до конца последнего окна.
        double end = (nWin - 1) * step + duration;
        // The offset is added and then subtracted, so it cancels. One window gives end 10, 10 /
        // 0.016875 ≈ 592.59, which rounds to 593, plus 1 is 594 frames. Three windows give end 12,
        // which yields 711 + 1 = 712 frames.
        int frameCount = Math.max(1, (int) Math.round((end + 0.03096875 - 0.03096875) / 0.016875) + 1);
        double[][] sums = new double[frameCount][];
        for (int i = 0; i < frameCount; i++) {
            sums[i] = new double[s];
        }
        double[][] counts = new double[frameCount][];
        for (int i = 0; i < frameCount; i++) {
            counts[i] = new double[s];
        }
        boolean[][] any = new boolean[frameCount][];
        for (int i = 0; i < frameCount; i++) {
            any[i] = new boolean[s];
        }
        for (int w = 0; w < nWin; w++) {
            // Window w starts w seconds in. After the offset cancels, jstart = round(w /
            // 0.016875), so window 1 starts at frame 59 and window 2 at frame 119.
            double t = (w * step) + 0.03096875;
            // Первый кадр окна на общей сетке.
            int jstart = (int) Math.round((t - 0.03096875) / 0.016875);
            for (int k = 0; k < f; k++) {
                int j = jstart + k;
                // Frames of a window that fall outside the grid are dropped rather than growing
                // it.
                if (j < 0 || j >= frameCount) continue;
                for (int c = 0; c < s; c++) {
                    double value = windows[w][k][c];
                    // NaN marks a cell with no score in this window, so it adds nothing to the sum
                    // or the count.
                    if (Double.isNaN(value)) continue;
                    sums[j][c] += value;
                    counts[j][c] += 1;
                    any[j][c] = true;
                }
            }
        }
        double[][] out = new double[frameCount][];
        for (int i = 0; i < frameCount; i++) {
            out[i] = new double[s];
            // Example: two windows scoring 0.7 on the same cell give 1.4 when snapFrames is set,
            // and 0.7 otherwise.
            for (int c = 0; c < s; c++) {
                // Cells that never got a value become 0. Wherever any is set, counts is at least 1,
                // so the average is a plain mean.
                out[i][c] = !any[i][c] ? 0d : (snapFrames ? sums[i][c] : (sums[i][c] / Math.max(counts[i][c], 1e-12)));
            }
        }
        return out;
    }

    // Переводит бинарную разметку в ходы; время кадра — frame * step + start.
    public static List<Turn> toTurns(double[][] binary) {
        // Each column is one speaker, and a frame is active above 0.5. Empty input returns the
        // shared empty list rather than a new list.
        int f = binary.length;
        if (f == 0) return CollectionsKt.emptyList();
        List<Turn> turns = new ArrayList<>();
        // The speaker count comes from the first row.
        int s = binary[0].length;
        for (int col = 0; col < s; col++) {
            boolean[] activity = new boolean[f];
            for (int i = 0; i < f; i++) {
                activity[i] = binary[i][col] > 0.5;
            }
            List<Integer> onsets = new ArrayList<>();
            List<Integer> offsets = new ArrayList<>();
            // A speaker already active at frame 0 opens a turn there, since the loop below only
            // sees transitions from frame 1 on.
            if (activity[0]) onsets.add(0);
            for (int i = 1; i < f; i++) {
                if (activity[i] && !activity[i - 1]) onsets.add(i);
                // An offset is the first inactive frame after a run, so the turn ends at that
                // frame's time.
                if (!activity[i] && activity[i - 1]) offsets.add(i);
            }
            // Every offset follows its own onset, so the i-th onset pairs with the i-th offset.
            // Example: activity F,T,T,F gives onset 1 and offset 3, so the turn is 0.048 to 0.082
            // after round3.
            int n = Math.min(offsets.size(), onsets.size());
            for (int i = 0; i < n; i++) {
                double onset = round3(frameToTime(onsets.get(i)));
                double end = round3(frameToTime(offsets.get(i)));
                turns.add(new Turn(onset, end, col));
            }
            // A run still active at the last frame is closed at frame f-1. A run that starts on
            // the last frame has zero length and is dropped.
            if (activity[f - 1] && onsets.size() > offsets.size()) {
                int lastOnset = onsets.get(onsets.size() - 1);
                if (frameToTime(f - 1) > frameToTime(lastOnset)) {
                    double onset = round3(frameToTime(lastOnset));
                    double end = round3(frameToTime(f - 1));
                    turns.add(new Turn(onset, end, col));
                }
            }
        }
        // sortedWith returns a new list and is stable, so turns with equal keys keep their
        // per-column order.
        return CollectionsKt.sortedWith(turns, ComparisonsKt.compareBy(new TextFormatter(18), new TextFormatter(19)));
    }

    public static final double frameToTime(int frame) {
        // Frame 0 maps to 0.03096875 s, and frame 10 maps to 0.16875 + 0.03096875 = 0.19971875 s.
        return frame * 0.016875 + 0.03096875;
    }

    public static final double round3(double sec) {
        // Example: 1.23456 gives Math.round(1234.56) = 1235, so the result is 1.235.
        return Math.round(sec * 1000.0) / 1000.0;
    }

    // Проверяет файлы из [SpeakerDiarizer.MODEL_FILES], открывает сессии onnxruntime и читает npz-файлы из dir.
    /**
     * Загружает сессии [SpeakerDiarizer].
     */
    public static SpeakerDiarizer loadModels(File dir, int intraOpNumThreads) throws OrtException {
        if (!hasAllModelFiles(dir)) {
            // The message lists only names that are not regular files, so an empty file makes
            // hasAllModelFiles fail without appearing in the list.
            List<String> missing = new ArrayList<>();

            for (String name : SpeakerDiarizer.MODEL_FILES) {
                if (!new File(dir, name).isFile()) {
                    missing.add(name);
                }
            }

            String message = "нет файлов модели разметки: "
                    + CollectionsKt.joinToString(missing, ", ", "", "", -1, "...", null);
            throw new IllegalArgumentException(message);
        }
        // getEnvironment returns the process-wide onnxruntime environment, so it is shared, and it
        // is not closed here.
        OrtEnvironment env = OrtEnvironment.getEnvironment();
        String segmPath = new File(dir, "segmentation.onnx").getPath();
        OrtSession.SessionOptions segmOptions = new OrtSession.SessionOptions();
        OrtSession.SessionOptions.OptLevel level = OrtSession.SessionOptions.OptLevel.ALL_OPT;
        segmOptions.setOptimizationLevel(level);
        segmOptions.setIntraOpNumThreads(intraOpNumThreads);
        OrtSession segm = env.createSession(segmPath, segmOptions);
        // The options are needed only while the session is being created, so they are closed right
        // after.
        segmOptions.close();
        OrtSession emb;
        // If the embedding session cannot be created, the segmentation session is closed first, so
        // no open session is left behind.
        try {
            String embPath = new File(dir, "embedding.onnx").getPath();
            OrtSession.SessionOptions embOptions = new OrtSession.SessionOptions();
            embOptions.setOptimizationLevel(level);
            embOptions.setIntraOpNumThreads(intraOpNumThreads);
            emb = env.createSession(embPath, embOptions);
            embOptions.close();
        } catch (Exception e) {
            segm.close();
            throw e;
        }
        // Head and PLDA files that fail to read close both sessions before the error is rethrown.
        try {
            // The archive is read as a map from array name to NpzArray, and the weight and bias
            // entries must both be present.
            HashMap head = ScreenUtilsKt.readNpzArchive(FilesKt.readBytes(new File(dir, "embedding_head.npz")));
            NpzArray headW = (NpzArray) head.get("weight");
            if (headW == null) {
                throw new IllegalStateException("embedding_head.npz: нет weight");
            }
            NpzArray headB = (NpzArray) head.get("bias");
            if (headB == null) {
                throw new IllegalStateException("embedding_head.npz: нет bias");
            }
            PldaTransform plda = new PldaTransform(FilesKt.readBytes(new File(dir, "xvec_transform.npz")), FilesKt.readBytes(new File(dir, "plda.npz")));
            Intrinsics.checkNotNull(segm);
            Intrinsics.checkNotNull(emb);
            // The head weight is passed as rows and the bias as the flat data array.
            return new SpeakerDiarizer(env, segm, emb, headW.toRows(), headB.data, plda);
        } catch (Exception e) {
            segm.close();
            emb.close();
            throw e;
        }
    }

    // Говорящий, выбранный по суммарному перекрытию его ходов с [from, to); -1, если перекрытий нет.
    public static int dominantSpeaker(List turns, double from, double to) {
        HashMap<Integer, Double> overlap = new HashMap<>();
        // Each turn is clipped to [from, to), and only a positive overlap adds to that speaker's
        // total. Example: speaker 0 on [0, 2] and speaker 1 on [1, 5], with a window of [1, 3),
        // give totals 1 and 2.
        for (Turn turn : (List<Turn>) turns) {
            double start = Math.max(turn.start, from);
            double end = Math.min(turn.end, to);
            if (end > start) {
                Double total = overlap.get(turn.speaker);
                overlap.put(turn.speaker, (total != null ? total.doubleValue() : 0.0) + end - start);
            }
        }
        Set<Map.Entry<Integer, Double>> entries = overlap.entrySet();
        Map.Entry entry = (Map.Entry) CollectionsKt.firstOrNull(
                CollectionsKt.sortedWith(entries, new OverlapComparator(2, new FileOrderComparator(2))));
        if (entry != null) {
            Integer key = (Integer) entry.getKey();
            if (key != null) {
                return key;
            }
        }
        return -1;
    }

    // Ходы короче 0.3 с приклеиваются к соседу, затем соседние ходы одного говорящего
    // с зазором не больше 0.0675 с сливаются.
    public static List mergeShortTurns(ArrayList list) {
        // Lists with fewer than two turns come back as the same object, not a copy.
        if (list.size() < 2) {
            return list;
        }
        // Works on a copy, so that extending the next turn through set never changes the caller's
        // list.
        List turns = CollectionsKt.toMutableList(list);
        ArrayList kept = new ArrayList<>();
        int size = turns.size();
        for (int i = 0; i < size; i++) {
            Turn turn = (Turn) turns.get(i);
            if (turn.end - turn.start >= 0.3) {
                kept.add(turn);
            } else {
                boolean empty = kept.isEmpty();
                boolean hasNext = i < turns.size() - 1;
                // Короткий ход уходит к предыдущему ходу, если тот не короче следующего, иначе к следующему.
                boolean toPrevious = !empty && (!hasNext
                        || ((Turn) CollectionsKt.last(kept)).end - ((Turn) CollectionsKt.last(kept)).start
                        >= ((Turn) turns.get(i + 1)).end - ((Turn) turns.get(i + 1)).start);
                if (toPrevious) {
                    // Mask 5 keeps the previous turn's start and speaker, and takes the short
                    // turn's end.
                    kept.set(kept.size() - 1, Turn.copy((Turn) CollectionsKt.last(kept), 0.0, turn.end, 0, 5));
                } else if (hasNext) {
                    // Mask 6 keeps the next turn's end and speaker and takes the short turn's
                    // start. The next turn's own length check then sees the extended span.
                    // Example: A [0, 1] speaker 0, B [1, 1.2] speaker 1 and C [1.2, 3] speaker 0
                    // give C = [1, 3], because A (1 s) is shorter than C (1.8 s).
                    turns.set(i + 1, Turn.copy((Turn) turns.get(i + 1), turn.start, 0.0, 0, 6));
                }
                // A short turn with nothing before it and nothing after it is kept, so it is not
                // lost.
                if (empty && !hasNext) {
                    kept.add(turn);
                }
            }
        }
        ArrayList merged = new ArrayList<>();
        for (Object o : kept) {
            Turn turn = (Turn) o;
            Turn last = (Turn) CollectionsKt.lastOrNull(merged);
            if (last != null && turn.speaker == last.speaker) {
                double start = turn.start;
                double end = last.end;
                // The gap may be negative for overlapping turns, and those merge too. In the
                // example above, A ends at 1 and C starts at 1, so they merge into [0, 3] for
                // speaker 0.
                if (start - end <= 0.0675) {
                    // Mask 5 keeps the earlier turn's start and speaker. max guards against a
                    // later turn that ends inside the earlier one.
                    merged.set(merged.size() - 1, Turn.copy(last, 0.0, Math.max(end, turn.end), 0, 5));
                    continue;
                }
            }
            merged.add(turn);
        }
        return merged;
    }

    // Все файлы модели из [SpeakerDiarizer.MODEL_FILES] есть в dir и не пусты.
    public static boolean hasAllModelFiles(File dir) {
        // Stops at the first name that is not a regular file or has zero length. An empty
        // MODEL_FILES list gives true.
        for (String name : SpeakerDiarizer.MODEL_FILES) {
            if (new File(dir, name).isFile() && new File(dir, name).length() > 0L) {
                continue;
            }
            return false;
        }
        return true;
    }

    // Раскладывает активность слотов окон по глобальным говорящим, сводит окна и на каждом кадре
    // помечает kByFrame[кадр] говорящих, стоящих первыми после сортировки их значений.
    public static double[][] binarize(float[][][] frames, int[][] slotRoles, int[] kByFrame) {
        Integer maxRole = null;

        // Finds the largest role id across every window's slot row. numClasses is that id plus
        // one, or 1 when there are no roles.
        if (slotRoles.length != 0) {
            maxRole = ArraysKt.maxOrNull(slotRoles[0]);
            int last = slotRoles.length - 1;

            for (int i = 1; i <= last; ++i) {
                Integer rowMax = ArraysKt.maxOrNull(slotRoles[i]);
                if (maxRole.compareTo(rowMax) < 0) {
                    maxRole = rowMax;
                }

                if (i == last) {
                    break;
                }
            }
        }

        int numClasses = Math.max(1, (maxRole != null ? maxRole : -1) + 1);
        int nWin = frames.length;
        double[][][] windows = new double[nWin][][];
        for (int w = 0; w < nWin; w++) {
            // Each window has 589 frames. Every cell starts as NaN, so speakers that no slot maps
            // to are skipped by aggregate.
            double[][] inner = new double[589][];
            for (int frame = 0; frame < 589; frame++) {
                inner[frame] = new double[numClasses];
                for (int col = 0; col < numClasses; col++) {
                    inner[frame][col] = Double.NaN;
                }
            }
            // Three slots per window. A negative role marks a slot with no speaker. Two slots
            // mapped to the same speaker keep the larger score per frame.
            for (int i = 0; i < 3; i++) {
                int speaker = slotRoles[w][i];
                if (speaker < 0) continue;
                for (int f = 0; f < 589; f++) {
                    double value = frames[w][f][i];
                    if (Double.isNaN(inner[f][speaker]) || value > inner[f][speaker]) {
                        inner[f][speaker] = value;
                    }
                }
            }
            windows[w] = inner;
        }

        // The windows are summed, not averaged, so a speaker's score grows with the number of
        // windows that cover the frame.
        double[][] summed = aggregate(windows, true);

        Integer maxK = ArraysKt.maxOrNull(kByFrame);
        int columns = maxK != null ? maxK : 0;
        // Zero-padding the columns up to the largest k lets a frame select k speakers even when
        // fewer classes were seen.
        if (summed.length != 0 && summed[0].length < columns) {
            double[][] padded = new double[summed.length][];
            for (int i = 0; i < summed.length; i++) {
                padded[i] = Arrays.copyOf(summed[i], columns);
            }

            summed = padded;
        }

        // The output covers only frames present both in the grid and in kByFrame.
        double[][] result = new double[Math.min(summed.length, kByFrame.length)][];

        for (int frame = 0; frame < result.length; ++frame) {
            double[] values = summed[frame];
            IntRange range = new IntRange(0, values.length - 1);
            ValueSelector selector = new ValueSelector(3, values);
            // Column indices 0..n-1 are ordered with a comparator built over this frame's values.
            Iterable order = CollectionsKt.sortedWith(range, new UiUpdateAction(1, selector));
            int[] rank = new int[values.length];
            int position = 0;

            for (Object item : order) {
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                // rank[c] is column c's position in the sorted order, and the first kByFrame[frame]
                // positions become 1. A k of 0 gives an all-zero frame.
                rank[((Number) item).intValue()] = position;
                ++position;
            }

            double[] row = new double[values.length];

            for (int i = 0; i < values.length; ++i) {
                // Example: values 0.2, 1.5, 0.9 with k = 2, if ordered as columns 1, 2, 0, give
                // ranks 2, 0, 1 and the row 0, 1, 1.
                row[i] = rank[i] < kByFrame[frame] ? 1.0 : 0.0;
            }

            result[frame] = row;
        }

        return result;
    }
}
