/*
 * A coroutine body that writes one list into viewModel.listState. f builds a fresh instance
 * through i, runs k and returns Unit. The list is stored as Object and cast back to List in i, so
 * a non-List value from outside the constructor would fail there.
 */
package app.dictation;

import java.util.List;
import kotlin.Unit;

public final class SetListState extends v1.i_2 implements C1.e_2 {
    public final ChatViewModel viewModel;
    public final Object list;

    public SetListState(ChatViewModel viewModel, List list, t1.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.list = list;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SetListState task = (SetListState) i((M1.B_2) obj, (t1.c_2) obj2);
        Unit unit = Unit.INSTANCE;
        task.k(unit);
        return unit;
    }

    @Override
    public final t1.c_2 i(Object obj, t1.c_2 continuation) {
        return new SetListState(this.viewModel, (List) this.list, continuation);
    }

    @Override
    public final Object k(Object obj) {
        q1.x_2.M(obj);
        this.viewModel.listState.setValue(this.list);
        return Unit.INSTANCE;
    }
}
