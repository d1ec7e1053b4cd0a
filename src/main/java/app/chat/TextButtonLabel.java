/*
 * Draws label text inside a TextButton scope. Variant 0 shows a download or resume label for a
 * File; any other variant shows a key label built from a ReleaseInfo url. Each case skips drawing
 * through composer.L() when the flags masked by 17 equal 16 and composer.x() is true.
 */
package app.chat;

import G.j3;

import app.markup.ReleaseInfo;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonLabel implements C1.f_2 {
    public final int variant;
    // a File for variant 0, otherwise a ReleaseInfo
    public final Object subject;

    public TextButtonLabel(int i, Object obj) {
        this.variant = i;
        this.subject = obj;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                r.g0 buttonScope = (r.g0) obj;
                J.p_2 composer = (J.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((iIntValue & 17) != 16 || !composer.x()) {
                    File file = (File) this.subject;
                    StringBuilder sb = new StringBuilder();
                    // The size is whole megabytes by integer division: 2,500,000 bytes shows 2,
                    // and an existing file under 1,000,000 bytes shows 0.
                    sb.append(file.exists() ? "Докачать (" + (file.length() / 1000000) + " МБ есть)" : "Скачать");
                    j3.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                break;
            default:
                r.g0 buttonScope2 = (r.g0) obj;
                J.p_2 composer2 = (J.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((iIntValue2 & 17) != 16 || !composer2.x()) {
                    // subject is cast to ReleaseInfo here, so an instance built with a File and a
                    // non-zero variant throws ClassCastException.
                    j3.b("Получить ключ: " + L1.l_2.t0(((ReleaseInfo) this.subject).url, "https://"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.L();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
