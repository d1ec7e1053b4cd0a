/*
 * Reads three state holders and passes their current values to the callback's e in a fixed order.
 * Both kinds run the same code, so kind has no effect. Reading happens at each call of b, so the
 * callback always sees the latest values.
 */
package app.chat;

import kotlin.Unit;

public final class Submitter implements C1.a_2 {
    public final int kind;
    public final C1.f_2 callback;
    public final J.c0_2 valueA;
    public final J.c0_2 valueB;
    public final J.c0_2 valueC;

    public Submitter(C1.f_2 callback, J.c0_2 valueA, J.c0_2 valueB, J.c0_2 valueC, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                // Values go to e in the order A, B, C; swapping the constructor arguments swaps
                // what the callback receives.
                String first = (String) this.valueA.getValue();
                String second = (String) this.valueB.getValue();
                String third = (String) this.valueC.getValue();
                this.callback.e(first, second, third);
                return Unit.INSTANCE;
            }
            default: {
                String first = (String) this.valueA.getValue();
                String second = (String) this.valueB.getValue();
                String third = (String) this.valueC.getValue();
                this.callback.e(first, second, third);
                return Unit.INSTANCE;
            }
        }
    }
}
