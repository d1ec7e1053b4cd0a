/*
 * Turns a two-argument call into one of five rendering calls chosen by kind. Kind 0 and any value
 * outside 0–3 go to ScreenUtilsKt (renderMarkdown, sectionCard), and kinds 1, 2 and 3 go to
 * Downloader with a ChatViewModel. The first argument is cast to J.p_2 and passed along, first and
 * second are cast to the types each target takes, and the result is always Unit.INSTANCE. Pairing
 * a kind with a first or second value of the wrong type fails with ClassCastException at the call.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.screen.ScreenUtilsKt;
import app.download.Downloader;
import kotlin.Unit;

public final class ComposableWrapper implements C1.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public ComposableWrapper(int flags, int kind, Object first,
            Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj,
            Object obj2) {
        int kind = this.kind;
        J.p_2 composer = (J.p_2) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                // Calling getClass or intValue on a null obj2 throws NullPointerException, even
                // though the Integer's value is never used.
                num.getClass();
                // The low bit of flags is set before the call, so flags 6 becomes 7 and 7 stays 7.
                int stableChangedFlags = J.d_2.U(flags | 1);
                ScreenUtilsKt.renderMarkdown((String) first, (V.q_2) second,
                        composer, stableChangedFlags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int stableChangedFlags2 = J.d_2.U(flags | 1);
                Downloader.chatContent((ChatViewModel) first, (C1.c_2) second,
                        composer, stableChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int stableChangedFlags3 = J.d_2.U(flags | 1);
                Downloader.chatBar((ChatViewModel) first, (V.q_2) second,
                        composer, stableChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int stableChangedFlags4 = J.d_2.U(flags | 1);
                Downloader.chatFooter((ChatViewModel) first, (C1.a_2) second,
                        composer, stableChangedFlags4);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int stableChangedFlags5 = J.d_2.U(flags | 1);
                ScreenUtilsKt.sectionCard(
                        (String) first, (R.a_2) second, composer,
                        stableChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
