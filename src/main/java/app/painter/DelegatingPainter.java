/*
 * Forwards intrinsic width and height to the source of painterHolder, which starts as
 * StringResources.DEFAULT. wrapPainter builds a ChatViewModel whose block is the callback, stores
 * it in delegate, replacing any earlier one, and returns it.
 */
package app.painter;

import callback.Callback;

import chat.ChatViewModel;

import functions.LambdaBase;

import units.SizeSource;

public final class DelegatingPainter implements SizeSource {
    public PainterHolder painterHolder = StringResources.DEFAULT;
    public ChatViewModel delegate;

    @Override // units.SizeSource
    public final float getIntrinsicHeight() {
        return this.painterHolder.source().getIntrinsicHeight();
    }

    @Override // units.SizeSource
    public final float getIntrinsicWidth() {
        return this.painterHolder.source().getIntrinsicWidth();
    }

    public final ChatViewModel wrapPainter(Callback callback) {
        ChatViewModel chatViewModel = new ChatViewModel(11, false);
        // The cast throws ClassCastException when the callback is not a LambdaBase.
        chatViewModel.block = (LambdaBase) callback;
        this.delegate = chatViewModel;
        return chatViewModel;
    }
}
