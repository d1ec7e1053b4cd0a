/*
 * Runs LlmClient against a local LlmServer that accepts one key and offers two model ids. Going by
 * the assertions, the server replies with the model name and the reversed user text, and puts a
 * message count and max_tokens in the thinking part, so tests can see what was sent.
 */
package app.markup;

import static org.junit.Assert.assertEquals;

import host.LlmServer;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class LlmClientTest {
    private final LlmServer server;
    private final List<ChatMessage> messages = Arrays.asList(new ChatMessage("system", "Отвечай кратко.", ""),
            new ChatMessage("user", "Привет, мир", ""));

    public LlmClientTest() throws Exception {
        // Port 0 lets the server pick a free port; JUnit builds a new instance per test, so each
        // test gets its own server, stopped in stop.
        server = new LlmServer(0, "sk-test-key-123456", "qwen3-8b", "llama-3.2");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void chatSendsKeyModelAndMessagesAndLogsTheCallMasked() throws Exception {
        HttpLogger.enabled = true;
        // Own server found by the network scan: a bare host, /v1 is added.
        ChatResponse reply = LlmClient.chat(server.base(), messages, "sk-test-key-123456", "qwen3-8b", 64, 5000, false, null, 912);
        assertEquals("qwen3-8b: рим ,тевирП", reply.content);
        // The thinking text confirms both messages and the limit of 64 reached the server.
        assertEquals("2 messages, max_tokens 64", reply.thinking);
        HttpLogEntry entry = (HttpLogEntry) HttpLogger.logBuffer.get(0);
        assertEquals(server.base() + "/v1/chat/completions", entry.url);
        assertEquals("Bearer ***3456", entry.requestHeaders.get("Authorization"));
        assertEquals(200, entry.status);
    }

    @Test
    public void inlineThinkIsSplitOffTheContent() throws Exception {
        // A cloud base is used as given.
        ChatResponse reply = LlmClient.chat(server.base() + "/v1beta/openai", messages, "sk-test-key-123456", "think-r1", 32, 5000, false, null, 528);
        // Equality covers both fields, so the inline thinking must be fully removed from the
        // content.
        assertEquals(new ChatResponse("2 messages, max_tokens 32", "think-r1: рим ,тевирП"), reply);
    }

    @Test
    public void requestListsModelIds() throws Exception {
        // A base already ending in /v1/ still yields the model list, in the server's order.
        assertEquals(Arrays.asList("qwen3-8b", "llama-3.2"), LlmClient.INSTANCE.request(server.base() + "/v1/", "sk-test-key-123456"));
    }

    @Test(expected = KeyRequiredException.class)
    public void wrongKeyIsKeyRequired() throws Exception {
        LlmClient.chat(server.base(), messages, "sk-wrong", "qwen3-8b", 64, 5000, true, null, 528);
    }
}
