/*
 * Renders markdown through renderMarkdown in an off-screen ImageComposeScene and collects every
 * text from its semantics trees. The test then checks that each source line shows as its own text,
 * with the ** markers gone and a bold span over the starred word.
 */
package app.screen;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.ImageComposeScene;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DensityKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderMarkdownTest {
    static void texts(SemanticsNode node, List<AnnotatedString> out) {
        // The null default lets nodes without a Text property be skipped rather than fail.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) out.addAll(text);
        // Each parent is visited before its children, so texts are collected in the order they
        // appear on screen.
        for (SemanticsNode child : node.getChildren()) texts(child, out);
    }

    @Test
    public void paragraphsShowTheirTextWithInlineStyles() {
        // The unconfined dispatcher runs the composition on the calling thread, so render(0L) has
        // the whole tree ready at once.
        ImageComposeScene scene = new ImageComposeScene(400, 300, DensityKt.Density(1f, 1f), Dispatchers.getUnconfined(),
                (composer, changed) -> {
                    ScreenUtilsKt.renderMarkdown("**Жирный** текст\nвторая строка", Modifier.Companion, composer, 0);
                    return Unit.INSTANCE;
                });
        scene.render(0L);
        List<AnnotatedString> shown = new ArrayList<>();
        // Each semantics owner is walked from its unmerged root, so the texts of separate
        // paragraphs are not merged into one node.
        scene.getSemanticsOwners().forEach(owner -> texts(owner.getUnmergedRootSemanticsNode(), shown));
        scene.close();
        assertEquals(List.of("Жирный текст", "вторая строка"), shown.stream().map(AnnotatedString::getText).toList());
        AnnotatedString.Range<?> bold = shown.get(0).getSpanStyles().get(0);
        assertEquals(FontWeight.Companion.getBold(), ((androidx.compose.ui.text.SpanStyle) bold.getItem()).getFontWeight());
        // The span covers characters 0 to 6, the six letters of "Жирный" once the ** markers are
        // removed.
        assertEquals(List.of(0, 6), List.of(bold.getStart(), bold.getEnd()));
    }
}
