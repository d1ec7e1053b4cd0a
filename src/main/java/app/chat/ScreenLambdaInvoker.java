/*
 * Stores one screen call with its arguments and replays it on invoke, with kind choosing the
 * target. Kind 0 calls Downloader.screenContent, kind 1 calls ScreenUtilsKt.screenScaffold, and
 * any other value calls ScreenUtilsKt.promptListEditor. Every branch casts the first argument to
 * J.p_2 and passes mask with its lowest bit set through J.d_2.U.
 */
package app.chat;

import app.dictation.ChatViewModel;
import app.download.Downloader;
import app.screen.ScreenUtilsKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** Function2 that re-invokes one of several screen composables, selected by {@code kind}. */
public final class ScreenLambdaInvoker implements Function2 {
    public final int kind;
    public final Object source;
    public final Function0 first;
    public final Function second;
    public final int mask;

    /**
     * Meant for kinds 0 and 1, where source is a ChatViewModel and second a Function0. A kind of 2
     * or more here would make invoke cast the view model to List and fail with ClassCastException.
     */
    public ScreenLambdaInvoker(ChatViewModel chatViewModel, Function0 function0, Function0 function02, int mask, int kind) {
        this.kind = kind;
        this.source = chatViewModel;
        this.first = function0;
        this.second = function02;
        this.mask = mask;
    }

    /**
     * Fixes kind 2, so the List in source and the Function1 in second reach promptListEditor. The
     * other branches would cast them to ChatViewModel and Function0.
     */
    public ScreenLambdaInvoker(List list, Function1 function1, Function0 function0, int mask) {
        this.kind = 2;
        this.source = list;
        this.second = function1;
        this.first = function0;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0 -> {
                J.p_2 composer = (J.p_2) object;
                ((Number) object2).intValue();
                int flags = J.d_2.U(this.mask | 1);
                Downloader.screenContent((ChatViewModel) this.source, this.first, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1 -> {
                J.p_2 composer2 = (J.p_2) object;
                ((Number) object2).getClass();
                int flags = J.d_2.U(this.mask | 1);
                Function0 function0 = this.first;
                Function0 function02 = (Function0) this.second;
                ScreenUtilsKt.screenScaffold((ChatViewModel) this.source, function0, function02, composer2, flags);
                return Unit.INSTANCE;
            }
            default -> {
                J.p_2 composer3 = (J.p_2) object;
                ((Number) object2).intValue();
                int flags = J.d_2.U(this.mask | 1);
                ScreenUtilsKt.promptListEditor((List) this.source, (Function1) this.second, this.first, composer3, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
