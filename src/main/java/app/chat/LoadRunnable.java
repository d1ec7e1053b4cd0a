/*
 * Builds an H0.B_2 from text and the start..end range, stores it as the ScriptQueue's callback,
 * then hands it to the function held in stateHolder.
 */
package app.chat;

import app.screen.ScreenUtilsKt;

public final class LoadRunnable implements Runnable {
    public final int end;
    public final int start;
    public final J.c0_2 stateHolder;
    public final String text;
    public final ScriptQueue state;

    public LoadRunnable(String str, int i2, int i3, ScriptQueue scriptQueue, J.c0_2 holder) {
        this.text = str;
        this.start = i2;
        this.end = i3;
        this.state = scriptQueue;
        this.stateHolder = holder;
    }

    @Override
    public final void run() {
        H0.B_2 textValue = new H0.B_2(ScreenUtilsKt.makeTextRange(this.start, this.end), 4, this.text);
        // Recording it first lets WebViewSetCoroutine skip pushing an equal value back.
        this.state.callback = textValue;
        ((C1.c_2) this.stateHolder.getValue()).h(textValue);
    }
}
