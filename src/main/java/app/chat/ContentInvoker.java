/*
 * Packs the arguments of one ScreenUtilsKt.providerSetupSection call into a two-argument function,
 * so the same call can run again later with the same values. invoke casts its first argument to
 * J.p_2 and passes it to that call. It reads the second argument only as a Number and does not use
 * it.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.markup.ReleaseInfo;
import app.screen.ScreenUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Function2 that re-invokes the model detail section composable. */
public final class ContentInvoker implements Function2 {
    public final ChatViewModel viewModel;
    public final ReleaseInfo release;
    public final String id;
    public final String name;
    public final String summary;
    public final Function3 content;
    public final int mask;

    public ContentInvoker(ChatViewModel chatViewModel, ReleaseInfo releaseInfo, String string, String string2, String string3, Function3 function3, int mask) {
        this.viewModel = chatViewModel;
        this.release = releaseInfo;
        this.id = string;
        this.name = string2;
        this.summary = string3;
        this.content = function3;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        J.p_2 composer = (J.p_2) object;
        ((Number) object2).intValue();
        // mask is stored as given and the lowest bit is set only here. A mask of 4 becomes 5
        // before J.d_2.U receives it.
        int flags = J.d_2.U(this.mask | 1);
        ScreenUtilsKt.providerSetupSection(this.viewModel, this.release, this.id, this.name, this.summary, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
