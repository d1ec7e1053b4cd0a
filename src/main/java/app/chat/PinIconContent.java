/*
 * Draws one of five small pieces of content for the object held in target, chosen by kind. These
 * are a preset title, a pin icon for a history item, a padded markdown rendering of a chat
 * message, a string taken from a g_2 value, and a release title. Each branch first tests the
 * changed value and composer.x(), and may call only composer.L() instead of drawing. The two pin
 * images are vector images built on first use and kept in static fields, so later draws reuse the
 * same objects.
 */
package app.chat;

import G.j3;
import G.z0_2;
import J.V0;
import J.p_2;
import app.dictation.HistoryItem;
import app.markup.ChatMessage;
import app.markup.Preset;
import app.markup.ReleaseInfo;
import app.screen.ScreenUtilsKt;
import c0.N_2;
import c0.s_2;
import h0.d_2;
import h0.e_2;
import h0.y_2;
import app.util.c_2;
import kotlin.Unit;
import p1.g_2;

public final class PinIconContent implements C1.e_2 {
    /**
     * Selects the branch in f. The values 0 to 3 have their own case, and any other value falls to
     * the release-title branch.
     */
    public final int kind;
    /**
     * Cast in f to the type the chosen kind expects, so a target of another type throws
     * ClassCastException.
     */
    public final Object target;

    public PinIconContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object f(Object rawComposer, Object rawChanged) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) rawComposer;
                // Only the low two bits of the changed value count here. The values 2, 6 and 10
                // all give 2, and then nothing is drawn when composer.x() returns true. A
                // remainder of 0, 1 or 3 always draws. The same test guards every branch.
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Across the three j3.b calls in this class only the text argument differs.
                    // All the other arguments are the same constants.
                    j3.b(((Preset) target).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                p_2 composer = (p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // One pinned flag picks both the image and its content description, so the two
                    // always agree.
                    boolean pinned = ((HistoryItem) target).pinned;
                    e_2 icon;
                    if (pinned) {
                        // Filled pin icon, built once and cached.
                        icon = c_2.d;
                        // The first pinned draw creates the filled image and stores it in c_2.d.
                        // Later draws take it straight from that field, as long as the field is
                        // not null.
                        if (icon == null) {
                            d_2 builder = new d_2("Filled.PushPin", false);
                            N_2 fill = new N_2(s_2.b);
                            V0 path = new V0(2);
                            path.i(16.0f, 9.0f);
                            path.k(4.0f);
                            path.h(1.0f, 0.0f);
                            path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.l(0.0f);
                            path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.e(7.0f);
                            path.b(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f);
                            path.l(0.0f);
                            path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.h(1.0f, 0.0f);
                            path.l(5.0f);
                            path.c(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
                            path.f(0.0f);
                            path.l(2.0f);
                            path.f(5.97f);
                            path.l(7.0f);
                            path.h(1.0f, 1.0f);
                            path.h(1.0f, -1.0f);
                            path.l(-7.0f);
                            path.e(19.0f);
                            path.l(-2.0f);
                            path.f(0.0f);
                            path.b(17.34f, 12.0f, 16.0f, 10.66f, 16.0f, 9.0f);
                            // The path is closed, then its d list is handed to d_2.a together with
                            // the fill, and builder.b() produces the finished image.
                            path.a();
                            d_2.a(builder, path.d, 1, fill);
                            icon = builder.b();
                            c_2.d = icon;
                        }
                    } else {
                        // Outlined pin icon, built once and cached.
                        icon = a.a_2.f;
                        // The outlined image uses the same lazy pattern through the static field
                        // a.a_2.f. It is rebuilt only while that field is null.
                        if (icon == null) {
                            d_2 builder = new d_2("Outlined.PushPin", false);
                            int pathFillType = y_2.a;
                            N_2 fill = new N_2(s_2.b);
                            V0 path = new V0(2);
                            path.i(14.0f, 4.0f);
                            path.l(5.0f);
                            path.c(0.0f, 1.12f, 0.37f, 2.16f, 1.0f, 3.0f);
                            path.e(9.0f);
                            path.c(0.65f, -0.86f, 1.0f, -1.9f, 1.0f, -3.0f);
                            path.k(4.0f);
                            path.e(14.0f);
                            path.i(17.0f, 2.0f);
                            path.e(7.0f);
                            path.b(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f);
                            path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.c(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                            path.h(1.0f, 0.0f);
                            path.l(5.0f);
                            path.c(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
                            path.l(2.0f);
                            path.f(5.97f);
                            path.l(7.0f);
                            path.h(1.0f, 1.0f);
                            path.h(1.0f, -1.0f);
                            path.l(-7.0f);
                            path.e(19.0f);
                            path.l(-2.0f);
                            path.c(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                            path.c(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                            path.k(4.0f);
                            path.h(1.0f, 0.0f);
                            path.c(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                            path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.b(18.0f, 2.45f, 17.55f, 2.0f, 17.0f, 2.0f);
                            path.g(17.0f, 2.0f);
                            path.a();
                            d_2.a(builder, path.d, 0, fill);
                            icon = builder.b();
                            a.a_2.f = icon;
                        }
                    }
                    // Draws the chosen image with z0_2.a. Pinned and unpinned items get different
                    // fixed content descriptions.
                    z0_2.a(icon, pinned ? "Открепить" : "Закрепить", null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 2: {
                p_2 composer = (p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Renders message.content as markdown inside a padded modifier.
                    ChatMessage message = (ChatMessage) target;
                    V.n_2 modifier = V.n_2.a;
                    // This one value, 10, is passed as both the first and the third padding
                    // argument. The values 2 and 8 are passed directly for the other two.
                    float padding = 10;
                    V.q_2 padded = androidx.compose.foundation.layout.b_2.k(modifier, padding, 2, padding, 8);
                    ScreenUtilsKt.renderMarkdown(message.content, padded, composer, 0);
                }
                return unit;
            }
            case 3: {
                p_2 composer = (p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The e field of the g_2 value is cast to String before it is shown, so a
                    // non-string e throws ClassCastException.
                    j3.b((String) ((g_2) target).e, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                p_2 composer = (p_2) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Any kind outside 0 to 3 lands here and treats target as a ReleaseInfo.
                    j3.b(((ReleaseInfo) target).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
