/*
 * Draws one row of the HTTP log list for the entry at the given index. The first line is host plus
 * path, and the second line reads "time · status · duration мс", with " · ошибка" added when the
 * entry has an error. That line uses one colour for a successful response and another for a
 * failure. Tapping the row stores the entry's id in state through ValueSetter kind 0. The body
 * follows the composer's change-flag and group protocol, so the calls must stay in their current
 * order and stay paired.
 */
package app.chat;

import app.markup.HttpLogEntry;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LogEntryList extends D1.k_2 implements C1.g_2 {
    /**
     * Entries indexed by the index passed to c, so an index beyond the list throws.
     */
    public final List entries;
    public final J.c0_2 state;

    public LogEntryList(List entries, J.c0_2 state) {
        super(4);
        this.entries = entries;
        this.state = state;
    }

    @Override
    public final Object c(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        s.c_2 scope = (s.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        J.p_2 composer = (J.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Mark which parameters changed so the item can be skipped when nothing did.
        if ((changed & 6) == 0) {
            int scopeFlag;
            if (composer.f(scope)) {
                scopeFlag = 4;
            } else {
                scopeFlag = 2;
            }

            changed |= scopeFlag;
        }

        if ((changed & '\u0030') == 0) {
            int indexFlag;
            if (composer.d(index)) {
                indexFlag = 32;
            } else {
                indexFlag = 16;
            }

            changed |= indexFlag;
        }

        // 147 covers bits 1, 2, 16 and 128, and the result 146 means the scope and the index are
        // both marked unchanged, bit 128 is set and bit 1 is clear; only then, and only if x()
        // agrees, is the row skipped.
        if ((changed & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            HttpLogEntry entry = (HttpLogEntry) this.entries.get(index);
            composer.Q(727370402);
            V.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(V.n_2.a, 1.0F);
            composer.Q(-253630454);
            boolean entryChanged = composer.h(entry);
            Object remembered = composer.G();
            // The click handler is rebuilt only when the entry changed or the slot still holds
            // J.l_2.a; otherwise the stored one is reused.
            if (entryChanged || remembered == J.l_2.a) {
                remembered = new ValueSetter(entry, 0, this.state);
                composer.a0(remembered);
            }

            C1.a_2 onClick = (C1.a_2) remembered;
            composer.p(false);
            Object missing = null;
            V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.d(fillModifier, false, null, onClick, 7), 0.0F, 8, 1);
            r.s_2 measurePolicy = r.q_2.a(r.k_2.c, composer, 0);
            int keyHash = composer.P;
            J.n0_2 locals = composer.m();
            V.q_2 materialized = V.a_2.d(composer, rowModifier);
            s0.k_2.c.getClass();
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.U();
            // O chooses between creating a new node through nodeFactory and reusing the existing
            // one through d0.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }

            J.d_2.Q(s0.j_2.f, composer, measurePolicy);
            J.d_2.Q(s0.j_2.e, composer, locals);
            s0.h_2 setKeyHash = s0.j_2.g;
            // The key hash is written only for a new node or when the stored value differs from P.
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                A.q_2.p(keyHash, composer, keyHash, setKeyHash);
            }

            J.d_2.Q(s0.j_2.d, composer, materialized);
            String url = entry.url;
            // Show host and path; fall back to the raw URL when it cannot be parsed.
            Object hostAndPath;
            try {
                URI uri = new URI(url);
                hostAndPath = uri.getHost() + uri.getPath();
            } catch (Throwable failure) {
                hostAndPath = q1.x_2.q(failure);
            }

            // q1.x_2.q wraps the failure in a p1.i_2; that case becomes null, so the title falls
            // back to the raw URL.
            String parsed = (String) (!(hostAndPath instanceof p1.i_2) ? hostAndPath : missing);
            String title = parsed != null ? parsed : url;
            J.X0_2 typography = G.s3.a;
            G.j3.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((G.r3) composer.k(typography)).k, composer, 0, 3072, 57342);
            // Only the time of day is shown, in the default time zone, so entries from different
            // days can show the same time.
            String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(entry.startedMs));
            int status = entry.status;
            String statusText;
            // A status of 0 is shown as "нет ответа" instead of "0".
            if (status == 0) {
                statusText = "нет ответа";
            } else {
                statusText = String.valueOf(status);
            }

            String error = entry.error;
            String errorSuffix;
            if (error.length() > 0) {
                errorSuffix = " · ошибка";
            } else {
                errorSuffix = "";
            }

            // For example, 12:03:07, status 200, 340 ms and no error give "12:03:07 · 200 · 340
            // мс".
            String summary = time + " · " + statusText + " · " + entry.durationMs + " мс" + errorSuffix;
            B0.K_2 captionStyle = ((G.r3) composer.k(typography)).l;
            long color;
            // Colour w is used when there is an error or the status is outside 200–299, for
            // example 404 or 0; a 204 without an error gets s.
            if (error.length() > 0 || 200 > status || status >= 300) {
                composer.Q(-246349541);
                color = ((G.c0_2) composer.k(G.e0_2.a)).w;
            } else {
                composer.Q(-246348346);
                color = ((G.c0_2) composer.k(G.e0_2.a)).s;
            }

            // Closes the colour group opened by either Q call above.
            composer.p(false);
            G.j3.b(summary, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            // Closes the row node; the last p(false) closes the group opened with 727370402.
            composer.p(true);
            G.K0_2.d(null, 0.0F, 0L, composer, 0, 7);
            composer.p(false);
        }

        return Unit.INSTANCE;
    }
}
