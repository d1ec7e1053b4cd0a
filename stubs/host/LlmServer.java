// Stand-in for the LLM servers the app talks to (the PC/server "brain" GigaBrain, the cloud providers): OpenAI-style
// GET …/models and POST …/chat/completions, the Gemini and Cloudflare model lists, GET /health. Replies are computed
// from the request; it is not a model.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public final class LlmServer {
    public final HttpServer server;
    /** Required key or /health token; "" accepts any request. */
    public final String key;
    public final List<String> models;

    /** port 0 picks a free one; loopback only. */
    public LlmServer(int port, String key, String... models) throws IOException {
        this.key = key;
        this.models = Arrays.asList(models);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                // Any failure, such as a body that is not JSON or has no messages array, answers
                // 500 here, where OpenAI-style servers answer a bad request with 400.
                send(exchange, 500, "{\"error\":{\"message\":" + JSONObject.quote(String.valueOf(e)) + "}}");
            }
        });
        server.start();
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Usage: LlmServer [port] [key] [model…]; runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String key = args.length > 1 ? args[1] : "";
        String[] models = args.length > 2 ? Arrays.copyOfRange(args, 2, args.length) : new String[]{"local-model"};
        System.out.println("LLM stand-in on " + new LlmServer(port, key, models).base());
    }

    private void handle(HttpExchange exchange) throws Exception {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // A key sent as a key query parameter is never read here, though Gemini accepts one there,
        // so such a request gets 401 whenever a key is set.
        String given = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : exchange.getRequestHeaders().getFirst("x-goog-api-key");
        if (!key.isEmpty() && !key.equals(given)) {
            send(exchange, 401, new JSONObject().put("error", new JSONObject().put("message", given == null ? "no key" : "invalid key")));
        } else if (path.equals("/health")) {
            send(exchange, 200, new JSONObject().put("status", "ok").put("models", models.size()));
        } else if (path.endsWith("/chat/completions") && exchange.getRequestMethod().equals("POST")) {
            // A request with stream set to true still gets one JSON reply here, not the
            // server-sent event chunks an OpenAI-style server sends.
            send(exchange, 200, chat(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
        } else if (path.endsWith("/ai/models/search")) {
            // Cloudflare Workers AI: {success, result[{name, description, properties[{property_id, value}]}]}
            JSONArray result = new JSONArray();
            for (String id : models.subList(0, Math.min(models.size(), param(uri, "per_page")))) {
                result.put(new JSONObject().put("name", id).put("description", "task " + param(uri, "task", ""))
                        .put("properties", new JSONArray().put(new JSONObject().put("property_id", "context_window").put("value", "8192"))));
            }
            send(exchange, 200, new JSONObject().put("success", true).put("errors", new JSONArray()).put("result", result));
        } else if (path.startsWith("/v1beta") && path.endsWith("/models")) {
            // Gemini: {models[{name: "models/<id>", displayName, supportedGenerationMethods, …}]}
            JSONArray list = new JSONArray();
            // Models past pageSize (100 when absent) are dropped and no nextPageToken is sent,
            // unlike Gemini, which pages on with that token.
            for (String id : models.subList(0, Math.min(models.size(), param(uri, "pageSize")))) {
                list.put(new JSONObject().put("name", "models/" + id).put("displayName", id.toUpperCase())
                        .put("supportedGenerationMethods", new JSONArray().put("generateContent"))
                        .put("inputTokenLimit", 8192).put("outputTokenLimit", 2048));
            }
            send(exchange, 200, new JSONObject().put("models", list));
        } else if (path.endsWith("/models")) {
            JSONArray data = new JSONArray();
            for (String id : models) {
                data.put(new JSONObject().put("id", id).put("object", "model").put("owned_by", "stand-in"));
            }
            send(exchange, 200, new JSONObject().put("object", "list").put("data", data));
        } else {
            send(exchange, 404, new JSONObject().put("error", new JSONObject().put("message", "no route " + path)));
        }
    }

    /**
     * The reply: the last user message reversed, prefixed with the model; the reasoning counts the messages. A model
     * whose name starts with "think" gets the reasoning inline as &lt;think&gt;…&lt;/think&gt;, as some servers send it.
     */
    private static JSONObject chat(JSONObject request) throws Exception {
        String model = request.optString("model");
        JSONArray messages = request.getJSONArray("messages");
        String last = "";
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            if (m.optString("role").equals("user")) last = m.optString("content");
        }
        String answer = model + ": " + new StringBuilder(last).reverse();
        String reasoning = messages.length() + " messages, max_tokens " + request.optInt("max_tokens");
        JSONObject message = new JSONObject().put("role", "assistant");
        if (model.startsWith("think")) {
            message.put("content", "<think>" + reasoning + "</think>\n" + answer);
        } else {
            message.put("content", answer).put("reasoning_content", reasoning);
        }
        // The reply has no id, created or usage fields, which OpenAI's chat completion object
        // carries.
        return new JSONObject().put("object", "chat.completion").put("model", model)
                .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message).put("finish_reason", "stop")));
    }

    private static int param(URI uri, String name) {
        return Integer.parseInt(param(uri, name, "100"));
    }

    private static String param(URI uri, String name, String fallback) {
        String query = uri.getQuery() == null ? "" : uri.getQuery();
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return fallback;
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
