/*
 * f builds a fresh HttpRequest through i, which copies the four strings and stores the scope, then
 * runs k. k calls ModelCatalog.fetchModels with provider, base, key, account and the fixed value
 * 12000.
 */
package app.dictation;

import app.markup.ModelCatalog;
import kotlin.Unit;

/**
 * Coroutine body that fetches the model list for the stored provider, base, key and account.
 */
public final class HttpRequest extends v1.i_2 implements C1.e_2 {
    public Object scope;
    public final String provider;
    public final String base;
    public final String key;
    public final String account;

    public HttpRequest(String provider, String base, String key, String account, t1.c_2 continuation) {
        super(2, continuation);
        this.provider = provider;
        this.base = base;
        this.key = key;
        this.account = account;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((HttpRequest) i((M1.B_2) obj, (t1.c_2) obj2)).k(Unit.INSTANCE);
    }

    @Override
    public final t1.c_2 i(Object obj, t1.c_2 continuation) {
        HttpRequest httpRequest = new HttpRequest(this.provider, this.base, this.key, this.account, continuation);
        httpRequest.scope = obj;
        return httpRequest;
    }

    @Override
    public final Object k(Object obj) {
        q1.x_2.M(obj);
        M1.B_2 scope = (M1.B_2) this.scope;
        Object result;
        try {
            result = ModelCatalog.fetchModels(this.provider, this.base, this.key, this.account, 12000);
        } catch (Throwable th) {
            // Any Throwable from fetchModels is passed to q1.x_2.q instead of leaving k. Both
            // outcomes come back wrapped in p1.j_2, so callers must inspect the result rather than
            // catch.
            result = q1.x_2.q(th);
        }
        return new p1.j_2(result);
    }
}
