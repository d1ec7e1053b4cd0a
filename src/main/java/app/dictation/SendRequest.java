/*
 * A coroutine body that passes the stored message list to viewModel.sendMessages with the status
 * text "Думает…", 2048 and false, returning whatever sendMessages returns. i copies the view model
 * and list into a fresh instance bound to the new continuation, and f runs i then k.
 */
package app.dictation;

import java.util.ArrayList;
import kotlin.Unit;

public final class SendRequest extends v1.i_2 implements C1.e_2 {
    public final ChatViewModel viewModel;
    public final ArrayList messages;

    public SendRequest(ChatViewModel viewModel, ArrayList messages, t1.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.messages = messages;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SendRequest) i((M1.B_2) obj, (t1.c_2) obj2)).k(Unit.INSTANCE);
    }

    @Override
    public final t1.c_2 i(Object obj, t1.c_2 continuation) {
        return new SendRequest(this.viewModel, this.messages, continuation);
    }

    @Override
    public final Object k(Object obj) {
        q1.x_2.M(obj);
        return this.viewModel.sendMessages(this.messages, "Думает…", 2048, false);
    }
}
