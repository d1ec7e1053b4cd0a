/*
 * Builds the editor's pisarInit script call from a font name and size and hands it to a
 * ScriptQueue for a WebView. f makes a fresh copy through i, bound to the given continuation, and
 * runs its k step at once with Unit. k writes the firstScript slot and calls flushScripts, while
 * EditorThemeJob and EditorReadOnlyJob fill the second and third slots of the same queue.
 */
package app.chat;

import android.webkit.WebView;
import kotlin.Unit;
import org.json.JSONObject;

public final class EditorInitJob extends v1.i_2 implements C1.e_2 {
    
    public final ScriptQueue scriptQueue;
    
    public final String font;
    
    public final int size;
    
    public final WebView webView;
    
    public EditorInitJob(final ScriptQueue scriptQueue, final String font, final int size, final WebView webView, final t1.c_2 continuation) {
        super(2, continuation);
        this.scriptQueue = scriptQueue;
        this.font = font;
        this.size = size;
        this.webView = webView;
    }
    
    @Override
    public final Object f(final Object scope, final Object continuation) {
        final EditorInitJob job = (EditorInitJob)this.i(scope, (t1.c_2)continuation);
        final Unit unit = Unit.INSTANCE;
        job.k(unit);
        return unit;
    }
    
    @Override
    public final t1.c_2 i(final Object value, final t1.c_2 continuation) {
        return new EditorInitJob(this.scriptQueue, this.font, this.size, this.webView, continuation);
    }
    
    @Override
    public final Object k(final Object result) {
        try {
            q1.x_2.M(result);
            // JSONObject quotes and escapes each value, so characters in font stay inside the
            // argument. A null font leaves the font key out, because put with a null value removes
            // the entry.
            this.scriptQueue.firstScript = "pisarInit(" + new JSONObject().put("placeholder", (Object)"Текст появится здесь. Выделите часть — команды мозга сработают только над ней.").put("font", (Object)this.font).put("size", this.size) + ")";
            this.scriptQueue.flushScripts(webView);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the same object without wrapping it, including a JSONException from put.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
