/*
 * Given any argument, h builds one b.B_2 style, dark or light according to darkTheme, and passes
 * it twice to b.m_2.a with the activity. It then returns a new IndexHolder(0). AppContent creates
 * a new instance when the dark flag or the activity changes.
 */
package app.dictation;

import ru.gigapisar.app.MainActivity;

public final class ThemeEffect implements C1.c_2 {
    public final boolean darkTheme;
    public final MainActivity activity;

    public ThemeEffect(boolean darkTheme, MainActivity activity) {
        this.darkTheme = darkTheme;
        this.activity = activity;
    }

    @Override
    public final Object h(Object obj) {
        b.B_2 style;
        if (this.darkTheme) {
            style = new b.B_2(0, 0, 2, b.A_2.g);
        } else {
            style = new b.B_2(0, 0, 1, b.A_2.h);
        }
        b.m_2.a(this.activity, style, style);
        return new IndexHolder(0);
    }
}
