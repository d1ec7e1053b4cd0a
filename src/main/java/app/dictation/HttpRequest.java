package app.dictation;

import app.markup.ModelCatalog;

/**
 * Coroutine body that fetches the model list for the stored endpoint, key, provider and format.
 */
public final class HttpRequest extends v1.i_2 implements C1.e_2 {
    public Object scope;
    public final String endpoint;
    public final String apiKey;
    public final String provider;
    public final String format;

    public HttpRequest(String endpoint, String apiKey, String provider, String format, t1.c_2 continuation) {
        super(2, continuation);
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.provider = provider;
        this.format = format;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((HttpRequest) i((M1.B_2) obj, (t1.c_2) obj2)).k(p1.n_2.a);
    }

    @Override
    public final t1.c_2 i(Object obj, t1.c_2 continuation) {
        String str = this.provider;
        String str2 = this.format;
        // Each call to i builds a new instance with the same four values and its own scope.
        HttpRequest httpRequest = new HttpRequest(this.endpoint, this.apiKey, str, str2, continuation);
        httpRequest.scope = obj;
        return httpRequest;
    }

    @Override
    public final Object k(Object obj) {
        q1.x_2.M(obj);
        M1.B_2 scope = (M1.B_2) this.scope;
        String str = this.endpoint;
        String str2 = this.apiKey;
        String str3 = this.provider;
        String str4 = this.format;
        Object result;
        try {
            // Any Throwable from the fetch becomes the returned result instead of propagating, so
            // the caller always gets p1.j_2, holding either the list or the failure.
            result = ModelCatalog.fetchModels(str, str2, str3, str4, 12000);
        } catch (Throwable th) {
            result = q1.x_2.q(th);
        }
        return new p1.j_2(result);
    }
}
