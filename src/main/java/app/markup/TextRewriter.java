/*
 * Static helpers for rewriting text by command. The class holds a fixed list of presets pairing a
 * label with an instruction, and maps any command to a progress status. It also joins a follow-up
 * chunk onto an existing answer and trims the model's reply by removing an intro line and cutting
 * at the first alternative variant. No member shown keeps per-instance state.
 */
package app.markup;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Правка текста командами: готовые пресеты, статус по команде, обращение «писарь»
 * и подготовка ответа модели.
 */
public abstract class TextRewriter {

    // Обращение «писарь» (можно с «гига» или «ай») вместе с пунктуацией после него.
    public static final L1.i_2 fillerRegex = new L1.i_2("(?:гига[\\s,—-]+|ай[\\s,—-]*)?п[еиэ]сар[ьяюе]?(?![а-яё])[\\s,.:!—-]*", Collections.singleton(L1.j_2.IGNORE_CASE));
    // То же обращение, но только в начале текста.
    public static final L1.i_2 leadingFillerRegex = new L1.i_2("^\\s*(?:гига[\\s,—-]+|ай[\\s,—-]*)?п[еиэ]сар[ьяюе]?(?![а-яё])[\\s,.:!—-]*", Collections.singleton(L1.j_2.IGNORE_CASE));

    public static final L1.i_2 letterRegex = new L1.i_2(0, "[а-яёa-z]");
    // Строка, с которой модель начинает альтернативный вариант («или так:», «вариант 2:» и т. п.).
    public static final L1.i_2 variantRegex = new L1.i_2("^\\s*(?:\\*\\*)?(?:или так|или же так|или|другой вариант|вариант\\s*2|альтернатива)(?:\\*\\*)?\\s*[:：]", a1.G_2.G(new L1.j_2[]{L1.j_2.IGNORE_CASE, L1.j_2.MULTILINE}));
    // Вводная строка модели вроде «Вот исправленный текст:».
    public static final L1.i_2 headerRegex = new L1.i_2("^\\s*(?:вот\\s+)?(?:исправленный|готовый|обработанный|причёсанный|причесанный|итоговый)\\s+(?:текст|вариант)\\s*:\\s*\\n+", Collections.singleton(L1.j_2.IGNORE_CASE));

    // Готовые команды правки: подпись и инструкция.
    public static final List<Preset> presets = q1.m_2.M(new Preset[]{
            new Preset(
                    "Причесать",
                    "причеши текст: убери слова-паразиты (вот, значит, ну, типа, как бы, короче) и повторы, поправь пунктуацию и очевидные ошибки; смысл, порядок мыслей и лексику не меняй"
            ),
            new Preset(
                    "Исправить ошибки",
                    "исправь только орфографию, пунктуацию и ошибки распознавания; слова, порядок и стиль не меняй"
            ),
            new Preset(
                    "Сократить",
                    "сократи, сохранив суть"
            ),
            new Preset(
                    "Собрать мысль",
                    "собери мысль: из сбивчивой речи сделай связный текст в том же порядке мыслей, ничего не добавляя от себя"
            ),
            new Preset(
                    "Сгладить",
                    "сгладь тон: сделай мягче и вежливее, убери резкость; смысл не меняй"
            ),
            new Preset(
                    "Деловой стиль",
                    "перепиши в деловом стиле: нейтрально, чётко, без разговорных слов; смысл не меняй"
            ),
            new Preset(
                    "Перевести на английский",
                    "переведи на английский"
            )
    });

    /** Статус по названию пресета или произвольной инструкции. */
    public static String statusMessageFor(String command) {
        Intrinsics.checkNotNullParameter(command, "command");
        // Locale.ROOT lowercases Cyrillic too, so a label like «Перевести на английский» reaches
        // the checks in the same lowercase form as the stems.
        String c = command.toLowerCase(Locale.ROOT);
        // Branches are tried top to bottom and the first hit wins. This «причеши» check therefore
        // sits ahead of the shortening branch, whose stem «короче» also occurs inside the
        // «Причесать» instruction.
        if (L1.s_2.c0(c, "причеши")) return "Причёсываю…";
        if (L1.l_2.g0(c, "перевед") || L1.l_2.g0(c, "англ")) return "Перевожу…";
        if (L1.l_2.g0(c, "сократ") || L1.l_2.g0(c, "короче")) return "Сокращаю…";
        if (L1.l_2.g0(c, "мысль")) return "Собираю мысль…";
        if (L1.l_2.g0(c, "сглад") || L1.l_2.g0(c, "мягче")) return "Сглаживаю…";
        if (L1.l_2.g0(c, "делов") || L1.l_2.g0(c, "официальн")) return "Делаю деловым…";
        if (L1.l_2.g0(c, "исправ") || L1.l_2.g0(c, "ошибк")) return "Исправляю…";
        // A command that hits none of the stems gets the same status as the tidy-up preset.
        return "Причёсываю…";
    }

    // Дописывает продолжение к ответу: в одной строке — через пробел, а после
    // законченного предложения — новым абзацем.
    public static String mergeContinuation(String answer, String continuation) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        // Only space and tab are listed as blanks, and the loop stops at the first character the
        // blanks check rejects.
        char[] blanks = {' ', '\t'};
        int length = continuation.length();
        int index = 0;
        CharSequence rest;
        while (true) {
            // Reaching the end means the continuation was empty or all blanks, which leaves rest
            // empty.
            if (index >= length) {
                rest = "";
                break;
            }
            if (!q1.k_2.J(blanks, continuation.charAt(index))) {
                rest = continuation.subSequence(index, continuation.length());
                break;
            }
            index++;
        }
        String more = rest.toString();
        // There is nothing to add; for example, a continuation of "  \t" returns the answer
        // unchanged.
        if (more.length() == 0) {
            return answer;
        }
        if (!L1.s_2.X(answer, "\n") && !L1.s_2.c0(more, "\n")) {
            String head = L1.l_2.G0(answer, ' ');
            if (head.length() == 0) {
                return more;
            }
            char last = L1.l_2.p0(head);
            String separator;
            // A head ending in a letter or digit gets a single space, so "Привет" plus "мир" gives
            // "Привет мир". Otherwise the last character is checked against ",;:-—" before a
            // blank-line break is used.
            if (!Character.isLetterOrDigit(last) && !L1.l_2.f0(",;:-—", last)) {
                separator = "\n\n";
            } else {
                separator = " ";
            }
            return new StringBuilder().append(head).append(separator).append(more).toString();
        }
        // In the remaining case the continuation is appended directly, with no separator added.
        return answer.concat(more);
    }

    // Убирает вводную строку и всё, начиная с альтернативного варианта.
    public static String cleanAnswer(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Every match of the header pattern is replaced with nothing, dropping an intro such as
        // «Вот исправленный текст:» together with the newlines after it.
        String raw = headerRegex.d.matcher(s).replaceAll("");
        L1.f_2 firstVariant = variantRegex.a(raw, 0);
        // The cut applies only when the offset taken from the first variant match is positive, so
        // the kept prefix is never empty.
        if (firstVariant != null && firstVariant.b().d > 0) {
            raw = raw.substring(0, firstVariant.b().d);
        }
        return L1.l_2.E0(raw).toString();
    }
}
