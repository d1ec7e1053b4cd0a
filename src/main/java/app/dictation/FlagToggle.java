/*
 * A no-argument callback bound to one state holder that changes it according to action and returns
 * Unit. Actions 0, 1, 4, 7, 9 and 11 set FALSE. Actions 2, 3, 8 and 10 set TRUE. Actions 5, 6, 13
 * and every other value invert the current Boolean. Action 12 alone treats the state as a List.
 * AppContent uses actions 0 to 3 to open and close its screens.
 */
package app.dictation;

import app.markup.Preset;

import java.util.List;
import kotlin.Unit;

public final class FlagToggle implements functions.Function0 {
    public final int action;
    public final J.c0_2 state;

    public FlagToggle(J.c0_2 state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // Inverting casts getValue() to Boolean and unboxes it, so a state holding a
                // non-Boolean or null throws ClassCastException or NullPointerException.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                // Stores the result of q1.l_2.e0 applied to the current list and a Preset built
                // from two empty strings; the state must hold a List here.
                this.state.setValue(q1.l_2.e0((List) this.state.getValue(), new Preset("", "")));
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
