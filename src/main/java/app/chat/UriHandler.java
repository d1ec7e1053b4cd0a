/*
 * Forwards a picked Uri, together with the stored state and Context, to Downloader.applyPickedUri.
 * Every kind value takes the same call, so kind has no effect on the result.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;

import app.download.Downloader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 that hands a picked Uri to the state it belongs to. */
public final class UriHandler implements Function1 {
    public final int kind;
    public final J.c0_2 state;
    public final Context context;

    public UriHandler(J.c0_2 mutableState, Context context, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            // The Uri is cast without a null check, so a null pick is passed on to applyPickedUri
            // as it is.
            case 0 -> Downloader.applyPickedUri(this.state, this.context, (Uri) object);
            case 1 -> Downloader.applyPickedUri(this.state, this.context, (Uri) object);
            default -> Downloader.applyPickedUri(this.state, this.context, (Uri) object);
        }
        return Unit.INSTANCE;
    }
}
