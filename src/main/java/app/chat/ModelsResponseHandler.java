/*
 * Handles the outcome of a model-list request. h takes the d field of a p1.j_2 and passes it on. A
 * value that is not a p1.i_2 is treated as a List of model names. For it, the status text is set,
 * pick is adjusted to a listed name and onConfirm is called with base, key and pick. A Throwable
 * from p1.j_2.a then sets a failure status.
 */
package app.chat;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ModelsResponseHandler implements C1.c_2 {
    public final C1.f_2 onConfirm;
    public final J.c0_2 status;
    public final J.c0_2 pick;
    public final J.c0_2 base;
    public final J.c0_2 key;

    public ModelsResponseHandler(C1.f_2 onConfirm, J.c0_2 status, J.c0_2 pick, J.c0_2 base, J.c0_2 key) {
        this.onConfirm = onConfirm;
        this.status = status;
        this.pick = pick;
        this.base = base;
        this.key = key;
    }

    @Override
    public final Object h(Object obj) {
        handleResult(((p1.j_2) obj).d);
        return Unit.INSTANCE;
    }

    public final void handleResult(Object obj) {
        if (!(obj instanceof p1.i_2)) {
            List list = (List) obj;
            // An empty list gets the "no models" text. Otherwise the names are joined by q1.l_2.b0
            // with its default arguments.
            this.status.setValue(list.isEmpty() ? "Отвечает, но моделей нет" : A.q_2.i("Отвечает. Модели: ", q1.l_2.b0(list, null, null, null, null, 63)));
            J.c0_2 pick = this.pick;
            // Keeps the picked model when the server lists it, otherwise falls back to the first listed one
            found:
            {
                if (!StringsKt.isBlank((String) pick.getValue()) && !list.isEmpty()) {
                    for (String name : (List<String>) list) {
                        if (Intrinsics.areEqual(name, (String) pick.getValue()) || L1.s_2.X(name, "/" + ((String) pick.getValue()))) {
                            break found;
                        }
                    }
                }
                // This is reached when pick is blank, the list is empty or no name matched. A null
                // from q1.l_2.X leaves pick unchanged.
                String str = (String) q1.l_2.X(list);
                pick.setValue(str == null ? (String) pick.getValue() : str);
            }
            // onConfirm runs on every list result, including an empty one. In that case pick can
            // still be blank.
            this.onConfirm.e((String) this.base.getValue(), (String) this.key.getValue(), (String) pick.getValue());
        }
        // This check runs after the list branch too. The status text is replaced only when a
        // Throwable comes back.
        Throwable thA = p1.j_2.a(obj);
        if (thA != null) {
            this.status.setValue("Не отвечает: " + thA.getMessage());
        }
    }
}
