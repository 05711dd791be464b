/*
 * A single function object whose invoke result is chosen by a byte kind and driven by one long id.
 * Kinds 0 to 6 draw shapes, gradients or lines, resume a callback, or set semantics and node
 * values, with id as the colour, position or argument. Kinds 7 and above open SQL statements on a
 * DbConnection with id bound as the only parameter. Each of those prepares a statement, binds,
 * steps, and closes it in a finally block before returning an entity, a list, a count or the unit
 * value. Any throwable from any branch is rethrown as-is without being wrapped.
 */
package unnamed;

import com.calbedex.android_sdk.shared.AdsConfigProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DbTransactionBlock implements UnaryFunction {
    /**
     * Single input shared by every branch; depending on kind it is a draw value, a callback
     * argument, a handle position or the SQL parameter.
     */
    public final long id;
    /**
     * Selects the branch in invoke; any value outside 0 to 10, including negative bytes, falls to
     * the default delete from seen.
     */
    public final byte kind;

    public DbTransactionBlock(long id, WidgetConfigDao dao) {
        // This constructor always selects kind 7, the adConfigs lookup by widget id.
        this.kind = (byte)7;
        this.id = id;
    }

    public DbTransactionBlock(long id, byte kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            byte kind = this.kind;
            // Result of kind 9 when the count query returns no row.
            int defaultCount = 0;
            // Unit-like singleton returned by the branches that have no value of their own.
            CancellationFactory unit = CancellationFactory.INSTANCE;
            long id = this.id;
            switch (kind) {
                case 0: {
                    o91 scope = (o91) arg;
                    // getSize packs width into the high 32 bits and height into the low 32 bits as
                    // float bits. The radius is half the width, so a width of 100f gives 50f.
                    float radius = Float.intBitsToFloat((int) (scope.a.getSize() >> 32)) / 2.0F;
                    ShapeOutline outline = ContinuationIntercepted.buildOutline(scope, radius);
                    DrawLambda onDraw = new DrawLambda(5, id);
                    // The outline and a DrawLambda of kind 5 carrying id are wrapped in a
                    // DrawBlock, and scope.a's return value becomes the result.
                    return scope.a(new DrawBlock(radius, outline, onDraw, (byte) 0));
                }
                case 1: {
                    CallbackHolder holder = (CallbackHolder) arg;
                    UnaryFunction callback = holder.callback;
                    // Nothing is invoked unless both the callback and the continuation are
                    // present, and unit is returned in every case.
                    if (callback != null) {
                        ResumableContinuation continuation = holder.continuation;
                        if (continuation != null) {
                            Object result;
                            try {
                                result = callback.invoke(id);
                            } catch (Throwable e) {
                                result = new ck8(e);
                            }
                            continuation.resumeWith(result);
                        }
                    }
                    return unit;
                }
                case 2: {
                    ContentDrawer drawer = (ContentDrawer) arg;
                    NodeDrawScope nodeScope = (NodeDrawScope) drawer;
                    // Content is drawn first so the gradient band paints over it.
                    nodeScope.drawContent();
                    // Two colour stops: transparent at offset 0 and the id colour at offset 1.
                    Pair2[] stops = new Pair2[2];
                    Float start = 0.0F;
                    long transparent = Dimens.TRANSPARENT;
                    Dimens startColor = new Dimens(transparent);
                    stops[0] = new Pair2(start, startColor);
                    Float end = 1.0F;
                    Dimens endColor = new Dimens(id);
                    stops[1] = new Pair2(end, endColor);
                    GradientBrush brush = Brushes.verticalGradient(stops);
                    DrawingScope drawScope = nodeScope.drawScope;
                    // The band is 40 units high, converted to pixels, and sits against the bottom
                    // edge. With a height of 800px and toPx(40) = 100, top is 700.
                    float top = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - nodeScope.toPx(40.0F);
                    // Packs x = 0 into the high 32 bits and top into the low 32 bits, the same
                    // layout getSize uses.
                    long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    float height = nodeScope.toPx(40.0F);
                    // The size is packed the same way: the full width in the high half and the
                    // band height in the low half.
                    DrawingScope.drawRect(drawer, brush, topLeft,
                            (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL, 0.0F, null, null, 0, 120, null);
                    return unit;
                }
                case 3: {
                    SemanticsReceiver receiver = (SemanticsReceiver) arg;
                    SemanticsKey key = SelectionKeys.HANDLE_INFO;
                    HandleAnchor anchor = HandleAnchor.Middle;
                    HandleType type = HandleType.Cursor;
                    long position = this.id;
                    // Publishes a cursor handle anchored in the middle at position id, with the
                    // boolean argument set to true.
                    receiver.set(key, new HandleInfo(type, position, anchor, true));
                    return unit;
                }
                // Stores id under NodeKeys.POSITION and, unlike the other non-database kinds,
                // returns null instead of unit.
                case 4:
                    ((PreferenceReader) arg).set(NodeKeys.POSITION, id);
                    return null;
                case 5: {
                    DrawingScope scope = (DrawingScope) arg;
                    float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                    float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                    // The start point is the top-right corner (width, 0) and the end point is the
                    // bottom-left (0, height), so a 200 by 100 area gets a diagonal from (200, 0)
                    // to (0, 100).
                    long startPoint = (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    long endPoint = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL;
                    // The 4.0F stroke width is passed unconverted, unlike kind 6, which converts
                    // its width with toPx.
                    DrawingScope.drawLine(scope, this.id, startPoint, endPoint, 4.0F, 0, null, 0.0F, null, 0, 496, null);
                    return unit;
                }
                case 6: {
                    DrawingScope scope = (DrawingScope) arg;
                    float strokeWidth = scope.toPx(1.0F);
                    // A horizontal line across the full width, 12 units above the bottom edge.
                    // With a height of 500px and toPx(12) = 36, y is 464.
                    float y = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - scope.toPx(12.0F);
                    long startPoint = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    // The end point reuses y with x set to the full width taken from the high half
                    // of getSize.
                    long endPoint = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32))) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    DrawingScope.drawLine(scope, this.id, startPoint, endPoint, strokeWidth, 0, null, 0.0F, null, 0, 496, null);
                    return unit;
                }
                case 7: {
                    DbConnection connection = (DbConnection) arg;
                    // Columns are looked up by name with columnIndex, so the mapping does not
                    // depend on the table's column order.
                    DbStatement stmt = connection.prepare("SELECT * FROM adConfigs WHERE widgetId=?");
                    AdsConfigEntity entity;
                    try {
                        stmt.bindLong(1, id);
                        int widgetIdCol = PointerUtils.columnIndex(stmt, "widgetId");
                        int providerCol = PointerUtils.columnIndex(stmt, "provider");
                        int startAdsAtCol = PointerUtils.columnIndex(stmt, "startAdsAt");
                        int frequencyCol = PointerUtils.columnIndex(stmt, "frequency");
                        int maxCountCol = PointerUtils.columnIndex(stmt, "maxCount");
                        int enabledCol = PointerUtils.columnIndex(stmt, "enabled");
                        int adLabelCol = PointerUtils.columnIndex(stmt, "adLabel");
                        int adLabelBackgroundCol = PointerUtils.columnIndex(stmt, "adLabelBackground");
                        int adLabelColorCol = PointerUtils.columnIndex(stmt, "adLabelColor");
                        int allowAdSkipCol = PointerUtils.columnIndex(stmt, "allowAdSkip");
                        int minAutoAdvanceCol = PointerUtils.columnIndex(stmt, "minAutoAdvance");
                        int adLabelFontSizeCol = PointerUtils.columnIndex(stmt, "adLabelFontSize");
                        int adUnitPathCol = PointerUtils.columnIndex(stmt, "adUnitPath");
                        int adTypeCol = PointerUtils.columnIndex(stmt, "adType");
                        int videoTagCol = PointerUtils.columnIndex(stmt, "videoTag");
                        int isAdSkippableCol = PointerUtils.columnIndex(stmt, "isAdSkippable");
                        int skippableTimeoutCol = PointerUtils.columnIndex(stmt, "skippableTimeout");
                        // Only the first matching row is read; when no row matches, the result is
                        // null.
                        if (stmt.step()) {
                            long widgetId = stmt.getLong(widgetIdCol);
                            AdsConfigProvider provider = WidgetConfigDao.toAdsConfigProvider(stmt.getText(providerCol));
                            // Integer columns are read as long and narrowed to int, so values
                            // beyond int range would wrap.
                            int startAdsAt = (int) stmt.getLong(startAdsAtCol);
                            int frequency = (int) stmt.getLong(frequencyCol);
                            int maxCount = (int) stmt.getLong(maxCountCol);
                            // Booleans are stored as integers, and any nonzero value counts as
                            // true.
                            boolean enabled = (int) stmt.getLong(enabledCol) != 0;
                            String adLabel = stmt.getText(adLabelCol);
                            String adLabelBackground = stmt.getText(adLabelBackgroundCol);
                            String adLabelColor = stmt.getText(adLabelColorCol);
                            boolean allowAdSkip = (int) stmt.getLong(allowAdSkipCol) != 0;
                            int minAutoAdvance = (int) stmt.getLong(minAutoAdvanceCol);
                            int adLabelFontSize = (int) stmt.getLong(adLabelFontSizeCol);
                            String adUnitPath = stmt.getText(adUnitPathCol);
                            String adType = stmt.getText(adTypeCol);
                            // Only videoTag is checked for NULL before reading; the other text
                            // columns are read as they are.
                            String videoTag = stmt.isNull(videoTagCol) ? null : stmt.getText(videoTagCol);
                            boolean isAdSkippable = (int) stmt.getLong(isAdSkippableCol) != 0;
                            int skippableTimeout = (int) stmt.getLong(skippableTimeoutCol);
                            // The seventeen values go to the constructor in the same order they
                            // are read above.
                            entity = new AdsConfigEntity(widgetId, provider, startAdsAt, frequency, maxCount, enabled,
                                    adLabel, adLabelBackground, adLabelColor, allowAdSkip, minAutoAdvance,
                                    adLabelFontSize, adUnitPath, adType, videoTag, isAdSkippable, skippableTimeout);
                        } else {
                            entity = null;
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or mapping
                        // throws.
                        stmt.close();
                    }
                    return entity;
                }
                case 8: {
                    DbConnection connection = (DbConnection) arg;
                    // Selects entries enqueued at or after id whose state is 2, 3 or 5, newest
                    // first.
                    DbStatement stmt = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList list;
                    try {
                        // id is the lower bound on last_enqueue_time for this kind.
                        stmt.bindLong(1, id);
                        int idCol = PointerUtils.columnIndex(stmt, "id");
                        int stateCol = PointerUtils.columnIndex(stmt, "state");
                        int workerClassCol = PointerUtils.columnIndex(stmt, "worker_class_name");
                        int inputMergerClassCol = PointerUtils.columnIndex(stmt, "input_merger_class_name");
                        int inputCol = PointerUtils.columnIndex(stmt, "input");
                        int outputCol = PointerUtils.columnIndex(stmt, "output");
                        int initialDelayCol = PointerUtils.columnIndex(stmt, "initial_delay");
                        int intervalCol = PointerUtils.columnIndex(stmt, "interval_duration");
                        int flexCol = PointerUtils.columnIndex(stmt, "flex_duration");
                        int runAttemptCol = PointerUtils.columnIndex(stmt, "run_attempt_count");
                        int backoffPolicyCol = PointerUtils.columnIndex(stmt, "backoff_policy");
                        int backoffDelayCol = PointerUtils.columnIndex(stmt, "backoff_delay_duration");
                        int lastEnqueueCol = PointerUtils.columnIndex(stmt, "last_enqueue_time");
                        int minRetentionCol = PointerUtils.columnIndex(stmt, "minimum_retention_duration");
                        int scheduleRequestedCol = PointerUtils.columnIndex(stmt, "schedule_requested_at");
                        int foregroundCol = PointerUtils.columnIndex(stmt, "run_in_foreground");
                        int quotaPolicyCol = PointerUtils.columnIndex(stmt, "out_of_quota_policy");
                        int periodCountCol = PointerUtils.columnIndex(stmt, "period_count");
                        int generationCol = PointerUtils.columnIndex(stmt, "generation");
                        int overrideCol = PointerUtils.columnIndex(stmt, "next_schedule_time_override");
                        int overrideGenerationCol = PointerUtils.columnIndex(stmt, "next_schedule_time_override_generation");
                        int stopReasonCol = PointerUtils.columnIndex(stmt, "stop_reason");
                        int traceTagCol = PointerUtils.columnIndex(stmt, "trace_tag");
                        int backoffInterruptionsCol = PointerUtils.columnIndex(stmt, "backoff_on_system_interruptions");
                        int networkTypeCol = PointerUtils.columnIndex(stmt, "required_network_type");
                        int networkRequestCol = PointerUtils.columnIndex(stmt, "required_network_request");
                        int chargingCol = PointerUtils.columnIndex(stmt, "requires_charging");
                        int deviceIdleCol = PointerUtils.columnIndex(stmt, "requires_device_idle");
                        int batteryCol = PointerUtils.columnIndex(stmt, "requires_battery_not_low");
                        int storageCol = PointerUtils.columnIndex(stmt, "requires_storage_not_low");
                        int contentUpdateDelayCol = PointerUtils.columnIndex(stmt, "trigger_content_update_delay");
                        int maxContentDelayCol = PointerUtils.columnIndex(stmt, "trigger_max_content_delay");
                        int contentTriggersCol = PointerUtils.columnIndex(stmt, "content_uri_triggers");
                        list = new ArrayList<>();
                        // Each matching row becomes one WorkRecord, and no matching rows yields an
                        // empty list.
                        while (stmt.step()) {
                            String workId = stmt.getText(idCol);
                            // State, backoff policy, quota policy and network type are stored as
                            // integers and converted to their types by FloatProperty2.
                            WorkState state = FloatProperty2.toState((int) stmt.getLong(stateCol));
                            String workerClass = stmt.getText(workerClassCol);
                            String inputMergerClass = stmt.getText(inputMergerClassCol);
                            byte[] inputBlob = stmt.getBlob(inputCol);
                            WorkData emptyData = WorkData.EMPTY;
                            // The input and output blobs are decoded from their stored bytes by
                            // WorkDataCodec.
                            WorkData input = WorkDataCodec.fromBytes(inputBlob);
                            WorkData output = WorkDataCodec.fromBytes(stmt.getBlob(outputCol));
                            long initialDelay = stmt.getLong(initialDelayCol);
                            long interval = stmt.getLong(intervalCol);
                            long flex = stmt.getLong(flexCol);
                            int runAttempts = (int) stmt.getLong(runAttemptCol);
                            BackoffMode backoffPolicy = FloatProperty2.toBackoffPolicy((int) stmt.getLong(backoffPolicyCol));
                            long backoffDelay = stmt.getLong(backoffDelayCol);
                            long lastEnqueue = stmt.getLong(lastEnqueueCol);
                            long minRetention = stmt.getLong(minRetentionCol);
                            long scheduleRequested = stmt.getLong(scheduleRequestedCol);
                            boolean runInForeground = (int) stmt.getLong(foregroundCol) != 0;
                            QuotaPolicy quotaPolicy = FloatProperty2.toOutOfQuotaPolicy((int) stmt.getLong(quotaPolicyCol));
                            int periodCount = (int) stmt.getLong(periodCountCol);
                            int generation = (int) stmt.getLong(generationCol);
                            long scheduleOverride = stmt.getLong(overrideCol);
                            int overrideGeneration = (int) stmt.getLong(overrideGenerationCol);
                            int stopReason = (int) stmt.getLong(stopReasonCol);
                            String traceTag = stmt.isNull(traceTagCol) ? null : stmt.getText(traceTagCol);
                            Number backoffFlag;
                            // This nullable integer becomes a three-way Boolean: NULL stays null,
                            // 0 becomes false and any other value becomes true.
                            if (stmt.isNull(backoffInterruptionsCol)) {
                                backoffFlag = null;
                            } else {
                                backoffFlag = (int) stmt.getLong(backoffInterruptionsCol);
                            }
                            Boolean backoffOnInterruptions = backoffFlag != null ? Boolean.valueOf(backoffFlag.intValue() != 0) : null;
                            NetworkKind networkType = FloatProperty2.toNetworkType((int) stmt.getLong(networkTypeCol));
                            // The network request and content URI triggers are stored as blobs and
                            // decoded by FloatProperty2.
                            NetworkRequirement networkRequest = FloatProperty2.toNetworkRequest(stmt.getBlob(networkRequestCol));
                            boolean requiresCharging = (int) stmt.getLong(chargingCol) != 0;
                            boolean requiresDeviceIdle = (int) stmt.getLong(deviceIdleCol) != 0;
                            boolean requiresBatteryNotLow = (int) stmt.getLong(batteryCol) != 0;
                            boolean requiresStorageNotLow = (int) stmt.getLong(storageCol) != 0;
                            long contentUpdateDelay = stmt.getLong(contentUpdateDelayCol);
                            long maxContentDelay = stmt.getLong(maxContentDelayCol);
                            LinkedHashSet triggers = FloatProperty2.toContentUriTriggers(stmt.getBlob(contentTriggersCol));
                            // The constraint columns are grouped into one WorkConstraints object,
                            // which the record takes as a single argument.
                            WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging,
                                    requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay,
                                    maxContentDelay, triggers);
                            // Argument order must follow the WorkRecord constructor; adjacent long
                            // parameters would compile even if swapped.
                            list.add(new WorkRecord(workId, state, workerClass, inputMergerClass, input, output, initialDelay,
                                    interval, flex, constraints, runAttempts, backoffPolicy, backoffDelay, lastEnqueue,
                                    minRetention, scheduleRequested, runInForeground, quotaPolicy, periodCount, generation,
                                    scheduleOverride, overrideGeneration, stopReason, traceTag, backoffOnInterruptions));
                        }
                    } finally {
                        // Runs even if a row fails to decode, so the statement is released before
                        // the error leaves.
                        stmt.close();
                    }
                    return list;
                }
                case 9: {
                    DbConnection connection = (DbConnection) arg;
                    DbStatement stmt = connection.prepare("SELECT COUNT(*) FROM stories WHERE widgetId = ?");
                    int count;
                    try {
                        stmt.bindLong(1, id);
                        // COUNT(*) returns a single row with the count in column 0. The default of
                        // 0 applies only if step reports no row.
                        count = stmt.step() ? (int) stmt.getLong(0) : defaultCount;
                    } finally {
                        stmt.close();
                    }
                    return count;
                }
                case 10: {
                    DbConnection connection = (DbConnection) arg;
                    // Deletes presentation rows for the story whose id is given. step runs the
                    // statement, and unit is returned however many rows were removed.
                    DbStatement stmt = connection.prepare("DELETE FROM presentation WHERE storyId = ?");
                    try {
                        stmt.bindLong(1, id);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return unit;
                }
                // Handles kind 11 and every other kind not listed above.
                default: {
                    DbConnection connection = (DbConnection) arg;
                    // Same shape as kind 10 but against the seen table.
                    DbStatement stmt = connection.prepare("DELETE FROM seen WHERE storyId = ?");
                    try {
                        stmt.bindLong(1, id);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Throwables from any branch, checked ones included, leave unchanged through the
            // rethrow helper.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; its RuntimeException return type lets the caller write throw
        // rethrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
