/*
 * Reads the value of items and passes a derived value to sink.h. For kind 0 that is a new list of
 * the presets whose title and text are both non-blank, in their original order; for any other kind
 * it is the Number value truncated to an Integer.
 */
package app.chat;

import app.markup.Preset;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ValidItemsFilter implements C1.a_2 {
    public final int kind;
    public final C1.c_2 sink;
    public final J.c0_2 items;


    public ValidItemsFilter(C1.c_2 sink, J.c0_2 items,
            int kind) {
        this.kind = kind;
        this.sink = sink;
        this.items = items;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Iterable values = (List) items.getValue();
                ArrayList valid = new ArrayList<>();
                // Keeps only presets whose title and body are both non-blank.
                for (Object element : values) {
                    Preset preset = (Preset) element;
                    if (!StringsKt.isBlank(preset.title) && !StringsKt.isBlank(preset.text)) {
                        valid.add(element);
                    }
                }
                sink.h(valid);
                return Unit.INSTANCE;
            default:
                // Calling floatValue and then casting to int truncates toward zero: 3.7 gives 3,
                // -2.5 gives -2, and NaN gives 0.
                Integer value = (int) ((Number) items.getValue()).floatValue();
                sink.h(value);
                return Unit.INSTANCE;
        }
    }
}
