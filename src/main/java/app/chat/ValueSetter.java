/*
 * Performs a small action picked by kind. Kind 0 stores a log entry's id in a state holder, and
 * kind 1 stores a history item's text. Any other kind calls source's h with target as a File.
 * source and target are cast per kind, so they must match the kind given.
 */
package app.chat;

import app.dictation.HistoryItem;
import app.markup.HttpLogEntry;

import java.io.File;
import kotlin.Unit;

public final class ValueSetter implements C1.a_2 {
    public final int kind;
    public final Object source;
    public final Object target;

    public ValueSetter(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                // This is the value that LogEntryList rows set on tap.
                Long id = ((HttpLogEntry) this.source).id;
                ((J.c0_2) this.target).setValue(id);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = ((HistoryItem) this.source).text;
                ((J.c0_2) this.target).setValue(text);
                return Unit.INSTANCE;
            }
            default: {
                ((C1.c_2) this.source).h((File) this.target);
                return Unit.INSTANCE;
            }
        }
    }
}
