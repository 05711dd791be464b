/*
 * Renders one user comment as a top-aligned column: author name, creation time, body text, a row
 * of three vote counters, then spacing and a divider. A comment whose author name is blank renders
 * nothing at all. Every colour and type style is read from AppTheme, and the preview wraps the
 * composable in FazTheme to supply them.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.synevio.components.entities.article.UserComment
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * The blank-author check returns before any layout is emitted, so callers get no space taken for
 * that comment rather than an empty block.
 */
@Composable
fun Comment(
  comment: UserComment,
  modifier: Modifier = Modifier,
) {
  if (comment.authorName.isBlank()) return

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = comment.authorName,
      color = AppTheme.colors.text.primary,
      style = AppTheme.typography.subhead2
    )
    Text(
      text = with(SimpleDateFormat(DATE_FORMAT, Locale.getDefault())) {
        this.format(Date(comment.createdAt))
      },
      color = AppTheme.colors.text.tertiary,
      style = AppTheme.typography.meta2
    )
    Text(
      modifier = Modifier.padding(top = 5.dp),
      text = comment.text,
      color = AppTheme.colors.text.primary,
      style = AppTheme.typography.meta2
    )
    // Counters always appear in the order downvote, upvote, love, each paired with its own count
    // field and spaced 30dp apart.
    Row(
      modifier = Modifier.padding(top = 20.dp),
      horizontalArrangement = Arrangement.spacedBy(30.dp),
      verticalAlignment = Alignment.Top
    ) {
      CommentIcon(
        commentIconType = CommentIconType.DOWNVOTE,
        count = comment.dislikeCount,
      )
      CommentIcon(
        commentIconType = CommentIconType.UPVOTE,
        count = comment.likeCount,
      )
      CommentIcon(
        commentIconType = CommentIconType.LOVEVOTE,
        count = comment.loveCount,
      )
    }
    Spacer(Modifier.height(30.dp))
    FazDivider()
  }
}

/**
 * Day, month and four-digit year, then 24-hour hours and minutes, separated by " - ".
 */
private const val DATE_FORMAT = "dd.MM.yyyy - HH:mm"

@PreviewLightDark
@Composable
private fun CommentPreview() {
  FazTheme {
    Comment(
      UserComment(
        authorName = "",
        createdAt = 1729493539000,
        text = """
                    Wir haben in dieser Frage zwei Momente deutlich zu betonen. Bedenkt man, dass die Umstände minoritär im Individuum sind oder, verkürzt gesagt, der individuelle Habitus komplementär zur Planung international ausgerichteter Unternehmen ist, dann wird deutlich, wie wichtig das Auslösen von Geburtswehen für die Beendigung der Schwangerschaft ist.
                """.trimIndent(),
        likeCount = 0,
        loveCount = 1,
        dislikeCount = 2,
      )
    )
  }
}
