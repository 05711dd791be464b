/*
 * Leading-margin span that reserves no margin width. When it draws the last line of a layout that
 * has ellipsized characters, it shifts the canvas horizontally by the measured line offset plus
 * the ellipsis width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
   public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
      // A null layout or paint, any line but the last, or a last line with no ellipsized
      // characters leaves the canvas untouched.
      if (layout != null && p != null) {
         int lineNumber = layout.getLineForOffset(start);
         if (lineNumber == layout.getLineCount() - 1) {
            ThreadLocal cache = TextLayoutCache.threadRect;
            int ellipsisCount = layout.getEllipsisCount(lineNumber);
            if (ellipsisCount > 0) {
               float lineLeft = ViewModelLazyFactory.measureLineOffset(layout, lineNumber, p);
               float threshold = lineLeft + ViewModelLazyFactory.measureEllipsis(layout, lineNumber, p);
               // A combined offset of zero skips the translation.
               if (threshold == 0.0F) {
                  return;
               }

               c.translate(threshold, 0.0F);
               return;
            }
         }
      }

   }

   public final int getLeadingMargin(boolean first) {
      return 0;
   }
}
