/*
 * Coroutine body that sends messages to a credential's base, using the separately given model's
 * id. It returns the trimmed reply or the caught error, both wrapped in a j_2. f builds a new
 * instance through i, which records the scope, and then runs k once.
 */
package app.dictation;

import C1.Function2;
import M1.B_2;
import app.markup.LlmClient;
import app.markup.ModelInfo;
import java.util.List;
import kotlin.Unit;
import p1.j_2;
import q1.x_2;
import t1.c_2;
import v1.SuspendLambda;
import kotlin.text.StringsKt;

/**
 * Checks a credential against the given model and never fails itself.
 */
public final class CloudCredCheck extends SuspendLambda implements Function2 {
    /**
     * Set by i to the value it is given and read back in k; the constructor leaves it null.
     */
    public Object scope;
    public final CloudCred cred;
    public final List messages;
    public final ModelInfo model;
    public final int maxTokens;

    public CloudCredCheck(CloudCred cloudCred, List messages, ModelInfo model, int maxTokens, c_2 continuation) {
        super(2, continuation);
        this.cred = cloudCred;
        this.messages = messages;
        this.model = model;
        this.maxTokens = maxTokens;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((CloudCredCheck) i((B_2) scope, (c_2) continuation)).k(Unit.INSTANCE);
    }

    @Override
    public final c_2 i(Object value, c_2 continuation) {
        CloudCredCheck check = new CloudCredCheck(this.cred, this.messages, this.model, this.maxTokens, continuation);
        check.scope = value;
        return check;
    }

    @Override
    public final Object k(Object result) {
        Object outcome;
        x_2.M(result);
        B_2 coroutineScope = (B_2) this.scope;
        try {
            // Uses the model argument's id rather than cred.model, and trims the reply text.
            outcome = StringsKt.trim(LlmClient.chat(this.cred.base, this.messages, this.cred.key, this.model.id, this.maxTokens, 40000, false, this.cred.service.headers, 528).content).toString();
        } catch (Throwable th) {
            outcome = x_2.q(th);
        }
        return new j_2(outcome);
    }
}
