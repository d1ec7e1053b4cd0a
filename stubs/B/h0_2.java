// Stand-in for R8's merged LazyListScope item lambdas under a minified name: id 3 is item { content }, id 2 the chat list's message card.
package B;

import androidx.compose.runtime.Composer;
import app.markup.ChatMessage;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class h0_2 implements Function4 {
    public final int id;
    public final Object captured;

    public h0_2(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        if (id == 3) return ((Function3) captured).invoke(scope, composer, ((Integer) changed) & 14);
        ChatMessage message = (ChatMessage) ((List) captured).get((Integer) index);
        V.q_2 modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(V.n_2.a, 1f), 0f, 4f, 1);
        G.K0_2.c(modifier, null, null, null, null, new app.chat.AnswerCardContent(0, message, "user".equals(message.role)), (Composer) composer, 0, 30);
        return kotlin.Unit.INSTANCE;
    }
}
