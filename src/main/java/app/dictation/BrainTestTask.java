/*
 * Coroutine body that sends the given messages to the chat endpoint named by the settings' pc
 * base, key and model, and yields the reply's content text. f builds a fresh task through i and
 * runs k at once with Unit, so each call to f works on a new instance.
 */
package app.dictation;

import C1.Function2;
import M1.B_2;
import app.markup.LlmClient;
import java.util.List;
import kotlin.Unit;
import q1.x_2;
import t1.c_2;
import v1.SuspendLambda;

public final class BrainTestTask extends SuspendLambda implements Function2 {
    public final Settings settings;
    public final List messages;
    public final int maxTokens;

    public BrainTestTask(Settings settings, List messages, int maxTokens, c_2 continuation) {
        super(2, continuation);
        this.settings = settings;
        this.messages = messages;
        this.maxTokens = maxTokens;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((BrainTestTask) i((B_2) scope, (c_2) continuation)).k(Unit.INSTANCE);
    }

    @Override
    public final c_2 i(Object value, c_2 continuation) {
        return new BrainTestTask(this.settings, this.messages, this.maxTokens, continuation);
    }

    @Override
    public final Object k(Object result) {
        x_2.M(result);
        // Passes null for the extra headers, unlike the credential tasks, and returns the content
        // untrimmed.
        return LlmClient.chat(this.settings.pcBase, this.messages, this.settings.pcKey, this.settings.pcModel, this.maxTokens, 30000, false, null, 912).content;
    }
}
