/*
 * Marks a model as selected and reports it together with the current connection inputs. invoke
 * writes the model id into the selected state, then calls the three-argument callback with the
 * base input, the key input and the same id, in that order. Both kind branches run identical
 * steps, so kind does not change the outcome.
 */
package app.chat;

import app.markup.ModelInfo;
import kotlin.Unit;
import functions.Function0;
import kotlin.jvm.functions.Function3;

/** Function0 that selects a model and reports it with the entered connection values. */
public final class SaveAction implements Function0 {
    public final int kind;
    public final ModelInfo model;
    public final Function3 callback;
    public final J.c0_2 selected;
    public final J.c0_2 baseInput;
    public final J.c0_2 keyInput;

    public SaveAction(ModelInfo modelInfo, Function3 function3, J.c0_2 mutableState, J.c0_2 mutableState2, J.c0_2 mutableState3, int kind) {
        this.kind = kind;
        this.model = modelInfo;
        this.callback = function3;
        this.selected = mutableState;
        this.baseInput = mutableState2;
        this.keyInput = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                ModelInfo modelInfo = this.model;
                // The selection is written before the callback runs, so a callback that reads the
                // selected state already sees the new id.
                this.selected.setValue(modelInfo.id);
                // Both input states are cast to String. A holder with a non-String value fails
                // here with ClassCastException after the selection was written but before the
                // callback runs.
                this.callback.invoke((String) this.baseInput.getValue(), (String) this.keyInput.getValue(), this.model.id);
                return Unit.INSTANCE;
            }
            default -> {
                ModelInfo modelInfo2 = this.model;
                this.selected.setValue(modelInfo2.id);
                this.callback.invoke((String) this.baseInput.getValue(), (String) this.keyInput.getValue(), this.model.id);
                return Unit.INSTANCE;
            }
        }
    }
}
