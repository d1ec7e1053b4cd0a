/*
 * Adds or removes one model id in the Set held by the selected state. wasSelected is fixed at
 * construction and decides the branch, so the current contents are not consulted to choose. Both
 * branches copy into a new LinkedHashSet, keeping iteration order, and then store it. The old set
 * is never modified in place.
 */
package app.chat;

import app.dictation.ModelTestSummary;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleSetItemAction implements C1.a_2 {
    public final boolean wasSelected;
    public final ModelTestSummary item;
    public final J.c0_2 selected;

    public ToggleSetItemAction(boolean z, ModelTestSummary modelTestSummary, J.c0_2 selected) {
        this.wasSelected = z;
        this.item = modelTestSummary;
        this.selected = selected;
    }

    @Override
    public final Object b() {
        run();
        return Unit.INSTANCE;
    }

    public void run() {
        Set setS;
        ModelTestSummary modelTestSummary = this.item;
        J.c0_2 selected = this.selected;
        String id = modelTestSummary.id;
        if (this.wasSelected) {
            // Removes the first occurrence of the id
            Set set = (Set) selected.getValue();
            Intrinsics.checkNotNullParameter(set, "<this>");
            boolean z = false;
            LinkedHashSet linkedHashSet = new LinkedHashSet(q1.x_2.w(set.size()));
            for (Object t : set) {
                // Because a Set holds each id once, at most one element is skipped. All other
                // elements keep their order.
                if (!z && Intrinsics.areEqual(t, id)) {
                    z = true;
                } else {
                    linkedHashSet.add(t);
                }
            }
            setS = linkedHashSet;
        } else {
            Set set2 = (Set) selected.getValue();
            Intrinsics.checkNotNullParameter(set2, "<this>");
            LinkedHashSet linkedHashSet2 = new LinkedHashSet(q1.x_2.w(set2.size() + 1));
            linkedHashSet2.addAll((Collection) set2);
            // The new id goes last in iteration order. If it is already present, for example
            // because wasSelected was stale, the contents stay the same.
            linkedHashSet2.add(id);
            setS = linkedHashSet2;
        }
        // A new set instance is stored every time, even when its contents equal the old set.
        selected.setValue(setS);
    }
}
