package app.dictation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.chat.ModelActions;
import app.markup.ChatMessage;
import app.markup.ModelFile;
import app.markup.RnntRecognizer;
import host.FileHost;
import host.LlmServer;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.function.BooleanSupplier;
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
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Крутит главный поток, пока условие не выполнится. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Вопрос в чат, мозг — компьютер с адресом, ключом и моделью из настроек. */
    static ChatViewModel askPc(LlmServer server, String key) throws Exception {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        vm.updateSettings(Settings.copy(vm.getSettings(), "pc", null, server.base(), key, "qwen3-8b", null, null, null, null, null, null, null,
                0, 0, false, false, null, null, null, null, null, false, 0x3FFFE2));
        vm.setPromptText("Привет, мир");
        new ActionDispatcher(vm, 8).invoke();
        until(() -> !vm.uiState.getValue().thinking);
        return vm;
    }

    @Test public void chatReachesPcBrainAndTheReplyLandsInTheChat() throws Exception {
        LlmServer server = new LlmServer(0, "sk-test-1", "qwen3-8b");
        try {
            UiState state = askPc(server, "sk-test-1").uiState.getValue();
            ChatMessage reply = (ChatMessage) state.chat.get(1);
            // The stand-in answers with the model and the user's text reversed; the system prompt went along.
            assertEquals("qwen3-8b: рим ,тевирП", reply.content);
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
            assertEquals("Мозг: нужен ключ доступа", vm.uiState.getValue().status);
            assertTrue(vm.uiState.getValue().chat.isEmpty());
            assertEquals("Привет, мир", ((H0.B_2) vm.input.getValue()).a.a);
        } finally {
            server.stop();
        }
    }

    @Test public void updateCheckComparesVersionJsonWithInstalledBuild() throws Exception {
        File site = tmp.newFolder("site"), json = new File(site, "app/downloads/version.json"), keys = new File(tmp.getRoot(), "keys.p12");
        json.getParentFile().mkdirs();
        FileHost host = new FileHost(site, "127.0.0.1", 443, keys);
        FileHost.trust(keys);
        try {
            ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
            for (int code : new int[]{vm.installedBuild, vm.installedBuild + 1}) {
                Files.writeString(json.toPath(), "{\"version\":\"2." + code + "\",\"code\":" + code + ",\"sha256\":\"ab\",\"size\":1,\"notes\":[]}");
                new ActionDispatcher(vm, 15).invoke();
                until(() -> !vm.status.getValue().equals("Проверяю…"));
                assertTrue(vm.draft.getValue().toString().startsWith(code == vm.installedBuild ? "Обновлений нет" : "Доступна"));
            }
            assertEquals("Доступна версия 2." + (vm.installedBuild + 1) + " (сборка " + (vm.installedBuild + 1) + ")", vm.draft.getValue());
            assertEquals(vm.installedBuild + 1, ((app.markup.BuildInfo) vm.updateInfo.getValue()).code);
        } finally {
            host.stop();
        }
    }

    @Test public void cancelledDownloadKeepsItsPartAndTheNextOneResumesWithRange() throws Exception {
        File site = tmp.newFolder("site"), keys = new File(tmp.getRoot(), "keys.p12");
        byte[] data = new byte[32 << 20];
        new Random(1).nextBytes(data);
        Files.write(new File(site, "m.gguf").toPath(), data);
        FileHost host = new FileHost(site, "127.0.0.1", 443, keys);
        FileHost.trust(keys);
        try {
            ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
            ModelFile model = new ModelFile("m", "Модель", "m.gguf", "https://files.example/m.gguf", 0.04, 1, "");
            File part = new File(vm.paths.modelsDir, "m.gguf.part");
            // «Скачать» returns at once; «Отмена» stops the download that runs on.
            new ModelActions(vm, model, 1).b();
            until(() -> vm.uiState.getValue().progress != null && vm.uiState.getValue().progress.done > 0);
            new ActionDispatcher(vm, 6).invoke();
            until(() -> !vm.uiState.getValue().busy);
            assertEquals("m: скачивание остановлено — недокачанное сохранено, можно продолжить", vm.uiState.getValue().status);
            long kept = part.length();
            assertTrue(kept > 0 && kept < data.length);
            new ModelActions(vm, model, 1).b();
            until(() -> !vm.uiState.getValue().busy);
            assertEquals("Модель скачана", vm.uiState.getValue().status);
            assertTrue(host.requests.contains("/m.gguf bytes=" + kept + "-"));
            assertArrayEquals(data, Files.readAllBytes(new File(vm.paths.modelsDir, "m.gguf").toPath()));
        } finally {
            host.stop();
        }
    }

    @Test public void withoutLiveInsertAPhraseWaitsForStop() throws Exception {
        for (boolean live : new boolean[]{false, true}) {
            ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
            vm.paths.modelDir.mkdirs();
            for (String name : RnntRecognizer.MODEL_FILES) Files.write(new File(vm.paths.modelDir, name).toPath(), new byte[1]);
            vm.updateSettings(Settings.copy(vm.getSettings(), null, null, null, null, null, null, null, null, null, null, null, null,
                    0, 0, live, false, null, null, null, null, null, false, 0x3FBFFF));
            // The microphone hears half a second of noise, then silence: one phrase.
            Random random = new Random(1);
            int[] at = {0};
            ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
                @Override public int readInShortArray(short[] buf, int offset, int size, boolean blocking) {
                    for (int i = 0; i < size; i++, at[0]++) buf[offset + i] = at[0] < 8000 ? (short) (random.nextGaussian() * 10000) : 0;
                    return size;
                }
            });
            vm.startRecording();
            until(() -> !vm.pendingSegments.isEmpty() || !vm.getPendingJobs().isEmpty());
            assertEquals(live ? 0 : 1, vm.pendingSegments.size());
            assertEquals(live ? 1 : 0, vm.getPendingJobs().size());
            vm.stopRecording();
            assertEquals(0, vm.pendingSegments.size());
            assertEquals(1, vm.getPendingJobs().size());
        }
    }
}
