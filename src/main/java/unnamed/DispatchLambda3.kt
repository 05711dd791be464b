/*
 * A zero-argument lambda whose `invoke` runs one of many unrelated bodies chosen by `kind`, each
 * one casting `payload` to the type it needs, so a kind paired with the wrong payload throws a
 * ClassCastException. Some bodies only cause side effects and return Unit: window bar colors,
 * finishing an activity, clearing a flag, removing a listener. Others build values: a coroutine
 * scope, an annotation-style hash, a locked copy of renderer options, member-name sets, generated
 * override members, annotation argument maps, report-level strings, package scopes and sequence
 * iterators. Any kind above 28 falls into the last branch.
 */
package unnamed

import android.app.Activity
import com.adobe.marketing.mobile.assurance.internal.ui.AssuranceActivity
import com.cyratra.android.interstitial.InterstitialActivity
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Zero-argument lambda shared by several call sites: [kind] selects the body to run,
 * [payload] is the value that body captured.
 */
class DispatchLambda3(
    val payload: Any,
    val kind: Byte
) : LambdaBase(0), Callback2 {

    override fun invoke(): Any? =
        when (kind.toInt()) {

            // Builds a scope from the shared dispatcher, a job created anew on each call, and the
            // owner's context element.
            0 -> {
                val owner = payload as ScopeOwner
                CoroutineScopeFactory.create(
                    DispatcherHolder.dispatcher
                        .plus(MainDispatcherProvider.createJob())
                        .plus(owner.context as ContextElement)
                )
            }

            1 -> {
                val typeConstructor = payload as TypeConstructorBase
                // The supertypes are computed on each call and wrapped in a new set.
                SupertypeSet(typeConstructor.computeSupertypes())
            }

            2 -> {
                val callback = payload as ArgumentCallback
                // Calls the callback with the shared argument instance and returns Unit.
                callback.invoke(CallbackArgument.instance)
                UnitValue.instance
            }

            3 -> {
                val state = payload as MutableStateHolder
                // Clears the held flag and returns Unit.
                state.value = false
                UnitValue.instance
            }

            4 -> {
                val transition = payload as TransitionState
                val current = transition.currentState()
                val postExit = EnterExitState.PostExit
                // True only when both the current and the target state are PostExit. If either one
                // is still in another state, the result is false.
                if (current != postExit || transition.targetState.value != postExit) {
                    false
                } else {
                    true
                }
            }

            5 -> {
                // Annotation-style hash code: sum of (value hash xor 127 * key hash) over all members
                val map = payload as Map<String, Any>
                var hash = 0
                // Addition is order-independent, so map iteration order does not change the hash,
                // and arrays are hashed by content. For example, a single entry ("a", true) gives
                // (97 * 127) xor 1231 = 12319 xor 1231 = 13520. The Int sum wraps on overflow.
                for (entry in map.entries) {
                    val key = entry.key
                    val value = entry.value
                    val xorValue = (key.hashCode() * 127) xor (
                        when (value) {
                            is BooleanArray -> Arrays.hashCode(value)
                            is CharArray -> Arrays.hashCode(value)
                            is ByteArray -> Arrays.hashCode(value)
                            is ShortArray -> Arrays.hashCode(value)
                            is IntArray -> Arrays.hashCode(value)
                            is FloatArray -> Arrays.hashCode(value)
                            is LongArray -> Arrays.hashCode(value)
                            is DoubleArray -> Arrays.hashCode(value)
                            is Array<*> -> Arrays.hashCode(value)
                            else -> value.hashCode()
                        }
                        )
                    hash += xorValue
                }
                hash
            }

            6 -> {
                // The status bar and the navigation bar both get the same Assurance color,
                // converted to an ARGB int.
                val assuranceActivity: Activity = payload as AssuranceActivity
                val window = assuranceActivity.getWindow()
                val color = AssuranceColors.systemBarColor
                window.setStatusBarColor(ColorUtils.toArgb(color))
                assuranceActivity.getWindow().setNavigationBarColor(ColorUtils.toArgb(color))
                UnitValue.instance
            }

            7 -> {
                val action = payload as Invokable
                // Runs the action and returns Unit in place of its result.
                action.invoke()
                UnitValue.instance
            }

            8 -> {
                val query = payload as ScopedQuery
                // Resolves the query's key against its source and returns the resolved result.
                query.source.resolve(query.key).getResult()
            }

            9 -> {
                val holder = payload as TypeHolder
                holder.getType()
            }

            10 -> {
                // Copies every option property into a fresh, locked options instance
                val source = (payload as RendererOptionsHolder).options
                val copy = RendererOptions()
                val declaredFields = RendererOptions::class.java.declaredFields
                for (field in declaredFields) {
                    // Static fields belong to the class rather than to the options instance, so
                    // they are not copied.
                    if (!Modifier.isStatic(field.modifiers)) {
                        field.setAccessible(true)
                        // Fields that do not hold an OptionProperty keep the values the fresh
                        // instance was constructed with.
                        val property = field.get(source) as? OptionProperty
                        if (property != null) {
                            val name = field.name
                            StringUtils.startsWith(name, "is", false)
                            val ownerClass = Reflections.factory.classOf(RendererOptions::class.java)
                            val propertyName = field.name
                            var capitalized = field.name
                            if (capitalized.length > 0) {
                                capitalized = Character.toUpperCase(capitalized[0]).toString() + capitalized.substring(1)
                            }
                            val getterName = "get" + capitalized
                            PropertyAccessorRef(ownerClass, propertyName, getterName)
                            val value = property.value
                            // Each property is rebuilt around the same value but bound to `copy`,
                            // so the copy's properties do not point back at the source options.
                            field.set(copy, OptionProperty(value, copy))
                        }
                    }
                }
                // The two default excluded names are added to whatever excluded names the copied
                // options already had.
                copy.setExcludedNames(
                    SetOperations.plus(
                        copy.getExcludedNames(),
                        ArrayUtils.setOf(arrayOf<Subject>(KnownNames.excludedByDefault, KnownNames.alsoExcludedByDefault))
                    )
                )
                // The copy is locked only after every property and the excluded names have been
                // written.
                copy.isLocked = true
                RendererOptionsHolder(copy)
            }

            11 -> {
                // Gathers names into a HashSet, so duplicates collapse. The names come from
                // functions and value holders contributed by each supertype's scope, plus the
                // function and property names in the class proto, resolved through the name table.
                val scope = payload as MemberNamesScope
                val names = HashSet<Any?>()
                val context = scope.context as ClassDataContext
                val typeConstructor = context.typeConstructor
                val resolverPair = context.resolverPair
                val classProto = context.classProto
                val iterator = typeConstructor.getSupertypes().iterator()
                while (iterator.hasNext()) {
                    val supertype = iterator.next() as TypedContainer
                    for (declaration in supertype.getScope().getContributedDescriptors() as Collection<Declaration>) {
                        if (declaration !is SimpleFunction && declaration !is ValueHolder) {
                            continue
                        }
                        names.add(declaration.name)
                    }
                }
                for (function in classProto.functions as Iterable<FunctionEntry>) {
                    names.add(NameLookup.getName(resolverPair.nameTable as NameTable, function.nameIndex))
                }
                for (property in classProto.properties as Iterable<PropertyEntry>) {
                    names.add(NameLookup.getName(resolverPair.nameTable as NameTable, property.nameIndex))
                }
                SetOperations.plus(names, names)
            }

            12 -> {
                val scopeNames = payload as MemberScopeNames
                val optionalNames = scopeNames.optionalNames()
                // A null from `optionalNames` makes the whole result null. Otherwise the result is
                // the union of the base names, the store's names, and the optional names.
                if (optionalNames != null) {
                    val baseNames = scopeNames.baseNames()
                    val keys = scopeNames.store.byName.keys
                    val combined = SetOperations.plus(baseNames, keys)
                    SetOperations.plus(combined, optionalNames)
                } else {
                    null
                }
            }

            13 -> {
                val registry = payload as ClassRegistry
                val keys = (registry.storage.entries as LinkedHashMap<*, *>).keys
                val matching = ArrayList<Any?>()
                for (key in keys) {
                    val classId = key as ClassIdentifier
                    // Keeps only class ids whose normalized package path is the root and that are
                    // not in the ignored set. Each kept id is then turned into its fully qualified
                    // name.
                    if (classId.packagePath.normalized().isRoot() && !ClassIdFilters.ignoredIds.contains(classId)) {
                        matching.add(key)
                    }
                }
                val fqNames = ArrayList<Any?>(CollectionUtils.sizeOrDefault(matching, 10))
                for (classId in matching) {
                    fqNames.add((classId as ClassIdentifier).asFqName())
                }
                fqNames
            }

            14 -> {
                val declaration = payload as AnnotatedDeclaration
                val context = declaration.context
                val components = context.components as ComponentsBundle
                val reader = components.annotationReader as AnnotationReader
                val nameTable = context.nameTable as NameTable
                // Reads the annotations on the declaration's proto through the component bundle's
                // reader and the context's name table, then returns them as a list.
                ListUtils.toList(reader.loadAnnotations(declaration.proto, nameTable))
            }

            15 -> {
                // Returns a new scope lambda over the declaration scope without running it.
                ScopeLambda(payload as DeclarationScope, 1)
            }

            16 -> {
                val listener = payload as RegisteredListener
                // Removes this listener from its owner's registry and returns Unit.
                listener.owner.registry.remove(listener)
                UnitValue.instance
            }

            17 -> {
                val dispatchLambda3 = payload as DispatchLambda3
                // Runs the nested lambda and drops whatever it returns.
                dispatchLambda3.invoke()
                UnitValue.instance
            }

            18 -> {
                // Generates inherited overrides. Contributed descriptors from every supertype are
                // filtered to ExpressionCall, grouped by name, then grouped by whether they are a
                // FunctionMember; LinkedHashMap keeps first-seen order. Each group goes to
                // `generateOverrides`, which adds its output to `collected` through the
                // OverrideCollector. The result is the declared members followed by the collected
                // ones.
                val builder = payload as ScopeMembersBuilder
                val declaredMembers = builder.declaredMembers()
                val collected = ArrayList<Any?>(3)
                val ownerClass = builder.ownerClass
                val supertypes = ownerClass.typeConstructor().getSupertypes()
                val inherited = ArrayList<Any?>()
                for (supertype in supertypes as Iterable<TypedContainer>) {
                    ListUtils.addAll(inherited, supertype.getScope().getContributedDescriptors() as Iterable<*>)
                }
                val callables = ArrayList<Any?>()
                for (descriptor in inherited) {
                    if (descriptor is ExpressionCall) {
                        callables.add(descriptor)
                    }
                }
                val byName = LinkedHashMap<IdentifierName, MutableList<Any?>>()
                for (callable in callables) {
                    val name = (callable as ExpressionCall).name
                    var group = byName.get(name)
                    if (group == null) {
                        group = ArrayList()
                        byName.put(name, group)
                    }
                    group.add(callable)
                }
                for (entry in byName.entries) {
                    val name = entry.key
                    val group = entry.value
                    val byKind = LinkedHashMap<Boolean, MutableList<Any?>>()
                    for (callable in group) {
                        val isFunction = callable is FunctionMember
                        var kindGroup = byKind.get(isFunction)
                        if (kindGroup == null) {
                            kindGroup = ArrayList()
                            byKind.put(isFunction, kindGroup)
                        }
                        kindGroup.add(callable)
                    }
                    for (kindEntry in byKind.entries) {
                        val isFunction = kindEntry.key
                        val members = kindEntry.value
                        val helper = OverridingHelper.instance
                        val declared: Collection<*>
                        // Only function groups are matched against declared members of the same
                        // name; every declared member is cast to FunctionMember here, so a
                        // declared member of any other type throws. Property groups get an empty
                        // list.
                        if (isFunction) {
                            val sameName = ArrayList<Any?>()
                            declared = sameName
                            val iterator = declaredMembers.iterator()
                            while (iterator.hasNext()) {
                                val member = iterator.next()
                                if (ObjectEquals.areEqual((member as FunctionMember).name, name)) {
                                    sameName.add(member)
                                }
                            }
                        } else {
                            declared = EmptyListHolder.instance
                        }
                        helper.generateOverrides(name, members, declared, ownerClass, OverrideCollector(collected, builder))
                    }
                }
                ListUtils.plus(declaredMembers, Internal.optimize(collected))
            }

            19 -> {
                val interstitialActivity = payload as InterstitialActivity
                val adHolder = interstitialActivity.j.s()
                if (adHolder != null) {
                    adHolder.getInterstitialListener()
                }
                // The activity is finished whether or not the holder lookup returned null.
                interstitialActivity.finish()
                UnitValue.instance
            }

            20 -> {
                // Returns the payload itself, checked to be an InterstitialAdHolder.
                payload as InterstitialAdHolder
            }

            21 -> {
                // An enum argument whose name is found in `retentionByName` becomes a one-entry
                // map from the retention parameter to an enum constant of the same name. A
                // non-enum argument or an unknown name gives an empty map.
                val argument = (payload as RetentionAnnotation).argument
                val enumArgument = if (argument is EnumArgument) argument else null
                val retention = if (enumArgument != null) {
                    AnnotationTargetMapper.retentionByName.get(IdentifierName.of(enumArgument.enumValue.name).asString()) as RetentionKind?
                } else {
                    null
                }
                val constant = if (retention != null) {
                    EnumValueConstant(ClassIdentifier.topLevel(KnownNames.enumTypeName), IdentifierName.of(retention.name))
                } else {
                    null
                }
                val result: Any? = if (constant != null) {
                    Collections.singletonMap(AnnotationParamNames.retentionArgument, constant)
                } else {
                    null
                }
                result ?: EmptyMapHolder.instance
            }

            22 -> {
                val argument = (payload as TargetAnnotation).argument
                // An array argument maps each of its elements; a single enum argument is wrapped
                // in a one-item list first. Any other argument, or a null mapping, gives an empty
                // map.
                val targets = if (argument is ArrayArgument) {
                    AnnotationTargetMapper.mapTargets(argument.elements())
                } else if (argument is EnumArgument) {
                    AnnotationTargetMapper.mapTargets(ArrayUtils.listOf(argument))
                } else {
                    null
                }
                val result: Any? = if (targets != null) {
                    Collections.singletonMap(AnnotationParamNames.targetArgument, targets)
                } else {
                    null
                }
                result ?: EmptyMapHolder.instance
            }

            23 -> {
                val settings = payload as AnnotationReportSettings
                // The first string is the global level's description. Then comes
                // "under-migration:" plus the migration level when one is set, and one
                // "@name:level" string per annotation entry. For example, a migration level
                // described as "warn" adds "under-migration:warn".
                val levels = ArrayUtils.newSetBuilder()
                levels.add(settings.globalLevel.description)
                val migrationLevel = settings.migrationLevel
                if (migrationLevel != null) {
                    levels.add("under-migration:" + migrationLevel.description)
                }
                for (entry in settings.levelsByAnnotation.entries) {
                    levels.add("@" + entry.key + ":" + (entry.value as ReportLevelValue).description)
                }
                (ArrayUtils.build(levels) as Collection<String>).toTypedArray()
            }

            24 -> {
                val holder = payload as BuiltinsHolder
                val initializer = holder.initializer
                var result: Any? = null
                // The initializer runs at most once: it is cleared only after a successful invoke,
                // so a throwing initializer stays set. A later call finds null, calls `failState`
                // with an error message, and yields null if that call returns.
                if (initializer != null) {
                    val settings = initializer.invoke() as BuiltinsSettings
                    holder.initializer = null
                    result = settings
                } else {
                    Logger3.failState("JvmBuiltins instance has not been initialized properly")
                }
                result
            }

            25 -> {
                val provider = payload as PackageScopeProvider
                val owner = provider.owner
                // Reads the owner's package parts through its lazy members delegate and asks the
                // deserializer for one scope per part, skipping parts for which it returns null.
                // The scopes are compacted into an array.
                val parts = (LazyValues.getValue(owner.membersDelegate, JavaMemberHolder.properties[0]) as Map<*, *>).values
                val scopes = ArrayList<Any?>()
                for (part in parts) {
                    val deserializer = (provider.context.components as LoaderComponents).deserializer as ScopeDeserializer
                    val scope = deserializer.createScope(owner, part as PackagePartEntry)
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }
                (ListCompaction.compact(scopes) as Collection<MemberScopeRef>).toTypedArray()
            }

            26 -> {
                val holder = payload as FunctionTypeHolder
                // Evaluates the holder and wraps the result.
                ValueWrapper.wrap(holder.evaluate())
            }

            27 -> {
                // Returns a new iterator over the sequence source on each call.
                SequenceSourceIterator(payload as SequenceSource)
            }

            28 -> {
                // Returns a new iterator over the sequence view on each call.
                SequenceViewIterator(payload as SequenceView)
            }

            else -> {
                // Catches every kind from 29 up, so any unknown kind is treated as a sequence
                // chain.
                SequenceChainIterator(payload as SequenceChain)
            }
        }

}
