/*
 * Chooses one of four colour palettes and a scaled density for a composable subtree, then hands
 * both to the given content. applyTheme turns the theme string and high-contrast flag into a
 * palette and scales the current density by the zoom value. It also stores a ThemedContentLambda
 * holding its own arguments, so the same call can be repeated. The four palettes are built once in
 * the static initializer and shared by every call.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppTheme {
    public static final G.c0_2 darkColors;
    public static final G.c0_2 highContrastDarkColors;
    public static final G.c0_2 highContrastLightColors;
    public static final G.c0_2 lightColors;

    public static final void applyTheme(String str, final boolean z, final int i, final R.a_2 contentFunction, J.p_2 composer, final int i2) {
        int i3;
        composer.S(1400389805);
        // Each argument has a two-bit slot in i2 (6, 48, 384, 3072). An empty slot gets the high
        // bit (4, 32, 256, 2048) when the composer check on that argument is true, and the low bit
        // otherwise. Example: i2 = 0 and four false checks give 2|16|128|1024 = 1170, which meets
        // the test below. A true check on str instead gives 4|16|128|1024, whose masked value is
        // 1168, so the body runs.
        if ((i2 & 6) == 0) {
            i3 = (composer.f(str) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.g(z) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.d(i) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.h(contentFunction) ? 2048 : 1024;
        }
        if ((i3 & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            composer.Q(1051043601);
            // Only the exact strings "dark" and "light" fix the mode; any other string, "system"
            // included, takes the result of Z0.b_2.v(composer).
            final boolean zEquals = Intrinsics.areEqual(str, "dark") ? true : Intrinsics.areEqual(str, "light") ? false : Z0.b_2.v(composer);
            composer.p(false);
            // High contrast takes precedence, and the dark flag then picks between its two sets;
            // only with high contrast off does the dark flag choose between darkColors and
            // lightColors.
            final G.c0_2 colorHolder = (z && zEquals) ? highContrastDarkColors : z ? highContrastLightColors : zEquals ? darkColors : lightColors;
            N0.b_2 density = (N0.b_2) composer.k(t0.h0_2.f);
            // zoom is a percentage, clamped to 50..300, applied to the density
            final N0.c_2 density2 = new N0.c_2(density.c() * (k0.c_2.q(i, 50, 300) / 100.0f), density.B());
            // density2 is handed on under the t0.h0_2.f key it was read from, with density.B()
            // unchanged. Example: a density of 2.0 and 120 from k0.c_2.q give 2.0 × 120 / 100 =
            // 2.4.
            J.d_2.a(t0.h0_2.f.a(density2), R.f_2.b(596341741, new DebugPanelContent(colorHolder, 3, contentFunction), composer), composer, 56);
        }
        J.s0_2 scopeUpdateScopeEndRestartGroup = composer.r();
        // When no scope is returned, nothing is stored; otherwise d gets a ThemedContentLambda
        // carrying the same four arguments and i2.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new ThemedContentLambda(str, z, i, contentFunction, i2);
        }
    }

    static {
        // The plain palettes set three colour slots and leave the other ten at 0L under the mask
        // -546. The high-contrast palettes fill all thirteen slots under -206037540, with c0.s_2.c
        // and c0.s_2.b trading places between the light and dark versions.
        long color;
        long color3;
        long color4;
        long color5;
        long color6;
        long color7;
        long color8;
        long color9;
        long color10;
        long color11;
        color = c0.H_2.d(4284364209L);
        long color12 = c0.s_2.c;
        color3 = c0.H_2.d(4292030255L);
        lightColors = G.e0_2.f(color, 0L, c0.H_2.d(4286470082L), color3, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -546);
        color4 = c0.H_2.d(4289961435L);
        color5 = c0.H_2.d(4289961435L);
        color6 = c0.H_2.d(4293892762L);
        darkColors = G.e0_2.c(color4, 0L, color5, color6, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -546);
        color7 = c0.H_2.d(4281207418L);
        color8 = c0.H_2.d(4281207418L);
        color9 = c0.H_2.d(4288282631L);
        long color17 = c0.s_2.b;
        color10 = c0.H_2.d(4293783021L);
        color11 = c0.H_2.d(4282664004L);
        highContrastLightColors = G.e0_2.f(color7, color12, color8, color9, color12, color17, color12, color17, color10, color17, c0.H_2.d(4288282631L), color17, color11, -206037540);
        long color13 = c0.H_2.d(4294956367L);
        long color14 = c0.H_2.d(4294956367L);
        long color15 = c0.H_2.d(4294937216L);
        long color16 = c0.H_2.d(4279900698L);
        long color18 = c0.H_2.d(4290493371L);
        long color19 = c0.H_2.d(4294937216L);
        highContrastDarkColors = G.e0_2.c(color13, color17, color14, color15, color17, color12, color17, color12, color16, color12, color19, color12, color18, -206037540);
    }
}
