/*
 * Renders one of two bodies from a single lambda, chosen by kind. For kind 0 it draws a card body:
 * a bold speaker label, then either the message text or the reasoning followed by a selectable
 * block. For any other kind it draws a one-line caption. The answer field is cast to ChatMessage
 * or ModelTestSummary according to kind, so kind and answer type must match or the cast throws.
 * Both branches return Unit and skip their drawing when the $dirty check and
 * composer.getSkipping() allow it.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.PaddingKt;
import app.dictation.ModelTestSummary;
import app.markup.ChatMessage;
import kotlin.Unit;
import font.FontWeights;
import functions.ComposableLambda;
import lambdas.LambdaFactory;
import layout.ColumnScope;
import layout.RowScope;
import material.LocalTypography;
import material.TextKt;
import material.ThemeHolder;
import runtime.Composer;
import selection.SelectionContainers;
import ui.ModifierCompanion;
import app.download.Downloader;

/**
 * Содержимое карточки сообщения (kind 0) или подпись кнопки со счётчиком неотвеченных (остальные kind).
 */
public final class AnswerCardContent implements ComposableLambda {
    /**
     * Holds a ChatMessage when kind is 0 and a ModelTestSummary for every other kind; only the
     * casts in invoke check the type.
     */
    public final Object answer;
    /**
     * Picks the label ("Вы" or "Писарь") and the text branch in the card, and the ▾ or ▸ prefix in
     * the caption.
     */
    public final boolean isUser;
    public final int kind;

    public AnswerCardContent(int kind, Object answer, boolean isUser) {
        this.kind = kind;
        this.isUser = isUser;
        this.answer = answer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (this.kind != 0) {
            RowScope $this$TextButton = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int $dirty = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
            if (($dirty & 17) != 16 || !composer.getSkipping()) {
                // The caption counts the entries in bad. For example, isUser true with three bad
                // entries gives "▾ Не ответили: 3".
                TextKt.b((String) (Boolean.valueOf(this.isUser).booleanValue() ? "▾ " : "▸ ") + "Не ответили: " + ((ModelTestSummary) this.answer).bad.size(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        ColumnScope columnScope = (ColumnScope) obj;
        Composer cardComposer = (Composer) obj2;
        int $dirty2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        if (($dirty2 & 17) != 16 || !cardComposer.getSkipping()) {
            String label = (String) (Boolean.valueOf(this.isUser).booleanValue() ? "Вы" : "Писарь");
            TextKt.b(label, PaddingKt.l(ModifierCompanion.INSTANCE, 10, 6, 0.0f, 0.0f, 12), 0L, 0L, null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) cardComposer.consume(LocalTypography.key)).labelSmall, cardComposer, 196656, 0, 65500);
            ChatMessage message = (ChatMessage) this.answer;
            // User messages show content as body text; every other message takes the else branch.
            if (((Boolean) (Boolean.valueOf(this.isUser).booleanValue() ? true : false)).booleanValue()) {
                cardComposer.Q(1697541400);
                TextKt.b(message.content, PaddingKt.k(ModifierCompanion.INSTANCE, 10, 2, 10, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) cardComposer.consume(LocalTypography.key)).bodyMedium, cardComposer, 0, 0, 65532);
                cardComposer.p(false);
            } else {
                cardComposer.Q(1697717635);
                String reasoning = message.reasoning;
                cardComposer.Q(-2023444141);
                // Blank reasoning, whether empty or only spaces, draws nothing, so such a card
                // shows just the label and the selectable block.
                if (!StringsKt.isBlank(reasoning)) {
                    Downloader.markdownText(reasoning, cardComposer, 0);
                }
                cardComposer.p(false);
                // The selectable block's body is a PinIconContent of kind 2 for this message,
                // wrapped by LambdaFactory.remember under a fixed key.
                SelectionContainers.container(null, LambdaFactory.remember(-1610567027, new PinIconContent(2, message), cardComposer), cardComposer, 48, 1);
                cardComposer.p(false);
            }
        } else {
            cardComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
