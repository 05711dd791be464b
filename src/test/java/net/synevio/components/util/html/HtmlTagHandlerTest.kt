/*
 * Checks prepareStringForTagHandler: a leading h2 becomes a header and the whole text is wrapped
 * in a paragraph, an inner h2 becomes a header without the wrapper, a space follows each closing
 * header, and blank input comes back unchanged.
 */
package net.synevio.components.util.html

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import net.synevio.faz.FazTestRunner

@RunWith(FazTestRunner::class)
class HtmlTagHandlerTest {

    @Test
    fun leadingH2IsWrappedInAParagraphAndBecomesAHeader() {
        assertEquals(
            "<p><header>Title</header> text</p>",
            HtmlTagHandler().prepareStringForTagHandler("<h2>Title</h2>text"),
        )
    }

    @Test
    fun innerH2IsReplacedWithoutParagraphAndBlankStaysAsItIs() {
        assertEquals("a<header>b</header> c", HtmlTagHandler().prepareStringForTagHandler("a<h2>b</h2>c"))
        assertEquals("  ", HtmlTagHandler().prepareStringForTagHandler("  "))
    }
}
