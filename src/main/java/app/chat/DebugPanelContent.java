/*
 * Renders debug and update texts as composable content: f receives the composer and a flags
 * integer, and variant picks the body. Variant 0 emits a dialog title, variant 1 a scrollable
 * column detailing one HttpLogEntry, variant 2 an update notice built from BuildInfo and the view
 * model's current version, and the default forwards first and second to G.B0_2.a. Every branch
 * either emits its content or, when the flags' low two bits are 2 and composer.x() is true, calls
 * composer.L() instead. The first and second slots are cast differently per variant, so callers
 * must pass them in the order their variant reads.
 */
package app.chat;

import app.markup.HttpLogEntry;
import app.markup.BuildInfo;
import app.markup.HttpLogger;
import app.dictation.ChatViewModel;
import app.sequence.TextFormatter;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DebugPanelContent implements C1.e_2 {
    public final int variant;

    public final Object first;

    public final Object second;

    public DebugPanelContent(Object obj, int i2, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Shared optional suffix: it stays empty unless case 1 finds a label or case 2 finds
        // release notes.
        String str = "";
        switch (this.variant) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                // Skips the content when the composer can reuse the previous result.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    HttpLogEntry httpLogEntry = (HttpLogEntry) this.first;
                    // With an entry the title is its exchange number; with a null entry the text
                    // comes from A.q_2.g, given the size of the list held in second.
                    String title = httpLogEntry != null ? "Обмен №" + httpLogEntry.id : A.q_2.g(((List) ((J.c0_2) this.second).getValue()).size(), "Отладчик ИИ · ");
                    G.j3.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                break;
            case 1:
                J.p_2 composer2 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    // The steps through the modifier call open a layout node: U() starts it,
                    // l(nodeFactory) is used when composer.O is true and d0() otherwise, then
                    // measure policy, local map, composite key and modifier are applied; the
                    // closing composer2.p(true) ends the node, so every text emitted in between
                    // belongs to this column.
                    V.q_2 scrollModifier = q1.x_2.N(androidx.compose.foundation.layout.c_2.b, q1.x_2.C(composer2));
                    r.s_2 measurePolicy = r.q_2.a(r.k_2.c, composer2, 0);
                    int compositeKey = composer2.P;
                    J.n0_2 localMap = composer2.m();
                    V.q_2 modifier = V.a_2.d(composer2, scrollModifier);
                    s0.k_2.c.getClass();
                    s0.i_2 nodeFactory = s0.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.d0();
                    }
                    J.d_2.Q(s0.j_2.f, composer2, measurePolicy);
                    J.d_2.Q(s0.j_2.e, composer2, localMap);
                    s0.h_2 setCompositeKey = s0.j_2.g;
                    // The composite key is rewritten only when composer.O is true or the stored
                    // value differs from compositeKey.
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), Integer.valueOf(compositeKey))) {
                        A.q_2.p(compositeKey, composer2, compositeKey, setCompositeKey);
                    }
                    J.d_2.Q(s0.j_2.d, composer2, modifier);
                    HttpLogEntry httpLogEntry2 = (HttpLogEntry) this.first;
                    G.j3.b(httpLogEntry2.method + " " + httpLogEntry2.url, null, 0L, 0L, null, G0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, (B0.K_2) this.second, composer2, 196608, 0, 65502);
                    HttpLogEntry httpLogEntry3 = (HttpLogEntry) this.first;
                    // The start time is formatted in the default time zone with a US-locale
                    // HH:mm:ss pattern.
                    String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(httpLogEntry3.startedMs));
                    String note = httpLogEntry3.label;
                    // The label suffix is added only when non-empty, so an entry started at
                    // 12:00:05 that took 340 ms with status 200 and label retry shows "12:00:05 ·
                    // 340 мс · статус 200 · retry"; without a label the line ends after the
                    // status.
                    if (note.length() > 0) {
                        str = " · " + note;
                    }
                    G.j3.b(time + " · " + httpLogEntry3.durationMs + " мс · статус " + httpLogEntry3.status + str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (B0.K_2) this.second, composer2, 0, 0, 65534);
                    composer2.Q(-1668121977);
                    String error = httpLogEntry3.error;
                    // The error line is emitted only for a non-empty error string.
                    if (error.length() > 0) {
                        G.j3.b("Ошибка: " + error, null, ((G.c0_2) composer2.k(G.e0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (B0.K_2) this.second, composer2, 0, 0, 65530);
                    }
                    composer2.p(false);
                    G.j3.b("\nЗаголовки запроса", null, 0L, 0L, null, G0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, (B0.K_2) this.second, composer2, 196614, 0, 65502);
                    Iterable headerEntries = httpLogEntry3.requestHeaders.entrySet();
                    composer2.Q(-1668113004);
                    // The TextFormatter(7) is created only when G() returns the J.l_2.a marker,
                    // then stored with a0 and reused on later passes.
                    Object formatter = composer2.G();
                    if (formatter == J.l_2.a) {
                        formatter = new TextFormatter(7);
                        composer2.a0(formatter);
                    }
                    composer2.p(false);
                    // Header entries are joined one per line; an empty map yields an empty string,
                    // which is shown as a dash.
                    String headers = q1.l_2.b0(headerEntries, "\n", null, null, (C1.c_2) formatter, 30);
                    G.j3.b(headers.length() == 0 ? "—" : headers, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (B0.K_2) this.second, composer2, 0, 0, 65534);
                    G.j3.b("\nТело запроса", null, 0L, 0L, null, G0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, (B0.K_2) this.second, composer2, 196614, 0, 65502);
                    boolean loggingEnabled = HttpLogger.enabled;
                    // Bodies go through HttpLogger.prettyJson first, and an empty result also
                    // falls back to a dash.
                    String requestBody = HttpLogger.prettyJson(httpLogEntry3.requestBody);
                    G.j3.b(requestBody.length() == 0 ? "—" : requestBody, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (B0.K_2) this.second, composer2, 0, 0, 65534);
                    G.j3.b("\nТело ответа", null, 0L, 0L, null, G0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, (B0.K_2) this.second, composer2, 196614, 0, 65502);
                    String responseBody = HttpLogger.prettyJson(httpLogEntry3.responseBody);
                    G.j3.b(responseBody.length() == 0 ? "—" : responseBody, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (B0.K_2) this.second, composer2, 0, 0, 65534);
                    composer2.p(true);
                } else {
                    composer2.L();
                }
                break;
            case 2:
                J.p_2 composer3 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    BuildInfo buildInfo = (BuildInfo) this.first;
                    String versionName = buildInfo.version;
                    String currentVersion = ((ChatViewModel) this.second).currentVersion;
                    Object changes = buildInfo.notes;
                    // Non-empty release notes add a bulleted block after two line breaks, items
                    // separated by "\n• "; with no notes the message ends after the version
                    // sentence.
                    if (!((Collection) changes).isEmpty()) {
                        str = A.q_2.i("\n\n• ", q1.l_2.b0(q1.l_2.i0(5, (List) changes), "\n• ", null, null, null, 62));
                    }
                    StringBuilder builder = new StringBuilder("Доступна версия ");
                    builder.append(versionName);
                    builder.append(" (сборка ");
                    // The message combines versionName, buildInfo.code and the installed
                    // currentVersion, then appends the optional notes block held in str.
                    A.q_2.u(builder, buildInfo.code, "), у вас ", currentVersion, ".");
                    builder.append(str);
                    G.j3.b(builder.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.L();
                }
                break;
            default:
                J.p_2 composer4 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.x()) {
                    // The default case passes first as G.c0_2 and second as R.a_2 straight to
                    // G.B0_2.a.
                    R.a_2 content = (R.a_2) this.second;
                    G.B0_2.a((G.c0_2) this.first, null, null, content, composer4, 0);
                } else {
                    composer4.L();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
