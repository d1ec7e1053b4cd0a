/*
 * Starts a loopback HTTP server before each test and checks what ModelCatalog.fetchModels builds
 * from its answers, for an OpenRouter-style base, a Gemini-style base and a rejected key. The
 * handler stores the request path and both key headers in the shared field seen, which the tests
 * compare after the call. It then answers with one of two fixed JSON shapes, chosen by the path.
 * The server is stopped after every test.
 */
package app.markup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelCatalogTest {
    private HttpServer server;
    private String base;
    private String seen;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the bound address only
        // after start, so runs never clash on a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().toString();
            // A header missing from the request shows up as the text "null", which is how the
            // tests tell bearer-token auth from the x-goog-api-key header.
            seen = path + " " + ex.getRequestHeaders().getFirst("Authorization") + " " + ex.getRequestHeaders().getFirst("x-goog-api-key");
            // Only the exact path /v1/models gets the "data" array; every other path, the Gemini
            // listing and /denied included, gets the "models" array.
            String body = path.equals("/v1/models") ? "{\"data\":["
                    + "{\"id\":\"paid/x\",\"pricing\":{\"prompt\":\"0.0000015\",\"completion\":\"0.000002\"},\"top_provider\":{\"max_completion_tokens\":4096}},"
                    + "{\"id\":\"openai/whisper-1\"},"
                    + "{\"id\":\"google/gemma-4-31b-it:free\",\"name\":\"Gemma 4\",\"context_length\":131072,\"owned_by\":\"google\","
                    + "\"pricing\":{\"prompt\":\"0.0000015\",\"completion\":\"0\"},\"supported_parameters\":[\"tools\"]}]}"
                    : "{\"models\":[{\"name\":\"models/gemini-2.5-pro\",\"displayName\":\"Gemini 2.5 Pro\",\"inputTokenLimit\":1048576,"
                    + "\"outputTokenLimit\":65536,\"supportedGenerationMethods\":[\"generateContent\"],\"thinking\":true},"
                    + "{\"name\":\"models/gemini-x\",\"supportedGenerationMethods\":[\"countTokens\"]}]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Any path starting with /denied answers 401 while still sending the body; the groq
            // test expects this status to become KeyRequiredException.
            ex.sendResponseHeaders(path.startsWith("/denied") ? 401 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void openRouterListIsPricedAndOrderedAfterRecommendations() throws Exception {
        // The base ends in /v1/ and the request arrives at /v1/models, so "models" is appended to
        // the given base.
        List<ModelInfo> models = ModelCatalog.fetchModels("openrouter", base + "/v1/", "k1", "", 5000);
        assertEquals("/v1/models Bearer k1 null", seen);
        // Six entries come back from three served models: recommended entries come first,
        // including ones the server did not list, and paid/x comes last.
        assertEquals(6, models.size());
        ModelInfo gemma = models.get(0);
        // The ":free" model is marked free with the price "бесплатно" even though its prompt price
        // is non-zero, and "tools" in supported_parameters becomes the tag "инструменты".
        assertEquals(Arrays.asList("google/gemma-4-31b-it:free", "Gemma 4", 131072, true, "бесплатно", true, List.of("инструменты"), "google"),
                Arrays.asList(gemma.id, gemma.name, gemma.contextWindow, gemma.free, gemma.price, gemma.recommended, gemma.tags, gemma.owner));
        assertEquals(ModelCatalog.INSTANCE.getProviderModels().get("openrouter").get(0).getSecond(), gemma.note);
        assertEquals("deepseek/deepseek-chat-v3-0324:free", models.get(1).id);
        assertTrue(models.get(1).about.startsWith("сервис сейчас не показывает"));
        ModelInfo paid = models.get(5);
        // Per-token prices are scaled to a million tokens: 0.0000015 × 1,000,000 gives "$1,5" with
        // a decimal comma, and 0.000002 gives "$2"; max_completion_tokens under top_provider
        // becomes maxOutput.
        assertEquals(Arrays.asList("paid/x", 4096, false, "$1,5 / $2 за 1М токенов", false),
                Arrays.asList(paid.id, paid.maxOutput, paid.free, paid.price, paid.recommended));
    }

    @Test
    public void geminiListKeepsOnlyGenerateContentModels() throws Exception {
        // The /v1beta/openai/ base is turned into the native /v1beta/models listing with
        // pageSize=200, and the key goes in x-goog-api-key rather than Authorization.
        List<ModelInfo> models = ModelCatalog.fetchModels("gemini", base + "/v1beta/openai/", "g1", "", 5000);
        assertEquals("/v1beta/models?pageSize=200 null g1", seen);
        // gemini-x offers only countTokens and is not among the four entries.
        assertEquals(4, models.size());
        ModelInfo pro = models.get(3);
        // The "models/" prefix is stripped from the name, the two token limits become
        // contextWindow and maxOutput, and "thinking": true becomes the tag "рассуждает".
        assertEquals(Arrays.asList("gemini-2.5-pro", "Gemini 2.5 Pro", 1048576, 65536, "бесплатный тариф: квота мала или отсутствует", List.of("рассуждает"), true),
                Arrays.asList(pro.id, pro.name, pro.contextWindow, pro.maxOutput, pro.price, pro.tags, pro.recommended));
    }

    @Test(expected = KeyRequiredException.class)
    public void rejectedKeyAsksForAKey() throws Exception {
        ModelCatalog.fetchModels("groq", base + "/denied", "bad", "", 5000);
    }
}
