/*
 * Checks two static helpers of TextRewriter on short Russian strings: cleanAnswer, which trims a
 * model reply, and mergeContinuation, which joins a continued reply onto the earlier text.
 */
package app.markup;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextRewriterTest {
    @Test
    public void cleanAnswerDropsTheHeaderLineAndEverythingFromTheAlternative() {
        assertEquals("Текст готов.", TextRewriter.cleanAnswer("Вот исправленный текст:\nТекст готов.\n\nИли так: Текст сделан."));
        // A variant marker at the very start does not empty the answer.
        assertEquals("Или так: ответ", TextRewriter.cleanAnswer("Или так: ответ"));
    }

    @Test
    public void mergeContinuationJoinsWordsWithASpaceAndSentencesWithAParagraph() {
        // Trailing and leading spaces collapse to one space between the words.
        assertEquals("начало и конец", TextRewriter.mergeContinuation("начало ", "  и конец"));
        assertEquals("Первое.\n\nВторое.", TextRewriter.mergeContinuation("Первое.", "Второе."));
        // A continuation that already starts with a newline keeps it, and no paragraph break is
        // added.
        assertEquals("строка\nдальше", TextRewriter.mergeContinuation("строка", "\nдальше"));
        // A continuation of only whitespace leaves the text unchanged.
        assertEquals("как было", TextRewriter.mergeContinuation("как было", " \t"));
    }
}
