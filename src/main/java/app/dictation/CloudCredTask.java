/*
 * Coroutine body that sends messages to the credential's base with its key, model and the
 * service's headers, and returns the reply's content untrimmed. f builds a fresh instance through
 * i and runs k with Unit.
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

public final class CloudCredTask extends SuspendLambda implements Function2 {
    public final CloudCred cred;
    public final List messages;
    public final int maxTokens;

    public CloudCredTask(CloudCred cloudCred, List messages, int maxTokens, c_2 continuation) {
        super(2, continuation);
        this.cred = cloudCred;
        this.messages = messages;
        this.maxTokens = maxTokens;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((CloudCredTask) i((B_2) scope, (c_2) continuation)).k(Unit.INSTANCE);
    }

    @Override
    public final c_2 i(Object value, c_2 continuation) {
        return new CloudCredTask(this.cred, this.messages, this.maxTokens, continuation);
    }

    @Override
    public final Object k(Object result) {
        x_2.M(result);
        // Nothing is caught here, so a chat failure or a null service propagates to the caller,
        // unlike in CloudCredCheck.
        return LlmClient.chat(this.cred.base, this.messages, this.cred.key, this.cred.model, this.maxTokens, 30000, false, this.cred.service.headers, 528).content;
    }
}
