/*
 * Supplies a value on each invoke. Kind 0 returns the stored object itself; any other kind treats
 * it as a List and returns a new iterator over it on every call.
 */
package app.sequence;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final Object value;
    public final int kind;

    public ValueProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return ((List) this.value).iterator();
        }
    }
}
