/*
 * A single Function1 whose h picks one of four behaviours by kind, with source holding a different
 * type for each. Kinds 0 and 1 compute the next ModelTestSummary from the current one. Kind 2 and
 * every other kind render an element as text, replacing a reference to the source collection or
 * map itself with a placeholder.
 */
package app.dictation;

import C1.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import q1.a_2;
import q1.e_2;
import q1.l_2;

public final class ResultReducer implements Function1 {
    /**
     * 0 sets the total, 1 appends a ModelResult, 2 renders a collection element, and anything else
     * renders a map entry; a source of the wrong type for the kind fails its cast.
     */
    public final int kind;
    public final Object source;

    public ResultReducer(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object h(Object obj) {
        ArrayList list;
        ArrayList list2;
        int mask;
        switch (this.kind) {
            case 0:
                ModelTestSummary summary = (ModelTestSummary) obj;
                // Mask 59 leaves bit 4 clear and sets 8, 0x10 and 0x20, so only total changes, to
                // the source list's size.
                return ModelTestSummary.copy(summary, ((List) this.source).size(), null, null, null, 59);
            case 1:
                // Append the result to the ok or bad list, keeping the other list as it is
                ModelTestSummary current = (ModelTestSummary) obj;
                if (((ModelResult) this.source).ok) {
                    list = l_2.e0(current.ok, (ModelResult) this.source);
                    list2 = null;
                    mask = 47;
                } else {
                    List badList = current.bad;
                    ModelResult modelResult = (ModelResult) this.source;
                    list2 = l_2.e0(badList, modelResult);
                    list = null;
                    // Mask 31 leaves only bit 0x20 clear, so bad is replaced and ok is kept.
                    mask = 31;
                }
                return ModelTestSummary.copy(current, null, null, list, list2, mask);
            case 2:
                // Printing the placeholder instead of the collection itself avoids recursing into
                // its own toString.
                return obj == ((a_2) this.source) ? "(this Collection)" : String.valueOf(obj);
            default:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                e_2 map = (e_2) this.source;
                map.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
        }
    }
}
