/*
 * Composable label content that shows one fixed Russian text chosen by kind. Six shared instances
 * cover kinds 0 to 5, and f picks the text with a switch. Every branch skips drawing, calling L
 * instead, when the low two bits of the flags equal 2 and composer.x() is true. Otherwise it draws
 * the text through j3.b with the same 6, 0 and 131070 flags, so the branches differ only in their
 * string.
 */
package app.chat;

import G.j3;
import kotlin.Unit;

public final class TextLabelContent implements C1.e_2 {

    /**
     * Shared instances, one per kind; their names follow the order of the switch cases in f.
     */
    public static final TextLabelContent ADDRESS = new TextLabelContent(0);
    public static final TextLabelContent MODEL = new TextLabelContent(1);

    public static final TextLabelContent NET_QUESTION = new TextLabelContent(2);
    public static final TextLabelContent EMPTY_CHECK_HINT = new TextLabelContent(3);

    public static final TextLabelContent QUESTION_HINT = new TextLabelContent(4);

    public static final TextLabelContent COMMAND = new TextLabelContent(5);

    /**
     * Any value outside 0 to 4 falls through to the default branch.
     */
    public final int kind;

    public TextLabelContent(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is the composer and the second holds the change flags as a Number; every
     * branch returns Unit.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                // With flags 2 and composer.x() true, the label is not drawn again; flags 0, 1 or
                // 3 always draw it.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    j3.b("Адрес", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                J.p_2 composer2 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    j3.b("Модель (имя, как ждёт сервис)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                J.p_2 composer3 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    j3.b("Вопрос к сетке", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                J.p_2 composer4 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    // Kind 3 is a hint that an empty field runs a short check.
                    j3.b("Пусто — короткая проверка «Скажи „работает“»", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                J.p_2 composer5 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.x()) {
                    composer5.L();
                } else {
                    // Kind 4 is a hint that the question goes to the selected model and need not
                    // be saved.
                    j3.b("Вопрос — уйдёт выбранной модели, сохранять не нужно", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // Covers kind 5 and any other value passed to the constructor, so an unexpected kind
            // still shows the command label.
            default:
                J.p_2 composer6 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.x()) {
                    composer6.L();
                } else {
                    j3.b("Команда нейронке", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
