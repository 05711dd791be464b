/*
 * ActionRouter packs many unrelated single-argument callbacks into one Callback3 type. Two
 * captured values (first and second) plus a case index choose the branch that invoke runs, and p1
 * supplies the per-call input. The branches cover lifecycle listeners, ad request building, dialog
 * display, menu assembly, database inserts and queries, list submission, insets padding, draw
 * steps and failure fan-out. Each branch casts first, second and p1 to the types it expects, so a
 * router built with a mismatched index and values fails with a ClassCastException only when it is
 * invoked. Most branches return Unit; a few return a handle, a disposer, an ad view or a query
 * result.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import net.synevio.FAZ.R
import net.synevio.components.entities.appconfig.AppConfigMenu
import net.synevio.components.persistence.model.DbArticle
import net.synevio.components.persistence.model.DbArticleWithRelations
import net.synevio.components.persistence.model.DbContentElement

class ActionRouter(
    val first: Any?,
    val second: Any?,
    val caseIndex: Byte,
) : Callback3 {
    /**
     * caseIndex is a Byte compared as an Int; any index outside 0..28 falls to the else branch,
     * which the secondary constructor targets with 29.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex.toInt()) {
        // Case 0 ignores p1 and unregisters the captured listener from the captured registry.
        0 -> {
            (first as ListenerRegistry).unregister(second as RegisteredListener)
            Unit
        }
        1 -> {
            val tracker = first as AccessibilityObserver
            val manager = second as AccessibilityManager
            // The observer refreshes from the AccessibilityManager only on ON_RESUME; other
            // lifecycle events are ignored, and a p1 that is not a LifecycleEvent throws on the
            // cast.
            if (p1 as LifecycleEvent == LifecycleEvent.ON_RESUME) {
                tracker.update(manager)
            }
            Unit
        }
        2 -> {
            val callback = first as Callback3
            val builder = second as AdManagerAdRequest.Builder
            val targeting = p1 as Map<*, *>
            // Every targeting entry must have a String key and a String value; any other type
            // fails the cast mid-loop, after earlier entries have already been added to the
            // builder.
            for (entry in targeting.entries) {
                builder.addCustomTargeting(entry.key as String, entry.value as String)
            }
            // The request is built once, after all entries are added, and is handed to the
            // captured callback rather than returned.
            val request = builder.build()
            callback.invoke(request)
            Unit
        }
        3 -> {
            val activity = first as FragmentActivity
            val listener = second as DialogInterface.OnDismissListener
            // A null state means nothing is shown, so no dialog is built and the dismiss listener
            // is not attached.
            val state = p1 as DialogState?
            if (state != null) {
                val builder = DialogBuilder(activity).setTitle(state.title)
                val message = state.message
                // The message and the dismiss listener are written directly into the builder's
                // params rather than through setters.
                val params = builder.params
                params.message = message
                params.onDismissListener = listener
                // The positive and negative buttons are added only when their text is non-null;
                // DialogButtonListener gets 0 for the positive button and 1 for the negative one.
                state.positiveText?.let { builder.setPositiveButton(it, DialogButtonListener(state, 0)) }
                state.negativeText?.let { builder.setNegativeButton(it, DialogButtonListener(state, 1)) }
                val neutralText = state.neutralText
                if (neutralText != null) {
                    val neutralListener = NeutralButtonListener(state)
                    val neutralParams = builder.params
                    // neutralText is resolved through Context.getText on the params context, while
                    // the title and message are passed as they are.
                    neutralParams.neutralButtonText = neutralParams.context.getText(neutralText)
                    neutralParams.neutralButtonListener = neutralListener
                }
                builder.show()
            }
            Unit
        }
        4 -> {
            // Case 4 ignores p1 and returns a new ScopedHandle that wraps the owner and a
            // SourceAction over the source.
            ScopedHandle(first as HandleOwner, SourceAction(second as HandleSource, 0))
        }
        5 -> {
            val popup = first as PopupHost
            // The provider is set before refreshPosition so that the refresh uses it; the branch
            // returns DisposeHandle(1).
            popup.setPositionProvider(second as PositionProvider)
            popup.refreshPosition()
            DisposeHandle(1)
        }
        6 -> {
            (first as ModifierTarget).applyModifier((p1 as ModifierChain).combine(second as ModifierChain))
            Unit
        }
        7 -> {
            val access = first as MenuAccessState
            val tracker = (second as MenuDependencies).tracker
            val builder = p1 as MenuBuilder
            // The menu is assembled in a fixed order: header, at most one paywall item, base
            // items, divider, static config items, divider.
            val items = builder.items
            items.add(MenuHeader)
            // The F_PLUS paywall item is added when F_PLUS is inactive, and the PREMIUM one only
            // when F_PLUS is active and premium is not, so a user with both sees no paywall item.
            if (!access.fPlusActive) {
                MenuEntries.addPaywallItem(builder, PaywallType.F_PLUS)
            } else if (!access.premiumActive) {
                MenuEntries.addPaywallItem(builder, PaywallType.PREMIUM)
            }
            MenuEntries.addBaseItems(builder, tracker, access.accountOption, true)
            items.add(MenuDivider)
            // The BlockingRunner.run result is cast to a nullable AppConfigMenu; a null menu or
            // null staticItems skips the static section, but both dividers are still added.
            val menu = BlockingRunner.run(ContextDefaults.empty, MenuConfigLoader(tracker, null, 0)) as AppConfigMenu?
            menu?.staticItems?.let { MenuEntries.addStaticItems(builder, it) }
            items.add(MenuDivider)
            Unit
        }
        8 -> {
            // Cases 8 to 12 and case 27 take the DbConnection as p1, so each runs against the
            // connection that the caller supplies.
            ArticleDaoImpl.insertWithRelations(
                first as ArticleDaoImpl,
                second as DbArticleWithRelations,
                p1 as DbConnection
            )
            Unit
        }
        9 -> {
            // Case 9 returns whatever runQuery produces, with the SQL string captured as first.
            ArticleDaoImpl.runQuery(first as String, second as ArticleDaoImpl, p1 as DbConnection)
        }
        10 -> {
            (first as ArticleDaoImpl).contentElementAdapter.insert(p1 as DbConnection, second as DbContentElement)
            Unit
        }
        11 -> {
            (first as ArticleDaoImpl).articleAdapter.insert(p1 as DbConnection, second as DbArticle)
            Unit
        }
        12 -> {
            val sql = first as String
            val values = second as List<*>
            // Each value is bound as text, so every list element must be a String; for the values
            // [a, b], indices 1 and 2 are bound before a single step runs the statement.
            val statement = (p1 as DbConnection).prepare(sql)
            try {
                // Statement parameters are 1-based.
                var index = 1
                for (value in values) {
                    statement.bindText(index, value as String)
                    index++
                }
                statement.step()
            } finally {
                // The statement is closed even when binding or step throws.
                statement.close()
            }
            Unit
        }
        13 -> {
            val host = first as AdViewHost
            val provider = second as AdSlotProvider
            val context = p1 as Context
            // The slot is recorded in requestedSlots once; a repeated request adds no duplicate.
            val slot = provider.slot()
            val adViews = host.adViews
            val requestedSlots = host.requestedSlots
            if (!requestedSlots.contains(slot)) {
                requestedSlots.add(slot)
            }
            // An existing view is reused; otherwise loadAdView is called and the map is read
            // again, so null is returned if loading stored no view for the slot.
            var view = adViews.get(slot) as AdManagerAdView?
            if (view == null) {
                host.loadAdView(context, slot)
                view = adViews.get(slot) as AdManagerAdView?
            }
            view
        }
        14 -> {
            val adapter: DiffListAdapter = first as ScrollingListAdapter
            val layoutManager = second as LinearLayoutManager
            val list = p1 as List<*>
            // The commit callback is built from the same list and layout manager that are passed
            // to submitList.
            val callback = ListCommitCallback(list, layoutManager, 5)
            adapter.differ.submitList(list, callback)
            Unit
        }
        15 -> {
            val holder = first as PendingWorkHolder
            val resultHolder = second as ResultHolder
            // The job is cancelled and cleared before the pending result is completed with Unit
            // and cleared, so a later call finds both null and does nothing.
            holder.activeJob?.cancel()
            holder.activeJob = null
            resultHolder.pendingResult?.complete(Unit)
            resultHolder.pendingResult = null
            Unit
        }
        16 -> {
            val registry = first as LinkedRegistry
            val entry = second as RegistrationEntry
            val direct = registry.directList
            // With a direct list the handle is appended there; otherwise the entry's node is
            // wrapped in a ChainEntry, added to the node's children and appended to the owner's
            // current entries. A registry with neither a direct list nor an owner throws
            // IllegalStateException.
            if (direct != null) {
                RegistryList.append(direct, entry.handle)
            } else {
                val owner = registry.owner ?: error("Unreachable")
                val node = entry.node
                val link = ChainLink(null, node)
                val chainEntry = ChainEntry(node, link)
                node.children.add(chainEntry)
                RegistryList.append(owner.current().entries, chainEntry)
            }
            // In both paths a RegistryDisposer bound to the registry and the entry is returned.
            RegistryDisposer(registry, entry, 1)
        }
        17 -> {
            val previous = first as FieldValue
            val callback = second as Callback3
            val value = p1 as FieldValue
            // The callback fires only when the new value differs from the captured one by equals;
            // an equal value is dropped.
            if (previous != value) {
                callback.invoke(value)
            }
            Unit
        }
        18 -> {
            val scope = first as TaskScope
            val target = second as TaskTarget
            val input = p1 as TaskInput
            TaskLaunch.launch(scope, block = ScopedTask(input, target, null, 24))
            Unit
        }
        19 -> {
            val child = first as MeasuredChild
            val config = second as ChildLayerConfig
            (p1 as PlacementArea).placeChild(child, 0, layer = config.layer)
            Unit
        }
        20 -> {
            val path = first as ShapePath
            val brush = second as FillBrush
            val scope = p1 as NodeDrawScope
            // Cases 20 and 21 draw the node's content first and then fill the path on top of it;
            // case 21 takes the path from an OutlineShape.
            scope.drawContent()
            scope.drawPathShape(path, brush)
            Unit
        }
        21 -> {
            val shape = first as OutlineShape
            val brush = second as FillBrush
            val scope = p1 as NodeDrawScope
            scope.drawContent()
            scope.drawPathShape(shape.path, brush)
            Unit
        }
        22 -> {
            ((first as HandlerRegistration).handlers as MutableHandlerList).remove(second as HandlerEntry)
            Unit
        }
        23 -> {
            val sink = first as CompletionSink
            val callback = second as FailureCallback
            val error = p1 as Throwable?
            if (error != null) {
                FailureSupport.propagate(sink, error)
                callback.onFailure(error)
            }
            Unit
        }
        24 -> {
            val callback = first as FailureCallback
            val otherCallback = second as FailureCallback
            val error = p1 as Throwable?
            if (error != null) {
                // Both callbacks receive the same error, the first one before the second; if the
                // first throws, the second is not called.
                callback.onFailure(error)
                otherCallback.onFailure(error)
            }
            Unit
        }
        25 -> {
            val binding = first as InsetsBinding
            val fragment: Fragment = second as InsetAwareFragment
            val insets = p1 as InsetValues
            val content = binding.contentView
            val bottom = insets.bottom
            // The top and bottom insets become the content's vertical padding, and its horizontal
            // padding is kept.
            content.setPadding(content.paddingLeft, insets.top, content.paddingRight, bottom)
            val footer = binding.footerView
            val params = footer.layoutParams as ViewGroup.MarginLayoutParams
            // The footer's bottom margin is the spacing_10 dimension plus the bottom inset; for
            // example, 40 px of spacing and a 24 px inset give 64 px.
            params.bottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.spacing_10) + bottom
            // Reassigning layoutParams makes the footer apply the changed margin.
            footer.layoutParams = params
            Unit
        }
        26 -> {
            val state = first as HighlightState
            val brush = second as FillBrush
            val scope = p1 as NodeDrawScope
            scope.drawContent()
            // The rect is filled over the content when either highlight flag is true; both state
            // values must hold Booleans.
            if (state.primaryActive.value as Boolean || state.secondaryActive.value as Boolean) {
                scope.fillRect(brush)
            }
            Unit
        }
        27 -> {
            (first as EntryDaoImpl).insertAdapter.insert(p1 as DbConnection, second as EntryRecord)
            Unit
        }
        28 -> {
            val holder = first as IntHolder
            val state: ValueState = second as MutableValueState
            // toInt truncates the numeric state value, so 2.9 is stored as 2.
            holder.value = (state.value as Number).toInt()
            Unit
        }
        else -> {
            val target = first as ClickTarget
            val state = second as ClickState
            val receiver = p1 as PropertyReceiver
            // The else branch handles index 29 from the secondary constructor and any other
            // unmatched index.
            PropertyCalls.applyKind(receiver, 6)
            val handler = ActionHandler(target, state, 25)
            // The primary action entry wraps an ActionHandler over the captured target and state,
            // with null as its first argument.
            receiver.set(PropertyKeys.primaryAction, ActionEntry(null, handler))
            Unit
        }
    }

    /**
     * The secondary constructor stores target and state as first and second with case index 29, so
     * invoke runs the else branch.
     */
    constructor(
        isEnabled: Boolean,
        label: String,
        hint: String,
        description: String,
        target: ClickTarget,
        state: ClickState,
    ) : this(target, state, 29)
}
