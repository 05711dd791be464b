/*
 * Shared helpers for storing articles and for building parts of the app's UI. An abstract base
 * class writes objects into the `article` table: getInsertSql supplies the statement, subclasses
 * bind each object in bindEntity, and the statement is stepped and then closed through
 * Closeables.closeFinally. A companion of static functions covers several areas: reflection over
 * java.lang.reflect types, reading extension fields from an ExtendableMessage, serializer error
 * messages, number parsing and rounding, and coroutine delays and pointer-gesture loops written as
 * explicit continuation state machines. It also holds composable sections that record which
 * parameters changed in bitmask ints and cache their callbacks with getRemembered/setRemembered.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.InputEvent

import androidx.compose.ui.platform.LocalContext

import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern

import net.synevio.FAZ.R

/**
 * Subclasses implement bindEntity to fill one prepared statement from one object. The open insert
 * helpers drive that binding, so a subclass that only binds still gets both batch and single
 * inserts.
 */
abstract class SharedUtils {

	/**
	 * These members take an explicit continuation and return Any?. The companion's functions of
	 * this same shape return SuspendState.COROUTINE_SUSPENDED when they suspend and a result
	 * otherwise.
	 */
	abstract fun fetchAsync(continuation: Continuation): Any?

	abstract fun handleUriEvent(uri: Uri, inputEvent: InputEvent, continuation: Continuation): Any?

	abstract fun handleUri(uri: Uri, continuation: Continuation): Any?

	abstract fun bindEntity(mo: MutableObject, o: Any)

	/**
	 * Prepares one statement and reuses it for the whole iterable. A null iterable returns before
	 * anything is prepared, and null elements are skipped without touching the statement. If
	 * binding or stepping throws, the statement is closed with that throwable passed along, and
	 * the same throwable is rethrown. A successful run closes it with null.
	 */
	open fun insertAll(fo: DatabaseConnection, iterable: Iterable<*>?) {
		if(iterable == null) {return}
		val mo = fo.prepareStatement(getInsertSql())
		try {
			for (o in iterable) {
				if(o != null) {
					bindEntity(mo, o)
					mo.step()
					// Resetting after each step lets the same prepared statement be bound and run
					// again for the next element instead of being prepared once per row.
					mo.reset()
				}
			}
		}
		catch(e: Throwable) {
			// Closing here, before the rethrow, keeps the statement from leaking when bindEntity
			// or step fails partway through the iterable.
			Closeables.closeFinally(mo, e)
			throw e
		}
		Closeables.closeFinally(mo, null)
	}

	/**
	 * Single-object form of insertAll. A null object returns without preparing a statement, and no
	 * reset is needed because the statement runs once before it is closed.
	 */
	open fun insertOne(fo: DatabaseConnection, o: Any?) {
		if(o == null) {return}
		val mo = fo.prepareStatement(getInsertSql())
		try {
			bindEntity(mo, o)
			mo.step()
		}
		catch(e: Throwable) {
			Closeables.closeFinally(mo, e)
			throw e
		}
		Closeables.closeFinally(mo, null)
	}

	/**
	 * INSERT OR REPLACE makes a row whose key conflicts with a stored row replace that row instead
	 * of failing the insert. Nested objects are flattened into prefixed columns such as
	 * teaser_image_… or audioInfoPodcast_…. The column order fixes which positional ? each value
	 * bound in bindEntity lands in.
	 */
	open fun getInsertSql(): String {
		return "INSERT OR REPLACE INTO `article` (`id`,`articleType`,`title`,`tag`,`introduction`,`requiredPermission`,`publishedAt`,`url`,`newsTopic`,`readingTimeInSeconds`,`authorLine`,`isCommentingEnabled`,`summaryAvailable`,`updatedAt`,`department`,`source`,`isGuestArticle`,`isRegwallRelevant`,`useWebview`,`variant`,`articleTopLogo`,`teaser_html`,`teaser_url`,`teaser_image_url`,`teaser_image_title`,`teaser_image_caption`,`teaser_image_description`,`teaser_image_source`,`teaser_image_descriptionTitle`,`teaser_image_displayType`,`teaser_image_imageUrls_originalAspectRatio`,`teaser_image_imageUrls_twoByThree`,`teaser_image_imageUrls_oneByOne`,`teaser_image_imageUrls_sixteenByNine`,`teaser_image_imageUrls_twentyOneByNine`,`teaser_image_imageUrls_twentyByNine`,`audioInfoTts_title`,`audioInfoTts_url`,`audioInfoTts_lengthInSeconds`,`audioInfoTts_teaserUrl`,`audioInfoTts_teaserLengthInSeconds`,`teaserBadge_type`,`teaserBadge_imageCount`,`footer_title`,`footer_text`,`footer_footnote`,`audioInfoPodcast_title`,`audioInfoPodcast_url`,`audioInfoPodcast_lengthInSeconds`,`audioInfoPodcast_episodeId`,`audioInfoPodcast_podcastId`,`audioInfoPodcast_summary`,`tokens_purToken`,`tokens_premiumToken`,`tokens_premiumAdFreeToken`,`tokens_shareToken`,`adData_adIdentifier`,`adData_keywords`,`adData_hideTaboola`,`adData_topAdItem_type`,`adData_topAdItem_identifier`,`adData_topAdItem_visibleToSubscribers`,`adData_bottomAdItem_type`,`adData_bottomAdItem_identifier`,`adData_bottomAdItem_visibleToSubscribers`,`trackingData_keyword`,`trackingData_subressort`,`trackingData_template`,`trackingData_adobe_article_author`,`trackingData_adobe_article_characterCount`,`trackingData_adobe_article_publishedFirst`,`trackingData_adobe_article_publishedLast`,`trackingData_adobe_article_type`,`trackingData_adobe_article_untouched`,`trackingData_adobe_article_isDynamic`,`trackingData_adobe_page_name`,`trackingData_adobe_page_ressort`,`trackingData_adobe_page_subressort`,`trackingData_adobe_page_subressort2`,`trackingData_adobe_page_type`,`trackingData_adobe_page_title`,`snacksOrigin_displayText`,`snacksOrigin_shortText`,`snacksOrigin_filterId`,`snacksOrigin_filterName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
	}

	/**
	 * Values created once when the companion is initialised. currentSession is the only mutable
	 * one, and it starts as null.
	 */
	companion object {
		/**
		 * Mutable, shared through the companion, and null until something assigns it, so readers
		 * must handle null.
		 */
		@JvmField
		var currentSession: SessionState? = null

		@JvmField
		val defaultConfig = ConfigFactory(15)

		@JvmField
		val emptyLayout = ComposableContent(90306460, ContentLambda(4), false)

		@JvmField
		val smallSpacing = 20.0f

		@JvmField
		val defaultPadding = 40.0f

		@JvmField
		val dimensionLarge = DimensionFactory(13)

		@JvmField
		val dimensionSmall = DimensionFactory(14)

		@JvmField
		val defaultRenderer = RendererFactory(19)

		/** Returns the delay scheduler of the context's interceptor, or the default one. */
		@JvmStatic
		fun asDispatcher(context: CoroutineContext): DelayScheduler {
			val element = context.get(UiConstants.interceptorKey)
			// A type check rather than a cast means an interceptor that is not a DelayScheduler,
			// or no interceptor at all, falls through to the default instead of throwing.
			val scheduler: DelayScheduler? = if(element is DelayScheduler) {element} else {null}
			return scheduler ?: DefaultDelayScheduler.instance
		}

		/**
		 * Returns null, not a default value, when the extension is not set, so callers can tell an
		 * unset field from a set one.
		 */
		@JvmStatic
		fun getFieldValue(message: ExtendableMessage, extension: GeneratedExtension): Any? {
			return if(message.hasExtension(extension)) {message.getExtension(extension)} else {null}
		}

		/**
		 * Returns the element at index of a repeated extension, converted through the extension.
		 * An index at or beyond the stored element count gives null instead of an exception. A
		 * non-repeated descriptor is reported through Errors.throwIllegalArgument.
		 */
		@JvmStatic
		fun getRepeatedFieldValue(message: ExtendableMessage, extension: GeneratedExtension, index: Int): Any? {
			message.verifyExtension(extension)
			val fieldSet = message.extensions
			val descriptor = extension.descriptor
			val fields = fieldSet.fields
			if(!descriptor.isRepeated) {
				Errors.throwIllegalArgument("getRepeatedField() can only be called on repeated fields.")
				return null
			}
			val current = fields.get(descriptor)
			// A field that was never stored counts as size 0. Index 0 on an unset extension
			// returns null, and with 3 stored elements index 3 returns null while index 2 reads
			// the last one.
			if(index >= (if(current == null) {0} else {(current as List<*>).size})) {
				return null
			}
			message.verifyExtension(extension)
			if(!descriptor.isRepeated) {
				Errors.throwIllegalArgument("getRepeatedField() can only be called on repeated fields.")
				return null
			}
			val values = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
			// The raw stored element goes through convertElement, so callers receive the
			// extension's value type rather than its stored form.
			return extension.convertElement((values as List<*>)[index])
		}

		/**
		 * Maps a reflect Type to the Class used at runtime. Classes pass through, a parameterized
		 * type gives its raw type, and a generic array gives the array class of its component's
		 * raw class. A type variable gives Object, and a wildcard uses its first upper bound.
		 * Anything else, including null, is reported through Checks.throwIllegalArgument with the
		 * type and its class name.
		 */
		@JvmStatic
		fun getRawClass(type: Type?): Class<*>? {
			if(type is Class<*>) {
				return type
			}
			if(type is ParameterizedType) {
				return type.rawType as Class<*>
			}
			if(type is GenericArrayType) {
				// Creating a zero-length array of the component class is how the matching array
				// class is obtained. List<String>[] resolves the component to List and yields the
				// class of List[].
				return ReflectArray.newInstance(getRawClass(type.genericComponentType), 0).javaClass
			}
			if(type is TypeVariable<*>) {
				return Any::class.java
			}
			if(type is WildcardType) {
				// Java reflection always reports at least one upper bound, which is Object when
				// none is written, so index 0 exists. `? extends Number` yields Number.
				return getRawClass(type.upperBounds[0])
			}
			Checks.throwIllegalArgument(
				"Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
				if(type == null) {"null"} else {type.javaClass.name}
			)
			return null
		}

		/**
		 * The coroutine is created over block with the iterator serving both roles, and it is
		 * stored as nextStep. The block's body is therefore reached through the iterator's
		 * stepping, not during this call.
		 */
		@JvmStatic
		fun createHolder(block: SuspendBlock): SequenceIterator {
			val iterator = SequenceIterator()
			iterator.nextStep = Coroutines.createCoroutine(iterator, iterator, block)
			return iterator
		}

		@JvmStatic
		fun createUiState(state: InteractionState, focusHandler: FocusHandler, config: ScrollConfig): UiModifier {
			return InteractionModifier(state, focusHandler, config)
		}

		/**
		 * SignatureName is built from packageName alone. With handler "H", package "p", class "C"
		 * and method "m", the descriptor is "p(C)m" and the full name is "H.p(C)m".
		 */
		@JvmStatic
		fun buildMethodDescriptor(handlerName: String, packageName: String, className: String, methodName: String): MethodSignature {
			val name = SignatureName.of(packageName)
			val descriptor = StringBuilder(packageName).append('(').append(className).append(')').append(methodName).toString()
			val fullName = StringBuilder(handlerName).append('.').append(descriptor).toString()
			return MethodSignature(name, fullName)
		}

		/**
		 * At least one type argument is required. With none, the class name goes into an
		 * Errors.throwIllegalArgument message, so a bare class is never wrapped as parameterized.
		 * The owner type is passed as null.
		 */
		@JvmStatic
		fun createParameterizedType(c: Class<*>, vararg types: Type): ParameterizedTypeData? {
			if(types.isNotEmpty()) {
				return ParameterizedTypeData(null, c, types)
			}
			Errors.throwIllegalArgument(TextJoin.withClassName(c, "Missing type arguments for "))
			return null
		}

		/**
		 * Limits the size of BigDecimal input. checkNumberLength caps the text at 10000
		 * characters, then any scale whose magnitude reaches 10000 is rejected. "1E-10000" has
		 * scale 10000 and throws, and so does "1E10000" with scale -10000, while "1E-9999" is
		 * accepted.
		 */
		@JvmStatic
		fun parseBigDecimal(s: String): BigDecimal {
			checkNumberLength(s)
			val decimal = BigDecimal(s)
			// Widening to Long before abs matters: Math.abs on Int.MIN_VALUE as an Int stays
			// negative and would slip under the limit, while as a Long it becomes 2147483648.
			if(Math.abs(decimal.scale().toLong()) >= 10000L) {
				throw NumberFormatException("Number has unsupported scale: " + s)
			}
			return decimal
		}

		/**
		 * Always ends by throwing SerializationFailure. A null subclassName means no class
		 * discriminator was read and no default serializer exists. Otherwise the message names the
		 * unknown serial name and lists what registration requires.
		 */
		@JvmStatic
		fun throwSubclassNotFound(serializer: PolymorphicBase, subclassName: String?) {
			val scope = "in the polymorphic scope of '" + serializer.baseClass() + "'"
			val message: String
			if(subclassName == null) {
				message = TextJoin.appendChar('.', "Class discriminator was missing and no default serializers were registered ", scope)
			} else {
				val builder = MessageBuilders.newBuilder("Serializer for subclass '", subclassName, "' is not found ", scope,
					".\nCheck if class with serial name '")
				MessageBuilders.appendAll(builder, subclassName,
					"' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
					subclassName, "' has to be '@Serializable', and the base class '")
				message = builder.append(serializer.baseClass()).append("' has to be sealed and '@Serializable'.").toString()
			}
			throw SerializationFailure(message)
		}

		/** Converts a delay to whole milliseconds, rounding up; non-positive delays become 0. */
		@JvmStatic
		fun clampToPositiveDuration(l: Long): Long {
			// Adding 999999 nanoseconds before taking whole milliseconds turns any partial
			// millisecond into a full one. A delay of 1.2 ms becomes 2 ms, and exactly 3 ms stays
			// 3 ms.
			return if(l > 0L) {
				DurationMath.inWholeMilliseconds(DurationMath.plus(l, MiscHelpers.toDuration(999999L, TimeUnitKind.NANOSECONDS)))
			}
			else 0L
		}

		/**
		 * Converts the Java class to its Kotlin class before resolving, and passes 0 as the final
		 * argument.
		 */
		@JvmStatic
		fun obtainViewModel(modelClass: Class<*>, owner: ViewModelOwner?, factory: ViewModelFactory?, extras: CreationArgs?, composer: ComposerApi): ViewModelBase {
			return CoreHelpers.resolveViewModel(ClassReflection.factory.kotlinClass(modelClass), owner, factory, extras, composer, 0)
		}

		@JvmStatic
		fun withCallback(modifier: UiModifier, callback: Callback1): UiModifier {
			return modifier.then(CallbackElement(callback))
		}

		/**
		 * The same colour goes to the brush, so the border is one solid colour at the given width.
		 */
		@JvmStatic
		fun createSolidBorder(width: Float, color: Long): BorderStrokeSpec {
			return BorderStrokeSpec(width, SolidBrush(color))
		}

		/**
		 * Composable that shows a centred outlined "more on the topic" button when topic is
		 * non-blank, and an empty group otherwise. Clicking runs a cached lambda that calls
		 * onClick with the topic.
		 */
		@JvmStatic
		fun MoreOnTopicSection(topic: String?, onClick: Callback1, composer: ComposerApi, changed: Int) {
			val cmp = composer as ComposerState
			cmp.beginRestartGroup(1423968750)
			// Only slots 1 and 2 of the bitmask are compared. topic sets 32 when it changed and 16
			// otherwise, and onClick sets 256 or 128. These are ORed onto the caller's changed
			// bits.
			val dirty = (if(cmp.hasChanged(topic)) 32 else 16) or changed or (if(cmp.hasChangedInstance(onClick)) 256 else 128)
			// The second argument is false only when bit 0 is clear and the unchanged bits of
			// slots 0–2 are all set. For dirty 0x92 the result is 0x93 and 0x92 = 0x92 = 146, so
			// skipGroup runs instead of the body.
			if(cmp.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
				var topicValue: String? = null
				// A blank topic is treated like null, so whitespace alone never produces a button.
				if(topic != null && !StringChecks.isBlank(topic)) {
					topicValue = topic
				}
				if(topicValue == null) {
					// The empty branch and the button branch use distinct group keys, so switching
					// between them replaces content instead of reusing the other branch's slots.
					cmp.beginReplaceGroup(61166614)
					cmp.endGroup(false)
				} else {
					cmp.beginReplaceGroup(61166615)
					val color = (cmp.readLocal(ColorLocals.current) as AppColors).accent.highlight
					val buttonStyle = OutlineButtonStyle(ColorValues.transparent, color, null, createSolidBorder(1.0f, color), null)
					val shape = (cmp.readLocal(ShapeLocals.current) as AppShapes).buttons.rounded
					val label = ResourceText.getString(cmp, R.string.common_more_on_the_topic)
					val textStyle = (cmp.readLocal(TypographyLocals.current) as AppTypography).buttonLabel
					val alignment = UiConstants.alignCenter
					val modifier = Paddings.paddingDefaults(AlignModifier(alignment), 0.0f, 10.0f, 0.0f, 0.0f, 13)
					// True only when onClick's slot reads 256, meaning the caller or the
					// comparison above reported a different instance.
					val callbackChanged = if((dirty and 0x380) != 256) false else true
					val invalid = cmp.hasChanged(topicValue) or callbackChanged
					var clickHandler = cmp.getRemembered()
					// The remembered click lambda is rebuilt when topic or onClick changed, or
					// when nothing has been stored yet (the empty sentinel). Otherwise the
					// previous lambda is reused.
					if(invalid || clickHandler === ComposerSentinel.empty) {
						clickHandler = ValueClickLambda(onClick, topicValue, 22)
						cmp.setRemembered(clickHandler)
					}
					WidgetTokens.OutlinedTextButton(buttonStyle, shape, label, clickHandler as Callback0, modifier, true, textStyle, cmp, 196608, 0)
					cmp.endGroup(false)
				}
			} else {
				cmp.skipGroup()
			}
			// A restart scope exists only when the group read observable state. Its update block
			// re-invokes this function with the original arguments and changed bits.
			val scope = cmp.closeRestartGroup()
			if(scope != null) {
				scope.updateBlock = StringCallbackRestart(topic, onClick, changed, 12)
			}
		}

		/**
		 * Lays out a padded full-width column for one notification topic. It holds a header row,
		 * then optionally a push toggle, then either a newsletter toggle, a newsletter link
		 * button, or nothing. Each callback is a lambda around onStateChange and state, cached
		 * until one of those two changes.
		 */
		@JvmStatic
		fun NotificationSettings(
			state: NotificationTopic,
			selectedContent: TopicCategory,
			isPushChecked: Boolean,
			isRegwallEnabled: Boolean,
			isEmailEnabled: Boolean,
			onStateChange: Callback1,
			modifier: UiModifier?,
			composer: ComposerApi,
			changed: Int,
		) {
			val cmp = composer as ComposerState
			cmp.beginRestartGroup(-1547693720)
			// Six parameters get a slot of 3 bits each, from 4/2 for state up to 131072/65536 for
			// onStateChange. The modifier slot is fixed at 0x180000 instead of being compared,
			// because the body uses EmptyModifier.instance in its place.
			val dirty = changed or (if(cmp.hasChanged(state)) 4 else 2) or (if(cmp.hasChangedInt(selectedContent.ordinal)) 32 else 16) or
				(if(cmp.hasChangedBool(isPushChecked)) 256 else 128) or (if(cmp.hasChangedBool(isRegwallEnabled)) 2048 else 1024) or
				(if(cmp.hasChangedBool(isEmailEnabled)) 16384 else 8192) or (if(cmp.hasChangedInstance(onStateChange)) 131072 else 65536) or 0x180000
			val restartModifier: UiModifier?
			if(cmp.shouldRun(dirty and 1, (0x92493 and dirty) != 599186)) {
				val emptyModifier = EmptyModifier.instance
				val columnModifier = Paddings.paddingSymmetric(Sizing.fillWidth(emptyModifier, 1.0f), 20.0f, 10.0f)
				val policy = ColumnLayouts.measurePolicy(Arrangements.top, UiConstants.alignStart, cmp, 0)
				val hash = cmp.compoundHash.hashCode()
				val locals = cmp.localMap()
				val materialized = ModifierMaterializer.materialize(cmp, columnModifier)
				// beginNode opens a layout node. The node is created on first insertion and reused
				// afterwards, and endGroup(true) further down closes it.
				cmp.beginNode()
				if(cmp.isInserting) {
					cmp.createNode(NodeFactory.factory)
				} else {
					cmp.reuseNode()
				}
				// Measure policy, locals, hash and modifier are written to the node on every run.
				// The setters are expected to skip writes when the value is the same.
				NodeUpdater.set(cmp, NodeSetters.setMeasurePolicy, policy)
				NodeUpdater.set(cmp, NodeSetters.setLocalMap, locals)
				NodeUpdater.set(cmp, NodeSetters.setCompositeKeyHash, hash)
				NodeUpdater.syncHash(cmp)
				NodeUpdater.set(cmp, NodeSetters.setModifier, materialized)
				val callbackBits = dirty and 0x70000
				val stateBits = dirty and 0xe
				// Invalid when onStateChange's slot is 131072 or state's slot is 4. Either change
				// means the remembered lambda captures stale values.
				val headerInvalid = (if(callbackBits == 131072) 1 else 0) or (if(stateBits != 4) 0 else 1)
				var headerClick = cmp.getRemembered()
				val empty = ComposerSentinel.empty
				if(headerInvalid != 0 || headerClick === empty) {
					headerClick = TopicClickLambda(onStateChange, state, 0)
					cmp.setRemembered(headerClick)
				}
				TopicRows.TopicHeader(state, selectedContent, isPushChecked, headerClick as Callback0, cmp, dirty and 0x3fe)
				// The push toggle appears only for the PODCASTS or NEWSLETTER category and only
				// when the topic has a pushChannel. Every other case takes the empty group.
				if(selectedContent != TopicCategory.PODCASTS && selectedContent != TopicCategory.NEWSLETTER || state.pushChannel == null) {
					cmp.beginReplaceGroup(277031248)
					cmp.endGroup(false)
				} else {
					cmp.beginReplaceGroup(276730455)
					val text = ResourceText.getString(cmp, R.string.notifications_receive_as_push)
					val pushInvalid = (if(callbackBits == 131072) 1 else 0) or (if(stateBits != 4) 0 else 1)
					var pushToggle = cmp.getRemembered()
					if(pushInvalid != 0 || pushToggle === empty) {
						pushToggle = TopicToggleLambda(onStateChange, state, 0)
						cmp.setRemembered(pushToggle)
					}
					// Shifting right by 3 moves isPushChecked's slot (128/256) to ToggleRow's
					// second slot (16/32). A changed flag of 256 arrives as 32.
					TopicRows.ToggleRow(text, isPushChecked, pushToggle as Callback1, null, null, null, false, cmp, (dirty shr 3) and 0x70, 120)
					cmp.endGroup(false)
				}
				val newsletterId = state.newsletterId
				// A non-blank newsletterId wins over newsletterUrl. The link button is considered
				// only when no newsletter id is present.
				if(newsletterId != null && !StringChecks.isBlank(newsletterId)) {
					cmp.beginReplaceGroup(277097495)
					val text = ResourceText.getString(cmp, R.string.notifications_receive_as_newsletter)
					val newsletterInvalid = (if(stateBits != 4) 0 else 1) or (if(callbackBits == 131072) 1 else 0)
					var newsletterToggle = cmp.getRemembered()
					if(newsletterInvalid != 0 || newsletterToggle === empty) {
						newsletterToggle = TopicToggleLambda(onStateChange, state, 1)
						cmp.setRemembered(newsletterToggle)
					}
					// The first part moves isEmailEnabled's slot (8192/16384) down by 9 to
					// ToggleRow's checked slot (16/32). The second moves isRegwallEnabled's slot
					// (1024/2048) up by 9 into slot 6, where ToggleRow takes isRegwallEnabled.
					TopicRows.ToggleRow(text, isEmailEnabled, newsletterToggle as Callback1, null, null, null, isRegwallEnabled, cmp,
						((dirty shr 9) and 0x70) or (0x380000 and (dirty shl 9)), 56)
					cmp.endGroup(false)
				} else {
					val newsletterUrl = state.newsletterUrl
					if(newsletterUrl != null && !StringChecks.isBlank(newsletterUrl)) {
						cmp.beginReplaceGroup(277585001)
						val color = (cmp.readLocal(ColorLocals.current) as AppColors).accent.highlight
						val buttonStyle = OutlineButtonStyle(ColorValues.transparent, color, null, createSolidBorder(1.0f, color), null)
						val shape = (cmp.readLocal(ShapeLocals.current) as AppShapes).buttons.rounded
						val text = ResourceText.getString(cmp, R.string.notifications_receive_as_newsletter)
						val linkInvalid = (if(stateBits != 4) 0 else 1) or (if(callbackBits == 131072) 1 else 0)
						var linkClick = cmp.getRemembered()
						if(linkInvalid != 0 || linkClick === empty) {
							linkClick = TopicClickLambda(onStateChange, state, 1)
							cmp.setRemembered(linkClick)
						}
						val onLinkClick = linkClick as Callback0
						val alignment = UiConstants.alignCenter
						WidgetTokens.OutlinedTextButton(buttonStyle, shape, text, onLinkClick,
							Paddings.paddingDefaults(AlignModifier(alignment), 0.0f, 10.0f, 0.0f, 0.0f, 13), false, null, cmp, 0, 96)
						cmp.endGroup(false)
					} else {
						cmp.beginReplaceGroup(278022256)
						cmp.endGroup(false)
					}
				}
				cmp.endGroup(true)
				// After a full run the restart block receives EmptyModifier, matching what the
				// body used. A skipped run keeps the caller's modifier.
				restartModifier = emptyModifier
			} else {
				cmp.skipGroup()
				restartModifier = modifier
			}
			val scope = cmp.closeRestartGroup()
			if(scope != null) {
				scope.updateBlock = NotificationSettingsRestart(state, selectedContent, isPushChecked, isRegwallEnabled, isEmailEnabled,
					onStateChange, restartModifier, changed)
			}
		}

		/**
		 * Shows a circular progress indicator while loading and a themed switch otherwise, both
		 * inside a box. In defaults, bit 4 marks modifier as omitted, and bit 8 marks isLoading as
		 * omitted, which defaults it to false.
		 */
		@JvmStatic
		fun ArticleSection(
			checked: Boolean,
			onCheckedChange: Callback1,
			modifier: UiModifier?,
			isLoading: Boolean,
			composer: ComposerApi,
			changed: Int,
			defaults: Int,
		) {
			var loading = isLoading
			val cmp = composer as ComposerState
			cmp.beginRestartGroup(814095083)
			var dirty: Int
			// A slot already filled in by the caller is trusted as is. Only a zero slot is
			// compared against the remembered value.
			if((changed and 6) == 0) {
				dirty = (if(cmp.hasChangedBool(checked)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if((changed and 0x30) == 0) {
				dirty = dirty or (if(cmp.hasChangedInstance(onCheckedChange)) 32 else 16)
			}
			val modifierDefault = defaults and 4
			var actualModifier: UiModifier?
			if(modifierDefault != 0) {
				// An omitted parameter gets both slot bits (0x180 for modifier, 0xc00 for loading)
				// instead of a comparison, so its real value is applied only inside the body.
				dirty = dirty or 0x180
				actualModifier = modifier
			} else if((changed and 0x180) == 0) {
				actualModifier = modifier
				dirty = dirty or (if(cmp.hasChanged(modifier)) 256 else 128)
			} else {
				actualModifier = modifier
			}
			val loadingDefault = defaults and 8
			if(loadingDefault != 0) {
				dirty = dirty or 0xc00
			} else if((changed and 0xc00) == 0) {
				dirty = dirty or (if(cmp.hasChangedBool(loading)) 2048 else 1024)
			}
			// 1170 is 0x492, the unchanged bits of slots 0–3. The body runs unless all four
			// parameters are unchanged and bit 0 is clear.
			if(cmp.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
				if(modifierDefault != 0) {
					actualModifier = EmptyModifier.instance
				}
				if(loadingDefault != 0) {
					loading = false
				}
				val policy = BoxLayouts.boxPolicy(UiConstants.alignTopStart, false)
				val hash = cmp.compoundHash.hashCode()
				val locals = cmp.localMap()
				val materialized = ModifierMaterializer.materialize(cmp, actualModifier)
				cmp.beginNode()
				if(cmp.isInserting) {
					cmp.createNode(NodeFactory.factory)
				} else {
					cmp.reuseNode()
				}
				NodeUpdater.set(cmp, NodeSetters.setMeasurePolicy, policy)
				NodeUpdater.set(cmp, NodeSetters.setLocalMap, locals)
				NodeUpdater.set(cmp, NodeSetters.setCompositeKeyHash, hash)
				NodeUpdater.syncHash(cmp)
				NodeUpdater.set(cmp, NodeSetters.setModifier, materialized)
				if(loading) {
					cmp.beginReplaceGroup(509107540)
					ProgressIndicators.CircularIndicator(null, (cmp.readLocal(ColorLocals.current) as AppColors).progress.highlight,
						0.0f, 0L, 0, 0.0f, cmp, 0, 61)
					cmp.endGroup(false)
				} else {
					cmp.beginReplaceGroup(509222240)
					val colorsLocal = ColorLocals.current
					// The enabled colours come from the app palette. The checked track uses
					// primary.main and the checked border surface.main. The unchecked track and
					// border share primary.variant, and both thumbs use secondary.main.
					val checkedTrack = (cmp.readLocal(colorsLocal) as AppColors).primary.main
					val checkedBorder = (cmp.readLocal(colorsLocal) as AppColors).surface.main
					val uncheckedTrack = (cmp.readLocal(colorsLocal) as AppColors).primary.variant
					val uncheckedBorder = (cmp.readLocal(colorsLocal) as AppColors).primary.variant
					val checkedThumb = (cmp.readLocal(colorsLocal) as AppColors).secondary.main
					val uncheckedThumb = (cmp.readLocal(colorsLocal) as AppColors).secondary.main
					val checkedIcon = ColorSchemeAccess.resolveColor(WidgetTokens.switchSelectedIcon, cmp)
					val uncheckedIcon = ColorSchemeAccess.resolveColor(WidgetTokens.switchUnselectedIcon, cmp)
					val disabledHandle = ColorSchemeAccess.resolveColor(WidgetTokens.switchDisabledSelectedHandle, cmp)
					// Each disabled colour is the token colour at its token opacity composited
					// over the scheme surface, giving an opaque colour instead of a translucent
					// one.
					val disabledHandleFaded = ColorValues.withAlpha(WidgetTokens.switchDisabledSelectedHandleOpacity, disabledHandle)
					val schemeLocal = ColorSchemeAccess.current
					val disabledCheckedThumb = ColorMath.compositeOver(disabledHandleFaded, (cmp.readLocal(schemeLocal) as ColorSchemeData).surface)
					val disabledTrack = ColorSchemeAccess.resolveColor(WidgetTokens.switchDisabledSelectedTrack, cmp)
					val trackOpacity = WidgetTokens.switchDisabledTrackOpacity
					val disabledCheckedTrack = ColorMath.compositeOver(ColorValues.withAlpha(trackOpacity, disabledTrack),
						(cmp.readLocal(schemeLocal) as ColorSchemeData).surface)
					val disabledCheckedBorder = ColorValues.transparent
					val disabledIcon = ColorSchemeAccess.resolveColor(WidgetTokens.switchDisabledSelectedIcon, cmp)
					val disabledCheckedIcon = ColorMath.compositeOver(ColorValues.withAlpha(WidgetTokens.switchDisabledSelectedIconOpacity, disabledIcon),
						(cmp.readLocal(schemeLocal) as ColorSchemeData).surface)
					val disabledUnselectedHandle = ColorSchemeAccess.resolveColor(WidgetTokens.switchDisabledUnselectedHandle, cmp)
					val disabledUncheckedThumb = ColorMath.compositeOver(
						ColorValues.withAlpha(WidgetTokens.switchDisabledUnselectedHandleOpacity, disabledUnselectedHandle),
						(cmp.readLocal(schemeLocal) as ColorSchemeData).surface)
					val disabledUncheckedTrack = ColorMath.compositeOver(
						ColorValues.withAlpha(trackOpacity, ColorSchemeAccess.resolveColor(WidgetTokens.switchDisabledUnselectedTrack, cmp)),
						(cmp.readLocal(schemeLocal) as ColorSchemeData).surface)
					val disabledUncheckedBorder = ColorMath.compositeOver(
						ColorValues.withAlpha(trackOpacity, ColorSchemeAccess.resolveColor(WidgetTokens.switchDisabledUnselectedOutline, cmp)),
						(cmp.readLocal(schemeLocal) as ColorSchemeData).surface)
					val disabledUnselectedIcon = ColorSchemeAccess.resolveColor(WidgetTokens.switchDisabledUnselectedIcon, cmp)
					val disabledUncheckedIcon = ColorMath.compositeOver(
						ColorValues.withAlpha(WidgetTokens.switchDisabledUnselectedIconOpacity, disabledUnselectedIcon),
						(cmp.readLocal(schemeLocal) as ColorSchemeData).surface)
					// dirty and 0x3fe passes slots 0–2 through unchanged, because checked,
					// onCheckedChange and the modifier take the same first three positions in
					// ThemedSwitch.
					SwitchWidgets.ThemedSwitch(checked, onCheckedChange, actualModifier, false,
						SwitchColorSet(checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder,
							uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon,
							disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon),
						cmp, dirty and 0x3fe)
					cmp.endGroup(false)
				}
				cmp.endGroup(true)
			} else {
				cmp.skipGroup()
			}
			val scope = cmp.closeRestartGroup()
			if(scope != null) {
				// After a run the restart block holds the modifier and loading values with
				// defaults applied, together with the original changed and defaults bits.
				scope.updateBlock = SwitchRowRestart(checked, onCheckedChange, actualModifier, loading, changed, defaults)
			}
		}

		/**
		 * Shows caption-styled text after substituting up to two placeholder values, and caches
		 * the result until text or placeholders change. Null or blank text renders nothing.
		 */
		@JvmStatic
		fun FormattedText(text: String?, placeholders: Placeholders?, modifier: UiModifier?, composer: ComposerApi, changed: Int) {
			val cmp = composer as ComposerState
			cmp.beginRestartGroup(167454560)
			var dirty: Int
			if((changed and 6) == 0) {
				dirty = (if(cmp.hasChanged(text)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if((changed and 0x30) == 0) {
				// Bit 0x40 in changed switches the placeholders comparison from equality to
				// instance identity.
				dirty = dirty or (if(if((changed and 0x40) == 0) cmp.hasChanged(placeholders) else cmp.hasChangedInstance(placeholders)) 32 else 16)
			}
			if((changed and 0x180) == 0) {
				dirty = dirty or (if(cmp.hasChanged(modifier)) 256 else 128)
			}
			var position = 0
			if(cmp.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
				// The early return still closes the restart group and installs an update block, so
				// the groups stay balanced even though nothing is drawn.
				if(text == null || StringChecks.isBlank(text)) {
					val scope = cmp.closeRestartGroup()
					if(scope != null) {
						scope.updateBlock = FormattedTextRestart(text, placeholders, modifier, changed, 0)
					}
					return
				}
				// Recompute when text's slot is 4, when placeholders' slot is 32, or when the
				// equality check reports new placeholders.
				val invalid = (if((dirty and 0xe) == 4) 1 else 0) or
					(if((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !cmp.hasChanged(placeholders))) 0 else 1)
				var formatted = cmp.getRemembered()
				if(invalid != 0 || formatted === ComposerSentinel.empty) {
					if(placeholders != null) {
						val first = placeholders.first
						val second = placeholders.second
						val pattern = Pattern.compile("")
						val matcher = pattern.matcher(text)
						var matchCount = 0
						// The number of pattern matches picks the substitution mode. Exactly one
						// match with a non-null first inserts first into the text. Exactly two
						// matches with both values present fills split pieces. Any other count
						// leaves the text unchanged.
						while(matcher.find()) {
							matchCount++
						}
						if(matchCount != 1) {
							if(matchCount == 2 && first != null && second != null) {
								// The value list holds second before first, so the first piece
								// receives second and the second piece receives first.
								val values = ListBuilders.ofArray(arrayOf(second, first))
								val parts = StringChecks.split(text, charArrayOf())
								val joinedParts = ArrayList<Any?>(CollectionSizes.sizeOrDefault(parts, 10))
								val partIterator = parts.iterator()
								var partIndex = 0
								while(partIterator.hasNext()) {
									val part = partIterator.next()
									val nextIndex = partIndex + 1
									// The index goes negative only after an Int overflow, which
									// throwIndexOverflow reports.
									if(partIndex < 0) {
										ListBuilders.throwIndexOverflow()
										throw NullPointerException()
									}
									var piece = part as String
									// Every piece except the last gets the suffix appended,
									// restoring the boundary that split removed.
									if(partIndex < parts.size - 1) {
										piece = StringConcat.concat(piece, "")
									}
									joinedParts.add(piece)
									partIndex = nextIndex
								}
								val filledParts = ArrayList<Any?>(CollectionSizes.sizeOrDefault(joinedParts, 10))
								for(part in joinedParts) {
									val nextIndex = position + 1
									if(position < 0) {
										ListBuilders.throwIndexOverflow()
										throw NullPointerException()
									}
									var piece = part as String
									// getOrNull returns null for positions past the two values, so
									// a third piece or any later one is kept as it is.
									val value = ListExtensions.getOrNull(position, values) as String?
									if(value != null) {
										piece = NodeUpdater.insertValue(piece, value)
									}
									filledParts.add(piece)
									position = nextIndex
								}
								formatted = ListExtensions.joinToString(filledParts, "", null, null, null, 62)
							} else {
								formatted = text
							}
						} else if(first != null) {
							formatted = NodeUpdater.insertValue(text, first)
						} else {
							formatted = text
						}
					} else {
						formatted = text
					}
					// The computed string is stored so later runs with equal inputs skip the
					// matching and splitting.
					cmp.setRemembered(formatted)
				}
				val result = formatted as String
				val style = (cmp.readLocal(TypographyLocals.current) as AppTypography).caption
				// Shifting right by 3 moves the modifier's slot (128/256) to StyledText's second
				// slot (16/32), where StyledText takes its modifier.
				TextWidgets.StyledText(result, modifier, (cmp.readLocal(ColorLocals.current) as AppColors).primary.main, 0L, 0L, null, 0L, 0,
					false, 0, 0, null, style, cmp, (dirty shr 3) and 0x70, 0, 131064)
			} else {
				cmp.skipGroup()
			}
			val scope = cmp.closeRestartGroup() ?: return
			scope.updateBlock = FormattedTextRestart(text, placeholders, modifier, changed, 1)
		}

		/**
		 * Hosts content with a fixed EmptyModifier and a remembered handler built from content and
		 * onAction. Bit 8 of changed switches content to an identity comparison.
		 */
		@JvmStatic
		fun ScreenHost(content: ScreenContent, onAction: Callback1, composer: ComposerApi, changed: Int) {
			val cmp = composer as ComposerState
			cmp.beginRestartGroup(-1882759590)
			var dirty: Int
			if((changed and 6) == 0) {
				dirty = (if(if((changed and 8) == 0) cmp.hasChanged(content) else cmp.hasChangedInstance(content)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if((changed and 0x30) == 0) {
				dirty = dirty or (if(cmp.hasChangedInstance(onAction)) 32 else 16)
			}
			val modifierBits = changed and 0x180
			val modifier = EmptyModifier.instance
			if(modifierBits == 0) {
				dirty = dirty or (if(cmp.hasChanged(modifier)) 256 else 128)
			}
			val unchanged = 0
			if(cmp.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
				// The handler is rebuilt when content's slot is 4, when identity shows new content
				// under bit 8, or when onAction's slot is 32.
				val invalid = (if((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !cmp.hasChangedInstance(content))) 0 else 1) or
					(if((dirty and 0x70) == 32) 1 else unchanged)
				var handler = cmp.getRemembered()
				if(invalid != 0 || handler === ComposerSentinel.empty) {
					handler = PairLambda(content, onAction, 14)
					cmp.setRemembered(handler)
				}
				// Shifting right by 6 moves the modifier's slot (0x180) to bits 1–3, the first
				// slot of Host, where it takes the modifier.
				ContentHost.Host(modifier, null, null, null, null, null, false, null, handler as Callback1, cmp, (dirty shr 6) and 0xe, 510)
			} else {
				cmp.skipGroup()
			}
			val scope = cmp.closeRestartGroup()
			if(scope != null) {
				scope.updateBlock = ItemLambda(content, onAction, changed)
			}
		}

		/**
		 * Screen composable that starts its effects in a fixed order: a lifecycle observer, a
		 * navigation effect, a preferences effect keyed on the collected preferences, a selection
		 * effect keyed on selected, and a push effect keyed on pushEnabled. It then renders the
		 * collected screen state as a loading view or a content view.
		 */
		@JvmStatic
		fun ArticleScreen(
			viewModel: ArticleViewModel,
			selected: Boolean,
			pushEnabled: Boolean,
			onNavigate: Callback1,
			modifier: UiModifier?,
			composer: ComposerApi,
			changed: Int,
		) {
			val cmp = composer as ComposerState
			cmp.beginRestartGroup(231837038)
			val dirty = changed or (if(cmp.hasChangedInstance(viewModel)) 4 else 2) or (if(cmp.hasChangedBool(selected)) 32 else 16) or
				(if(cmp.hasChangedBool(pushEnabled)) 256 else 128) or (if(cmp.hasChangedInstance(onNavigate)) 2048 else 1024)
			if(cmp.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
				val lifecycleOwner = cmp.readLocal(LifecycleLocals.current) as LifecycleOwnerRef
				val ownerChanged = cmp.hasChangedInstance(lifecycleOwner)
				val modelBits = dirty and 0xe
				// The observer lambda is rebuilt when the lifecycle owner or the view model
				// changes, so it never observes a stale owner.
				val observerInvalid = ownerChanged or (modelBits == 4 || cmp.hasChangedInstance(viewModel))
				var observer = cmp.getRemembered()
				val empty = ComposerSentinel.empty
				if(observerInvalid || observer === empty) {
					observer = PairLambda(lifecycleOwner, viewModel, 17)
					cmp.setRemembered(observer)
				}
				Effects.LifecycleEffect(lifecycleOwner, observer as Callback1, cmp)
				var scopeHolder = cmp.getRemembered()
				if(scopeHolder === empty) {
					// The coroutine scope is remembered with no invalidation keys, so it is
					// created once per group lifetime and shared by the effects below.
					scopeHolder = Effects.rememberScope(cmp)
					cmp.setRemembered(scopeHolder)
				}
				val coroutineScope = scopeHolder as CoroutineScopeRef
				// Wrapping onNavigate in remembered state lets the navigation effect read the
				// current callback without being keyed on the callback itself.
				val navigateState = StateHelpers.rememberUpdated(onNavigate, cmp)
				val navigationInvalid = cmp.hasChangedInstance(coroutineScope) or (modelBits == 4 || cmp.hasChangedInstance(viewModel)) or
					cmp.hasChanged(navigateState)
				var navigationEffect = cmp.getRemembered()
				if(navigationInvalid || navigationEffect === empty) {
					navigationEffect = EffectLambda(coroutineScope, viewModel, navigateState, null, 21)
					cmp.setRemembered(navigationEffect)
				}
				Effects.launchEffect(cmp, navigationEffect as SuspendBlock, UnitResult.instance)
				val preferences = FlowStates.collectAsState(viewModel.preferences, cmp).getValue() as Map<*, *>
				val context = cmp.readLocal(LocalContext) as Context
				val preferencesInvalid = cmp.hasChangedInstance(preferences) or (modelBits == 4 || cmp.hasChangedInstance(viewModel)) or
					cmp.hasChangedInstance(context)
				var preferencesEffect = cmp.getRemembered()
				if(preferencesInvalid || preferencesEffect === empty) {
					val created = EffectLambda(preferences, viewModel, context, null, 22)
					cmp.setRemembered(created)
					preferencesEffect = created
				}
				// The preferences map is the effect key, so the effect restarts whenever a new map
				// is collected.
				Effects.launchEffect(cmp, preferencesEffect as SuspendBlock, preferences)
				val saveKeys = arrayOf<Any>()
				val selectedBits = dirty and 0x70
				val initialInvalid = if(selectedBits == 32) 1 else 0
				var initialValue = cmp.getRemembered()
				if(initialInvalid != 0 || initialValue === empty) {
					// The initial value lambda captures selected and is rebuilt only when
					// selected's slot is 32. The saved state is created from it.
					initialValue = InitialValueLambda(1, selected)
					cmp.setRemembered(initialValue)
				}
				val selectedState = StateHelpers.rememberSaved(saveKeys, initialValue as Callback0, cmp, 0) as StateRef
				val selectionInvalid = cmp.hasChanged(selectedState) or (selectedBits == 32) or (modelBits == 4 || cmp.hasChangedInstance(viewModel))
				var selectionEffect = cmp.getRemembered()
				if(selectionInvalid || selectionEffect === empty) {
					selectionEffect = SelectionEffect(selected, viewModel, selectedState, null)
					cmp.setRemembered(selectionEffect)
				}
				Effects.launchEffect(cmp, selectionEffect as SuspendBlock, selected)
				val pushInvalid = (if(modelBits != 4 && !cmp.hasChangedInstance(viewModel)) 0 else 1) or (if((dirty and 0x380) == 256) 1 else 0)
				var pushEffect = cmp.getRemembered()
				if(pushInvalid != 0 || pushEffect === empty) {
					// pushEnabled is captured when the effect is built, and the effect restarts
					// when pushEnabled changes because it is the key.
					pushEffect = SwitchEffect(viewModel, pushEnabled, null, 0)
					cmp.setRemembered(pushEffect)
				}
				Effects.launchEffect(cmp, pushEffect as SuspendBlock, pushEnabled)
				// ScreenLoading shows the loading view and ScreenContentState shows the content.
				// Any other value, including null, closes an empty group and reaches
				// BranchErrors.noBranchMatched.
				val screenState = FlowStates.collectAsState(viewModel.screenState, cmp).getValue() as ScreenState?
				if(screenState is ScreenLoading) {
					cmp.beginReplaceGroup(-542855249)
					ArticleWidgets.LoadingView(modifier, cmp, 6)
					cmp.endGroup(false)
				} else {
					if(screenState !is ScreenContentState) {
						cmp.beginReplaceGroup(-542858975)
						cmp.endGroup(false)
						BranchErrors.noBranchMatched()
						return
					}
					cmp.beginReplaceGroup(-542852068)
					// The navigate lambda is rebuilt when onNavigate's slot is 2048 or the view
					// model changed.
					val navigateInvalid = (if((dirty and 0x1c00) == 2048) 1 else 0) or (if(modelBits != 4 && !cmp.hasChangedInstance(viewModel)) 0 else 1)
					var navigate = cmp.getRemembered()
					if(navigateInvalid != 0 || navigate === empty) {
						navigate = PairLambda(onNavigate, viewModel, 18)
						cmp.setRemembered(navigate)
					}
					ContentScreens.ContentView(screenState, navigate as Callback1, modifier, cmp, 392, 0)
					cmp.endGroup(false)
				}
			} else {
				cmp.skipGroup()
			}
			val scope = cmp.closeRestartGroup()
			if(scope != null) {
				scope.updateBlock = ArticleScreenRestart(viewModel, selected, pushEnabled, onNavigate, modifier, changed)
			}
		}

		/**
		 * Provides key to the StateHolder together with a remembered lambda over index, itemScope
		 * and key. Passing holder as anything other than a StateHolder fails the cast.
		 */
		@JvmStatic
		fun SaveableItem(itemScope: ItemScope?, holder: Any?, index: Int, key: Any?, composer: ComposerApi, changed: Int) {
			val cmp = composer as ComposerState
			cmp.beginRestartGroup(1439843069)
			val dirty = (if(cmp.hasChanged(itemScope)) 4 else 2) or changed or (if(cmp.hasChanged(holder)) 32 else 16) or
				(if(cmp.hasChangedInt(index)) 256 else 128) or (if(cmp.hasChanged(key)) 2048 else 1024)
			// 1170 is 0x492, the unchanged bits of slots 0–3 (itemScope, holder, index, key).
			// Equal inputs with bit 0 clear skip the group.
			if(cmp.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
				(holder as StateHolder).Provide(key, LambdaMemo.rememberLambda(980966366, ItemLambda(index, itemScope, key), cmp), cmp, 48)
			} else {
				cmp.skipGroup()
			}
			val scope = cmp.closeRestartGroup()
			if(scope != null) {
				scope.updateBlock = ItemContentRestart(itemScope, holder, index, key, changed)
			}
		}

		/**
		 * Column for one theme package, with padding derived from the teaser margin and items
		 * spaced by the common vertical margin. It holds an optional top separator, the uppercase
		 * label, the rows of teasers, an optional HTML footnote and a more-on-topic button, and it
		 * always ends with a separator.
		 */
		@JvmStatic
		fun ThemePackageSection(
			themePackage: ThemePackage,
			selectedId: String?,
			onArticleClick: Callback1,
			modifier: UiModifier?,
			showSeparator: Boolean,
			composer: ComposerApi,
			changed: Int,
		) {
			val cmp = composer as ComposerState
			cmp.beginRestartGroup(1054973269)
			val dirty = changed or (if(cmp.hasChangedInstance(themePackage)) 4 else 2) or (if(cmp.hasChanged(selectedId)) 32 else 16) or
				(if(cmp.hasChangedInstance(onArticleClick)) 256 else 128) or (if(cmp.hasChanged(modifier)) 2048 else 1024) or
				(if(cmp.hasChangedBool(showSeparator)) 16384 else 8192)
			if(cmp.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
				val columnModifier = Paddings.paddingDefaults(modifier, DimenResources.dimension(cmp, R.dimen.teaser_default_horizontal_margin), 0.0f,
					DimenResources.dimension(cmp, R.dimen.teaser_default_horizontal_margin), 40.0f, 2)
				val spacing = DimenResources.dimension(cmp, R.dimen.common_vertical_margin_between_elements)
				val policy = ColumnLayouts.measurePolicy(SpacedArrangement(spacing, true, AlignLambda(25)), UiConstants.alignStart, cmp, 0)
				val hash = cmp.compoundHash.hashCode()
				val locals = cmp.localMap()
				val materialized = ModifierMaterializer.materialize(cmp, columnModifier)
				cmp.beginNode()
				if(cmp.isInserting) {
					cmp.createNode(NodeFactory.factory)
				} else {
					cmp.reuseNode()
				}
				NodeUpdater.set(cmp, NodeSetters.setMeasurePolicy, policy)
				NodeUpdater.set(cmp, NodeSetters.setLocalMap, locals)
				NodeUpdater.set(cmp, NodeSetters.setCompositeKeyHash, hash)
				NodeUpdater.syncHash(cmp)
				NodeUpdater.set(cmp, NodeSetters.setModifier, materialized)
				val emptyModifier = EmptyModifier.instance
				if(showSeparator) {
					cmp.beginReplaceGroup(-652271756)
					MiscHelpers.Separator(6, 0, cmp, Paddings.paddingDefaults(emptyModifier, 0.0f, 0.0f, 0.0f, 10.0f, 7))
					cmp.endGroup(false)
				} else {
					cmp.beginReplaceGroup(-652195837)
					cmp.endGroup(false)
				}
				SectionLabel(themePackage.label, cmp, 6)
				// Rows come from TeaserLayouts grouped for the THEME_PACKAGE context. Each row is
				// a list of ArticleWithMeta turned into TeaserItem objects keyed by article id.
				val rows = TeaserLayouts.groupRows(TeaserContext.THEME_PACKAGE, themePackage.groups, cmp)
				cmp.beginReplaceGroup(-1683600873)
				val rowIterator = rows.iterator()
				var rowIndex = 0
				while(rowIterator.hasNext()) {
					val row = rowIterator.next()
					val nextIndex = rowIndex + 1
					if(rowIndex < 0) {
						ListBuilders.throwIndexOverflow()
						throw NullPointerException()
					}
					val entries = row as List<*>
					val items = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
					for(entry in entries) {
						val articleWithMeta = entry as ArticleWithMeta
						items.add(TeaserItem(articleWithMeta.article.getId(), articleWithMeta.article, articleWithMeta.meta))
					}
					// Shifting left by 6 moves selectedId's slot (0x70) to 0x1c00 and
					// onArticleClick's slot (0x380) to 0xe000. Masked by 0xfc00, these become
					// TeaserRow's slots 3 and 4, where it takes those two arguments.
					ArticleWidgets.TeaserRow(rowIndex, rows.size, items, selectedId, onArticleClick, null, null, null, cmp,
						(dirty shl 6) and 0xfc00, 224)
					rowIndex = nextIndex
				}
				cmp.endGroup(false)
				var footnote = themePackage.footnote
				// A blank footnote is treated as absent, so whitespace never renders an empty HTML
				// block.
				if(footnote == null || StringChecks.isBlank(footnote)) {
					footnote = null
				}
				if(footnote == null) {
					cmp.beginReplaceGroup(-651504445)
					cmp.endGroup(false)
				} else {
					cmp.beginReplaceGroup(-651504444)
					HtmlWidgets.HtmlText(footnote, Paddings.paddingDefaults(Sizing.fillWidth(emptyModifier, 1.0f), 0.0f, 10.0f, 0.0f, 0.0f, 13),
						false, true, false, cmp, 3120, 20)
					cmp.endGroup(false)
				}
				val topicLink = themePackage.topicLink
				val callbackInvalid = if((dirty and 0x380) == 256) 1 else 0
				var forward = cmp.getRemembered()
				// The forwarding lambda depends only on onArticleClick, so it is rebuilt only when
				// that slot reads 256.
				if(callbackInvalid != 0 || forward === ComposerSentinel.empty) {
					forward = ForwardLambda(onArticleClick, 10)
					cmp.setRemembered(forward)
				}
				MoreOnTopicSection(topicLink, forward as Callback1, cmp, 6)
				MiscHelpers.Separator(0, 1, cmp, null)
				cmp.endGroup(true)
			} else {
				cmp.skipGroup()
			}
			val scope = cmp.closeRestartGroup()
			if(scope != null) {
				scope.updateBlock = ThemeSectionRestart(themePackage, selectedId, onArticleClick, modifier, showSeparator, changed)
			}
		}

		/**
		 * Shows the label in upper case, centred, with overline typography sized by screen class.
		 * A null or blank label renders nothing.
		 */
		@JvmStatic
		fun SectionLabel(label: String?, composer: ComposerApi, changed: Int) {
			val cmp = composer as ComposerState
			cmp.beginRestartGroup(-933754811)
			val dirty = (if(cmp.hasChanged(label)) 32 else 16) or changed
			if(cmp.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
				var labelValue: String? = null
				if(label != null && !StringChecks.isBlank(label)) {
					labelValue = label
				}
				if(labelValue == null) {
					cmp.beginReplaceGroup(1013694165)
					cmp.endGroup(false)
				} else {
					cmp.beginReplaceGroup(1013694166)
					// Locale.ROOT keeps the upper-casing independent of the device locale, where
					// rules such as the Turkish dotted i would change letters.
					val upper = labelValue.uppercase(Locale.ROOT)
					// Each style branch opens its own replace group, and the single endGroup after
					// the if closes whichever one was opened.
					val style = if(DeviceInfo.isLargeScreen(cmp)) {
						cmp.beginReplaceGroup(-694412721)
						UiSupport.typography(cmp).overlineLarge
					} else {
						cmp.beginReplaceGroup(-694411632)
						UiSupport.typography(cmp).overlineSmall
					}
					cmp.endGroup(false)
					val color = UiSupport.colors(cmp).label.main
					val alignment = UiConstants.alignCenter
					TextWidgets.StyledText(upper, AlignModifier(alignment), color, 0L, 0L, TextAlignValue(3), 0L, 2, false, 2, 0, null, style, cmp,
						0, 24960, 109560)
					cmp.endGroup(false)
				}
			} else {
				cmp.skipGroup()
			}
			val scope = cmp.closeRestartGroup()
			if(scope != null) {
				scope.updateBlock = LabelRestart(label, changed, 8)
			}
		}

		/**
		 * Returns the decoder itself when it is a JsonDecoder. Otherwise it reports an illegal
		 * state that names the decoder's actual class.
		 */
		@JvmStatic
		fun asJsonDecoder(decoder: Decoder): JsonDecoder? {
			val jsonDecoder: JsonDecoder? = if(decoder is JsonDecoder) {decoder} else {null}
			if(jsonDecoder != null) return jsonDecoder
			val builder = StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
			val decoderClass = decoder.javaClass
			Errors.throwIllegalState(Formatting.appendClassName(ClassReflection.factory, decoderClass, builder))
			return null
		}

		/**
		 * Encoder counterpart of asJsonDecoder: any encoder that is not a JsonEncoder is reported
		 * with its class name appended.
		 */
		@JvmStatic
		fun asJsonEncoder(encoder: Encoder): JsonEncoder? {
			val jsonEncoder: JsonEncoder? = if(encoder is JsonEncoder) {encoder} else {null}
			if(jsonEncoder != null) return jsonEncoder
			val builder = StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
			val encoderClass = encoder.javaClass
			Errors.throwIllegalState(Formatting.appendClassName(ClassReflection.factory, encoderClass, builder))
			return null
		}

		/** Waits on pointer events until no pointer is pressed any more. */
		@JvmStatic
		fun collectUntilReady(scope: PointerScope, pass: PointerPass, continuation: FrameContinuation): Any? {
			var currentPass = pass
			val frame: AwaitUpContinuation
			// A frame of this type with the sign bit of label set belongs to this function
			// resuming. The bit is cleared and the frame reused, while any other continuation gets
			// a new frame that wraps it.
			if(continuation is AwaitUpContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
				continuation.label = continuation.label - Int.MIN_VALUE
				frame = continuation
			} else {
				frame = AwaitUpContinuation(continuation)
			}
			var result: Any? = frame.result
			val label = frame.label
			var currentScope: PointerScope
			if(label == 0) {
				ResultChecks.throwOnFailure(result)
				// On first entry the current event is checked before waiting, so if no change is
				// pressed the function returns Unit without suspending.
				val changes = (scope as PointerHandlerScope).node.currentEvent.changes
				val size = changes.size
				var index = 0
				while(true) {
					if(index >= size) {
						return UnitResult.instance
					}
					if((changes[index] as PointerChange).pressed) {
						break
					}
					index++
				}
				// Scope, pass and label 1 are saved before awaiting, because a suspended call
				// resumes here with only the frame to restore them from.
				frame.scope = scope
				frame.pass = currentPass
				frame.label = 1
				currentScope = scope
				result = scope.awaitEvent(currentPass, frame)
				if(result === SuspendState.COROUTINE_SUSPENDED) {
					return result
				}
			} else {
				// Label 1 means resumption after an awaited event. Any other label is reported as
				// an illegal state.
				if(label != 1) {
					Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				currentPass = frame.pass
				currentScope = frame.scope
				ResultChecks.throwOnFailure(result)
			}
			// Each event received is checked the same way. The loop waits again while any change
			// is still pressed and returns once none is.
			while(true) {
				val changes = (result as PointerEventData).changes
				val size = changes.size
				var index = 0
				while(true) {
					if(index >= size) {
						return UnitResult.instance
					}
					if((changes[index] as PointerChange).pressed) {
						break
					}
					index++
				}
				frame.scope = currentScope
				frame.pass = currentPass
				frame.label = 1
				val handlerScope = currentScope as PointerHandlerScope
				currentScope = handlerScope
				result = handlerScope.awaitEvent(currentPass, frame)
				if(result === SuspendState.COROUTINE_SUSPENDED) {
					return result
				}
			}
		}

		/**
		 * Suspends on a cancellable waiter built over the intercepted frame. If the call does not
		 * suspend, or the frame is resumed at label 1, control reaches NothingErrors.throwNothing,
		 * so the function has no normal completion.
		 */
		@JvmStatic
		fun yieldUntilResumed(continuation: ContinuationImplBase) {
			val frame: AwaitCancellationContinuation
			if(continuation is AwaitCancellationContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
				continuation.label = continuation.label - Int.MIN_VALUE
				frame = continuation
			} else {
				frame = AwaitCancellationContinuation(continuation)
			}
			val result = frame.result
			val label = frame.label
			if(label != 0) {
				if(label != 1) {
					Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
					return
				}
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				frame.label = 1
				val waiter = CancellableWaiter(1, Coroutines.intercepted(frame))
				waiter.initCancellability()
				if(waiter.getResult() === SuspendState.COROUTINE_SUSPENDED) {
					return
				}
			}
			NothingErrors.throwNothing()
		}

		@JvmStatic
		fun runWithContext(input: PointerInputContext, block: SuspendBlock, continuation: Continuation): Any? {
			val context = continuation.getContext()
			val gestureBlock = GestureBlock(context, block, null, 0)
			val result = (input as PointerInputNode).awaitPointerScope(gestureBlock, continuation)
			return if(result === SuspendState.COROUTINE_SUSPENDED) {result} else {UnitResult.instance}
		}

		/**
		 * Exactly 10000 characters are allowed and 10001 throw. The message includes only the
		 * first 30 characters so huge input is not copied into it.
		 */
		@JvmStatic
		fun checkNumberLength(s: String) {
			if(s.length > 10000) {
				throw NumberFormatException("Number string too large: " + s.substring(0, 30) + "...")
			}
		}

		/**
		 * Resolves type against Collection and returns its element type. ArrayList<String> gives
		 * String, a wildcard result is reduced to its upper bound first, and a raw collection
		 * gives Object.
		 */
		@JvmStatic
		fun getCollectionElementType(type: Type): Type? {
			val collectionType = Collection::class.java
			if(collectionType.isAssignableFrom(Collection::class.java)) {
				var resolved = TypeResolution.resolve(type, Collection::class.java,
					TypeResolution.genericSupertype(type, Collection::class.java, Collection::class.java), LinkedHashSet<Type>())
				if(resolved is WildcardType) {
					resolved = resolved.upperBounds[0]
				}
				if(resolved is ParameterizedType) {
					return resolved.actualTypeArguments[0]
				}
				return Any::class.java
			}
			Asserts.fail()
			return null
		}

		/**
		 * Only the upper bound is checked, and toIndex equal to size is allowed. With size 5,
		 * toIndex 5 passes and 6 is reported.
		 */
		@JvmStatic
		fun checkRangeIndices(toIndex: Int, size: Int) {
			if(toIndex <= size) {
				return
			}
			Errors.throwIndexOutOfBounds(Messages.formatTwo(toIndex, size, "toIndex (", ") is greater than size (", ")."))
		}

		@JvmStatic
		fun newBoundedExecutor(daemon: Boolean): ExecutorService {
			val threadFactory = PoolThreadFactory(daemon)
			// Uses one thread fewer than the processor count, kept between 2 and 4. One processor
			// gives 2 threads, four give 3, and eight or more give 4.
			val service = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory)
			return service
		}

		/**
		 * Zero or negative delays return Unit at once without suspending. Long.MAX_VALUE suspends
		 * with no resume scheduled, so only cancellation or another resumer ends the wait.
		 */
		@JvmStatic
		fun delayFor(millis: Long, continuation: Continuation): Any? {
			if(millis > 0L) {
				val waiter = CancellableWaiter(1, Coroutines.intercepted(continuation))
				waiter.initCancellability()
				if(millis < Long.MAX_VALUE) {
					asDispatcher(waiter.context).resumeAfterDelay(millis, waiter)
				}
				val result = waiter.getResult()
				if(result === SuspendState.COROUTINE_SUSPENDED) {return result}
			}
			return UnitResult.instance
		}

		@JvmStatic
		fun delayClamped(duration: Long, continuation: ContinuationImplBase): Any? {
			// The duration is first rounded up to whole milliseconds, so a sub-millisecond
			// positive delay still waits 1 ms instead of returning immediately.
			val result = delayFor(clampToPositiveDuration(duration), continuation)
			return if(result === SuspendState.COROUTINE_SUSPENDED) {result} else {UnitResult.instance}
		}

		/**
		 * Structural equality for reflect types. Identical references match at once. A Class
		 * matches a GenericArrayType when their component types match, and parameterized types
		 * match on owner, raw type and arguments. Wildcards match on both bound arrays, and type
		 * variables match on the same declaring element and name. Everything else is false.
		 */
		@JvmStatic
		fun typesEqual(type: Type?, type1: Type?): Boolean {
			if(type === type1) {
				return true
			}
			if(type is Class<*>) {
				if(type1 is GenericArrayType) {
					// For a non-array class componentType is null, and this comparison then
					// returns false because genericComponentType is not null.
					return typesEqual(type.componentType, type1.genericComponentType)
				}
				return type == type1
			}
			if(type is ParameterizedType) {
				if(type1 !is ParameterizedType) {
					return false
				}
				// Use the stored type arguments where available instead of a copy.
				val arguments = if(type is ParameterizedTypeData) {type.typeArguments} else {type.actualTypeArguments}
				val arguments1 = if(type1 is ParameterizedTypeData) {type1.typeArguments} else {type1.actualTypeArguments}
				return (
					typesEqual(type.ownerType, type1.ownerType) &&
					type.rawType == type1.rawType &&
					Arrays.equals(arguments, arguments1)
				)
			}
			if(type is GenericArrayType) {
				if(type1 is Class<*>) {
					return typesEqual(type1.componentType, type.genericComponentType)
				}
				if(type1 !is GenericArrayType) {
					return false
				}
				return typesEqual(type.genericComponentType, type1.genericComponentType)
			}
			if(type is WildcardType) {
				if(type1 !is WildcardType) {
					return false
				}
				return (
					Arrays.equals(type.upperBounds, type1.upperBounds) && Arrays.equals(type.lowerBounds, type1.lowerBounds)
				)
			}
			if(type is TypeVariable<*>) {
				if(type1 !is TypeVariable<*>) {
					return false
				}
				if(type.genericDeclaration === type1.genericDeclaration && type.name == type1.name) {
					return true
				}
			}
			return false
		}

		/** Runs the handler for each gesture while the context is active, waiting for all pointers up in between. */
		@JvmStatic
		fun withRetry(scope: PointerInputContext, handler: GestureHandler, continuation: ContinuationImplBase): Any? {
			var currentScope: PointerInputContext? = scope
			var block: SuspendBlock = handler
			val frame: GestureLoopContinuation
			if(continuation is GestureLoopContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
				continuation.label = continuation.label - Int.MIN_VALUE
				frame = continuation
			} else {
				frame = GestureLoopContinuation(continuation)
			}
			val result = frame.result
			val label = frame.label
			val done = UnitResult.instance
			val suspended = SuspendState.COROUTINE_SUSPENDED
			var savedContext: CoroutineContext? = null
			var savedScope: PointerInputContext? = null
			var context: CoroutineContext? = null
			var failure: CancellationException? = null
			// Steps: 0 resumes the loop, 1 handles a cancellation, 2 runs the handler, 3 waits for all pointers up.
			var step: Int
			if(label != 0) {
				if(label != 1) {
					if(label != 2) {
						if(label != 3) {
							Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						savedContext = frame.savedContext
						block = frame.block
						savedScope = frame.scope
						ResultChecks.throwOnFailure(result)
						step = 0
					} else {
						savedContext = frame.savedContext
						block = frame.block
						savedScope = frame.scope
						step = try {
							ResultChecks.throwOnFailure(result)
							0
						} catch(e: CancellationException) {
							failure = e
							1
						}
					}
				} else {
					savedContext = frame.savedContext
					block = frame.block
					savedScope = frame.scope
					step = try {
						ResultChecks.throwOnFailure(result)
						3
					} catch(e: CancellationException) {
						failure = e
						1
					}
				}
			} else {
				ResultChecks.throwOnFailure(result)
				context = frame.getContext()
				step = 2
			}
			while(true) {
				when(step) {
					0 -> {
						context = savedContext
						currentScope = savedScope
						step = 2
					}
					1 -> {
						// A cancellation while the context is no longer active is rethrown. While
						// it is still active, the loop only waits for all pointers up and starts
						// the handler again.
						if(!CoreHelpers.isActive(savedContext)) {
							throw failure!!
						}
						frame.scope = savedScope
						frame.block = block
						frame.savedContext = savedContext
						frame.label = 3
						val waiter = AllUpWaiter(2, null)
						var waited = (savedScope as PointerInputNode).awaitPointerScope(waiter, frame)
						if(waited !== suspended) {
							waited = done
						}
						if(waited === suspended) {
							return suspended
						}
						step = 0
					}
					2 -> {
						// The loop ends with Unit once the context is inactive. This is checked
						// before each handler run.
						if(!CoreHelpers.isActive(context)) {
							return done
						}
						val invoked = try {
							frame.scope = currentScope
							frame.block = block
							frame.savedContext = context
							frame.label = 1
							// The frame is filled with scope, block, context and label 1 before
							// invoking, so a suspension inside the handler resumes on the label 1
							// path.
							block.invoke(currentScope, frame)
						} catch(e: CancellationException) {
							savedScope = currentScope
							savedContext = context
							failure = e
							step = 1
							continue
						}
						if(invoked === suspended) {
							return suspended
						}
						savedScope = currentScope
						savedContext = context
						step = 3
					}
					else -> {
						try {
							frame.scope = savedScope
							frame.block = block
							frame.savedContext = savedContext
							// Label 2 marks this wait as the normal one after a handler finished.
							// It is distinct from label 3, which is used by the wait during
							// cancellation recovery.
							frame.label = 2
							val waiter = AllUpWaiter(2, null)
							var waited = (savedScope as PointerInputNode).awaitPointerScope(waiter, frame)
							if(waited !== suspended) {
								waited = done
							}
							if(waited === suspended) {
								return suspended
							}
							step = 0
						} catch(e: CancellationException) {
							failure = e
							step = 1
						}
					}
				}
			}
		}

		/**
		 * Rounds half up to two decimals through text: 0.125 formats as "0.13" and parses back to
		 * 0.13.
		 */
		@JvmStatic
		@Throws(Exception::class)
		fun roundToTwoDecimals(value: Double): Double {
			try {
				// Locale.US fixes the decimal point as '.', and turning grouping off avoids
				// "1,234.50". Both keep the formatted text readable by parseDouble.
				val format = NumberFormat.getInstance(Locale.US)
				format.maximumFractionDigits = 2
				format.minimumFractionDigits = 2
				format.roundingMode = RoundingMode.HALF_UP
				format.isGroupingUsed = false
				return java.lang.Double.parseDouble(format.format(value))
			} catch(e: Throwable) {
				UiSupport.logError("", "Unable to round double number")
				throw Exception("Unable to round double number")
			}
		}
	}
}
