/*
 * Robolectric tests that render the settings scaffold, the brain panel footer and the AI debugger
 * in an off-screen Compose scene, read the texts from the semantics tree and tap nodes by their
 * label. scene composes and renders frame 0. nodes and texts walk every semantics owner
 * depth-first. tap finds the first clickable node whose text contains the label, runs its click
 * action and renders again. Tests that need a brain start an LlmServer, stop it in finally, and
 * wait for view-model state through ChatViewModelTest.until.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ImageComposeScene;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.DensityKt;
import app.dictation.ChatViewModel;
import app.dictation.ChatViewModelTest;
import app.markup.HttpLogger;
import host.LlmServer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Экраны из app/chat в сцене Compose: тексты из состояния и кнопка, нажатая по своему тексту.
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The scene is 480 by 4000 at density 1, and it composes on the unconfined dispatcher. The
     * caller must close the scene.
     */
    static ImageComposeScene scene(BiConsumer<Composer, Integer> content) {
        ImageComposeScene scene = new ImageComposeScene(480, 4000, DensityKt.Density(1f, 1f), Dispatchers.getUnconfined(),
                (composer, changed) -> { content.accept(composer, changed); return Unit.INSTANCE; });
        // Rendering frame 0 composes the content once, so the semantics tree exists before any
        // lookup.
        scene.render(0L);
        return scene;
    }

    /**
     * Pre-order walk: a node is added before its children, so texts come out in tree order.
     */
    static void walk(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) walk(child, out);
    }

    static List<SemanticsNode> nodes(ImageComposeScene scene) {
        List<SemanticsNode> out = new ArrayList<>();
        // The roots of all semantics owners of the scene are walked, not just the first one.
        scene.getSemanticsOwners().forEach(owner -> walk(owner.getRootSemanticsNode(), out));
        return out;
    }

    static String text(SemanticsNode node) {
        // A node with no Text property gives an empty string. Several text parts of one node are
        // joined with spaces.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return text == null ? "" : String.join(" ", text.stream().map(AnnotatedString::getText).toList());
    }

    static List<String> texts(ImageComposeScene scene) {
        // Empty strings are dropped, so the list holds only the nodes that show text.
        return nodes(scene).stream().map(ScreensTest::text).filter(t -> !t.isEmpty()).toList();
    }

    /** Нажимает узел с этим текстом, у которого есть действие нажатия, и перерисовывает сцену. */
    static void tap(ImageComposeScene scene, String label) {
        // The match uses contains, not equals, so a label matches inside a longer text. The first
        // clickable match in tree order wins. If nothing matches, orElseThrow fails the test.
        SemanticsNode node = nodes(scene).stream().filter(n -> text(n).contains(label) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())).findFirst().orElseThrow();
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // After the click, a new frame is rendered so that the changed state shows in the next
        // lookup.
        scene.render(1L);
    }

    /**
     * The settings scaffold must show every section heading. After one settings field is changed,
     * tapping «Вернуть образец» must bring promptChat back to the sample's value.
     */
    @Test public void settingsScreenShowsItsSectionsAndRestoresSamplePrompts() {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        ImageComposeScene scene = scene((c, f) -> app.screen.ScreenUtilsKt.screenScaffold(vm, () -> Unit.INSTANCE, null, c, 0));
        assertTrue(texts(scene).containsAll(List.of("Настройки", "Распознавание речи", "Диктофон: разметка по говорящим", "Мозг — где считает нейронка",
                "Тест всех мозгов", "Команды на кнопках (до 10)", "Промпты нейронке", "Вид", "Обновления", "Отладчик ИИ", "О программе")));
        // sample is kept as the reference for the restore check.
        app.dictation.Settings sample = vm.getSettings();
        // The copy passes «Свой» as the one non-null text, so the settings differ from sample
        // until the tap.
        vm.updateSettings(app.dictation.Settings.copy(sample, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, false, null, null, null, "Свой", null, false, 0x37FFFF));
        tap(scene, "Вернуть образец");
        assertEquals(sample.promptChat, vm.getSettings().promptChat);
        scene.close();
    }

    @Test public void brainPanelUndoesTheClearedField() {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        vm.onTextChange(new H0.B_2("Первый абзац", 0L));
        // «Очистить» в диалоге: поле пустеет, прежнее — для «Вернуть как было».
        new ChatCommandAction(vm, J.d_2.J(false, J.W_2.i), J.d_2.J(vm.uiState.getValue(), J.W_2.i), 0).invoke();
        assertEquals("", vm.currentText().a.a);
        ImageComposeScene scene = scene((c, f) -> app.download.Downloader.chatFooter(vm, () -> Unit.INSTANCE, c, 0));
        // In a fresh view model the footer shows «Мозг: выключен». «Работает », with its trailing
        // space, must appear as its own text.
        assertTrue(texts(scene).containsAll(List.of("Мозг: выключен", "Работает ")));
        tap(scene, "Вернуть как было");
        // The tap brings back the paragraph that was there before the clear, and it sets a status
        // that confirms it.
        assertEquals("Первый абзац", vm.currentText().a.a);
        assertEquals("Вернул как было", vm.uiState.getValue().status);
        scene.close();
    }

    /**
     * Rewrite, then continue, then undo. «Сократить» replaces the text with the brain's reply,
     * «Продолжай» appends a second reply, and the undo goes back one step only.
     */
    @Test public void brainPanelContinuesTheRewriteAndUndoesTheContinuation() throws Exception {
        LlmServer server = new LlmServer(0, "", "m");
        try {
            ChatViewModel vm = ChatViewModelTest.pcBrain(server, "");
            vm.onTextChange(new H0.B_2("Первый абзац", 0L));
            ImageComposeScene scene = scene((c, f) -> app.download.Downloader.chatFooter(vm, () -> Unit.INSTANCE, c, 0));
            tap(scene, "Сократить");
            ChatViewModelTest.until(() -> vm.uiState.getValue().status.equals("Готово"));
            String rewritten = vm.currentText().a.a;
            // The expected rewrite is the model name set by pcBrain, not the server's "m",
            // followed by the paragraph reversed.
            assertEquals("qwen3-8b: цазба йывреП", rewritten);
            scene.render(2L);
            tap(scene, "Продолжай");
            // The status is checked right after the tap, before any reply has arrived.
            assertEquals("Продолжаю…", vm.uiState.getValue().status);
            ChatViewModelTest.until(() -> !vm.uiState.getValue().busy);
            // Продолжение — ответ мозга на «Продолжай…» — дописано к переписанному.
            String continued = vm.currentText().a.a;
            assertTrue(continued, continued.startsWith(rewritten + " qwen3-8b: ") && continued.endsWith(" .йажлодорП"));
            scene.render(3L);
            // The undo after the continuation restores the rewritten text, not the original
            // paragraph.
            tap(scene, "Вернуть как было");
            assertEquals(rewritten, vm.currentText().a.a);
            scene.close();
        } finally {
            server.stop();
        }
    }

    /**
     * Turns on raw traffic logging, sends one chat message and opens the debugger. The debugger
     * must list one exchange and show the key masked in its details, and «Очистить» must empty the
     * shared log.
     */
    @Test public void aiLogFollowsItsSwitchAndMasksTheKey() throws Exception {
        LlmServer server = new LlmServer(0, "sk-test-123456", "qwen3-8b");
        try {
            ChatViewModel vm = ChatViewModelTest.pcBrain(server, "sk-test-123456");
            // Переключатель «Записывать сырой трафик к ИИ».
            new SettingsUpdater(vm, vm.getSettings(), 1).invoke(true);
            vm.setPromptText("Привет");
            new app.dictation.ActionDispatcher(vm, 8).invoke();
            ChatViewModelTest.until(() -> !vm.uiState.getValue().thinking);
            ImageComposeScene scene = scene((c, f) -> app.util.MiscUtilsKt.AiDebuggerScreen(() -> Unit.INSTANCE, c, 0));
            List<String> shown = texts(scene);
            assertTrue(shown.toString(), shown.contains("Отладчик ИИ · 1"));
            tap(scene, "/chat/completions");
            shown = texts(scene);
            // The key may appear only as «Bearer ***3456», its last four characters. No shown text
            // may contain its prefix.
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Bearer ***3456")) && shown.stream().noneMatch(t -> t.contains("sk-test")));
            tap(scene, "Очистить");
            // Clearing reaches HttpLogger.logBuffer itself, not just the list shown on the screen.
            assertTrue(HttpLogger.logBuffer.isEmpty());
            // With the log empty, the debugger shows its hint text instead of the list.
            assertTrue(texts(scene).contains("Пока пусто: сделайте запрос к нейронке (облако, сервер, компьютер)."));
            scene.close();
        } finally {
            server.stop();
        }
    }

    /**
     * ScreenEventHandler kind 2 receives the addresses found in the home network. An empty list
     * leaves the address empty. One address fills the address, writes «Найден: » followed by the
     * address into status, and sets scanning to false.
     */
    @Test public void foundHomeServerFillsTheAddress() {
        J.c0_2 scanning = state(true), status = state(""), address = state("");
        // Как отвечает поиск в домашней сети (RecorderAction 1 → ScanAndReport): пусто, затем найден.
        new ScreenEventHandler(scanning, status, address, 2).invoke(List.of());
        assertEquals("", address.getValue());
        new ScreenEventHandler(scanning, status, address, 2).invoke(List.of("http://192.168.1.7:8091"));
        assertEquals("http://192.168.1.7:8091", address.getValue());
        assertEquals("Найден: http://192.168.1.7:8091", status.getValue());
        assertEquals(false, scanning.getValue());
    }

    static J.c0_2 state(Object value) { return J.d_2.J(value, J.W_2.i); }

    /**
     * Sets up groq with the server's base, runs «Тест по моделям» and waits until testing is
     * false. The tap on «Сделать рабочей» must then mark the model «✓ рабочая» in the same frame.
     */
    @Test public void workingModelIsMarkedAtOnce() throws Exception {
        LlmServer server = new LlmServer(0, "gsk-1", "llama-3.1-8b");
        try {
            ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
            // The JSON has the shape that ModelPresets reads: a service id mapped to key and base,
            // with model and account left out.
            vm.parseInput("{\"groq\": {\"key\": \"gsk-1\", \"base\": \"" + server.base() + "\"}}");
            ImageComposeScene scene = scene((c, f) -> app.screen.ScreenUtilsKt.screenScaffold(vm, () -> Unit.INSTANCE, null, c, 0));
            tap(scene, "Тест по моделям");
            ChatViewModelTest.until(() -> !(Boolean) vm.testing.getValue());
            // Renders after the test finishes, so the result rows are in the tree before the tap.
            scene.render(2L);
            tap(scene, "Сделать рабочей");
            assertTrue(texts(scene).contains("✓ рабочая"));
            scene.close();
        } finally {
            server.stop();
        }
    }
}
