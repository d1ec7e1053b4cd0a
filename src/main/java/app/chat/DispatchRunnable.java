package app.chat;

import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of three dispatches chosen by variant. Variant 0 calls the function held in the target
 * state with the receiver string and the boxed index. The default variant passes the index and the
 * target to receiver.
 */
public final class DispatchRunnable implements Runnable {
    public final Object receiver;
    public final int i;
    public final Object target;
    public final int variant;

    public DispatchRunnable(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.receiver = obj;
        this.i = i;
        this.target = obj2;
    }

    @Override
    public final void run() {
        int kind = this.variant;
        final int i2 = this.i;
        final Object obj = this.target;
        switch (kind) {
            case 0:
                ((C1.e_2) ((J.c0_2) obj).getValue()).f((String) this.receiver, Integer.valueOf(i2));
                break;
            case 1:
                b.j_2 registry = (b.j_2) this.receiver;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) obj;
                Intrinsics.checkNotNullParameter(sendIntentException, "$e");
                // Reports the failed intent-sender launch back as a result.
                registry.a(i2, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                break;
            default:
                ((k1.a_2) this.receiver).b.e(i2, (Serializable) obj);
                break;
        }
    }
}
