/*
 * Renders the contents of several Compose buttons and one card from a single Function3, with
 * variant choosing which: play/pause, record/stop with elapsed dictaphone time, send, a brain
 * button, two expand/collapse text buttons and a text card. Every case takes a layout scope, the
 * Composer and change flags, skips its group when the flags and composer allow, and otherwise
 * draws an icon, a spacer and a label derived from the one shared state. That state is read as
 * UiState for variants 0 to 3, Boolean for 4 and the default, and String for 5. Icons come from
 * hand-written vector paths built the first time they are needed.
 */
package app.chat;

import app.dictation.UiState;
import app.screen.ScreenUtilsKt;
import app.util.MiscUtilsKt;

import common.Downloader;

import kotlin.Unit;

import foundation.CardContent;
import foundation.RowContent;
import foundation.Spacers;

import functions.Function3;

import graphics.Colors;
import graphics.SolidColor;


import kotlin.jvm.internal.Intrinsics;
import material.IconKt;
import material.LocalTypography;
import material.TextKt;
import material.ThemeHolder;

import modifier.Layout2;

import runtime.Composer;
import runtime.MutableState;
import runtime.State;
import runtime.Tokenizer;

import vector.Close;
import vector.HorizontalTo;
import vector.LineTo;
import vector.MoveTo;
import vector.ReflectiveCurveTo;
import vector.RelativeCurveTo;
import vector.RelativeHorizontalTo;
import vector.RelativeLineTo;
import vector.RelativeReflectiveCurveTo;
import vector.RelativeVerticalTo;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

import java.util.ArrayList;
import java.util.Arrays;

public final class RecorderButtons implements Function3 {
    /**
     * Picks the case in render; any value above 5 falls to the default text button.
     */
    public final int variant;
    /**
     * Read in every case and cast to UiState, Boolean or String by variant, so a state paired with
     * the wrong variant fails with a ClassCastException at render time.
     */
    public final MutableState state;

    public RecorderButtons(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        // Collapsed marker shared by variant 4 and the default; the expanded marker is written
        // inline.
        String collapsedPrefix = "▸ ";
        // Every case returns this Unit, including after skipping.
        Unit unit = Unit.INSTANCE;
        State current = this.state;
        // each icon is built once and then kept in a static cache
        switch (this.variant) {
            case 0: {
                RowContent rowScope = (RowContent) obj;
                Composer composer = (Composer) obj2;
                // Change flags from the caller; the skip check below looks only at the bits with
                // values 1 and 16.
                int changed = ((Number) obj3).intValue();
                // The receiver scope is only checked for null; nothing else here uses it.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // nothing changed and the composer may skip this group
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcon icon;
                    // Paused shows the play icon with the label 'Продолжить'; otherwise the pause
                    // icon with 'Пауза', both chosen from the same paused flag.
                    if (((UiState) current.getValue()).paused) {
                        icon = ScreenUtilsKt.extraIconCacheThree;
                        // A cached icon is reused as is; only a null field triggers building, and
                        // the result is stored back so later renders and any other reader of that
                        // field get the same instance.
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.PlayArrow", false);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(Colors.BLACK);
                            ArrayList nodes = new ArrayList(32);
                            // Triangle: from (8,5) down 14 to (8,19), then by (11,-7) to (19,12),
                            // closed back to the start.
                            nodes.add(new MoveTo(8.0f, 5.0f));
                            nodes.add(new RelativeVerticalTo(14.0f));
                            nodes.add(new RelativeLineTo(11.0f, -7.0f));
                            nodes.add(Close.INSTANCE);
                            VectorIconBuilder.addPath(builder, nodes, 0, fill);
                            icon = builder.build();
                            ScreenUtilsKt.extraIconCacheThree = icon;
                        }
                    } else {
                        // The pause icon is cached in MiscUtilsKt.pauseIcon, not next to
                        // the play icon.
                        icon = (VectorIcon) MiscUtilsKt.pauseIcon;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Pause", false);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(Colors.BLACK);
                            // Two closed bars, 4 wide and 14 tall, at x 6 to 10 and x 14 to 18,
                            // both spanning y 5 to 19.
                            Tokenizer tokenizer = new Tokenizer(2);
                            tokenizer.moveTo(6.0f, 19.0f);
                            tokenizer.horizontalLineToRelative(4.0f);
                            tokenizer.lineTo(10.0f, 5.0f);
                            tokenizer.lineTo(6.0f, 5.0f);
                            tokenizer.verticalLineToRelative(14.0f);
                            tokenizer.close();
                            tokenizer.moveTo(14.0f, 5.0f);
                            tokenizer.verticalLineToRelative(14.0f);
                            tokenizer.horizontalLineToRelative(4.0f);
                            tokenizer.lineTo(18.0f, 5.0f);
                            tokenizer.horizontalLineToRelative(-4.0f);
                            tokenizer.close();
                            // The tokenizer's accumulated node list becomes one path holding both
                            // bars.
                            VectorIconBuilder.addPath(builder, tokenizer.nodes, 0, fill);
                            icon = builder.build();
                            MiscUtilsKt.pauseIcon = icon;
                        }
                    }
                    IconKt.Icon(icon, null, null, 0L, composer, 48, 12);
                    // Spacer of 6 here, against 8 in the other icon buttons.
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.n(6));
                    TextKt.Text(((UiState) current.getValue()).paused ? "Продолжить" : "Пауза", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(LocalTypography.current)).buttonText, composer, 0, 0, 65534);
                }
                return unit;
            }
            case 1: {
                RowContent rowScope = (RowContent) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Same skip rule: changed 16 with a skipping composer skips, while 17 or 0 always
                // composes.
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcon icon;
                    // While recording, the stop square and a 'Стоп' label; otherwise the
                    // microphone and 'Запись'.
                    if (((UiState) current.getValue()).recording) {
                        icon = (VectorIcon) MiscUtilsKt.stopIcon;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Stop", false);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(Colors.BLACK);
                            ArrayList nodes = new ArrayList(32);
                            // Square from (6,6): right 12, down 12, back to x 6, closed, so it
                            // covers 6 to 18 on both axes.
                            nodes.add(new MoveTo(6.0f, 6.0f));
                            nodes.add(new RelativeHorizontalTo(12.0f));
                            nodes.add(new RelativeVerticalTo(12.0f));
                            nodes.add(new HorizontalTo(6.0f));
                            nodes.add(Close.INSTANCE);
                            VectorIconBuilder.addPath(builder, nodes, 0, fill);
                            icon = builder.build();
                            MiscUtilsKt.stopIcon = icon;
                        }
                    } else {
                        icon = Downloader.micIcon;
                        // The microphone cache lives in Downloader, next to the send and brain
                        // icons.
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Mic", false);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(Colors.BLACK);
                            // First subpath is the capsule body: from (12,14) up the right side at
                            // x 15 to (12,2), down the left side at x 9, and closed back at
                            // (12,14).
                            Tokenizer tokenizer = new Tokenizer(2);
                            tokenizer.moveTo(12.0f, 14.0f);
                            tokenizer.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                            tokenizer.lineTo(15.0f, 5.0f);
                            tokenizer.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                            ArrayList nodes = tokenizer.nodes;
                            // ReflectiveCurveTo nodes go straight into tokenizer.nodes, the list
                            // the tokenizer calls append to, so they stay in drawing order between
                            // those calls.
                            nodes.add(new ReflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f));
                            tokenizer.verticalLineToRelative(6.0f);
                            tokenizer.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                            tokenizer.close();
                            // Second subpath: the holder arc from (17.3,11) round to (6.7,11), out
                            // to x 5, down the stem to y 21 between x 11 and 13, then up the outer
                            // arc to (19,11) and back by -1.7.
                            tokenizer.moveTo(17.3f, 11.0f);
                            tokenizer.curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f);
                            nodes.add(new ReflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f));
                            tokenizer.lineTo(5.0f, 11.0f);
                            tokenizer.curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
                            tokenizer.lineTo(11.0f, 21.0f);
                            tokenizer.horizontalLineToRelative(2.0f);
                            tokenizer.verticalLineToRelative(-3.28f);
                            tokenizer.curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f);
                            tokenizer.horizontalLineToRelative(-1.7f);
                            tokenizer.close();
                            // Both subpaths end up in one path built from that shared list.
                            VectorIconBuilder.addPath(builder, nodes, 0, fill);
                            icon = builder.build();
                            Downloader.micIcon = icon;
                        }
                    }
                    IconKt.Icon(icon, null, null, 0L, composer, 48, 12);
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.n(8));
                    String label = "Стоп";
                    // Three labels: recording in dictaphone mode adds the time, recording
                    // otherwise keeps the plain 'Стоп' set above, and not recording shows
                    // 'Запись'.
                    if (((UiState) current.getValue()).recording && ((UiState) current.getValue()).dictaphone) {
                        // elapsed dictaphone time as m:ss
                        double seconds = ((UiState) current.getValue()).recSeconds;
                        double minute = 60;
                        // Example: recSeconds 125.4 gives 125.4 / 60 = 2.09, truncated to 2
                        // minutes, and 125.4 % 60 = 5.4, truncated to 5 and padded to 05, so the
                        // label reads 'Стоп 2:05'.
                        label = "Стоп " + ((int) (seconds / minute)) + ":" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) (((UiState) current.getValue()).recSeconds % minute))}, 1));
                    } else if (!((UiState) current.getValue()).recording) {
                        label = "Запись";
                    }
                    TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(LocalTypography.current)).buttonText, composer, 0, 0, 65534);
                }
                return unit;
            }
            case 2: {
                RowContent rowScope = (RowContent) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Send icon, cached in Downloader; it is the only builder here given true as
                    // its second argument, matching its AutoMirrored name.
                    VectorIcon icon = Downloader.sendIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.Send", true);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidColor fill = new SolidColor(Colors.BLACK);
                        ArrayList nodes = new ArrayList(32);
                        // Arrow outline through (2.01,21), the tip at (23,12), (2.01,3) and
                        // (2,10), then by (15,2) to (17,12) and by (-15,2) to (2,14), closed.
                        nodes.add(new MoveTo(2.01f, 21.0f));
                        nodes.add(new LineTo(23.0f, 12.0f));
                        nodes.add(new LineTo(2.01f, 3.0f));
                        nodes.add(new LineTo(2.0f, 10.0f));
                        nodes.add(new RelativeLineTo(15.0f, 2.0f));
                        nodes.add(new RelativeLineTo(-15.0f, 2.0f));
                        nodes.add(Close.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes, 0, fill);
                        icon = builder.build();
                        Downloader.sendIcon = icon;
                    }
                    IconKt.Icon(icon, null, null, 0L, composer, 48, 12);
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.n(8));
                    // The label reads 'Думает…' whenever thinking is set; the icon stays the same.
                    TextKt.Text(((UiState) current.getValue()).thinking ? "Думает…" : "Отправить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(LocalTypography.current)).buttonText, composer, 0, 0, 65534);
                }
                return unit;
            }
            case 3: {
                RowContent rowScope = (RowContent) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds two paths into one icon: a small closed shape around (13,10) from its
                    // own node list, then a tokenizer path holding the head outline and a gear.
                    VectorIcon icon = Downloader.psychologyIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Psychology", false);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidColor fill = new SolidColor(Colors.BLACK);
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new MoveTo(13.0f, 8.57f));
                        // Curves of radius 1.43 round the centre (13,10), passing (11.57,10),
                        // (13,11.43) and (14.43,10) before returning to the start.
                        nodes.add(new RelativeCurveTo(-0.79f, 0.0f, -1.43f, 0.64f, -1.43f, 1.43f));
                        nodes.add(new RelativeReflectiveCurveTo(0.64f, 1.43f, 1.43f, 1.43f));
                        nodes.add(new RelativeReflectiveCurveTo(1.43f, -0.64f, 1.43f, -1.43f));
                        nodes.add(new ReflectiveCurveTo(13.79f, 8.57f, 13.0f, 8.57f));
                        nodes.add(Close.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes, 0, fill);
                        // The second path gets its own fill object in the same black colour.
                        SolidColor outlineFill = new SolidColor(Colors.BLACK);
                        Tokenizer tokenizer = new Tokenizer(2);
                        // Head outline from (13,3) round the left via (4.1,12.2) and (6,13), down
                        // to the base at y 21 between x 9 and 16, and back up the right through
                        // (20,10) to (13,3).
                        tokenizer.moveTo(13.0f, 3.0f);
                        tokenizer.curveTo(9.25f, 3.0f, 6.2f, 5.94f, 6.02f, 9.64f);
                        tokenizer.lineTo(4.1f, 12.2f);
                        tokenizer.curveTo(3.85f, 12.53f, 4.09f, 13.0f, 4.5f, 13.0f);
                        tokenizer.horizontalLineTo(6.0f);
                        tokenizer.verticalLineToRelative(3.0f);
                        tokenizer.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        tokenizer.horizontalLineToRelative(1.0f);
                        tokenizer.verticalLineToRelative(3.0f);
                        tokenizer.horizontalLineToRelative(7.0f);
                        tokenizer.verticalLineToRelative(-4.68f);
                        tokenizer.curveToRelative(2.36f, -1.12f, 4.0f, -3.53f, 4.0f, -6.32f);
                        tokenizer.curveTo(20.0f, 6.13f, 16.87f, 3.0f, 13.0f, 3.0f);
                        tokenizer.close();
                        // Second subpath from (16,10): a gear of alternating short lines and small
                        // curves round a centre at (13,10), over the first path's small shape.
                        tokenizer.moveTo(16.0f, 10.0f);
                        tokenizer.curveToRelative(0.0f, 0.13f, -0.01f, 0.26f, -0.02f, 0.39f);
                        tokenizer.lineToRelative(0.83f, 0.66f);
                        tokenizer.curveToRelative(0.08f, 0.06f, 0.1f, 0.16f, 0.05f, 0.25f);
                        tokenizer.lineToRelative(-0.8f, 1.39f);
                        tokenizer.curveToRelative(-0.05f, 0.09f, -0.16f, 0.12f, -0.24f, 0.09f);
                        tokenizer.lineToRelative(-0.99f, -0.4f);
                        tokenizer.curveToRelative(-0.21f, 0.16f, -0.43f, 0.29f, -0.67f, 0.39f);
                        tokenizer.lineTo(14.0f, 13.83f);
                        tokenizer.curveToRelative(-0.01f, 0.1f, -0.1f, 0.17f, -0.2f, 0.17f);
                        tokenizer.horizontalLineToRelative(-1.6f);
                        tokenizer.curveToRelative(-0.1f, 0.0f, -0.18f, -0.07f, -0.2f, -0.17f);
                        tokenizer.lineToRelative(-0.15f, -1.06f);
                        tokenizer.curveToRelative(-0.25f, -0.1f, -0.47f, -0.23f, -0.68f, -0.39f);
                        tokenizer.lineToRelative(-0.99f, 0.4f);
                        tokenizer.curveToRelative(-0.09f, 0.03f, -0.2f, 0.0f, -0.25f, -0.09f);
                        tokenizer.lineToRelative(-0.8f, -1.39f);
                        tokenizer.curveToRelative(-0.05f, -0.08f, -0.03f, -0.19f, 0.05f, -0.25f);
                        tokenizer.lineToRelative(0.84f, -0.66f);
                        tokenizer.curveTo(10.01f, 10.26f, 10.0f, 10.13f, 10.0f, 10.0f);
                        tokenizer.curveToRelative(0.0f, -0.13f, 0.02f, -0.27f, 0.04f, -0.39f);
                        tokenizer.lineTo(9.19f, 8.95f);
                        tokenizer.curveToRelative(-0.08f, -0.06f, -0.1f, -0.16f, -0.05f, -0.26f);
                        tokenizer.lineToRelative(0.8f, -1.38f);
                        tokenizer.curveToRelative(0.05f, -0.09f, 0.15f, -0.12f, 0.24f, -0.09f);
                        tokenizer.lineToRelative(1.0f, 0.4f);
                        tokenizer.curveToRelative(0.2f, -0.15f, 0.43f, -0.29f, 0.67f, -0.39f);
                        tokenizer.lineToRelative(0.15f, -1.06f);
                        tokenizer.curveTo(12.02f, 6.07f, 12.1f, 6.0f, 12.2f, 6.0f);
                        tokenizer.horizontalLineToRelative(1.6f);
                        tokenizer.curveToRelative(0.1f, 0.0f, 0.18f, 0.07f, 0.2f, 0.17f);
                        tokenizer.lineToRelative(0.15f, 1.06f);
                        tokenizer.curveToRelative(0.24f, 0.1f, 0.46f, 0.23f, 0.67f, 0.39f);
                        tokenizer.lineToRelative(1.0f, -0.4f);
                        tokenizer.curveToRelative(0.09f, -0.03f, 0.2f, 0.0f, 0.24f, 0.09f);
                        tokenizer.lineToRelative(0.8f, 1.38f);
                        tokenizer.curveToRelative(0.05f, 0.09f, 0.03f, 0.2f, -0.05f, 0.26f);
                        tokenizer.lineToRelative(-0.85f, 0.66f);
                        tokenizer.curveTo(15.99f, 9.73f, 16.0f, 9.86f, 16.0f, 10.0f);
                        tokenizer.close();
                        VectorIconBuilder.addPath(builder, tokenizer.nodes, 0, outlineFill);
                        icon = builder.build();
                        Downloader.psychologyIcon = icon;
                    }
                    IconKt.Icon(icon, null, null, 0L, composer, 48, 12);
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.n(8));
                    // 'Думает…' needs busy with no progress value; busy with progress still reads
                    // 'Мозг'.
                    TextKt.Text(((UiState) current.getValue()).busy && ((UiState) current.getValue()).progress == null ? "Думает…" : "Мозг", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(LocalTypography.current)).buttonText, composer, 0, 0, 65534);
                }
                return unit;
            }
            case 4: {
                RowContent rowScope = (RowContent) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 4 reads the state as a Boolean: true prefixes '▾ ', false the
                    // collapsed '▸ ', before the fixed caption.
                    TextKt.Text((((Boolean) current.getValue()).booleanValue() ? "▾ " : collapsedPrefix).concat("Размышление модели"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(LocalTypography.current)).smallLabel, composer, 0, 0, 65534);
                }
                return unit;
            }
            case 5: {
                CardContent cardScope = (CardContent) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 5 shows the state's String directly as the card body in bodyText
                    // style.
                    TextKt.Text((String) current.getValue(), androidx.compose.foundation.layout.b_2.h(Layout2.EMPTY, 10), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(LocalTypography.current)).bodyText, composer, 48, 0, 65532);
                }
                return unit;
            }
            default: {
                RowContent rowScope = (RowContent) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Default variant: same Boolean marker logic as variant 4, but it passes no
                    // text style, where every other case passes one from typography.
                    TextKt.Text((((Boolean) current.getValue()).booleanValue() ? "▾ " : collapsedPrefix).concat("Другая — впишу имя вручную"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
