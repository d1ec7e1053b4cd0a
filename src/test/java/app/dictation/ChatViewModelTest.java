/*
 * Robolectric tests that drive ChatViewModel end to end: chat with a brain on a computer served by
 * LlmServer, export to Markdown and Word, voice commands, transcription of live and recorded
 * audio, update checks and model downloads from FileHost over HTTPS, dictaphone recording with
 * pause, audio import, and the download and deletion of the speech package. Background work is
 * awaited with until, which idles the main looper between short sleeps. Servers and hosts are
 * stopped in finally. pcBrain and askPc set up a computer brain and send it one question. mic
 * feeds ShadowAudioRecord with noise or silence at real-time pace.
 */
package app.dictation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.chat.ModelActions;
import app.markup.BuildInfo;
import app.markup.ChatMessage;
import app.markup.ModelFile;
import app.markup.OnnxModels;
import host.FileHost;
import host.LlmServer;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

// Мозг на компьютере (подменный сервер LLM), проверка обновления и загрузки (подменный хост файлов), запись — через модель экрана.
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {
    /**
     * Each test gets fresh folders for the site, the keys and the files, and they are removed
     * after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Крутит главный поток, пока условие не выполнится. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // The wait is at most 1000 rounds of 10 ms, so about ten seconds plus the looper work. The
        // condition is checked before each round, so a condition that already holds returns at
        // once.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** Мозг — компьютер с адресом, ключом и моделью из настроек. */
    public static ChatViewModel pcBrain(LlmServer server, String key) {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        // Positional copy that sets the brain to "pc" with the server's base, the given key and
        // the model qwen3-8b.
        vm.updateSettings(Settings.copy(vm.getSettings(), "pc", null, server.base(), key, "qwen3-8b", null, null, null, null, null, null, null,
                0, 0, false, false, null, null, null, null, null, false, 0x3FFFE2));
        return vm;
    }

    /** Вопрос в чат мозгу на компьютере. */
    static ChatViewModel askPc(LlmServer server, String key) throws Exception {
        ChatViewModel vm = pcBrain(server, key);
        vm.setPromptText("Привет, мир");
        // ActionDispatcher kind 8 sends the prompt. The wait on thinking means the reply, or the
        // error, is in uiState before the method returns.
        new ActionDispatcher(vm, 8).invoke();
        until(() -> !vm.uiState.getValue().thinking);
        return vm;
    }

    @Test public void chatReachesPcBrainAndTheReplyLandsInTheChat() throws Exception {
        LlmServer server = new LlmServer(0, "sk-test-1", "qwen3-8b");
        try {
            UiState state = askPc(server, "sk-test-1").uiState.getValue();
            // Index 1 is the reply; the question sits before it at index 0.
            ChatMessage reply = (ChatMessage) state.chat.get(1);
            // The stand-in answers with the model and the user's text reversed; the system prompt went along.
            assertEquals("qwen3-8b: рим ,тевирП", reply.content);
            // The two messages are the system prompt and the question, sent with max_tokens 2048.
            assertEquals("2 messages, max_tokens 2048", reply.reasoning);
            assertEquals("Ответ получен", state.status);
        } finally {
            server.stop();
        }
    }

    @Test public void wrongKeyAsksForKeyAndGivesTheQuestionBack() throws Exception {
        LlmServer server = new LlmServer(0, "sk-test-1", "qwen3-8b");
        try {
            ChatViewModel vm = askPc(server, "sk-wrong");
            // A rejected key leaves the chat empty, sets the key status and puts the question back
            // into the input.
            assertEquals("Мозг: нужен ключ доступа", vm.uiState.getValue().status);
            assertTrue(vm.uiState.getValue().chat.isEmpty());
            assertEquals("Привет, мир", ((H0.B_2) vm.input.getValue()).a.a);
        } finally {
            server.stop();
        }
    }

    @Test public void chatMarkdownExportHoldsEveryMessage() throws Exception {
        LlmServer server = new LlmServer(0, "sk-test-1", "qwen3-8b");
        try {
            ChatViewModel vm = askPc(server, "sk-test-1");
            J.c0_2 bytes = J.d_2.J(null, J.W_2.i);
            String[] file = new String[1];
            // «Сохранить в файл» → Markdown в режиме «Общение»: верхняя панель отдаёт то, что берёт за заголовок беседы.
            new app.chat.ExportAction(vm.chatTitle(), name -> file[0] = (String) name, bytes, bytes, 2).invoke();
            // The same state is passed as both byte targets, so whichever one the export writes is
            // read here.
            String md = new String((byte[]) bytes.getValue(), StandardCharsets.UTF_8);
            // The file name must end in .md, and the text must hold both the question and the
            // reply.
            assertTrue(file[0], file[0].endsWith(".md"));
            assertTrue(md, md.contains("Привет, мир") && md.contains("qwen3-8b: рим ,тевирП"));
        } finally {
            server.stop();
        }
    }

    /** Голосовая команда после прежнего текста: ответ мозга встаёт на место надиктованного, через пробел. */
    @Test public void voiceCommandReplacesTheDictationAndKeepsTheSpaceBeforeIt() throws Exception {
        LlmServer server = new LlmServer(0, "", "m");
        try {
            // Runs once with earlier text and once without. Only the first run gets a space before
            // the reply.
            for (String before : new String[]{"Первый текст", ""}) {
                ChatViewModel vm = pcBrain(server, "");
                OnnxModels.installSpeechPackage(vm.paths.modelDir);
                // The caret is at the end of before, where the dictated phrase is inserted.
                vm.onTextChange(new H0.B_2(before, app.screen.ScreenUtilsKt.makeTextRange(before.length(), before.length())));
                vm.startRecording();
                // Распознанная фраза — так её отдаёт распознаватель.
                ChatViewModel.handleChunkText(vm, "длинная фраза, писарь, сократи", false);
                vm.stopRecording();
                until(() -> vm.currentText().a.a.contains("qwen3-8b: "));
                // Only «длинная фраза» reached the brain, since the reply is those words reversed.
                // The call word and the command are gone from the text.
                assertEquals((before.isEmpty() ? "" : before + " ") + "qwen3-8b: азарф яаннилд", vm.currentText().a.a);
                // Распознаватель, что грузится с началом записи, догружается до конца теста.
                until(() -> vm.recognizer != null);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Speaker labels on a recording: the diarizer is installed and turned on. The audio is 10 s of
     * noise at 16 kHz, the first half at 0.5 amplitude and the second half at 0.05.
     */
    @Test public void recordingToTextLabelsTheSpeaker() throws Exception {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        OnnxModels.installSpeechPackage(vm.paths.modelDir);
        dortalia.SpeakerDiarizerTest.installDiarizer(vm.paths.diarizerDir);
        vm.setDortaliaEnabled(true);
        // Запись диктофона: 5 с громкий голос, затем 5 с тихий.
        File wav = new File(vm.recordingsDir, "talk.wav");
        WavWriter writer = new WavWriter(wav);
        Random random = new Random(3);
        float[] talk = new float[160000];
        // i < 80000 covers the first 5 s at 16000 samples per second.
        for (int i = 0; i < talk.length; i++) talk[i] = (float) random.nextGaussian() * (i < 80000 ? 0.5f : 0.05f);
        writer.writeSamples(talk, talk.length);
        // The header is written after the samples, and the file is then closed through
        // writer.file.
        writer.writeHeader();
        writer.file.close();
        // «В текст» у записи.
        new app.chat.FileCleanupAction(vm, wav, 0).b();
        until(() -> !vm.uiState.getValue().busy);
        String text = vm.currentText().a.a;
        // The text must start with the first speaker's label in bold Markdown, followed by the
        // recognized «да».
        assertTrue(text, text.startsWith("**Говорящий 1:** да"));
        // The status counts words with the app's own countWords, so the count matches the text
        // exactly.
        assertEquals("Готово: talk.wav, " + app.screen.ScreenUtilsKt.countWords(text) + " сл.", vm.uiState.getValue().status);
    }

    /** Хост файлов приложения (HTTPS под его именами) на папке [site]. */
    FileHost host(File site) throws Exception {
        File keys = new File(tmp.getRoot(), "keys.p12");
        // FileHost serves site on local port 443 with the keys in keys.p12, and trust makes the
        // test's HTTPS connections accept those keys.
        FileHost host = new FileHost(site, "127.0.0.1", 443, keys);
        FileHost.trust(keys);
        return host;
    }

    /**
     * The APK's SHA-256 is computed from its bytes. A sum whose first two hex digits are replaced
     * by 00 must be refused, with no install started. The true sum must start an install.
     */
    @Test public void updateIsOpenedForInstallOnlyWhenItsChecksumMatches() throws Exception {
        File site = tmp.newFolder("site"), apk = new File(site, "downloads/dictation.apk");
        apk.getParentFile().mkdirs();
        Files.writeString(apk.toPath(), "APK");
        String sum = java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256").digest("APK".getBytes()));
        FileHost host = host(site);
        try {
            ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
            org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            vm.updateInfo.setValue(new BuildInfo("2.0", 2, "00" + sum.substring(2), 3, List.of()));
            // ActionDispatcher kind 16 downloads the update that updateInfo describes and checks
            // it against the sum.
            new ActionDispatcher(vm, 16).invoke();
            until(() -> !vm.uiState.getValue().busy);
            assertEquals("Обновление: файл не совпал с контрольной суммой — обновление отменено", vm.uiState.getValue().status);
            // After a mismatch, no activity has been started.
            assertEquals(null, app.getNextStartedActivity());
            vm.updateInfo.setValue(new BuildInfo("2.0", 2, sum, 3, List.of()));
            new ActionDispatcher(vm, 16).invoke();
            until(() -> !vm.uiState.getValue().busy);
            assertEquals("Скачано и проверено — подтвердите установку", vm.uiState.getValue().status);
            // Only after a match is an activity started, and it carries the APK MIME type.
            assertEquals("application/vnd.android.package-archive", app.getNextStartedActivity().getType());
        } finally {
            host.stop();
        }
    }

    @Test public void catalogModelDownloadsAndBecomesThePhoneModel() throws Exception {
        File site = tmp.newFolder("site");
        // The catalog entry has id, title, fileName, url and sizeGb; ramGb and note are left out.
        Files.writeString(new File(site, "models.json").toPath(), "[{\"id\": \"tiny\", \"title\": \"Крошка\", \"fileName\": \"tiny.gguf\", " +
                "\"url\": \"https://files.example/tiny.gguf\", \"sizeGb\": 0.001}]");
        Files.writeString(new File(site, "tiny.gguf").toPath(), "GGUF");
        FileHost host = host(site);
        try {
            ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
            J.c0_2 status = J.d_2.J("", J.W_2.i);
            // «Обновить список» с сайта, затем «Скачать» у модели из него.
            new app.chat.ActionRunner(vm, 6, status).b();
            // Waits until the status moves on from «Беру список с сайта…», whether the list loaded
            // or the load failed.
            until(() -> !status.getValue().equals("Беру список с сайта…"));
            // ModelActions kind 1 downloads the first model in the loaded catalog.
            new ModelActions(vm, (ModelFile) ((List<?>) vm.modelFiles.getValue()).get(0), 1).b();
            until(() -> !vm.uiState.getValue().busy);
            assertEquals("Крошка скачана", vm.uiState.getValue().status);
            // After the download, the model becomes the phone model, and its stored file holds the
            // served bytes.
            assertEquals("tiny", vm.getSettings().phoneModel);
            assertEquals("GGUF", Files.readString(vm.storage.fileFor("tiny").toPath()));
        } finally {
            host.stop();
        }
    }

    /**
     * Two brains are set up: the computer brain on LlmServer and an own server at a port where
     * nothing listens. Each brain gets a row. The first row must succeed with the reversed
     * greeting. The second must fail with an error and have its address in its name.
     */
    @Test public void brainTestGivesEachConfiguredBrainARowAndMarksTheDownOne() throws Exception {
        LlmServer server = new LlmServer(0, "", "qwen3-8b");
        try {
            ChatViewModel vm = pcBrain(server, "");
            // Свой сервер — по адресу, где никто не слушает.
            vm.updateSettings(Settings.copy(vm.getSettings(), null, null, null, null, null, "http://127.0.0.1:9", null, null, null, null, null, null,
                    0, 0, false, false, null, null, null, null, null, false, 0x3FFFDF));
            vm.runBrainTest("Привет");
            until(() -> !(Boolean) vm.running.getValue());
            List<?> rows = (List<?>) vm.brainTests.getValue();
            BrainTestRow pc = (BrainTestRow) rows.get(0), down = (BrainTestRow) rows.get(1);
            assertEquals(2, rows.size());
            assertTrue(pc.name + pc.answer, pc.ok && pc.answer.contains("тевирП"));
            assertTrue(down.name, !down.ok && !down.err.isEmpty() && down.name.contains("127.0.0.1:9"));
        } finally {
            server.stop();
        }
    }

    /** A failed result with no answer, a row with no id and a key with no service or account compare and hash. */
    @Test public void brainTestRecordsWithEmptyFieldsCompareAndHash() {
        // Records built with null fields must still compare equal and hash alike, so a HashSet
        // keeps only one of each pair.
        ModelResult failed = new ModelResult("m", false, null, "нет ответа", 5, false, true);
        assertEquals(failed, new ModelResult("m", false, null, "нет ответа", 5, false, true));
        assertEquals(1, new HashSet<>(List.of(failed, new ModelResult("m", false, null, "нет ответа", 5, false, true))).size());
        assertEquals(1, new HashSet<>(List.of(new BrainTestRow(null, "pc", true, false, "", "", 0), new BrainTestRow(null, "pc", true, false, "", "", 0))).size());
        assertEquals(1, new HashSet<>(List.of(new CloudCred(null, "k", "b", "m", null), new CloudCred(null, "k", "b", "m", null))).size());
    }

    @Test public void documentExportsAsDocxAndMarkdown() throws Exception {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        vm.onTextChange(new H0.B_2("Итоги\nВсё получилось", 0L));
        J.c0_2 bytes = J.d_2.J(null, J.W_2.i);
        // «Сохранить в файл» → Word берёт модель, Markdown — то, что верхняя панель берёт за текст документа.
        new app.chat.ExportAction(vm, name -> {}, bytes, bytes, 0).invoke();
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream((byte[]) bytes.getValue()))) {
            ZipEntry e;
            // Skips zip entries until word/document.xml; readAllBytes then reads that entry alone.
            while ((e = zip.getNextEntry()) != null && !e.getName().equals("word/document.xml")) { }
            String xml = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(xml, xml.contains("Итоги") && xml.contains("Всё получилось"));
        }
        new app.chat.ExportAction(vm.currentSession().dictation.title, name -> {}, bytes, bytes, 2).invoke();
        // Между обычными строками — пустая, абзацами.
        assertEquals("Итоги\n\nВсё получилось\n", new String((byte[]) bytes.getValue(), StandardCharsets.UTF_8));
    }

    /**
     * For the installed build and the one after it, version.json is rewritten and checked. The
     * same code reports no updates. A higher code reports an available version and sets
     * updateInfo.
     */
    @Test public void updateCheckComparesVersionJsonWithInstalledBuild() throws Exception {
        File site = tmp.newFolder("site"), json = new File(site, "app/downloads/version.json"), keys = new File(tmp.getRoot(), "keys.p12");
        json.getParentFile().mkdirs();
        FileHost host = new FileHost(site, "127.0.0.1", 443, keys);
        FileHost.trust(keys);
        try {
            ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
            for (int code : new int[]{vm.installedBuild, vm.installedBuild + 1}) {
                Files.writeString(json.toPath(), "{\"version\":\"2." + code + "\",\"code\":" + code + ",\"sha256\":\"ab\",\"size\":1,\"notes\":[]}");
                // ActionDispatcher kind 15 fetches version.json. The wait ends once the status has
                // moved on from «Проверяю…».
                new ActionDispatcher(vm, 15).invoke();
                until(() -> !vm.status.getValue().equals("Проверяю…"));
                assertTrue(vm.draft.getValue().toString().startsWith(code == vm.installedBuild ? "Обновлений нет" : "Доступна"));
            }
            // After the loop, draft and updateInfo hold the result of the last check, which is one
            // build higher than the installed one.
            assertEquals("Доступна версия 2." + (vm.installedBuild + 1) + " (сборка " + (vm.installedBuild + 1) + ")", vm.draft.getValue());
            assertEquals(vm.installedBuild + 1, ((app.markup.BuildInfo) vm.updateInfo.getValue()).code);
        } finally {
            host.stop();
        }
    }

    @Test public void cancelledDownloadKeepsItsPartAndTheNextOneResumesWithRange() throws Exception {
        File site = tmp.newFolder("site");
        // 32 << 20 is 33,554,432 bytes of seeded random data.
        byte[] data = new byte[32 << 20];
        new Random(1).nextBytes(data);
        Files.write(new File(site, "m.gguf").toPath(), data);
        FileHost host = host(site);
        try {
            ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
            ModelFile model = new ModelFile("m", "Модель", "m.gguf", "https://files.example/m.gguf", 0.04, 1, "");
            // The unfinished download is kept in the .part file next to the final name.
            File part = new File(vm.paths.modelsDir, "m.gguf.part");
            // «Скачать» returns at once; «Отмена» stops the download that runs on.
            new ModelActions(vm, model, 1).b();
            // Waits until the first bytes are in before cancelling, so the part file is not empty.
            until(() -> vm.uiState.getValue().progress != null && vm.uiState.getValue().progress.done > 0);
            // ActionDispatcher kind 6 stops the running download.
            new ActionDispatcher(vm, 6).invoke();
            until(() -> !vm.uiState.getValue().busy);
            assertEquals("m: скачивание остановлено — недокачанное сохранено, можно продолжить", vm.uiState.getValue().status);
            long kept = part.length();
            // The kept part must be non-empty and shorter than the whole file.
            assertTrue(kept > 0 && kept < data.length);
            new ModelActions(vm, model, 1).b();
            until(() -> !vm.uiState.getValue().busy);
            assertEquals("Модель скачана", vm.uiState.getValue().status);
            // The second request must ask for a byte range that starts at the kept length.
            assertTrue(host.requests.contains("/m.gguf bytes=" + kept + "-"));
            // The finished file must equal the source byte for byte, so the resumed tail has been
            // joined correctly.
            assertArrayEquals(data, Files.readAllBytes(new File(vm.paths.modelsDir, "m.gguf").toPath()));
        } finally {
            host.stop();
        }
    }

    /** What the microphone hears, in real time: noise at the samples [loud] picks by their number, else silence. */
    static void mic(java.util.function.LongPredicate loud) {
        Random random = new Random(1);
        long[] at = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override public int readInShortArray(short[] buf, int offset, int size, boolean blocking) {
                // The read sleeps size/16 ms, which is real time at 16 samples per millisecond:
                // 1600 samples take 100 ms.
                try { Thread.sleep(size / 16); } catch (InterruptedException e) { throw new RuntimeException(e); }
                // at counts samples across reads, so the predicate sees absolute sample numbers.
                // Loud samples are Gaussian noise scaled by 10000; the others are zero.
                for (int i = 0; i < size; i++, at[0]++) buf[offset + i] = loud.test(at[0]) ? (short) (random.nextGaussian() * 10000) : 0;
                return size;
            }
        });
    }

    /**
     * With live insert on, the phrase lands in the text during recording and no segment waits.
     * With it off, one segment waits in pendingSegments until stop, and the phrase then appears
     * anyway.
     */
    @Test public void dictatedPhraseReachesTheDocumentDuringRecordingOnlyWithLiveInsert() throws Exception {
        for (boolean live : new boolean[]{true, false}) {
            ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
            OnnxModels.installSpeechPackage(vm.paths.modelDir);
            vm.updateSettings(Settings.copy(vm.getSettings(), null, null, null, null, null, null, null, null, null, null, null, null,
                    0, 0, live, false, null, null, null, null, null, false, 0x3FBFFF));
            // Полсекунды шума, затем тишина: одна фраза.
            mic(i -> i < 8000);
            vm.startRecording();
            // Stops waiting at whichever comes first: a queued segment or text in the document.
            until(() -> !vm.pendingSegments.isEmpty() || !vm.currentText().a.a.isEmpty());
            assertEquals(live ? 0 : 1, vm.pendingSegments.size());
            assertEquals(live, vm.currentText().a.a.startsWith("да"));
            vm.stopRecording();
            until(() -> vm.uiState.getValue().status.startsWith("Готово"));
            assertTrue(vm.currentText().a.a, vm.currentText().a.a.startsWith("да"));
        }
    }

    @Test public void dictaphoneRecordingWithPauseIsAWavInTheRecords() throws Exception {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        OnnxModels.installSpeechPackage(vm.paths.modelDir);
        // ActionRunner kind 4 switches to the dictaphone mode before recording.
        new app.chat.ActionRunner(vm, 4, new p1.g_2("dictaphone", "Диктофон")).b();
        // Шум микрофон слышит только на паузе: в файл он не попадает.
        mic(i -> vm.paused);
        vm.startRecording();
        // «Пауза» и «Продолжить» на ходу записи.
        Thread.sleep(500);
        new ActionDispatcher(vm, 7).invoke();
        Thread.sleep(300);
        new ActionDispatcher(vm, 7).invoke();
        Thread.sleep(300);
        vm.stopRecording();
        until(() -> vm.uiState.getValue().status.startsWith("Запись сохранена"));
        File wav = (File) vm.uiState.getValue().records.get(0);
        ByteBuffer head = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(vm.recordingsDir, wav.getParentFile());
        // The file must be longer than the 44-byte header plus half a second of 16-bit mono at 16
        // kHz, which is 32000 bytes per second.
        assertTrue(wav.length() > 44 + 32000 * 0.5);
        // The RIFF size at offset 4 is the file length minus 8. The data size at offset 40 is the
        // file length minus 44.
        assertEquals(wav.length() - 8, head.getInt(4));
        assertEquals(wav.length() - 44, head.getInt(40));
        // Разве что одно чтение на самой границе паузы.
        int heard = 0;
        for (head.position(44); head.hasRemaining(); ) if (head.getShort() != 0) heard++;
        // 320 samples is 20 ms at 16 kHz.
        assertTrue("heard " + heard, heard <= 320);
    }

    @Test public void importedAudioFileBecomesARecordingAndItsText() throws Exception {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        OnnxModels.installSpeechPackage(vm.paths.modelDir);
        File talk = tmp.newFile("talk.wav");
        WavWriter writer = new WavWriter(talk);
        // The file holds 1 s of noise followed by 0.5 s of silence, 24000 samples in all.
        float[] samples = new float[24000];
        Random random = new Random(1);
        for (int i = 0; i < 16000; i++) samples[i] = (float) random.nextGaussian() * 0.3f;
        writer.writeSamples(samples, samples.length);
        writer.writeHeader();
        writer.file.close();
        // Декодеры телефона: PCM файла — дорожка audio/raw, раскодированная как есть.
        android.net.Uri uri = android.net.Uri.fromFile(talk);
        // The bytes after the 44-byte header are the raw PCM given to the shadow extractor.
        byte[] pcm = java.util.Arrays.copyOfRange(Files.readAllBytes(talk.toPath()), 44, (int) talk.length());
        org.robolectric.shadows.ShadowMediaExtractor.addTrack(org.robolectric.shadows.util.DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri, null),
                android.media.MediaFormat.createAudioFormat(android.media.MediaFormat.MIMETYPE_AUDIO_RAW, 16000, 1), pcm);
        org.robolectric.shadows.ShadowMediaCodec.addDecoder(android.media.MediaFormat.MIMETYPE_AUDIO_RAW,
                new org.robolectric.shadows.ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in)));
        // «Импорт»: выбранный файл.
        new app.chat.SpeechImportHandler(vm, 1).invoke(uri);
        until(() -> vm.uiState.getValue().status.startsWith("Готово"));
        File imported = (File) vm.uiState.getValue().records.get(0);
        assertEquals("Готово: " + imported.getName() + ", " + app.screen.ScreenUtilsKt.countWords(vm.currentText().a.a) + " сл.", vm.uiState.getValue().status);
        // The imported recording keeps the full length of the source file.
        assertEquals(talk.length(), imported.length());
        assertTrue(vm.currentText().a.a, vm.currentText().a.a.startsWith("да"));
    }

    @Test public void speechPackageDownloadsUnpacksLoadsAndIsDeleted() throws Exception {
        File site = tmp.newFolder("site"), pkg = new File(site, "releases/v1.0/gigaam-v3-onnx-int8.tar.gz");
        pkg.getParentFile().mkdirs();
        // The package archive is built in the test and served at the release path.
        Files.write(pkg.toPath(), app.download.DownloaderTest.tarGz(OnnxModels.speechPackage(false)));
        FileHost host = host(site);
        try {
            ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
            // ActionDispatcher kind 17 downloads, unpacks and loads the package. Kind 18 deletes
            // it.
            new ActionDispatcher(vm, 17).invoke();
            until(() -> !vm.uiState.getValue().busy);
            assertEquals("Пакет распознавания готов — нажмите «Запись»", vm.uiState.getValue().status);
            assertTrue(vm.uiState.getValue().modelReady && vm.recognizer != null);
            new ActionDispatcher(vm, 18).invoke();
            // Deletion finishes within the call: the status is checked without any wait.
            assertEquals("Пакет распознавания удалён", vm.uiState.getValue().status);
            // Deletion removes modelDir, clears modelReady and drops the recognizer.
            assertTrue(!vm.paths.modelDir.exists() && !vm.uiState.getValue().modelReady && vm.recognizer == null);
        } finally {
            host.stop();
        }
    }
}
