/*
 * Loads the tiny GGUF from TinyGguf into the shared LocalLlm singleton and checks chat and cancel
 * against it. The first test expects chat to decode the alphabet the toy model predicts. The other
 * two expect cancel to cut a long generation short, or to empty the answer when called before
 * chat. Because INSTANCE is shared, each test loads its own freshly written file before chatting.
 */
package ru.gigapisar.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.markup.ChatMessage;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LocalLlmTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static final List<ChatMessage> DIALOG =
            List.of(new ChatMessage("system", "Отвечай кратко.", ""), new ChatMessage("user", "Привет", ""));

    @Test
    public void chatDecodesWhatTheModelPredictsAfterTheTemplate() throws Exception {
        LocalLlm.INSTANCE.ensureLoaded(TinyGguf.write(tmp.newFile("tiny.gguf")), 2);
        // The chat template ends in a newline; after it the model spells the alphabet.
        assertEquals("abcde", LocalLlm.INSTANCE.chat(DIALOG, 5));
    }

    @Test(timeout = 60000)
    public void cancelStopsALongGeneration() throws Exception {
        LocalLlm.INSTANCE.ensureLoaded(TinyGguf.write(tmp.newFile("tiny.gguf")), 1);
        AtomicReference<String> answer = new AtomicReference<>();
        // A budget of a million tokens would outlast the 60-second timeout, so only cancel can end
        // this generation.
        Thread t = new Thread(() -> answer.set(LocalLlm.INSTANCE.chat(DIALOG, 1_000_000)));
        t.start();
        // Cancelling every 200 ms until the thread ends also covers a cancel that lands before
        // generation has started.
        while (t.isAlive()) {
            t.join(200);
            LocalLlm.INSTANCE.cancel();
        }
        String text = answer.get();
        assertTrue(text.length() < 1_000_000);
        // The partial answer must be a prefix of the repeating alphabet; for example, 30
        // characters are checked against two copies.
        assertTrue(("abcdefghijklmnopqrstuvwxyz".repeat(text.length() / 26 + 1)).startsWith(text));
    }

    @Test(timeout = 60000)
    public void cancelBeforeTheFirstTokenIsKept() throws Exception {
        // «Остановить» while the model still loads: the answer ends at once.
        LocalLlm.INSTANCE.ensureLoaded(TinyGguf.write(tmp.newFile("tiny.gguf")), 1);
        LocalLlm.INSTANCE.cancel();
        // A cancel issued before chat carries over to the next call, which returns an empty
        // answer.
        assertEquals("", LocalLlm.INSTANCE.chat(DIALOG, 1_000_000));
    }
}
