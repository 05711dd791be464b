package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import java.lang.annotation.Annotation
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.net.ProtocolException
import java.util.Collections
import java.util.concurrent.locks.LockSupport
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import net.synevio.FAZ.R

object CommonUtils {
    @JvmField
    val COROUTINE_SUSPENDED: SuspendMarkers = SuspendMarkers.COROUTINE_SUSPENDED

    @JvmField
    val CONTAINER_COLOR: ColorToken = ColorToken.OnSurface

    @JvmField
    val CONTAINER_ALPHA: Float = 0.38f

    /**
     * CONTENT_COLOR, ICON_COLOR and OUTLINE_COLOR each copy the field declared just before them,
     * so all four resolve to OnSurface. Each one reads its source while the object initializes, so
     * moving one above its source would make it read null. The three 0.38 alpha values are
     * separate floats, and changing one does not change the others.
     */
    @JvmField
    val CONTENT_COLOR: ColorToken = CONTAINER_COLOR

    @JvmField
    val CONTENT_ALPHA: Float = 0.38f

    @JvmField
    val ICON_COLOR: ColorToken = CONTENT_COLOR

    @JvmField
    val ICON_ALPHA: Float = 0.38f

    @JvmField
    val OUTLINE_COLOR: ColorToken = ICON_COLOR

    @JvmField
    val VARIANT_CONTENT_COLOR: ColorToken = ColorToken.OnSurfaceVariant

    /**
     * Copies VARIANT_CONTENT_COLOR, so both are OnSurfaceVariant, and the same declaration-order
     * rule applies.
     */
    @JvmField
    val VARIANT_ICON_COLOR: ColorToken = VARIANT_CONTENT_COLOR

    @JvmField
    val MAGIC_BYTES: ByteArray = byteArrayOf(-75, 0, 60, 0, 1, 4)

    @JvmField
    val SHARED_LAMBDA: ConstantLambda = ConstantLambda(25.toByte())

    /**
     * Unions the items() of every element into one HashSet, so duplicates across sources collapse
     * and order is lost. Each element must be an IterableSource, or the cast throws
     * ClassCastException. An empty input yields an empty set. The first source whose items() is
     * null makes the whole call return null, and anything already collected is dropped.
     */
    @JvmStatic
    fun flattenToSet(iterable: Iterable<*>): HashSet<Any?>? {
        val set = HashSet<Any?>()
        for (source in iterable) {
            val values = (source as IterableSource).items() as Iterable<*>? ?: return null
            CollectionUtils.addAll(set, values)
        }
        return set
    }

    /**
     * Resolves the annotation's declared annotation type through the shared reflection factory, so
     * the result stands for the annotation interface and not for the runtime class of the
     * annotation object.
     */
    @JvmStatic
    fun annotationToKClass(annotation: Annotation): KotlinClassRef {
        return ReflectionFactoryHolder.factory.classFor(annotation.annotationType())
    }

    /**
     * Works only for references backed by JvmClassRef; any other KotlinClassRef implementation
     * fails the cast with ClassCastException.
     */
    @JvmStatic
    fun javaClassOf(kotlinClass: KotlinClassRef): Class<*> {
        return (kotlinClass as JvmClassRef).jClass()
    }

    /**
     * Maps a primitive class to its wrapper by the primitive's name, so int gives
     * java.lang.Integer and void gives java.lang.Void. Reference classes come back unchanged, and
     * so do primitive arrays such as int[], because isPrimitive is false for them.
     */
    @JvmStatic
    fun boxedJavaClassOf(kotlinClass: KotlinClassRef): Class<*> {
        val javaClass = (kotlinClass as JvmClassRef).jClass()
        if (javaClass.isPrimitive()) {
            return when (javaClass.getName()) {
                "double" -> java.lang.Double::class.java
                "int" -> Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> javaClass
            }
        }
        return javaClass
    }

    /**
     * Works the other way from boxedJavaClassOf. A primitive class is returned as it is, a wrapper
     * class is mapped to its primitive TYPE (java.lang.Integer gives int), and any other class,
     * such as java.lang.String, gives null.
     */
    @JvmStatic
    fun primitiveClassOf(kotlinClass: KotlinClassRef): Class<*>? {
        val javaClass = (kotlinClass as JvmClassRef).jClass()
        if (javaClass.isPrimitive()) {
            return javaClass
        }
        return when (javaClass.getName()) {
            "java.lang.Integer" -> Int::class.javaPrimitiveType
            "java.lang.Float" -> java.lang.Float.TYPE
            "java.lang.Short" -> java.lang.Short.TYPE
            "java.lang.Character" -> java.lang.Character.TYPE
            "java.lang.Boolean" -> java.lang.Boolean.TYPE
            "java.lang.Byte" -> java.lang.Byte.TYPE
            "java.lang.Long" -> java.lang.Long.TYPE
            "java.lang.Void" -> java.lang.Void.TYPE
            "java.lang.Double" -> java.lang.Double.TYPE
            else -> null
        }
    }

    /**
     * Converts one type argument for use inside a parameterized type. A null variance is a star
     * projection and becomes the shared STAR wildcard. Otherwise the argument type is always
     * converted with boxing on, so an Int argument becomes java.lang.Integer rather than int.
     */
    @JvmStatic
    fun toJavaType(argument: TypeArgument): Type? {
        val variance = argument.variance ?: return WildcardTypeImpl.STAR
        val type = argument.type
        // Ordinal 0 gives the bare type. Ordinal 1 puts the type in the second WildcardTypeImpl
        // constructor slot and ordinal 2 puts it in the first, so reordering the variance enum
        // would swap the bounds.
        when (variance.ordinal) {
            0 -> return toJavaReflectType(type, true)
            1 -> return WildcardTypeImpl(null, toJavaReflectType(type, true))
            2 -> return WildcardTypeImpl(toJavaReflectType(type, true), null)
        }
        // Reached only for an ordinal other than 0, 1 or 2.
        Unreachable.fail()
        return null
    }

    /**
     * Picks at most one purchase for the article by testing permissions in a fixed priority order.
     * Each test reads the first value its permission flow emits and suspends until that value
     * arrives. An article that requires PREMIUM_BRIEFINGS first tries the no-ads briefings token
     * and then the briefings token. Every article ends with the premium token, which is used only
     * if READ_PAID_CONTENT is granted.
     */
    @JvmStatic
    suspend fun checkPremiumPurchase(
        article: FullArticle,
        holder: SourceHolder2
    ): Purchase? {
        if (article.getRequiredPermission() === ArticlePermission.PREMIUM_BRIEFINGS) {
            // The && short-circuits, so the NO_ADS flow is read only when PREMIUM_BRIEFINGS is
            // granted.
            if (FlowTextSupport.firstValue(holder.source.permissionFlow(ArticlePermission.PREMIUM_BRIEFINGS)) as Boolean
                && FlowTextSupport.firstValue(holder.source.permissionFlow(ArticlePermission.NO_ADS)) as Boolean
            ) {
                // This returns even when buildPurchase gives null for a missing or blank token, so
                // once both permissions are held the later branches are never tried.
                return buildPurchase(article.getTokens()?.noAdsBriefingsToken(), "inapppremium")
            }
        }
        if (article.getRequiredPermission() === ArticlePermission.PREMIUM_BRIEFINGS) {
            if (FlowTextSupport.firstValue(holder.source.permissionFlow(ArticlePermission.READ_PAID_CONTENT)) as Boolean) {
                return buildPurchase(article.getTokens()?.briefingsToken(), "inapppremium")
            }
        }
        // Reads READ_PAID_CONTENT again rather than reusing the value from the briefings check.
        // The premium token goes out under product ID "premium", not "inapppremium".
        return if (FlowTextSupport.firstValue(holder.source.permissionFlow(ArticlePermission.READ_PAID_CONTENT)) as Boolean) {
            buildPurchase(article.getTokens()?.premiumToken(), "premium")
        } else null
    }

    /**
     * Returns a purchase for the article's purchase token only when the first value of the
     * purchase-status flow is true. Like checkPremiumPurchase it suspends until that value
     * arrives, and a missing or blank token still gives null.
     */
    @JvmStatic
    suspend fun checkPurchase(
        article: FullArticle,
        entitlements: EntitlementUseCase
    ): Purchase? {
        return if (FlowTextSupport.firstValue(entitlements.purchaseStatus()) as Boolean) {
            buildPurchase(article.getTokens()?.purchaseToken(), "inapppur")
        } else null
    }

    @JvmStatic
    fun isFlaggedKind(element: FlaggedElement): Boolean {
        return element.getKind() == 4 && DescriptorChecks.hasFlag(element.getFlags(), 3)
    }

    /**
     * Runs block while the owner's snapshot observer records state reads against a per-node
     * ObserverScope, with ON_READS_CHANGED as the callback for changes to those reads. The scope
     * is created on the first call and stored on the node, so later calls for the same node reuse
     * one scope. The first call requires the node to be a ReadObserver, and every call requires
     * its owner to be a ComposeOwnerView, or a cast throws.
     */
    @JvmStatic
    fun observeReads(node: ModifierNodeBase, block: Action0) {
        var scope = node.ownerScope
        if (scope == null) {
            scope = ObserverScope(node as ReadObserver)
            node.ownerScope = scope
        }
        val snapshotObserver = (NodeOwnerLookup.requireOwner(node) as ComposeOwnerView).snapshotObserver
        val onChanged = ObserverScope.ON_READS_CHANGED
        snapshotObserver.observer.observeReads(scope, onChanged, block)
    }

    /**
     * Parses the first line of an HTTP response into protocol, code and message. It accepts three
     * prefixes: "HTTP/1.x " with x of 0 or 1, "ICY " read as HTTP/1.0, and "SOURCETABLE " read as
     * HTTP/1.1. Any other shape throws ProtocolException carrying the whole line. For "HTTP/1.1
     * 404 Not Found" the digit at index 7 gives HTTP_1_1, indices 9 to 11 give 404, index 12 must
     * be a space, and the message is "Not Found".
     */
    @JvmStatic
    @Throws(ProtocolException::class)
    fun parseStatusLine(statusLine: String): HttpStatusLine {
        val isHttp = StringSupport.startsWith(statusLine, "HTTP/1.", false)
        var protocol = HttpProtocol.HTTP_1_0
        val http11 = HttpProtocol.HTTP_1_1
        val codeStart: Int
        if (isHttp) {
            codeStart = 9
            // The "HTTP/1." prefix guarantees only seven characters, so this confirms that the
            // minor digit and the space at index 8 exist before they are read.
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            // Subtracting 48 from the character code maps '0' and '1' to 0 and 1. Any other
            // character ends up outside those two values and is rejected.
            val minorVersion = statusLine[7].code - 48
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw ProtocolException("Unexpected status line: " + statusLine)
                }
                protocol = http11
            }
        } else if (StringSupport.startsWith(statusLine, "ICY ", false)) {
            codeStart = 4
        } else {
            if (!StringSupport.startsWith(statusLine, "SOURCETABLE ", false)) {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            codeStart = 12
            protocol = http11
        }
        // Every accepted prefix is followed by exactly three characters of status code. A line
        // that ends before them is rejected, as is one whose three characters do not parse as an
        // integer.
        val codeEnd = codeStart + 3
        if (statusLine.length < codeEnd) {
            throw ProtocolException("Unexpected status line: " + statusLine)
        }
        val code = StringSupport.toIntOrNull(statusLine.substring(codeStart, codeEnd)) as Int?
            ?: throw ProtocolException("Unexpected status line: " + statusLine)
        val message: String
        // A line that stops right after the code, such as "HTTP/1.0 200", gets an empty message.
        // Otherwise a single space must separate code and message, and the message starts after
        // that space, at codeStart + 4.
        if (statusLine.length > codeEnd) {
            if (statusLine[codeEnd] != ' ') {
                throw ProtocolException("Unexpected status line: " + statusLine)
            }
            message = statusLine.substring(codeStart + 4)
        } else {
            message = ""
        }
        return HttpStatusLine(protocol, code, message)
    }

    /**
     * Maps an integer tint-mode value to a PorterDuff.Mode. Any value not listed, negatives
     * included, returns defaultMode, which may itself be null.
     */
    @JvmStatic
    fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
        return when (value) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> defaultMode
        }
    }

    /**
     * The state factory is kept in a slot keyed on the constant 0, so it is built only while that
     * slot is still empty and reused on every later composition. It is then handed to
     * rememberSaveableWithSaver together with no inputs and ArticleStateSource.SAVER.
     */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ArticleStateSource {
        val inputs = arrayOfNulls<Any>(0)
        val changed = (composer as ComposerImpl).changedInt(0)
        val composerImpl = composer
        var init = composerImpl.rememberedValue()
        if (changed || init === ComposerCompanion.EMPTY) {
            init = ScrollStateFactory(23.toByte())
            composerImpl.updateRememberedValue(init)
        }
        return StateSupport.rememberSaveableWithSaver(
            inputs, ArticleStateSource.SAVER, init as Action0, composerImpl, 0
        ) as ArticleStateSource
    }

    /**
     * Runs block as a coroutine on the calling thread and blocks that thread until the coroutine
     * completes, then returns its result or rethrows its failure. When the context has no
     * interceptor, the event loop from ThreadLocalState.eventLoop() is added to the context. When
     * it has one, the thread's current loop, which may be null, is used for processing. In both
     * cases DefaultCoroutineDispatcher is added only if the merged context still lacks an
     * interceptor.
     */
    @JvmStatic
    fun runBlockingWithContext(context: CoroutineContext, block: Action2): Any? {
        val interceptorKey = CommonKeys.INTERCEPTOR
        val interceptor = context.get(interceptorKey)
        val emptyContext = CoroutineDispatchers.EMPTY
        val eventLoop: EventLoopBase?
        var newContext: CoroutineContext
        if (interceptor == null) {
            eventLoop = ThreadLocalState.eventLoop()
            newContext = CoroutineContextUtils.newContext(emptyContext, context.plus(eventLoop), true)
            val dispatcher = DefaultCoroutineDispatcher.INSTANCE
            if (newContext !== dispatcher && newContext.get(interceptorKey) == null) {
                newContext = newContext.plus(dispatcher)
            }
        } else {
            eventLoop = ThreadLocalState.current.get() as EventLoopBase?
            newContext = CoroutineContextUtils.newContext(emptyContext, context, true)
            val dispatcher = DefaultCoroutineDispatcher.INSTANCE
            if (newContext !== dispatcher && newContext.get(interceptorKey) == null) {
                newContext = newContext.plus(dispatcher)
            }
        }
        val blockingCoroutine = BlockingCoroutine(newContext, Thread.currentThread(), eventLoop)
        blockingCoroutine.start(CoroutineStart2.DEFAULT, blockingCoroutine, block)
        // The use count is raised for the whole wait and lowered in finally, so the loop is
        // released even when the wait ends with an exception.
        val loop: EventLoopBase? = blockingCoroutine.eventLoop
        loop?.incrementUseCount(false)
        try {
            // park the thread until the coroutine has left the incomplete state
            while (true) {
                // The value returned by processNextEvent is the park time. With no loop the thread
                // parks for Long.MAX_VALUE nanoseconds, so it wakes only when unparked or
                // interrupted.
                val parkNanos = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
                // The state is checked after processing and before parking, so a coroutine that
                // finished during processNextEvent does not cost one more park.
                if (blockingCoroutine.state() !is IncompleteState) {
                    break
                }
                LockSupport.parkNanos(blockingCoroutine, parkNanos)
                // Thread.interrupted clears the flag. The coroutine is cancelled rather than
                // abandoned, and the loop keeps waiting until that cancellation completes it.
                if (Thread.interrupted()) {
                    blockingCoroutine.cancelCoroutine(InterruptedException())
                }
            }
        } finally {
            loop?.decrementUseCount(false)
        }
        // A state that completed exceptionally is rethrown as its cause instead of returned, so
        // callers see the block's own exception.
        val result = ResultKt.unbox(blockingCoroutine.state())
        val failure = result as? CompletedExceptionally
        if (failure != null) {
            throw failure.cause
        }
        return result
    }

    @JvmStatic
    fun runBlocking(block: Action2): Any? {
        return runBlockingWithContext(CoroutineDispatchers.EMPTY, block)
    }

    /**
     * Arms the timer before the block runs. The Delay found in the caller's context schedules the
     * coroutine itself, passed as the task, to run after coroutine.time. disposeOnCompletion
     * disposes that handle once the coroutine completes, so a block that finishes early leaves no
     * pending timer. The block then runs undispatched through resumeSafe with throwOnTimeout
     * false.
     */
    @JvmStatic
    fun withTimeoutCoroutine(coroutine: TimeoutCoroutine, block: Action2): Any? {
        val handle = ComponentScope.delayOf(coroutine.uCont.context)
            .invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
        Dispatchers2.disposeOnCompletion(coroutine, true, AsyncHandle(handle))
        return resumeSafe(coroutine, false, coroutine, block)
    }

    /**
     * Runs block directly on the current thread and completes the coroutine with the outcome. It
     * returns the value, rethrows a failure, or returns the suspended marker when the block
     * suspended or when makeCompletingOnce reports COMPLETING_WAITING.
     */
    @JvmStatic
    fun resumeSafe(coroutine: SuspendResult, throwOnTimeout: Boolean, receiver: Any?, block: Action2): Any? {
        var result: Any?
        try {
            // ResultHolder blocks are invoked directly. Any other block goes through
            // ContinuationUtils.startDirect with the same receiver and completion.
            if (block !is ResultHolder) {
                result = ContinuationUtils.startDirect(block, receiver, coroutine)
            } else {
                result = block.invoke(receiver, coroutine)
            }
        } catch (er: CoroutineDispatcherException) {
            val cause: Throwable = er.originalCause
            coroutine.completeState(CompletedExceptionally(false, cause))
            throw cause
        } catch (e: Throwable) {
            // Any other throwable becomes an exceptional result and passes through
            // makeCompletingOnce like a normal value, so it is rethrown further down.
            result = CompletedExceptionally(false, e)
        }
        val suspended = SuspendMarkers.COROUTINE_SUSPENDED
        if (result !== suspended) {
            val state = coroutine.makeCompletingOnce(result)
            if (state !== ResultKt.COMPLETING_WAITING) {
                coroutine.afterCompletionUndispatched()
                if (state is CompletedExceptionally) {
                    // withTimeoutCoroutine always passes false here, which lets the block's
                    // outcome survive a race with its own timer. For example, a block that
                    // returned 5 just as the timer fired yields 5.
                    if (!throwOnTimeout) {
                        val cause = state.cause
                        // a timeout of this very coroutine keeps the block's own result
                        if (cause is TimeoutException && cause.coroutine === coroutine) {
                            // If the block itself failed, its own exception surfaces rather than
                            // the timeout.
                            if (result is CompletedExceptionally) {
                                throw result.cause
                            }
                            return result
                        }
                    }
                    // Every other exceptional completion throws the recorded cause. That covers
                    // timeouts of other coroutines and any timeout when throwOnTimeout is true.
                    throw state.cause
                }
                return ResultKt.unbox(state)
            }
        }
        return suspended
    }

    /**
     * Returns null for a null token or one that StringUtils.isBlank rejects, so a purchase always
     * carries a non-blank token. productID is passed through unchecked.
     */
    @JvmStatic
    fun buildPurchase(
        tokenOrSubscription: String?,
        productID: String
    ): Purchase? {
        return if (tokenOrSubscription == null
            || StringUtils.isBlank(tokenOrSubscription)
        ) null else Purchase(
            productID, tokenOrSubscription
        )
    }

    /**
     * Renders a Type for messages. An array class is unwound along the chain that
     * ComponentTypeStep generates from it. The last link's class name is followed by "[]" once for
     * each link counted in that chain. Any other class prints getName(), and non-class types use
     * toString().
     */
    @JvmStatic
    fun typeToString(type: Type): String {
        if (type is Class<*>) {
            if (type.isArray()) {
                val componentChain = SequenceSupport.generate(type, ComponentTypeStep.INSTANCE)
                return StringBuilder((SequenceSupport.last(componentChain) as Class<*>).getName())
                    .append(StringSupport.repeat(SequenceSupport.count(componentChain), "[]"))
                    .toString()
            }
            return type.getName()
        }
        return type.toString()
    }

    /**
     * Chains three elements onto uh in this order: a clip with ClipDirections.DEFAULT, a vertical
     * ScrollableElement driven by ls and its interaction source, and a ScrollNodeElement for ls.
     */
    @JvmStatic
    fun applyRelatedModifiers(
        uh: ContentFunction,
        ls: ArticleStateSource
    ): ContentFunction {
        return uh.then(ClipSupport.clip(EmptyModifier.INSTANCE, ClipDirections.DEFAULT))
            .then(ScrollableElement(null, null, null, ls.interactionSource, ScrollOrientation.Vertical, ls, true, true))
            .then(ScrollNodeElement(ls))
    }

    /**
     * A zero or negative timeout returns null without running the block. Otherwise the block runs
     * inside a TimeoutCoroutine that wraps the current continuation. Only a TimeoutException
     * raised by that same coroutine becomes null. One from an enclosing or nested timeout is
     * rethrown so that its own caller handles it.
     */
    @JvmStatic
    suspend fun withTimeoutOrNull(timeMillis: Long, block: Action2): Any? {
        if (timeMillis <= 0L) {
            return null
        }
        var timeoutCoroutine: TimeoutCoroutine? = null
        try {
            return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val coroutine = TimeoutCoroutine(timeMillis, continuation)
                // Captured before withTimeoutCoroutine runs, so a timeout thrown during that call
                // can already be matched by identity in the catch below.
                timeoutCoroutine = coroutine
                withTimeoutCoroutine(coroutine, block)
            }
        } catch (e: TimeoutException) {
            if (e.coroutine !== timeoutCoroutine) {
                throw e
            }
            return null
        }
    }

    /**
     * Composes a full-width row with an outlined cancel button and an action button that depends
     * on state. Each parameter gets two change bits in the mask: 4 or 2 for state, 32 or 16 for
     * onEvent. The body is skipped when the masked result is 18, meaning both are unchanged and
     * nothing forces a run. For example, unchanged state and onEvent with changed of 0 give 2 or
     * 16, which is 18 after masking with 0x5b.
     */
    @JvmStatic
    fun QuickConnectButton(state: QuickConnectState, onEvent: TaggedLambda2, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(284006471)
        if ((((if (composerImpl.changed(state)) 4 else 2) or changed
                    or (if (composerImpl.changedInstance(onEvent)) 32 else 16)) and 0x5b) == 18
            && composerImpl.getSkipping()
        ) {
            composerImpl.skipToGroupEnd()
        } else {
            // The row fills the width, takes padding values 8 and 16, and centres its children
            // vertically.
            val modifier = EmptyModifier.INSTANCE
            val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val padded = PaddingModifiers.symmetricPadding(fullWidth, 8.0f, 16.0f)
            val alignment = CommonKeys.CENTER_VERTICALLY
            composerImpl.startReplaceableGroup(693286680)
            val measurePolicy = RowLayouts.measurePolicy(RowArrangements.DEFAULT, alignment, composerImpl, 54)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(UiLocals.DENSITY) as Density
            val layoutDirection = composerImpl.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirection
            val viewConfig = composerImpl.consume(UiLocals.VIEW_CONFIGURATION) as ViewConfig
            val content = LayoutMaterializers.materializerOf(padded)
            composerImpl.startReusableNode()
            // A new layout node is created only while the composer is inserting. On recomposition
            // the existing node is reused, and its measure policy, density and layout direction
            // are written again through Updater.
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.CONSTRUCTOR)
            } else {
                composerImpl.useNode()
            }
            composerImpl.reusing = false
            Updater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
            Updater.set(composerImpl, NodeSetters.SET_DENSITY, density)
            Updater.set(composerImpl, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection)
            content.invoke(
                ComposeGroups.skippableUpdater(composerImpl, viewConfig, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl),
                composerImpl,
                0
            )
            composerImpl.startReplaceableGroup(2058660585)
            val sizes = ButtonDimensions.SIZES
            // Both buttons take their size from the same pair: the second dimension is passed
            // first to size and the first dimension second.
            val firstSize = sizes.first as Dimension
            val secondSize = sizes.second as Dimension
            val width = firstSize.value
            val cancelModifier = TestTags.testTag(SizeModifiers.size(modifier, secondSize.value, width), "cancelButton")
            val accent = Colors.ACCENT
            val border = ComponentScope.border(2.0f, accent)
            val shape = RoundedShapes.rounded(20.0f)
            val buttonColors = OutlinedButtonColors.colors(Colors.CLEAR, accent, composerImpl, 4)
            // The cancel lambda is rebuilt only when onEvent changes, so the outlined button gets
            // the same instance across recompositions.
            composerImpl.startReplaceableGroup(1157296644)
            val onEventChanged = composerImpl.changed(onEvent)
            var onCancel = composerImpl.rememberedValue()
            val empty = ComposerCompanion.EMPTY
            if (onEventChanged || onCancel === empty) {
                onCancel = CancelClick(onEvent, 2.toByte())
                composerImpl.updateRememberedValue(onCancel)
            }
            composerImpl.end(false)
            OutlinedButtons.outlinedButton(
                onCancel as Action0, cancelModifier, shape, border,
                buttonColors, CancelLabel.CONTENT, composerImpl, 806879232
            )
            // A failure with an error offers an enabled retry button, and a pending state shows a
            // waiting button whose final flag is false. A failure without an error, and any other
            // state, gets HiddenButtonModel.
            val buttonModel: ButtonModel
            if (state is QuickConnectFailure) {
                if (state.error != null) {
                    buttonModel = ActiveButtonModel(
                        R.string.quick_connect_screen_button_retry,
                        ButtonModel.RETRY_STYLE,
                        accent,
                        true
                    )
                } else {
                    buttonModel = HiddenButtonModel()
                }
            } else if (state is QuickConnectPending) {
                buttonModel = WaitingButtonModel(
                    R.string.quick_connect_screen_button_waiting,
                    ButtonModel.WAITING_STYLE,
                    accent,
                    false
                )
            } else {
                buttonModel = HiddenButtonModel()
            }
            val actionWidth = (sizes.first as Dimension).value
            val actionModifier = SizeModifiers.size(modifier, secondSize.value, actionWidth)
            composerImpl.startReplaceableGroup(511388516)
            // Keyed on both the model and onEvent because the click lambda captures both. Whether
            // a freshly built model counts as changed is decided by composer.changed.
            val changedAny = composerImpl.changed(buttonModel) or composerImpl.changed(onEvent)
            var onAction = composerImpl.rememberedValue()
            if (changedAny || onAction === empty) {
                onAction = ActionClick(buttonModel, onEvent, 1.toByte())
                composerImpl.updateRememberedValue(onAction)
            }
            composerImpl.end(false)
            ActionButtons.actionButton(actionModifier, buttonModel, onAction as Action0, composerImpl, 0)
            // Closes the layout groups opened above. The group starts and ends in this method must
            // stay balanced.
            ComposeGroups.endLayoutGroups(composerImpl, false, true, false, false)
        }
        // When endRestartGroup returns a scope, its restart lambda recomposes this button with the
        // same three arguments.
        val scope = composerImpl.endRestartGroup() ?: return
        scope.updateBlock = QuickConnectRestart(state, onEvent, changed, 0.toByte())
    }

    /**
     * Shows a string that may contain HTML as text, treats it as a heading when it contains an h2
     * element, and strips the h2 tags. The change bits are 2 or 4 for string, 16 or 32 for
     * onTextLayout, 128 or 256 for uh, and 1024 or 2048 for compact. Bit 8 of i2 marks compact as
     * defaulted, which fixes its bits at 0xc00 and forces it to false. A null or blank string
     * closes the restart group and returns without emitting anything.
     */
    @JvmStatic
    fun HtmlText(
        string: String?,
        onTextLayout: Action1,
        uh: ContentFunction,
        compact: Boolean,
        ks: Composer,
        i: Int,
        i2: Int
    ) {
        var shouldFit2 = compact
        val d = ks as ComposerImpl
        d.startRestartGroup(1554544475)
        var dirty = if ((i and 6) == 0) (if (d.changed(string)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            dirty = dirty or if (d.changedInstance(onTextLayout)) 32 else 16
        }
        if ((i and 0x180) == 0) {
            dirty = dirty or if (d.changed(uh)) 256 else 128
        }
        val compactDefault = i2 and 8
        if (compactDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((i and 0xc00) == 0) {
            dirty = dirty or if (d.changedBoolean(shouldFit2)) 2048 else 1024
        }
        // 0x493 selects bit 0 and the low change bit of each of the four parameters. The second
        // argument to shouldExecute is false only when these bits equal 1170, that is, when all
        // four parameters are unchanged.
        if (d.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            if (compactDefault != 0) {
                shouldFit2 = false
            }
            if (string == null || StringUtils.isBlank(string)) {
                val c = d.endRestartGroup()
                if (c != null) {
                    c.updateBlock = HtmlTextRestart(string, onTextLayout, uh, shouldFit2, i, i2, 0.toByte())
                }
                return
            }
            var remembered = d.rememberedValue()
            val empty = ComposerCompanion.EMPTY
            // This slot has no key. The heading check runs only while the slot is empty, and the
            // stored result is reused on every later composition of this call.
            if (remembered === empty) {
                var flags = 0
                // Builds java.util.regex flags from the option set. If CASE_INSENSITIVE (bit 2) is
                // set, UNICODE_CASE (0x40) is added as well, so case folding also covers non-ASCII
                // letters.
                for (option in SetFactories.setOf(RegexFlag.IGNORE_CASE) as Set<*>) {
                    flags = flags or (option as RegexFlag).value
                }
                // The lazy .*? used with find() reports true if an h2 opening tag is followed by a
                // closing tag with no line terminator between them. For example, "<H2>News</H2>
                // text" gives true, while "a<h2>b" gives false.
                val pattern = Pattern.compile("<h2>.*?</h2>", if ((flags and 2) != 0) flags or 0x40 else flags)
                remembered = pattern.matcher(string).find()
                d.updateRememberedValue(remembered)
            }
            val b = remembered as Boolean
            var strippedValue = d.rememberedValue()
            if (strippedValue === empty) {
                // Flags 66 combine CASE_INSENSITIVE (2) and UNICODE_CASE (64), matching the
                // heading check. Every opening and closing h2 tag is removed, so "<h2>News</h2>"
                // becomes "News". Like the heading flag, this slot has no key.
                val pattern = Pattern.compile("</?h2>", 66)
                strippedValue = pattern.matcher(string).replaceAll("")
                d.updateRememberedValue(strippedValue)
            }
            val title = strippedValue as String
            var contentFunction: ContentFunction = EmptyModifier.INSTANCE
            // In compact mode a divider is drawn behind the text in the theme's divider colour.
            // Its draw lambda is rebuilt only when that colour changes, and 10 is added as the
            // fourth padding value. The other branch opens and closes its own empty replace group.
            if (shouldFit2) {
                d.startReplaceGroup(-1197171897)
                val dividerColor = (d.consume(ColorLocals.LOCAL) as ThemeColors).lines.divider
                val colorChanged = d.changedLong(dividerColor)
                var drawDivider = d.rememberedValue()
                if (colorChanged || drawDivider === empty) {
                    drawDivider = DividerDrawer(dividerColor, 2.toByte())
                    d.updateRememberedValue(drawDivider)
                }
                contentFunction = PaddingModifiers.paddingWithDefaults(
                    UiResources.drawBehind(contentFunction, drawDivider as Action1),
                    0.0f, 0.0f, 0.0f, 10.0f, 7
                )
                d.end(false)
            } else {
                d.startReplaceGroup(-1196765425)
                d.end(false)
            }
            // A heading gets 20 as its fourth padding value; other text gets 0.
            val bottomPadded = PaddingModifiers.paddingWithDefaults(uh, 0.0f, 0.0f, 0.0f, if (b) 20.0f else 0.0f, 7)
            var semantics = d.rememberedValue()
            if (semantics === empty) {
                // HeadingSemantics is remembered without a key, so it keeps the heading flag from
                // the first composition of this slot.
                semantics = HeadingSemantics(b)
                d.updateRememberedValue(semantics)
            }
            val textModifier = SemanticsModifiers.semantics(bottomPadded, false, semantics as Action1).then(contentFunction)
            val fca: TextStyle
            if (b) {
                d.startReplaceGroup(-1196479512)
                fca = TextStyle.copy(
                    ThemeAccess.typography(d).heading, ThemeAccess.colors(d).text.primary,
                    0L, null, null, 0L, null, 0L, null, null, 16777214
                )
                d.end(false)
            } else {
                d.startReplaceGroup(-1196379413)
                fca = TextStyle.copy(
                    ThemeAccess.typography(d).body, ThemeAccess.colors(d).text.primary,
                    0L, null, null, 0L, null, 0L, null, null, 16777214
                )
                d.end(false)
            }
            // Compact text is limited to two lines; otherwise Int.MAX_VALUE leaves the line count
            // unbounded.
            val i7 = if (shouldFit2) 2 else Int.MAX_VALUE
            val linkStyle = LinkSpanStyle(
                ThemeAccess.colors(d).text.primary, 0L, null, null, null, null, null, 0L,
                null, null, null, 0L, TextDecorations.LINK, null, null, 61438
            )
            // Shifting dirty left by 18 moves onTextLayout's change bits from 0x70 to 0x1c00000,
            // the position basicText reads for that argument.
            FlowTextSupport.basicText(
                title, textModifier, fca, false, 0, i7, null, onTextLayout, 0L, 0, linkStyle,
                d, dirty shl 18 and 0x1c00000 or 6, 856
            )
        } else {
            d.skipToGroupEnd()
        }
        val v = d.endRestartGroup() ?: return
        v.updateBlock = HtmlTextRestart(string, onTextLayout, uh, shouldFit2, i, i2, 1.toByte())
    }

    /**
     * Hosts a platform View for one setting through androidView. A remembered factory builds the
     * View from controller, option, variant and uy, and a remembered updater refreshes it from
     * controller. option and variant are compared by ordinal, so only a different enum constant
     * counts as a change. For controller, bit 0x8000 of i selects changedInstance over changed.
     */
    @JvmStatic
    fun SettingsItem(
        option: SettingOption,
        variant: SettingVariant,
        uy: Action0,
        uh: ContentFunction,
        controller: SettingsController,
        ks: Composer,
        i: Int
    ) {
        val d = ks as ComposerImpl
        d.startRestartGroup(1283076273)
        var i2 = if ((i and 6) == 0) (if (d.changedInt(option.ordinal)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            i2 = i2 or if (d.changedInt(variant.ordinal)) 32 else 16
        }
        if ((i and 0x180) == 0) {
            i2 = i2 or if (d.changedInstance(uy)) 256 else 128
        }
        if ((i and 0xc00) == 0) {
            i2 = i2 or if (d.changed(uh)) 2048 else 1024
        }
        if ((i and 0x6000) == 0) {
            val controllerChanged = if ((i and 0x8000) == 0) d.changed(controller) else d.changedInstance(controller)
            i2 = i2 or if (controllerChanged) 16384 else 8192
        }
        // 0x2493 selects bit 0 and the low change bit of each of the five parameters; 9362 means
        // all five are unchanged.
        if (d.shouldExecute(i2 and 1, (i2 and 0x2493) != 9362)) {
            d.startDefaults()
            // Nothing is computed between startDefaults and endDefaults. The composer only skips
            // to the group end when the caller marks defaults as applied and they are still valid.
            if ((i and 1) != 0 && !d.getDefaultsInvalid()) {
                d.skipToGroupEnd()
            }
            d.endDefaults()
            val controllerBits = (i2 and 0xe000) xor 0x6000
            // The factory is rebuilt when controller changed by either test, or when the bits read
            // 256 for uy, 4 for option or 32 for variant, each meaning that parameter changed.
            val z2 = (controllerBits > 16384 && d.changedInstance(controller) || (i2 and 0x6000) == 16384)
                    || (i2 and 0x380) == 256 || (i2 and 0xe) == 4 || (i2 and 0x70) == 32
            var o: Any? = d.rememberedValue()
            val empty = ComposerCompanion.EMPTY
            if (z2 || o === empty) {
                val value2 = SettingViewFactory(controller, option, variant, uy, 2.toByte())
                d.updateRememberedValue(value2)
                o = value2
            }
            val factory = o as Action1
            // The updater captures only controller, so it uses just the controller half of the
            // same test.
            val shouldFit2 = controllerBits > 16384 && d.changedInstance(controller) || (i2 and 0x6000) == 16384
            var value3 = d.rememberedValue()
            if (shouldFit2 || value3 === empty) {
                value3 = SettingViewUpdater(controller, 17.toByte())
                d.updateRememberedValue(value3)
            }
            // Shifting i2 right by 6 moves uh's change bits from 0x1c00 to 0x70, the position
            // androidView reads for its modifier argument.
            ViewInterop.androidView(factory, uh, value3 as Action1, null, d, i2 shr 6 and 0x70, 20)
        } else {
            d.skipToGroupEnd()
        }
        val v = d.endRestartGroup()
        if (v != null) {
            v.updateBlock = SettingsItemRestart(option, variant, uy, uh, controller, i)
        }
    }

    /**
     * Shows a zoomable image loaded from imageUrl, with the dummy_16x9 drawable as placeholder
     * painter. OR-ing 0x180 into the mask fixes the bits of the third parameter, so uh is never
     * compared. Only imageUrl and uy decide skipping, and 0x93 masks to 146 when both are
     * unchanged. A blank URL ends the restart group at once and draws nothing.
     */
    @JvmStatic
    fun ImageWithPlaceholder(imageUrl: String, uy: Action0, uh: ContentFunction, ks: Composer, i: Int) {
        val d = ks as ComposerImpl
        d.startRestartGroup(1785470510)
        val i5 = i or (if (d.changed(imageUrl)) 4 else 2) or (if (d.changedInstance(uy)) 32 else 16) or 0x180
        val usedModifier: ContentFunction
        if (d.shouldExecute(i5 and 1, (i5 and 0x93) != 146)) {
            val blank = StringUtils.isBlank(imageUrl)
            val defaultModifier = EmptyModifier.INSTANCE
            if (blank) {
                val x = d.endRestartGroup()
                if (x != null) {
                    x.updateBlock = ImageRestart(imageUrl, uy, defaultModifier, i, 1.toByte())
                }
                return
            }
            d.startReplaceableGroup(1127398115)
            val zoomConfig = ZoomConfig()
            d.startReplaceableGroup(-492369756)
            var state = d.rememberedValue()
            if (state === ComposerCompanion.EMPTY) {
                state = StateSupport.mutableStateOf(ZoomState(zoomConfig))
                d.updateRememberedValue(state)
            }
            d.end(false)
            // The zoom state is created once from the ZoomConfig of the first composition and held
            // in a mutable state object. The config built on later compositions is not used.
            val zoomState = (state as ObservableState).value as ZoomState
            d.end(false)
            val model = Factories.imageModel(imageUrl, d)
            // Zoom is bounded to the range 1 to 5. The tap handlers pair ZoomReset on the shared
            // zoom state with uy, and double taps use GestureDefaults.
            val zoomRange = ZoomRange(1.0f, 5.0f)
            val tapHandlers = TapHandlers(ZoomReset(zoomState, 14.toByte()), uy, 6)
            val doubleTap = DoubleTapConfig(GestureDefaults(4.toByte()), 5)
            CoroutineContextUtils.asyncImage(
                model,
                ModifierSupport.zoomable(defaultModifier, ZoomableElement(zoomState, tapHandlers, zoomRange, doubleTap, 3.toByte())),
                ResourceSupport.painter(d, R.drawable.dummy_16x9),
                null,
                ImageScales.DEFAULT,
                d, 4144, 64496
            )
            // The restart lambda receives EmptyModifier after a run but uh after a skip.
            usedModifier = defaultModifier
        } else {
            d.skipToGroupEnd()
            usedModifier = uh
        }
        val scope = d.endRestartGroup() ?: return
        scope.updateBlock = ImageRestart(imageUrl, uy, usedModifier, i, 2.toByte())
    }

    /**
     * Forwards to ProgressBox after comparing its own parameters, including i, which is compared
     * but not passed on. c7 gives i the bits 0xe, EmptyModifier 0x70, l 0x380, l2 0x1c00, and the
     * three slots the next three bit groups. 0x92493 masks to 599186 only when all seven are
     * unchanged.
     */
    @JvmStatic
    fun ThreeSlotLayout(
        i: Int,
        l: Long,
        l2: Long,
        sq: Modifier2,
        sq2: Modifier2,
        sq3: Modifier2,
        ks: Composer,
        i2: Int
    ) {
        val d = ks as ComposerImpl
        d.startRestartGroup(-1012974221)
        var c7 = if ((i2 and 6) == 0) (if (d.changedInt(i)) 4 else 2) or i2 else i2
        if ((i2 and 0x30) == 0) {
            c7 = c7 or if (d.changed(EmptyModifier.INSTANCE)) 32 else 16
        }
        if ((i2 and 0x180) == 0) {
            c7 = c7 or if (d.changedLong(l)) 256 else 128
        }
        if ((i2 and 0xc00) == 0) {
            c7 = c7 or if (d.changedLong(l2)) 2048 else 1024
        }
        if ((i2 and 0x6000) == 0) {
            c7 = c7 or if (d.changedInstance(sq)) 16384 else 8192
        }
        if ((i2 and 0x30000) == 0) {
            c7 = c7 or if (d.changedInstance(sq2)) 131072 else 65536
        }
        if ((i2 and 0x180000) == 0) {
            c7 = c7 or if (d.changedInstance(sq3)) 1048576 else 524288
        }
        if (d.shouldExecute(c7 and 1, (0x92493 and c7) != 599186)) {
            d.startDefaults()
            if ((i2 and 1) != 0 && !d.getDefaultsInvalid()) {
                d.skipToGroupEnd()
            }
            d.endDefaults()
            // Shifting right by 3 drops i's bits and lines the rest up with ProgressBox's layout:
            // EmptyModifier at 0xe, l at 0x70, and so on. The mask 0x7fffe keeps the 18 bits for
            // its six parameters.
            ProgressBox(l, l2, sq, sq2, sq3, d, c7 shr 3 and 0x7fffe)
        } else {
            d.skipToGroupEnd()
        }
        val v = d.endRestartGroup()
        if (v != null) {
            v.updateBlock = ThreeSlotRestart(i, l, l2, sq, sq2, sq3, i2)
        }
    }

    /**
     * Lists the accounts in u in a horizontally centred column with spacing 15, marks the one
     * whose id matches the saved selection, and ends with a logout button. The selection is kept
     * through rememberSaveable and initialised by SelectedAccountInit from the list. An empty list
     * returns before any node is emitted.
     */
    @JvmStatic
    fun UserAccountList(
        u: List<*>,
        xy: Action1,
        z: Boolean,
        uh: ContentFunction,
        ks: Composer,
        i: Int
    ) {
        val d = ks as ComposerImpl
        d.startRestartGroup(1257142646)
        // Bit 8 of i selects changedInstance instead of changed for the list. Further down, 0x493
        // masking to 1170 means all four parameters are unchanged.
        var i4 = if ((i and 6) == 0) {
            (if (if ((i and 8) == 0) d.changed(u) else d.changedInstance(u)) 4 else 2) or i
        } else i
        if ((i and 0x30) == 0) {
            i4 = i4 or if (d.changedInstance(xy)) 32 else 16
        }
        if ((i and 0x180) == 0) {
            i4 = i4 or if (d.changedBoolean(z)) 256 else 128
        }
        if ((i and 0xc00) == 0) {
            i4 = i4 or if (d.changed(uh)) 2048 else 1024
        }
        if (d.shouldExecute(i4 and 1, (i4 and 0x493) != 1170)) {
            if (u.isEmpty()) {
                val l = d.endRestartGroup()
                if (l != null) {
                    l.updateBlock = UserAccountListRestart(u, xy, z, uh, i, 0.toByte())
                }
                return
            }
            val measurePolicy = ColumnLayouts.measurePolicy(
                SpacedArrangement(15.0f, true, ArrangementAlignment(25.toByte())),
                CommonKeys.CENTER_HORIZONTALLY, d, 54
            )
            // The node is emitted by hand. The composite key hash, the composition locals and the
            // materialised modifier are written after the node is created or reused.
            val keyHash = java.lang.Long.hashCode(d.compoundKeyHash)
            val fh = d.currentCompositionLocalMap()
            val uh2 = ModifierSupport.materializeModifier(d, uh)
            d.startReusableNode()
            if (d.inserting) {
                d.createNode(NodeFactories.CONSTRUCTOR)
            } else {
                d.useNode()
            }
            Updater.set(d, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
            Updater.set(d, NodeSetters.SET_LOCAL_MAP, fh)
            Updater.set(d, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash)
            Updater.applyCompositeKey(d)
            Updater.set(d, NodeSetters.SET_MODIFIER, uh2)
            val arr = arrayOfNulls<Any>(0)
            // The initializer is rebuilt when u is known to be changed, shown by the 0xe bits
            // reading 4, or when its state is uncertain and changedInstance reports a change.
            val listChanged = (i4 and 14) == 4 || ((i4 and 8) != 0 && d.changedInstance(u))
            var init = d.rememberedValue()
            val empty = ComposerCompanion.EMPTY
            if (listChanged || init === empty) {
                init = SelectedAccountInit(u, 6.toByte())
                d.updateRememberedValue(init)
            }
            val selected = StateSupport.rememberSaveable(arr, init as Action0, d, 0) as ObservableState
            d.startReplaceGroup(-1143440990)
            val itt = u.iterator()
            val charText = EmptyModifier.INSTANCE
            // Each account's click lambda sits in a positional slot, so slots are matched to
            // accounts by iteration order. A different account at the same position fails
            // changedInstance and gets a new lambda.
            while (itt.hasNext()) {
                val remoteMessage = itt.next() as Session
                // selected.value is compared with the account id using ==, so a null selection
                // matches only a null id.
                val value20 = selected.value as String? == remoteMessage.id
                val value64 = d.changed(selected) or d.changedInstance(remoteMessage)
                var value22 = d.rememberedValue()
                if (value64 || value22 === empty) {
                    value22 = SelectAccount(remoteMessage, selected, 9.toByte())
                    d.updateRememberedValue(value22)
                }
                // Rows fill the width on wide screens and are 315 wide otherwise.
                AccountRows.accountRow(
                    remoteMessage,
                    value20,
                    value22 as Action0,
                    if (ResourceSupport.isWideScreen(d)) {
                        SizeModifiers.fillMaxWidth(charText, 1.0f)
                    } else {
                        SizeModifiers.width(charText, 315.0f)
                    }, d, 0
                )
            }
            d.end(false)
            d.startReplaceGroup(-1143429299)
            val buttonColors: ButtonColorSet
            // When z is set, the button uses a clear background and a border of width 1, both in
            // the theme outline colour. Otherwise dark mode picks the primary button colours and
            // light mode the secondary ones.
            if (z) {
                d.startReplaceGroup(-1086546711)
                val outline = (d.consume(ColorLocals.LOCAL) as ThemeColors).buttons.outline
                buttonColors = ButtonColorSet(Colors.CLEAR, outline, null, ComponentScope.border(1.0f, outline), null)
                d.end(false)
            } else if (ViewInterop.isDarkMode(d)) {
                d.startReplaceGroup(-1086457493)
                val local = ColorLocals.LOCAL
                buttonColors = ButtonColorSet(
                    (d.consume(local) as ThemeColors).buttons.primaryBackground,
                    (d.consume(local) as ThemeColors).buttons.primaryContent,
                    null, null, null
                )
                d.end(false)
            } else {
                d.startReplaceGroup(-1086396919)
                val local = ColorLocals.LOCAL
                buttonColors = ButtonColorSet(
                    (d.consume(local) as ThemeColors).buttons.secondaryBackground,
                    (d.consume(local) as ThemeColors).buttons.secondaryContent,
                    null, null, null
                )
                d.end(false)
            }
            d.end(false)
            val b = (d.consume(TypographyLocals.LOCAL) as AppTheme).typography.button
            val s = UiResources.stringResource(d, R.string.logout)
            // (i4 and 0x70) == 32 means xy changed, so the logout lambda is rebuilt when xy or the
            // selection state object changes.
            val logoutChanged = (i4 and 0x70) == 32
            val ms1 = d.changed(selected) or logoutChanged
            var mVar2 = d.rememberedValue()
            if (ms1 || mVar2 === empty) {
                mVar2 = LogoutClick(xy, selected, 1.toByte())
                d.updateRememberedValue(mVar2)
            }
            ThemedButtons.button(
                buttonColors,
                b, s, mVar2 as Action0,
                if (ResourceSupport.isWideScreen(d)) {
                    SizeModifiers.fillMaxWidth(charText, 1.0f)
                } else {
                    SizeModifiers.width(charText, 196.0f)
                },
                false, null, d, 0, 96
            )
            // The true argument ends the group of the node created or reused above.
            d.end(true)
        } else {
            d.skipToGroupEnd()
        }
        val m = d.endRestartGroup() ?: return
        m.updateBlock = UserAccountListRestart(u, xy, z, uh, i, 1.toByte())
    }

    /**
     * Wraps three slot composables in a surface whose semantics come from ClearSemantics, with l
     * and l2 as the surface's third and fourth arguments. The content is a keyed composable lambda
     * built from SlotContent with sq3, sq2 and sq in that order.
     */
    @JvmStatic
    fun ProgressBox(l: Long, l2: Long, sq: Modifier2, sq2: Modifier2, sq3: Modifier2, ks: Composer, i: Int) {
        val d = ks as ComposerImpl
        d.startRestartGroup(1955286154)
        val value58 = EmptyModifier.INSTANCE
        var i8 = if ((i and 6) == 0) (if (d.changed(value58)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            i8 = i8 or if (d.changedLong(l)) 32 else 16
        }
        if ((i and 0x180) == 0) {
            i8 = i8 or if (d.changedLong(l2)) 256 else 128
        }
        if ((i and 0xc00) == 0) {
            i8 = i8 or if (d.changedInstance(sq)) 2048 else 1024
        }
        if ((i and 0x6000) == 0) {
            i8 = i8 or if (d.changedInstance(sq2)) 16384 else 8192
        }
        if ((i and 0x30000) == 0) {
            i8 = i8 or if (d.changedInstance(sq3)) 131072 else 65536
        }
        // 0x12493 masks to 74898 only when EmptyModifier, l, l2 and the three slots all read
        // unchanged.
        if (d.shouldExecute(i8 and 1, (i8 and 0x12493) != 74898)) {
            val value54 = SemanticsModifiers.semantics(value58, false, ClearSemantics(4.toByte()))
            val p1 = ComposableLambdas.composableLambda(830280655, SlotContent(sq3, sq2, sq), d)
            // Shifting left by 3 moves l's bits from 0x70 to 0x380 and l2's from 0x380 to 0x1c00,
            // matching their positions as the surface's third and fourth arguments. 0xc00000 is
            // ORed in as a constant.
            val i7 = i8 shl 3
            SurfaceSupport.surface(
                value54, null, l, l2, 0.0f, 0.0f, p1, d,
                (i7 and 0x380) or 0xc00000 or (i7 and 0x1c00), 114
            )
        } else {
            d.skipToGroupEnd()
        }
        val v2 = d.endRestartGroup()
        if (v2 != null) {
            v2.updateBlock = ProgressBoxRestart(l, l2, sq, sq2, sq3, i)
        }
    }

    /**
     * Picks one pinned item to keep laid out and positions it. The item is the largest pinned
     * index in mm not greater than i. It is taken from list or built through xy, and placed at -i3
     * or lower without running into the next pinned item. A null xz, an empty list or an empty mm
     * returns the shared empty list, and when i2 is below i nothing is chosen. The chosen item is
     * removed from the caller's list.
     */
    @JvmStatic
    fun placeItems(
        xz: SlotTable?,
        i: Int,
        i2: Int,
        list: ArrayList<*>,
        mm: IntBuffer,
        i3: Int,
        i4: Int,
        i5: Int,
        z: Boolean,
        xy: Action1
    ): List<*> {
        if (xz != null && !list.isEmpty()) {
            val pinnedCount = mm.size
            if (pinnedCount != 0) {
                val intArray: IntBuffer
                if (i2 - i >= 0 && pinnedCount != 0) {
                    val pu = ComposableLambdas.until(0, pinnedCount)
                    var a = pu.first
                    val b = pu.last
                    var a0 = -1
                    // With mm sorted ascending, the scan stops at the first pinned index above i.
                    // For example, mm = [2, 7, 12] with i = 9 keeps 7.
                    if (a <= b) {
                        // last pinned index that lies before the first visible item
                        while (mm.get(a) <= i) {
                            a0 = mm.get(a)
                            if (a == b) {
                                break
                            }
                            a++
                        }
                    }
                    // If no pinned index lies at or before i, there is nothing to place.
                    if (a0 == -1) {
                        intArray = IntBuffers.EMPTY
                    } else {
                        intArray = IntBuffer(1)
                        intArray.add(a0)
                    }
                } else {
                    intArray = IntBuffers.EMPTY
                }
                val aArrayList = ArrayList<Any?>()
                val aArrayList2 = ArrayList<Any?>(list.size)
                val size = list.size
                // Collects, in list order, the items of list whose index appears in mm. This
                // happens before the chosen item is removed from list below.
                for (i7 in 0 until size) {
                    val next = list.get(i7)
                    val i8 = (next as SlotItem).getIndex()
                    val content = mm.content
                    val count = mm.size
                    for (i9 in 0 until count) {
                        if (content[i9] == i8) {
                            aArrayList2.add(next)
                            break
                        }
                    }
                }
                val int2 = intArray.content
                val b3 = intArray.size
                for (i11 in 0 until b3) {
                    val i13 = int2[i11]
                    val iteratorIndexed = list.iterator()
                    var i14 = 0
                    while (true) {
                        if (!iteratorIndexed.hasNext()) {
                            i14 = -1
                            break
                        }
                        if ((iteratorIndexed.next() as SlotItem).getIndex() == i13) {
                            break
                        }
                        i14++
                    }
                    // An item already in list is removed from it and reused; otherwise xy builds
                    // the item for index i13.
                    val obj13: SlotItem = if (i14 == -1) {
                        xy.invoke(i13) as SlotItem
                    } else {
                        list.removeAt(i14) as SlotItem
                    }
                    val obj9 = LayoutMath.mainAxisSize(obj13, z)
                    val obj10: Int
                    // getOffset(0) packs two 32-bit coordinates into one Long: z selects the low
                    // half, otherwise the high half is used. A freshly built item gets
                    // Int.MIN_VALUE as a marker instead.
                    if (i14 == -1) {
                        obj10 = Int.MIN_VALUE
                    } else {
                        val g = obj13.getOffset(0)
                        obj10 = (if (z) g and 0xffffffffL else g shr 32).toInt()
                    }
                    val count2 = aArrayList2.size
                    var i10 = 0
                    var next3: Any?
                    while (true) {
                        if (i10 >= count2) {
                            next3 = null
                            break
                        }
                        next3 = aArrayList2.get(i10)
                        if ((next3 as SlotItem).getIndex() != i13) {
                            break
                        }
                        i10++
                    }
                    val nextItem = next3 as SlotItem?
                    val gg: Int
                    if (nextItem != null) {
                        val g3 = nextItem.getOffset(0)
                        gg = (if (z) g3 and 0xffffffffL else g3 shr 32).toInt()
                    } else {
                        gg = Int.MIN_VALUE
                    }
                    // New items start at -i3, and existing ones keep their offset but no less than
                    // -i3. The next pinned item then pushes the item up. With i3 = 0, an item at
                    // -30 is placed at 0. If the next pinned item starts at 20 and this one is 50
                    // long, min(0, 20 - 50) moves it to -30.
                    var r5 = if (obj10 == Int.MIN_VALUE) -i3 else Math.max(-i3, obj10)
                    if (gg != Int.MIN_VALUE) {
                        r5 = Math.min(r5, gg - obj9)
                    }
                    // Marked non-scrollable before positioning, then placed at r5 on the main axis
                    // and 0 on the cross axis, with i4 and i5 passed through.
                    obj13.markNonScrollable()
                    obj13.position(r5, 0, i4, i5)
                    aArrayList.add(obj13)
                }
                return aArrayList
            }
        }
        return EmptyLists.INSTANCE
    }

    /**
     * Binary-searches a byte buffer of lines, each ended by byte 10, for the line equal to the
     * labels of array from index i onward joined by byte 46. It returns that line decoded as
     * UTF-8, or null if none matches. Lines must be sorted by unsigned byte order, and the last
     * line must also end in byte 10 because the scan for a line end has no bound. d2 and d bound
     * the range still searched, and the labels are compared in place without building the joined
     * form.
     */
    @JvmStatic
    fun indexOfBytes(fileSearcher: Searchable, array: Array<Searchable>, i: Int): String? {
        var d = fileSearcher.size()
        var d2 = 0
        while (d2 < d) {
            // move back to the start of the line containing the midpoint
            var i2 = (d2 + d) / 2
            while (i2 > -1 && fileSearcher.getByte(i2) != 10.toByte()) {
                i2--
            }
            // The scan for the line end starts one byte past the line start, so each line is taken
            // to hold at least one byte before its terminator.
            val i4 = i2 + 1
            var i5 = 1
            var lineEnd: Int
            while (true) {
                lineEnd = i4 + i5
                if (fileSearcher.getByte(lineEnd) == 10.toByte()) {
                    break
                }
                i5++
            }
            val i6 = lineEnd - i4
            var i9 = i
            var z = false
            var i8 = 0
            var i7 = 0
            var i12: Int
            // Walks the line and the labels together. z makes the next comparison use byte 46
            // between labels, and i8 is set to -1 so the increment after the separator lands on
            // the first byte of the new label. Example: labels ["b", "c"] against the line "b.c"
            // match b, then 46 against the separator, then c, ending with i7 equal to the line
            // length 3 and i12 equal to 0.
            while (true) {
                val i10: Int
                if (z) {
                    i10 = 46
                    z = false
                } else {
                    // Label bytes are compared as unsigned values by masking with 255, matching
                    // the sort order the lines must follow.
                    i10 = array[i9].getByte(i8).toInt() and 255
                }
                val i11: Int = fileSearcher.getByte(i4 + i7).toInt()
                i12 = i10 - (i11 and 255)
                if (i12 != 0) {
                    break
                }
                i7++
                i8++
                if (i7 == i6) {
                    break
                }
                if (array[i9].size() != i8) {
                    continue
                }
                if (i9 == array.size - 1) {
                    break
                }
                i9++
                i8 = -1
                z = true
            }
            // A positive difference means the labels sort after this line, so the search moves
            // past its end. A negative difference falls through to search the bytes before it.
            if (i12 >= 0) {
                if (i12 > 0) {
                    d2 = lineEnd + 1
                    continue
                }
                // When all bytes agree up to the shorter end, lengths decide. Labels longer than
                // the line sort after it, equal lengths are the match, and shorter labels sort
                // before it.
                val lineRemaining = i6 - i7
                var labelRemaining = array[i9].size() - i8
                i9++
                while (i9 < array.size) {
                    labelRemaining += array[i9].size()
                    i9++
                }
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        return fileSearcher.substring(i4, i6 + i4).string(CharsetHolder.UTF_8)
                    }
                    d2 = lineEnd + 1
                    continue
                }
            }
            // Continue in the bytes before this line's start.
            d = i2
        }
        return null
    }

    @JvmStatic
    fun withNodeConfig(modifier: ContentFunction, config: NodeConfig): ContentFunction {
        return modifier.then(NodeConfigElement(config))
    }

    /**
     * Fails through StateErrors.throwIllegalState when the maximum size along the scroll axis is
     * Int.MAX_VALUE, the value that marks an unbounded constraint. The cross axis is not checked.
     */
    @JvmStatic
    fun checkScrollableConstraints(constraints: Long, orientation: ScrollOrientation) {
        if (orientation == ScrollOrientation.Vertical) {
            if (ConstraintValues.maxHeight(constraints) == Int.MAX_VALUE) {
                StateErrors.throwIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        } else if (ConstraintValues.maxWidth(constraints) == Int.MAX_VALUE) {
            StateErrors.throwIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    }

    /**
     * Converts a Kotlin reflection type to a java.lang.reflect Type. A type-parameter classifier
     * becomes a TypeVariableWrapper, or for a TypeParameterRef the declaration's single type
     * variable of the same name. A class classifier becomes its Java class, boxed when boxed is
     * true. Generic arguments make it a parameterized type, and an array whose element is not a
     * plain class becomes a generic array type. Any other classifier is reported through
     * ReflectErrors.unsupported.
     */
    @JvmStatic
    fun toJavaReflectType(type: ReflectType, boxed: Boolean): Type? {
        val classifier = type.classifier()
        if (classifier is TypeParameterClassifier) {
            if (classifier !is TypeParameterRef) {
                return TypeVariableWrapper(classifier)
            }
            val declaration = classifier.declaration.value as GenericDeclaration?
            if (declaration != null) {
                val typeParameters = declaration.getTypeParameters()
                var variable: TypeVariable<*>? = null
                var found = false
                // A name that matches twice or never is an error, so the declaration must declare
                // exactly one type variable with this name.
                for (candidate in typeParameters) {
                    if (candidate.getName() == classifier.paramName) {
                        if (found) {
                            ArgumentErrors.throwIllegalArgument("Array contains more than one matching element.")
                            return null
                        }
                        found = true
                        variable = candidate
                    }
                }
                if (found) {
                    return variable
                }
                com.adjust.sdk.sig.r3.c("Array contains no element matching the predicate.")
                return null
            }
            // A TypeParameterRef whose declaration resolves to null cannot be mapped.
            ReflectErrors.unsupported(type, "javaType is not supported for this type: ")
            return null
        }
        if (classifier is KotlinClassRef) {
            // boxed affects only this outermost class. Type arguments go through toJavaType, which
            // always boxes, and array element types are converted with boxed false.
            val javaClass = if (boxed) boxedJavaClassOf(classifier) else javaClassOf(classifier)
            var result: Type = javaClass
            val arguments = type.arguments()
            if (!arguments.isEmpty()) {
                if (!javaClass.isArray()) {
                    return toParameterizedType(arguments, javaClass)
                }
                // Arrays of primitives such as int[] keep their class even when arguments are
                // present.
                if (!javaClass.getComponentType().isPrimitive()) {
                    val argument = CollectionUtils.singleOrNull(arguments) as TypeArgument?
                    if (argument == null) {
                        ArrayErrors.invalid(type, "kotlin.Array must have exactly one type argument: ")
                        return null
                    }
                    val variance = argument.variance
                    val elementType = argument.type
                    // A null variance maps to -1 and keeps the array class, as does a mapped value
                    // of 1. Values 2 and 3 convert the element type, and any other value fails.
                    val mapped = if (variance == null) -1 else ata.`$SwitchMap$unnamed$qa5`[variance.ordinal]
                    if (mapped != -1 && mapped != 1) {
                        if (mapped != 2 && mapped != 3) {
                            Unreachable.fail()
                            return null
                        }
                        val elementJavaType = toJavaReflectType(elementType, false)
                        // If the element converts to a plain Class, the array class already
                        // describes the type; any other element type needs GenericArrayTypeImpl.
                        if (elementJavaType !is Class<*>) {
                            result = GenericArrayTypeImpl(elementJavaType)
                        }
                    }
                }
            }
            return result
        }
        ReflectErrors.unsupported(type, "Unsupported type classifier: ")
        return null
    }

    /**
     * Builds an image loader from a builder created for context, taking its context, request
     * defaults and options. The memory cache, disk cache and call factory are wrapped in LazyValue
     * around their initializers rather than built here. The component registry starts with five
     * empty lists.
     */
    @JvmStatic
    fun buildImageLoader(context: Context): ImageLoaderImpl {
        val builder = ImageLoaderBuilder(context, 8.toByte())
        val appContext = builder.context as Context
        val defaults = builder.defaults as ImageRequestDefaults
        val memoryCacheInit = LoaderLazyInit(builder, 0.toByte())
        val memoryCache = LazyValue(memoryCacheInit)
        val diskCacheInit = LoaderLazyInit(builder, 1.toByte())
        val diskCache = LazyValue(diskCacheInit)
        val callFactoryInit = CallFactoryInit(22.toByte())
        val callFactory = LazyValue(callFactoryInit)
        val empty = EmptyLists.INSTANCE
        val components = ComponentRegistry(empty, empty, empty, empty, empty)
        val options = builder.options as ImageLoaderOptions
        return ImageLoaderImpl(appContext, defaults, memoryCache, diskCache, callFactory, components, options)
    }

    /**
     * Returns null when there is no receiver type. Otherwise the parameter is named from the index
     * i, so i = 0 gives "_context_receiver_0". This keeps several context receivers on one
     * callable distinct as long as their indices differ.
     */
    @JvmStatic
    fun createContextReceiverParameterForCallable(
        owner: FunctionDescriptor,
        receiverType: KotlinTypeRef?,
        name: ParsedValue?,
        annotations: Annotations,
        i: Int
    ): ReceiverParameter? {
        if (receiverType == null) {
            return null
        }
        val q = ContextReceiverType(owner, receiverType, name)
        val receiverName = ParsedValue.identifier("_context_receiver_" + i)
        return ReceiverParameter(owner, q, annotations, receiverName)
    }

    /**
     * Passes true as the flag and the property's own source, leaving createGetter to copy the
     * property's modality and visibility.
     */
    @JvmStatic
    fun createDefaultGetter(ix: ValueHolder, ju: Annotations): ConstructorDescriptor {
        return createGetter(ix, ju, true, ix.getSource())
    }

    /**
     * The setter's parameter gets empty annotations while ju goes on the setter itself; visibility
     * and source come from the property.
     */
    @JvmStatic
    fun createDefaultSetter(ix: ValueHolder, ju: Annotations): PropertyDescriptor {
        val annotations = AnnotationsCompanion.EMPTY
        return createSetter(ix, ju, annotations, true, ix.getVisibility(), ix.getSource())
    }

    /**
     * Declares the entries property of an enum class, typed as the module's entries class applied
     * to the enum's own type. Returns null when that class cannot be found in the enum's module.
     * setType must run before the getter's return type is set, because initializeReturnType reads
     * property.getReturnType(), which setType fills in.
     */
    @JvmStatic
    fun createEnumEntriesProperty(enumClass: ClassDescriptorRef): EnumEntriesDescriptor? {
        val entriesClass = ModuleLookups.findClass(DescriptorChecks.moduleOf(enumClass), ClassIds.ENUM_ENTRIES)
            ?: return null
        val annotations = AnnotationsCompanion.EMPTY
        val visibility = VisibilityValues.DEFAULT
        val property = EnumEntriesDescriptor.create(
            enumClass, 1, visibility, false,
            EnumMemberNames.ENTRIES, 4, enumClass.getSource()
        )
        val getter = ConstructorDescriptor(
            property, annotations, 1, visibility, false, false, false,
            4, null, enumClass.getSource()
        )
        property.initialize(getter, null, null, null)
        val attributes = TypeAttributes2.EMPTY
        val typeConstructor = entriesClass.getTypeConstructor()
        val arguments = Collections.singletonList(TypeProjectionImpl2(enumClass.getDefaultType()))
        property.setType(
            Factories.simpleType(attributes, typeConstructor, arguments, false),
            Collections.EMPTY_LIST, null, null, Collections.EMPTY_LIST
        )
        getter.initializeReturnType(property.getReturnType())
        return property
    }

    /**
     * Declares the enum's valueOf member: one parameter named "value" of the built-in String type
     * at index 0, returning the enum's default type. Both the function and the parameter take the
     * enum class's source.
     */
    @JvmStatic
    fun createEnumValueOfMethod(enumClass: ClassDescriptorRef): SimpleFunctionDescriptor {
        val annotations = AnnotationsCompanion.EMPTY
        val function = SimpleFunctionDescriptor.create(
            enumClass,
            EnumMemberNames.VALUE_OF,
            4,
            enumClass.getSource()
        )
        val parameter = ValueParameterImpl(
            function, null,
            0, annotations,
            ParsedValue.identifier("value"),
            BuiltInsAccess.builtInsOf(enumClass).getStringType(),
            false, false, false, null, enumClass.getSource()
        )
        val empty = Collections.EMPTY_LIST
        return function.initialize(
            null, null,
            empty,
            empty,
            Collections.singletonList(parameter),
            enumClass.getDefaultType(),
            1,
            VisibilityValues.DEFAULT
        )
    }

    /**
     * Declares the values member with no parameters, returning a built-in array of the enum's
     * default type.
     */
    @JvmStatic
    fun createEnumValuesMethod(enumClass: ClassDescriptorRef): SimpleFunctionDescriptor {
        val function = SimpleFunctionDescriptor.create(
            enumClass,
            EnumMemberNames.VALUES,
            4,
            enumClass.getSource()
        )
        val empty = Collections.EMPTY_LIST
        return function.initialize(
            null,
            null,
            empty,
            empty,
            empty,
            BuiltInsAccess.builtInsOf(enumClass).getArrayType(enumClass.getDefaultType()),
            1,
            VisibilityValues.DEFAULT
        )
    }

    /**
     * A null receiver type returns null. Owner and annotations may be null and are passed on
     * without checks.
     */
    @JvmStatic
    fun createExtensionReceiverParameterForCallable(
        fa: FunctionDescriptor?,
        receiverType: KotlinTypeRef?,
        l: Annotations?
    ): ReceiverParameter? {
        if (receiverType == null) {
            return null
        }
        return ReceiverParameter(fa, ExtensionReceiverType(fa, receiverType), l)
    }

    /**
     * Creates the accessor descriptor with the property's modality and visibility; z and j are
     * passed through as given.
     */
    @JvmStatic
    fun createGetter(
        ix: ValueHolder,
        ju: Annotations,
        z: Boolean,
        j: Attributes
    ): ConstructorDescriptor {
        return ConstructorDescriptor(
            ix, ju, ix.getModality(), ix.getVisibility(), z,
            false, false, 1, null, j
        )
    }

    /**
     * Splits the flat argument list between a class and its outer classes. A top-level class takes
     * every argument. A static nested class also takes every argument and gets its raw declaring
     * class as owner. An inner class takes the first N arguments, where N is its own
     * type-parameter count, and the rest go recursively to the outer class. For Outer<A>.Inner<B>,
     * the list [B, A] gives Inner with [B] and owner Outer<A>.
     */
    @JvmStatic
    fun toParameterizedType(list: List<*>, cls: Class<*>): GenericTypeImpl {
        val declaringClass = cls.getDeclaringClass()
        if (declaringClass == null) {
            val collection = ArrayList<Type?>(CollectionSizes.sizeOrDefault(list, 10))
            for (argument in list) {
                collection.add(toJavaType(argument as TypeArgument))
            }
            return GenericTypeImpl(cls, null, collection)
        }
        if (Modifier.isStatic(cls.getModifiers())) {
            val collection2 = ArrayList<Type?>(CollectionSizes.sizeOrDefault(list, 10))
            for (argument in list) {
                collection2.add(toJavaType(argument as TypeArgument))
            }
            return GenericTypeImpl(cls, declaringClass, collection2)
        }
        val length = cls.getTypeParameters().size
        val owner = toParameterizedType(list.subList(length, list.size), declaringClass)
        val ownArguments = list.subList(0, length)
        val collection3 = ArrayList<Type?>(CollectionSizes.sizeOrDefault(ownArguments, 10))
        for (argument in ownArguments) {
            collection3.add(toJavaType(argument as TypeArgument))
        }
        return GenericTypeImpl(cls, owner, collection3)
    }

    /**
     * Creates the setter descriptor with the given visibility and a value parameter typed as the
     * property's type. ju2 annotates that parameter, and ju annotates the setter itself.
     */
    @JvmStatic
    fun createSetter(
        ix: ValueHolder,
        ju: Annotations,
        ju2: Annotations,
        z: Boolean,
        hn: Visibility,
        j: Attributes
    ): PropertyDescriptor {
        val px = PropertyDescriptor(
            ix, ju, ix.getModality(), hn, z,
            false, false, 1, null, j
        )
        px.parameter = PropertyDescriptor.createParameter(
            px, ix.getType(), ju2
        )
        return px
    }

    /**
     * Rejects a blank name and the special name ":memory:" before creating the builder. Both go to
     * ArgumentErrors.throwIllegalArgument with a message that points to the in-memory builder.
     */
    @JvmStatic
    fun databaseBuilder(context: Context, databaseClass: Class<*>, name: String): DatabaseBuilder? {
        if (!StringUtils.isBlank(name)) {
            if (name != ":memory:") {
                return DatabaseBuilder(context, databaseClass, name)
            }
            ArgumentErrors.throwIllegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            return null
        }
        ArgumentErrors.throwIllegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        return null
    }

    /**
     * Converts i density-independent pixels to pixels using the display metrics of the context's
     * resources. Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 16 on a screen with density 2.0 gives
     * 32.0f.
     */
    @JvmStatic
    fun dpToPx(context: Context, i: Int): Float {
        return TypedValue.applyDimension(
            1,
            i.toFloat(),
            context.resources.displayMetrics
        )
    }
}
