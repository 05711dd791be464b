/*
 * Runs one of two SQL reads over a connection, filtered by the widget id, internal tags and
 * content type given at construction, and maps each row into objects. Kind 0 returns StoryEntity
 * items from the stories table. Any other kind left-joins seen and presentation rows and returns
 * StoryWithSeen items that wrap the same StoryEntity together with seen time, presentation date
 * and view count. Column positions are looked up by name once per query, rows are read by stepping
 * the statement, and the statement is closed on every path out.
 */
package unnamed;

import com.calbedex.android_sdk.db.entity.StoryEntity;
import com.calbedex.android_sdk.db.relation.StoryWithSeen;
import com.calbedex.android_sdk.shared.StoryType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StoryQueryCallback implements Callback3 {
    /**
     * Selects the query: 0 reads plain stories, and every other value reads stories joined with
     * seen and presentation data.
     */
    public final byte kind;
    /**
     * Bound as a long to the first placeholder of either query.
     */
    public final long widgetId;
    /**
     * Bound as text to the second placeholder; the match is exact equality, so the stored string
     * must be identical, including order and spacing.
     */
    public final String internalTags;
    /**
     * Bound as text to the third placeholder, also by exact equality.
     */
    public final String contentType;

    /**
     * The dao argument is not kept; the row mapper calls SeenEntityDao_Impl's static story type
     * conversion directly.
     */
    public StoryQueryCallback(long widgetId, String internalTags, String contentType, SeenEntityDao_Impl dao, byte kind) {
        this.kind = kind;

        this.widgetId = widgetId;
        this.internalTags = internalTags;
        this.contentType = contentType;
    }

    /**
     * Expects a SqlConnection and returns an untyped List, of StoryEntity for kind 0 or
     * StoryWithSeen otherwise, which callers must cast to match the kind they built.
     */
    @Override
    public final Object invoke(Object a) {
        try {
            switch (kind) {
                case 0 -> {
                    // An argument of another type fails this cast, and the outer catch rethrows
                    // the ClassCastException unchanged.
                    SqlConnection _db = (SqlConnection) a;

                    // Placeholders are numbered from 1 in the order they appear, matching the
                    // three bind calls below.
                    SqlStatement _stmt = _db.prepare("SELECT * FROM stories WHERE widgetId=? AND internalTags=? AND contentType=?");
                    // The try/finally closes the statement whether mapping completes, returns
                    // early or throws.
                    try {
                        _stmt.bindLong(1, widgetId);
                        _stmt.bindText(2, internalTags);
                        _stmt.bindText(3, contentType);
                        // Each index is resolved by column name once, before any row is read, so
                        // every row reuses the same positions instead of looking names up again.
                        int _columnIndexOfId = FlagUtil.getColumnIndex(_stmt, "id");
                        int _columnIndexOfWidgetId = FlagUtil.getColumnIndex(_stmt, "widgetId");
                        int _columnIndexOfInternalTags = FlagUtil.getColumnIndex(_stmt, "internalTags");
                        int _columnIndexOfTags = FlagUtil.getColumnIndex(_stmt, "tags");
                        int _columnIndexOfContentType = FlagUtil.getColumnIndex(_stmt, "contentType");
                        int _columnIndexOfHandle = FlagUtil.getColumnIndex(_stmt, "handle");
                        int _columnIndexOfName = FlagUtil.getColumnIndex(_stmt, "name");
                        int _columnIndexOfUrl = FlagUtil.getColumnIndex(_stmt, "url");
                        int _columnIndexOfLive = FlagUtil.getColumnIndex(_stmt, "live");
                        int _columnIndexOfOriginalPoster = FlagUtil.getColumnIndex(_stmt, "originalPoster");
                        int _columnIndexOfResizedPoster = FlagUtil.getColumnIndex(_stmt, "resizedPoster");
                        int _columnIndexOfThumbnail = FlagUtil.getColumnIndex(_stmt, "thumbnail");
                        int _columnIndexOfPosterPortrait = FlagUtil.getColumnIndex(_stmt, "posterPortrait");
                        int _columnIndexOfPosterLandscape = FlagUtil.getColumnIndex(_stmt, "posterLandscape");
                        int _columnIndexOfPosterSquare = FlagUtil.getColumnIndex(_stmt, "posterSquare");
                        int _columnIndexOfContent = FlagUtil.getColumnIndex(_stmt, "content");
                        int _columnIndexOfDeeplink = FlagUtil.getColumnIndex(_stmt, "deeplink");
                        int _columnIndexOfPublished = FlagUtil.getColumnIndex(_stmt, "published");
                        int _columnIndexOfPublishedAt = FlagUtil.getColumnIndex(_stmt, "publishedAt");
                        int _columnIndexOfUpdatedAt = FlagUtil.getColumnIndex(_stmt, "updatedAt");
                        int _columnIndexOfStoryType = FlagUtil.getColumnIndex(_stmt, "storyType");
                        int _columnIndexOfPosition = FlagUtil.getColumnIndex(_stmt, "position");
                        int _columnIndexOfTotalDuration = FlagUtil.getColumnIndex(_stmt, "totalDuration");
                        int _columnIndexOfPosterVideo = FlagUtil.getColumnIndex(_stmt, "posterVideo");
                        int _columnIndexOfMaxViewsPerUserEnabled = FlagUtil.getColumnIndex(_stmt, "maxViewsPerUserEnabled");
                        int _columnIndexOfMaxViewsPerUser = FlagUtil.getColumnIndex(_stmt, "maxViewsPerUser");
                        // Rows are appended in the order the statement yields them; the query has
                        // no ORDER BY, so that order is whatever the database produces.
                        List<StoryEntity> _result = new ArrayList<StoryEntity>();
                        // step advances to the next row and returns false once rows run out, so a
                        // query with no matches gives an empty list, never null.
                        while (_stmt.step()) {
                            final long _tmpId;
                            // id, widgetId, internalTags and contentType are read without a null
                            // check, so the mapping treats them as required columns.
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            final long _tmpWidgetId;
                            _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId);
                            final String _tmpInternalTags;
                            _tmpInternalTags = _stmt.getText(_columnIndexOfInternalTags);
                            final List<String> _tmpTags;
                            final String string;
                            // A stored NULL is read as a null string first, so getText is only
                            // called on a present value.
                            if (_stmt.isNull(_columnIndexOfTags)) {
                                string = null;
                            } else {
                                string = _stmt.getText(_columnIndexOfTags);
                            }
                            final List<String> _tmp;
                            if (string != null) {
                                // The text is passed to StringUtils.split with a single comma
                                // delimiter to build the tag list.
                                _tmp = StringUtils.split(string, new String[]{","});
                            } else {
                                _tmp = null;
                            }
                            // A NULL tags column cannot become the non-null list the entity needs.
                            // It aborts the whole query with IllegalStateException, and rows
                            // already built are discarded with the local list.
                            if (_tmp == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            } else {
                                _tmpTags = _tmp;
                            }
                            final String _tmpContentType;
                            // Read without a null check even though it is the filter column, so
                            // every matched row is expected to carry a value.
                            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
                            final String _tmpHandle;
                            // Optional text columns map SQL NULL to a Java null; each such column
                            // repeats this isNull-then-getText pattern.
                            if (_stmt.isNull(_columnIndexOfHandle)) {
                                _tmpHandle = null;
                            } else {
                                _tmpHandle = _stmt.getText(_columnIndexOfHandle);
                            }
                            final String _tmpName;
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _stmt.getText(_columnIndexOfName);
                            }
                            final String _tmpUrl;
                            if (_stmt.isNull(_columnIndexOfUrl)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            }
                            final Boolean _tmpLive;
                            final Integer _tmp_1;
                            // Flags are stored as integers: NULL stays null, 0 becomes false and
                            // any other value, for example 1 or 2, becomes true.
                            if (_stmt.isNull(_columnIndexOfLive)) {
                                _tmp_1 = null;
                            } else {
                                // The long is narrowed to int before the zero test, so only the
                                // low 32 bits count: a stored 4294967296 narrows to 0 and reads as
                                // false.
                                _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLive));
                            }
                            _tmpLive = _tmp_1 != null ? (_tmp_1 != 0) : null;
                            final String _tmpOriginalPoster;
                            if (_stmt.isNull(_columnIndexOfOriginalPoster)) {
                                _tmpOriginalPoster = null;
                            } else {
                                _tmpOriginalPoster = _stmt.getText(_columnIndexOfOriginalPoster);
                            }
                            final String _tmpResizedPoster;
                            if (_stmt.isNull(_columnIndexOfResizedPoster)) {
                                _tmpResizedPoster = null;
                            } else {
                                _tmpResizedPoster = _stmt.getText(_columnIndexOfResizedPoster);
                            }
                            final String _tmpThumbnail;
                            if (_stmt.isNull(_columnIndexOfThumbnail)) {
                                _tmpThumbnail = null;
                            } else {
                                _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail);
                            }
                            final String _tmpPosterPortrait;
                            if (_stmt.isNull(_columnIndexOfPosterPortrait)) {
                                _tmpPosterPortrait = null;
                            } else {
                                _tmpPosterPortrait = _stmt.getText(_columnIndexOfPosterPortrait);
                            }
                            final String _tmpPosterLandscape;
                            if (_stmt.isNull(_columnIndexOfPosterLandscape)) {
                                _tmpPosterLandscape = null;
                            } else {
                                _tmpPosterLandscape = _stmt.getText(_columnIndexOfPosterLandscape);
                            }
                            final String _tmpPosterSquare;
                            if (_stmt.isNull(_columnIndexOfPosterSquare)) {
                                _tmpPosterSquare = null;
                            } else {
                                _tmpPosterSquare = _stmt.getText(_columnIndexOfPosterSquare);
                            }
                            final String _tmpContent;
                            if (_stmt.isNull(_columnIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _stmt.getText(_columnIndexOfContent);
                            }
                            final String _tmpDeeplink;
                            if (_stmt.isNull(_columnIndexOfDeeplink)) {
                                _tmpDeeplink = null;
                            } else {
                                _tmpDeeplink = _stmt.getText(_columnIndexOfDeeplink);
                            }
                            final Boolean _tmpPublished;
                            final Integer _tmp_2;
                            // The published flag follows the same three-way mapping of NULL, zero
                            // and non-zero.
                            if (_stmt.isNull(_columnIndexOfPublished)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPublished));
                            }
                            _tmpPublished = _tmp_2 != null ? (_tmp_2 != 0) : null;
                            final Date _tmpPublishedAt;
                            final Long _tmp_3;
                            // Timestamps are stored as longs; a NULL becomes a null Long, which is
                            // handed to HttpHelper.toDate as is.
                            if (_stmt.isNull(_columnIndexOfPublishedAt)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getLong(_columnIndexOfPublishedAt);
                            }
                            _tmpPublishedAt = HttpHelper.toDate(_tmp_3);
                            final Date _tmpUpdatedAt;
                            final Long _tmp_4;
                            if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt);
                            }
                            // The update time read here is the value the joined query compares
                            // against seenAt.
                            _tmpUpdatedAt = HttpHelper.toDate(_tmp_4);
                            final StoryType _tmpStoryType;
                            final String _tmp_5;
                            // Story type text is converted only when present; a NULL column leaves
                            // the type null without calling the converter.
                            if (_stmt.isNull(_columnIndexOfStoryType)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _stmt.getText(_columnIndexOfStoryType);
                            }
                            _tmpStoryType = _tmp_5 == null ? null : SeenEntityDao_Impl.toStoryType(_tmp_5);
                            final Integer _tmpPosition;
                            if (_stmt.isNull(_columnIndexOfPosition)) {
                                _tmpPosition = null;
                            } else {
                                // Position is narrowed from long to int, so a stored value outside
                                // the int range wraps instead of failing.
                                _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                            }
                            final Double _tmpTotalDuration;
                            if (_stmt.isNull(_columnIndexOfTotalDuration)) {
                                _tmpTotalDuration = null;
                            } else {
                                // Duration is read as a double; NULL stays null rather than
                                // becoming 0.0.
                                _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration);
                            }
                            final String _tmpPosterVideo;
                            if (_stmt.isNull(_columnIndexOfPosterVideo)) {
                                _tmpPosterVideo = null;
                            } else {
                                _tmpPosterVideo = _stmt.getText(_columnIndexOfPosterVideo);
                            }
                            final Boolean _tmpMaxViewsPerUserEnabled;
                            final Integer _tmp_6;
                            if (_stmt.isNull(_columnIndexOfMaxViewsPerUserEnabled)) {
                                _tmp_6 = null;
                            } else {
                                // The per-user view limit flag uses the same integer-to-boolean
                                // mapping as live and published.
                                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfMaxViewsPerUserEnabled));
                            }
                            _tmpMaxViewsPerUserEnabled = _tmp_6 != null ? (_tmp_6 != 0) : null;
                            final Integer _tmpMaxViewsPerUser;
                            if (_stmt.isNull(_columnIndexOfMaxViewsPerUser)) {
                                _tmpMaxViewsPerUser = null;
                            } else {
                                // The limit is narrowed to int like position.
                                _tmpMaxViewsPerUser = (int) (_stmt.getLong(_columnIndexOfMaxViewsPerUser));
                            }
                            // Arguments must follow the StoryEntity constructor order exactly;
                            // several neighbours share a type, such as the poster strings, so a
                            // swap would still compile and silently mix fields.
                            _result.add(new StoryEntity(_tmpId, _tmpWidgetId, _tmpInternalTags, _tmpTags, _tmpContentType, _tmpHandle, _tmpName, _tmpUrl, _tmpLive, _tmpOriginalPoster, _tmpResizedPoster, _tmpThumbnail, _tmpPosterPortrait, _tmpPosterLandscape, _tmpPosterSquare, _tmpContent, _tmpDeeplink, _tmpPublished, _tmpPublishedAt, _tmpUpdatedAt, _tmpStoryType, _tmpPosition, _tmpTotalDuration, _tmpPosterVideo, _tmpMaxViewsPerUserEnabled, _tmpMaxViewsPerUser));
                        }
                        // Returning inside try still runs the finally block, so the statement is
                        // closed before the list reaches the caller.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Every kind other than 0 lands here, not only 1.
                default -> {
                    SqlConnection _db = (SqlConnection) a;
                    // The seen join matches only seen rows whose seenAt is later than the story's
                    // updatedAt, and the LEFT JOINs keep stories with no match. A story with
                    // several matching seen or presentation rows is returned once per combination.
                    SqlStatement _stmt = _db.prepare("SELECT stories.*, seen.seenAt, presentation.presentationDate, presentation.viewCount FROM STORIES LEFT JOIN seen ON stories.id = seen.storyId AND stories.updatedAt < seen.seenAt LEFT JOIN presentation ON stories.id = presentation.storyId WHERE stories.widgetId = ? AND stories.internalTags = ? AND stories.contentType = ?");
                    try {
                        // Same three bindings, in the same order, as the plain query.
                        _stmt.bindLong(1, widgetId);
                        _stmt.bindText(2, internalTags);
                        _stmt.bindText(3, contentType);
                        int _columnIndexOfId = FlagUtil.getColumnIndex(_stmt, "id");
                        int _columnIndexOfWidgetId = FlagUtil.getColumnIndex(_stmt, "widgetId");
                        int _columnIndexOfInternalTags = FlagUtil.getColumnIndex(_stmt, "internalTags");
                        int _columnIndexOfTags = FlagUtil.getColumnIndex(_stmt, "tags");
                        int _columnIndexOfContentType = FlagUtil.getColumnIndex(_stmt, "contentType");
                        int _columnIndexOfHandle = FlagUtil.getColumnIndex(_stmt, "handle");
                        int _columnIndexOfName = FlagUtil.getColumnIndex(_stmt, "name");
                        int _columnIndexOfUrl = FlagUtil.getColumnIndex(_stmt, "url");
                        int _columnIndexOfLive = FlagUtil.getColumnIndex(_stmt, "live");
                        int _columnIndexOfOriginalPoster = FlagUtil.getColumnIndex(_stmt, "originalPoster");
                        int _columnIndexOfResizedPoster = FlagUtil.getColumnIndex(_stmt, "resizedPoster");
                        int _columnIndexOfThumbnail = FlagUtil.getColumnIndex(_stmt, "thumbnail");
                        int _columnIndexOfPosterPortrait = FlagUtil.getColumnIndex(_stmt, "posterPortrait");
                        int _columnIndexOfPosterLandscape = FlagUtil.getColumnIndex(_stmt, "posterLandscape");
                        int _columnIndexOfPosterSquare = FlagUtil.getColumnIndex(_stmt, "posterSquare");
                        int _columnIndexOfContent = FlagUtil.getColumnIndex(_stmt, "content");
                        int _columnIndexOfDeeplink = FlagUtil.getColumnIndex(_stmt, "deeplink");
                        int _columnIndexOfPublished = FlagUtil.getColumnIndex(_stmt, "published");
                        int _columnIndexOfPublishedAt = FlagUtil.getColumnIndex(_stmt, "publishedAt");
                        int _columnIndexOfUpdatedAt = FlagUtil.getColumnIndex(_stmt, "updatedAt");
                        int _columnIndexOfStoryType = FlagUtil.getColumnIndex(_stmt, "storyType");
                        int _columnIndexOfPosition = FlagUtil.getColumnIndex(_stmt, "position");
                        int _columnIndexOfTotalDuration = FlagUtil.getColumnIndex(_stmt, "totalDuration");
                        int _columnIndexOfPosterVideo = FlagUtil.getColumnIndex(_stmt, "posterVideo");
                        int _columnIndexOfMaxViewsPerUserEnabled = FlagUtil.getColumnIndex(_stmt, "maxViewsPerUserEnabled");
                        int _columnIndexOfMaxViewsPerUser = FlagUtil.getColumnIndex(_stmt, "maxViewsPerUser");
                        // The three joined columns are located by name like the story columns,
                        // after the full stories projection.
                        int _columnIndexOfSeenAt = FlagUtil.getColumnIndex(_stmt, "seenAt");
                        int _columnIndexOfPresentationDate = FlagUtil.getColumnIndex(_stmt, "presentationDate");
                        int _columnIndexOfViewCount = FlagUtil.getColumnIndex(_stmt, "viewCount");
                        final List<StoryWithSeen> _result = new ArrayList<StoryWithSeen>();
                        // Each row yields one StoryWithSeen. The joined values are read before the
                        // story fields, which does not change the result because every read is by
                        // index.
                        while (_stmt.step()) {
                            final Date _tmpSeenAt;
                            final Long _tmp;
                            // seenAt is NULL both when no seen row exists and when every seen row
                            // is no later than the last update, so an edited story reads as unseen
                            // again.
                            if (_stmt.isNull(_columnIndexOfSeenAt)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getLong(_columnIndexOfSeenAt);
                            }
                            // The seen time goes through the same HttpHelper.toDate conversion as
                            // the story timestamps.
                            _tmpSeenAt = HttpHelper.toDate(_tmp);
                            final Date _tmpPresentationDate;
                            final Long _tmp_1;
                            if (_stmt.isNull(_columnIndexOfPresentationDate)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getLong(_columnIndexOfPresentationDate);
                            }
                            // presentationDate is NULL when the story has no presentation row.
                            _tmpPresentationDate = HttpHelper.toDate(_tmp_1);
                            final Integer _tmpViewCount;
                            // viewCount is likewise null without a presentation row, rather than
                            // 0.
                            if (_stmt.isNull(_columnIndexOfViewCount)) {
                                _tmpViewCount = null;
                            } else {
                                // Narrowed from long to int like the other integer columns.
                                _tmpViewCount = (int) (_stmt.getLong(_columnIndexOfViewCount));
                            }
                            final StoryEntity _tmpStory;
                            final long _tmpId;
                            // From here the story fields are read exactly as in kind 0, into a
                            // separate StoryEntity.
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            final long _tmpWidgetId;
                            _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId);
                            final String _tmpInternalTags;
                            _tmpInternalTags = _stmt.getText(_columnIndexOfInternalTags);
                            final List<String> _tmpTags;
                            final String string;
                            // A NULL tags value is read as null here and checked below.
                            if (_stmt.isNull(_columnIndexOfTags)) {
                                string = null;
                            } else {
                                string = _stmt.getText(_columnIndexOfTags);
                            }
                            final List<String> _tmp_2;
                            if (string != null) {
                                // Uses the same single-comma split as the plain query, so both
                                // branches produce the same tag lists for the same row.
                                _tmp_2 = StringUtils.split(string, new String[]{","});
                            } else {
                                _tmp_2 = null;
                            }
                            // As in the plain query, NULL tags abort the whole read, here also
                            // dropping the seen and presentation values already read for the row.
                            if (_tmp_2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            } else {
                                _tmpTags = _tmp_2;
                            }
                            final String _tmpContentType;
                            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
                            final String _tmpHandle;
                            // Optional text columns again map SQL NULL to null.
                            if (_stmt.isNull(_columnIndexOfHandle)) {
                                _tmpHandle = null;
                            } else {
                                _tmpHandle = _stmt.getText(_columnIndexOfHandle);
                            }
                            final String _tmpName;
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _stmt.getText(_columnIndexOfName);
                            }
                            final String _tmpUrl;
                            if (_stmt.isNull(_columnIndexOfUrl)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            }
                            final Boolean _tmpLive;
                            final Integer _tmp_3;
                            if (_stmt.isNull(_columnIndexOfLive)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfLive));
                            }
                            // Zero gives false, any other integer true, and NULL null.
                            _tmpLive = _tmp_3 != null ? (_tmp_3 != 0) : null;
                            final String _tmpOriginalPoster;
                            if (_stmt.isNull(_columnIndexOfOriginalPoster)) {
                                _tmpOriginalPoster = null;
                            } else {
                                _tmpOriginalPoster = _stmt.getText(_columnIndexOfOriginalPoster);
                            }
                            final String _tmpResizedPoster;
                            if (_stmt.isNull(_columnIndexOfResizedPoster)) {
                                _tmpResizedPoster = null;
                            } else {
                                _tmpResizedPoster = _stmt.getText(_columnIndexOfResizedPoster);
                            }
                            final String _tmpThumbnail;
                            if (_stmt.isNull(_columnIndexOfThumbnail)) {
                                _tmpThumbnail = null;
                            } else {
                                _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail);
                            }
                            final String _tmpPosterPortrait;
                            if (_stmt.isNull(_columnIndexOfPosterPortrait)) {
                                _tmpPosterPortrait = null;
                            } else {
                                _tmpPosterPortrait = _stmt.getText(_columnIndexOfPosterPortrait);
                            }
                            final String _tmpPosterLandscape;
                            if (_stmt.isNull(_columnIndexOfPosterLandscape)) {
                                _tmpPosterLandscape = null;
                            } else {
                                _tmpPosterLandscape = _stmt.getText(_columnIndexOfPosterLandscape);
                            }
                            final String _tmpPosterSquare;
                            if (_stmt.isNull(_columnIndexOfPosterSquare)) {
                                _tmpPosterSquare = null;
                            } else {
                                _tmpPosterSquare = _stmt.getText(_columnIndexOfPosterSquare);
                            }
                            final String _tmpContent;
                            if (_stmt.isNull(_columnIndexOfContent)) {
                                _tmpContent = null;
                            } else {
                                _tmpContent = _stmt.getText(_columnIndexOfContent);
                            }
                            final String _tmpDeeplink;
                            if (_stmt.isNull(_columnIndexOfDeeplink)) {
                                _tmpDeeplink = null;
                            } else {
                                _tmpDeeplink = _stmt.getText(_columnIndexOfDeeplink);
                            }
                            final Boolean _tmpPublished;
                            final Integer _tmp_4;
                            // Published uses the same NULL, zero and non-zero mapping.
                            if (_stmt.isNull(_columnIndexOfPublished)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPublished));
                            }
                            _tmpPublished = _tmp_4 != null ? (_tmp_4 != 0) : null;
                            final Date _tmpPublishedAt;
                            final Long _tmp_5;
                            if (_stmt.isNull(_columnIndexOfPublishedAt)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _stmt.getLong(_columnIndexOfPublishedAt);
                            }
                            // Same timestamp conversion as the plain query.
                            _tmpPublishedAt = HttpHelper.toDate(_tmp_5);
                            final Date _tmpUpdatedAt;
                            final Long _tmp_6;
                            if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _stmt.getLong(_columnIndexOfUpdatedAt);
                            }
                            // This updatedAt is the column the seen join compares against.
                            _tmpUpdatedAt = HttpHelper.toDate(_tmp_6);
                            final StoryType _tmpStoryType;
                            final String _tmp_7;
                            if (_stmt.isNull(_columnIndexOfStoryType)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _stmt.getText(_columnIndexOfStoryType);
                            }
                            // The converter is skipped for a NULL type, leaving it null.
                            _tmpStoryType = _tmp_7 == null ? null : SeenEntityDao_Impl.toStoryType(_tmp_7);
                            final Integer _tmpPosition;
                            if (_stmt.isNull(_columnIndexOfPosition)) {
                                _tmpPosition = null;
                            } else {
                                // Narrowed to int, so an out-of-range value wraps.
                                _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                            }
                            final Double _tmpTotalDuration;
                            if (_stmt.isNull(_columnIndexOfTotalDuration)) {
                                _tmpTotalDuration = null;
                            } else {
                                // NULL duration stays null, not 0.0.
                                _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration);
                            }
                            final String _tmpPosterVideo;
                            if (_stmt.isNull(_columnIndexOfPosterVideo)) {
                                _tmpPosterVideo = null;
                            } else {
                                _tmpPosterVideo = _stmt.getText(_columnIndexOfPosterVideo);
                            }
                            final Boolean _tmpMaxViewsPerUserEnabled;
                            final Integer _tmp_8;
                            if (_stmt.isNull(_columnIndexOfMaxViewsPerUserEnabled)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = (int) (_stmt.getLong(_columnIndexOfMaxViewsPerUserEnabled));
                            }
                            // Integer-to-boolean mapping as for live and published.
                            _tmpMaxViewsPerUserEnabled = _tmp_8 != null ? (_tmp_8 != 0) : null;
                            final Integer _tmpMaxViewsPerUser;
                            if (_stmt.isNull(_columnIndexOfMaxViewsPerUser)) {
                                _tmpMaxViewsPerUser = null;
                            } else {
                                // Narrowed to int like position.
                                _tmpMaxViewsPerUser = (int) (_stmt.getLong(_columnIndexOfMaxViewsPerUser));
                            }
                            // Built the same way as in kind 0 and then wrapped, so any change to
                            // the row mapping has to be made in both branches to keep them in
                            // step.
                            _tmpStory = new StoryEntity(_tmpId, _tmpWidgetId, _tmpInternalTags, _tmpTags, _tmpContentType, _tmpHandle, _tmpName, _tmpUrl, _tmpLive, _tmpOriginalPoster, _tmpResizedPoster, _tmpThumbnail, _tmpPosterPortrait, _tmpPosterLandscape, _tmpPosterSquare, _tmpContent, _tmpDeeplink, _tmpPublished, _tmpPublishedAt, _tmpUpdatedAt, _tmpStoryType, _tmpPosition, _tmpTotalDuration, _tmpPosterVideo, _tmpMaxViewsPerUserEnabled, _tmpMaxViewsPerUser);
                            // Wrapper arguments in order: story, seen time, presentation date,
                            // view count.
                            _result.add(new StoryWithSeen( _tmpStory, _tmpSeenAt, _tmpPresentationDate, _tmpViewCount));
                        }
                        // The finally block closes the statement before the list is returned.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch(java.lang.Throwable e_) {
            // Catches everything thrown in either branch, including Errors, and rethrows the same
            // object unwrapped so callers see the original type.
            throw rethrow(e_);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e) and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
