package app.items;

import app.chat.ListItemGetter;
import app.chat.LogEntryList;

import java.util.List;

/**
 * Items of the AI debugger's LazyColumn: one LogEntryList row per log entry; a tap on a row puts
 * the entry's id into selectedState.
 */
public final class ListContent implements C1.c_2 {
    public final J.c0_2 listState;
    public final int kind;
    public final J.c0_2 selectedState;

    public ListContent(J.c0_2 listState, int kind, J.c0_2 selectedState) {
        this.listState = listState;
        this.kind = kind;
        this.selectedState = selectedState;
    }

    @Override
    public final Object h(Object scopeArg) {
        s.g_2 scope = (s.g_2) scopeArg;
        List entries = (List) this.listState.getValue();
        scope.a.a(entries.size(), new H0.o_2(null, new ListItemGetter(0, entries), new R.a_2(-632812321, new LogEntryList(entries, this.selectedState), true)));
        return p1.n_2.a;
    }
}
