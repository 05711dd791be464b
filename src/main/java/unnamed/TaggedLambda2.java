/*
 * Implements a single Callback3 whose behaviour is chosen by a byte tag: sixteen numbered tags
 * plus a default branch. Each instance holds two captured objects, first and second, which each
 * branch casts to the types it needs, and it casts the invoke argument per branch as well. The
 * branches cover descriptor lookup by index, annotation target checks, registering navigation
 * screens, completing a pending callback, resolving classes through class loaders, temporarily
 * swapping a draw context, routing UI events, placement and computing bounds. The instance itself
 * never changes after construction, so one object can be invoked repeatedly with the same captured
 * pair.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The three fields are set only in the constructor. Any tag outside 0 to 15 falls through to the
 * default branch, so an unexpected tag silently runs the bounds update rather than failing.
 */
public final class TaggedLambda2 extends LambdaBase implements Callback3 {
    /**
     * Selects the switch branch in invoke; the meaning of first, second and the invoke argument
     * all depend on it.
     */
    public final byte tag;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, second, tag, so callers must pass the captured objects in the order
     * the chosen branch casts them.
     */
    public TaggedLambda2(Object first, Object second, byte tag) {
        super(1);
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument must match the type the tagged branch casts it to; a mismatch throws
     * ClassCastException at the cast.
     */
    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        // Result for branch 1, which stays false unless one of its checks succeeds.
        boolean z = false;
        NoValue unit = NoValue.INSTANCE;
        // Shared null result for branches 4, 10 and 11, returned when no class reference is built.
        ClassReference classReference = null;
        switch (this.tag) {
            case 0:
                int intValue = ((Number) obj).intValue();
                DescriptorTable descriptorTable = (DescriptorTable) this.first;
                // A null table skips the lookup, and a missing entry also falls back to the array
                // in second.
                DescriptorRef descriptorRef = descriptorTable != null ? (DescriptorRef) descriptorTable.entries.get(intValue) : null;
                if (descriptorRef != null) {
                    return descriptorRef;
                }
                DescriptorRef[] descriptorRefArr = (DescriptorRef[]) this.second;
                // Indexes outside the array give FALLBACK instead of throwing: with an array of
                // length 3, index 3 exceeds 2 and index -1 is negative, so both return FALLBACK,
                // while index 1 returns the element at position 1.
                return (intValue < 0 || intValue > descriptorRefArr.length + (-1)) ? DescriptorRef.FALLBACK : descriptorRefArr[intValue];
            case 1:
                ScopeHolder scopeHolder = (ScopeHolder) this.first;
                RequestBuilder requestBuilder = (RequestBuilder) scopeHolder.builder;
                TypeRef type = ((TypeHolder) this.second).type;
                Annotated annotated = (Annotated) obj;
                // A marked ValueParameter, or any parameter when the holder's kind is
                // TYPE_PARAMETER_BOUNDS, yields true at once without looking at the type or
                // annotations.
                if (annotated instanceof ValueParameter) {
                    Object components1 = requestBuilder.components;
                    if (((ValueParameter) annotated).marked || (TargetKind) scopeHolder.kind == TargetKind.TYPE_PARAMETER_BOUNDS) {
                        z = true;
                        return z;
                    }
                }
                // Otherwise the result is true only when the type's declaration resolves to a
                // class and the annotation's TARGET values include "TYPE"; a null type, unresolved
                // declaration, absent annotation or empty list all leave false.
                if (type != null) {
                    TypeRefImpl typeRefImpl = (TypeRefImpl) type;
                    ParsedValue defaultName = TypeChecks.DEFAULT_NAME;
                    Declaration declaration = typeRefImpl.typeConstructor().declaration();
                    if (declaration != null && TypeChecks.resolveClass(declaration) != null) {
                        Object components2 = requestBuilder.components;
                        LinkedHashMap cache = AnnotationValues.CACHE;
                        Object annotationValue = AnnotationValues.find(annotated, AnnotationNames.TARGET);
                        if (annotationValue != null) {
                            ArrayList list = AnnotationValues.toStrings(annotationValue, false);
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                String str;
                                // Walks the target strings until one equals "TYPE"; running out of
                                // strings returns false straight from inside the loop.
                                do {
                                    if (!iterator.hasNext()) {
                                        return z;
                                    }
                                    str = (String) iterator.next();
                                    HashMap targetMap = TargetMappings.MAP;
                                } while (!Resolution.equal(str, "TYPE"));
                                Object components3 = requestBuilder.components;
                                z = true;
                            }
                        }
                    }
                }
                return z;
            case 2:
                GraphBuilder graphBuilder = (GraphBuilder) obj;
                FinishActivityAction finishActivityAction = (FinishActivityAction) this.first;
                Activity activity = (Activity) this.second;
                // Registers five routes on the builder in this order, four of them wrapping
                // content around the same finish action and activity; the byte given to
                // ScreenContent differs per route (0, 1, 2), and the Status route uses a shared
                // singleton instead of a new block.
                GraphBuilders.addScreen(graphBuilder, "PinCode", new ComposableBlock(-940005337, new ScreenContent(finishActivityAction, activity, (byte) 0), true));
                GraphBuilders.addScreen(graphBuilder, "QuickConnect", new ComposableBlock(-174861346, new ScreenContent(finishActivityAction, activity, (byte) 1), true));
                GraphBuilders.addScreen(graphBuilder, "Status", StatusScreen.INSTANCE);
                GraphBuilders.addScreen(graphBuilder, "Error", new ComposableBlock(2039522272, new ScreenContent(finishActivityAction, activity, (byte) 2), true));
                GraphBuilders.addScreen(graphBuilder, "Unknown", new ComposableBlock(999230433, new ActivityAction(activity, (byte) 1), true));
                return unit;
            case 3:
                Throwable th = (Throwable) obj;
                PendingCallback pendingCallback = (PendingCallback) this.first;
                // A null throwable means normal completion, so the completed value from second is
                // handed to set; a non-null throwable goes down one of the two failure paths.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        // Cancellation first records that a setting was attempted; key, future and
                        // cancellationSignal are cleared only when the delegate actually reports a
                        // successful cancel, so a failed cancel leaves them in place.
                        pendingCallback.attemptedSetting = true;
                        ResultHolder resultHolder = pendingCallback.future;
                        if (resultHolder != null && resultHolder.delegate.cancel(true)) {
                            pendingCallback.key = null;
                            pendingCallback.future = null;
                            pendingCallback.cancellationSignal = null;
                        }
                    } else {
                        // Any failure other than cancellation is passed on as the callback's
                        // exception.
                        pendingCallback.setException(th);
                    }
                } else {
                    pendingCallback.set(((Result2) this.second).getCompleted());
                }
                return unit;
            case 4:
                ParsedValue parsedValue = (ParsedValue) obj;
                NotificationHolder notificationHolder = (NotificationHolder) this.first;
                // Looks the name up in the holder's entries map; an absent name returns null
                // without building anything.
                Entry entry = (Entry) ((LinkedHashMap) notificationHolder.entries).get(parsedValue);
                if (entry != null) {
                    Input input = (Input) this.second;
                    Context3 context3 = input.context;
                    // The same storage from the input's components backs both the descriptor and
                    // the lazily loaded entry, so the loader runs only when the value is first
                    // requested.
                    classReference = DescriptorFactory.create((Storage) ((ComponentSet) context3.components).storage, input, parsedValue, (Factory) notificationHolder.factory,
                            new NullableLazy((Storage) ((ComponentSet) context3.components).storage, new EntryLoader(input, entry, (byte) 5)), Defaults.EMPTY);
                }
                return classReference;
            case 5:
                // Ignores the argument and returns a fresh Subscription over the two captured
                // objects on every call.
                return new Subscription((SourceProvider) this.first, (StackEntry) this.second, (byte) 2);
            case 6:
                DrawTarget owner = (DrawTarget) obj;
                DrawTarget owner2 = (DrawTarget) this.first;
                Callback3 callback3 = (Callback3) this.second;
                // Reads density, direction, canvas, size and layer from both owners up front, so
                // the second owner's originals can be restored after drawing.
                ScreenDensity density = owner.getDrawContext().getDensity();
                Direction direction = owner.getDrawContext().getLayoutDirection();
                CanvasRef shadowCanvas = owner.getDrawContext().getCanvas();
                long layerBlock = owner.getDrawContext().getSize();
                Holder holder = (Holder) owner.getDrawContext().layer;
                ScreenDensity density2 = owner2.getDrawContext().getDensity();
                Direction direction2 = owner2.getDrawContext().getLayoutDirection();
                CanvasRef shadowCanvas2 = owner2.getDrawContext().getCanvas();
                long layerBlock2 = owner2.getDrawContext().getSize();
                Holder holder2 = (Holder) owner2.getDrawContext().layer;
                // Points the second owner's draw context at the first owner's canvas and settings,
                // so whatever the callback draws through owner2 lands on owner's canvas.
                DrawContextState snapshot = owner2.getDrawContext();
                snapshot.setDensity(density);
                snapshot.setLayoutDirection(direction);
                snapshot.setCanvas(shadowCanvas);
                snapshot.setSize(layerBlock);
                snapshot.layer = holder;
                // The canvas is saved before the callback and restored in finally, so canvas state
                // and owner2's five original settings come back even if the callback throws.
                shadowCanvas.save();
                try {
                    callback3.invoke(owner2);
                } finally {
                    shadowCanvas.restore();
                    DrawContextState snapshot2 = owner2.getDrawContext();
                    snapshot2.setDensity(density2);
                    snapshot2.setLayoutDirection(direction2);
                    snapshot2.setCanvas(shadowCanvas2);
                    snapshot2.setSize(layerBlock2);
                    snapshot2.layer = holder2;
                }
                return unit;
            case 7:
                int intValue2 = ((Number) obj).intValue();
                // Queries annotations tagged "url_tag" over the single position [i, i] and takes
                // the first, so overlapping ranges yield only one value.
                Item item = (Item) CollectionsUtil.firstOrNull(((StoryKey) this.first).annotationsInRange(intValue2, intValue2, "url_tag"));
                // Positions without such an annotation do nothing; otherwise the annotation's
                // value goes to the callback in second.
                if (item != null) {
                    ((Callback3) this.second).invoke(item.value);
                }
                return unit;
            case 8:
                int intValue3 = ((Number) obj).intValue();
                try {
                    // JSONArray.get throws JSONException for an index out of range, for example
                    // index 2 on a two-element array, and that checked exception is rethrown
                    // unchanged through sneakyThrow.
                    return ((Callback3) this.first).invoke(((JSONArray) this.second).get(intValue3));
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            case 9:
                ParsedValue parsedValue2 = (ParsedValue) obj;
                Resolver resolver = (Resolver) this.second;
                NamedElement namedElement = (MemberDescriptorImpl) this.first;
                // A name matching the captured member gives a one-element list holding it; any
                // other name gives the resolver's functions with that name followed by its
                // properties.
                return Resolution.equal(namedElement.getName(), parsedValue2) ? ListUtils.listOf(namedElement) : CollectionsUtil.plus(resolver.getFunctionsNamed(parsedValue2), resolver.getPropertiesNamed(parsedValue2));
            case 10:
                ParsedValue parsedValue3 = (ParsedValue) obj;
                RequestBuilder requestBuilder2 = (RequestBuilder) this.second;
                Resolver resolver2 = (Resolver) this.first;
                Factory nestedNames = resolver2.nestedClassNames;
                ClassReference ownerClass = resolver2.owner;
                // Three lookups are tried in order (nested class names, generated names, then
                // fields), and the first set containing the name decides the branch even if it
                // then finds nothing.
                if (((Set) nestedNames.invoke()).contains(parsedValue3)) {
                    ValueBox loaderBox = (ValueBox) ((DependencyGraph) requestBuilder2.components).loaderBox;
                    ClassKey ownerKey = ClassIds.classIdOf(ownerClass);
                    ClassKey nestedKey = ownerKey.createNested(parsedValue3);
                    QualifiedName packageName = nestedKey.getPackageName();
                    // Builds the binary class name by replacing dots in the relative name with '$'
                    // and prefixing a non-root package: package a.b with relative name Outer.Inner
                    // becomes "a.b.Outer$Inner".
                    String className = nestedKey.getRelativeName().asString().replace('.', '$');
                    if (!packageName.isRoot()) {
                        String packagePrefix = packageName.asString();
                        className = new StringBuilder(packagePrefix).append('.').append(className).toString();
                    }
                    ClassLoader classLoader = (ClassLoader) loaderBox.value;
                    Class loadedClass = null;
                    try {
                        // Passing false means the class is loaded without running its static
                        // initializers; a class the loader cannot find leaves null, and the branch
                        // returns null.
                        loadedClass = Class.forName(className, false, classLoader);
                    } catch (ClassNotFoundException e) {
                        // the nested class is not on the class path
                    }
                    ClassHolder classHolder = loadedClass != null ? new ClassHolder(loadedClass) : null;
                    if (classHolder != null) {
                        classReference = new Resolved(requestBuilder2, ownerClass, classHolder, null);
                    }
                } else if (((Set) resolver2.generatedNames.invoke()).contains(parsedValue3)) {
                    ListBuffer listBuffer = ListUtils.newBuffer();
                    Object components4 = requestBuilder2.components;
                    Group group = ListUtils.toGroup(listBuffer);
                    // An empty group returns null, exactly one element is returned as the result,
                    // and more than one reports a failure listing the group.
                    int groupSize = group.size();
                    if (groupSize != 0) {
                        if (groupSize == 1) {
                            classReference = (ClassReference) CollectionsUtil.single(group);
                        } else {
                            Failures.fail(group, "Multiple classes with same name are generated: ");
                        }
                    }
                } else {
                    // Field lookup is the last resort; a name with no field returns null.
                    ReflectedField reflectedField = (ReflectedField) ((Map) resolver2.fieldsByName.invoke()).get(parsedValue3);
                    if (reflectedField != null) {
                        DependencyGraph dependencyGraph = (DependencyGraph) requestBuilder2.components;
                        Storage storage = (Storage) dependencyGraph.storage;
                        // The entries factory and the descriptor share the graph's storage, and
                        // annotations for the field are created lazily from the builder.
                        Factory entriesFactory = new Factory(storage, new ResolverTask(resolver2, (byte) 2));
                        classReference = DescriptorFactory.create((Storage) dependencyGraph.storage, resolver2.owner, parsedValue3, entriesFactory, LazyAnnotations.create(requestBuilder2, reflectedField), SourceElements.of(reflectedField));
                    }
                }
                return classReference;
            case 11:
                Request request = (Request) obj;
                ScopeContext scopeContext = (ScopeContext) this.first;
                RequestBuilder scopeBuilder = scopeContext.builder;
                PackageFragment packageFragment = scopeContext.packageFragment;
                QualifiedName packageFqName = packageFragment.fqName;
                ParsedValue requestName = request.name;
                // The key combines the package fragment's name with the requested name, and it is
                // used for the finder lookup and the loader fallback.
                ClassKey classKey = new ClassKey(packageFqName, requestName);
                ClassHolder knownClass = request.knownClass;
                RequestBuilder requestBuilder3 = (RequestBuilder) this.second;
                DependencyGraph dependencyGraph2 = (DependencyGraph) requestBuilder3.components;
                LookupResult lookupResult;
                // With a known class, it is reloaded by its fully qualified name through the
                // finder's loader and wrapped; a missing class or a null wrapper leaves no lookup
                // result.
                if (knownClass != null) {
                    ClassFinder classFinder = (ClassFinder) dependencyGraph2.classFinder;
                    String knownClassName = knownClass.getFqName().asString();
                    ClassLoader finderLoader = (ClassLoader) classFinder.classLoader;
                    Class foundClass = null;
                    try {
                        foundClass = Class.forName(knownClassName, false, finderLoader);
                    } catch (ClassNotFoundException e) {
                        // the class is not on the class path
                    }
                    if (foundClass != null) {
                        BinaryClass created = BinaryClasses.create(foundClass);
                        if (created != null) {
                            lookupResult = new LookupResult(created, (byte) 19);
                        } else {
                            lookupResult = null;
                        }
                    } else {
                        lookupResult = null;
                    }
                } else {
                    ClassFinder classFinder2 = (ClassFinder) dependencyGraph2.classFinder;
                    // Without a known class the finder searches by the computed key instead.
                    lookupResult = classFinder2.find(classKey, VersionInfo.DEFAULT);
                }
                BinaryClass binaryClass = lookupResult != null ? (BinaryClass) lookupResult.value : null;
                ClassKey binaryKey = binaryClass != null ? ReflectClassIds.classIdOf(binaryClass.klass) : null;
                // Continues only when nothing was found, or the found class is top-level and not
                // local; for relative name Outer.Inner the parent Outer is not root, so a nested
                // hit is rejected and the result is null.
                if (binaryKey == null || binaryKey.relativeFqName.parent().isRoot() && !binaryKey.local) {
                    Resolution resolution = Unresolved.INSTANCE;
                    if (binaryClass != null) {
                        // Only a CLASS header is deserialized; other kinds become Skipped, which
                        // ends with a null result, while missing class data keeps Unresolved.
                        if (binaryClass.header.kind == HeaderKind.CLASS) {
                            ComponentContext componentContext = (ComponentContext) ((DependencyGraph) scopeBuilder.components).context;
                            ClassDataRef classDataRef = componentContext.findClassData(binaryClass);
                            ClassReference found;
                            if (classDataRef == null) {
                                found = null;
                            } else {
                                found = ((ClassDeserializer) componentContext.getComponents().classDeserializer).deserialize(ReflectClassIds.classIdOf(binaryClass.klass), classDataRef);
                            }
                            if (found != null) {
                                resolution = new FoundClass(found);
                            }
                        } else {
                            resolution = Skipped.INSTANCE;
                        }
                    }
                    // FoundClass returns its descriptor, Skipped returns null, and Unresolved
                    // falls back to loading by name.
                    if (resolution instanceof FoundClass) {
                        classReference = ((FoundClass) resolution).descriptor;
                    } else if (!(resolution instanceof Skipped)) {
                        if (resolution instanceof Unresolved) {
                            // The fallback loads the key's binary name, built with the same '$'
                            // and package-prefix scheme, only when the request carried no class.
                            if (knownClass == null) {
                                ValueBox loaderBox2 = (ValueBox) dependencyGraph2.loaderBox;
                                QualifiedName keyPackage = classKey.getPackageName();
                                String keyClassName = classKey.getRelativeName().asString().replace('.', '$');
                                if (!keyPackage.isRoot()) {
                                    String keyPrefix = keyPackage.asString();
                                    keyClassName = new StringBuilder(keyPrefix).append('.').append(keyClassName).toString();
                                }
                                ClassLoader boxLoader = (ClassLoader) loaderBox2.value;
                                Class keyClass = null;
                                try {
                                    keyClass = Class.forName(keyClassName, false, boxLoader);
                                } catch (ClassNotFoundException e) {
                                    // the class is not on the class path
                                }
                                if (keyClass != null) {
                                    knownClass = new ClassHolder(keyClass);
                                } else {
                                    knownClass = null;
                                }
                            }
                            QualifiedName knownFqName = knownClass != null ? knownClass.getFqName() : null;
                            // The loaded class is accepted only when its name has a parent equal
                            // to the fragment's package, so a class that resolves into another
                            // package still returns null.
                            if (knownFqName != null && !knownFqName.isRoot() && knownFqName.parent().equals(packageFragment.fqName)) {
                                classReference = new Resolved(requestBuilder3, packageFragment, knownClass, null);
                            }
                        } else {
                            // Any other resolution kind is treated as impossible.
                            Unreachable.fail();
                        }
                    }
                }
                return classReference;
            case 12:
                Receiver receiver = (Receiver) obj;
                RouteController controller = (RouteController) this.second;
                TransitionOptions options = receiver.options;
                // Enter and exit transitions are cleared on every call, before the route type is
                // checked.
                options.enter = 0;
                options.exit = 0;
                Route route = (Route) this.first;
                // For a Graph route, the current destination and each of its parents are compared
                // against it; a match returns without setting a target, and an empty back stack
                // also leaves no target.
                if (route instanceof Graph) {
                    StackEntry currentEntry = (StackEntry) controller.entryState.peek();
                    Route currentRoute = currentEntry != null ? currentEntry.destination : null;
                    if (currentRoute != null) {
                        int routeDefaultId = Route.DEFAULT_ID;
                        Iterator descendantIterator = Sequences.generate(currentRoute, RouteSteps.TO_PARENT).iterator();
                        do {
                            if (!descendantIterator.hasNext()) {
                                int graphDefaultId = Graph.DEFAULT_ID;
                                Graph graph = controller.graph;
                                if (graph != null) {
                                    // When the route is not among them, the target becomes the
                                    // node reached by stepping from the graph's start node toward
                                    // its start, and targetSet marks that a target was chosen.
                                    receiver.targetId = ((Route) Sequences.first(Sequences.generate(graph.findNode(graph.startId, true), RouteSteps.TO_START))).id;
                                    receiver.targetSet = true;
                                    return unit;
                                }
                                // A missing graph raises an error instead of picking a target.
                                StateErrors.raise("You must call setGraph() before calling getGraph()");
                                return null;
                            }
                        } while (!Resolution.equal((Route) descendantIterator.next(), route));
                    }
                }
                return unit;
            case 13:
                StackEntry stackEntry = (StackEntry) this.first;
                // The observer is registered on the entry's lifecycle before the subscription
                // holding both is returned, so the caller receives an already active registration.
                Listener listener = new Listener((List) this.second, stackEntry, (byte) 2);
                stackEntry.lifecycle.addObserver(listener);
                return new Subscription(stackEntry, listener, (byte) 6);
            case 14:
                Event event = (Event) obj;
                SessionScreenState screenState = (SessionScreenState) this.first;
                Actions actions = screenState.actions;
                StateValue menuState = screenState.menuState;
                // Cancellation dismisses the menu, cancels the actions and, when a session is
                // current, disconnects it; connect and retry both return the menu to idle and
                // resume, and any other event changes nothing.
                boolean cancelled = event instanceof CancelEvent;
                if (cancelled) {
                    menuState.setValue(new DismissedState(null));
                    actions.cancel();
                    ValueBox session = AssuranceSession.current;
                    if (session != null) {
                        AssuranceLog.debug("Assurance", "SessionUIOperationHandler",
                                "On Cancel Clicked. Disconnecting session.");
                        ((SessionController) session.value).disconnect(true);
                    }
                } else {
                    boolean connect = event instanceof ConnectEvent;
                    Idle idle = Idle.INSTANCE;
                    if (connect) {
                        menuState.setValue(idle);
                        actions.resume();
                    } else if (event instanceof RetryEvent) {
                        menuState.setValue(idle);
                        actions.resume();
                    }
                }
                // Finishing the activity comes after the session handling and happens only on
                // cancellation with a non-null activity.
                if (cancelled) {
                    Activity activity2 = (Activity) this.second;
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
                return unit;
            case 15:
                ((PlacementScope) obj).place((PlaceableItem) this.first, 0, 0, ((LayerInfo) this.second).zIndex);
                return unit;
            default:
                Coordinates coordinates = (Coordinates) obj;
                // Position is taken relative to the parent; coordinates with no parent keep the
                // zero offset.
                Coordinates parentCoordinates = coordinates.getParentCoordinates();
                long offset = 0L;
                if (parentCoordinates != null) {
                    offset = parentCoordinates.localPositionOf(coordinates, 0L);
                }
                float left = Offsets.getX(offset);
                float top = Offsets.getY(offset);
                // the size packs width in the high and height in the low 32 bits
                float right = Offsets.getX(offset) + ((int) (coordinates.getSize() >> 32));
                // With offset (10, 20) and a packed size of width 100 and height 50, the bounds
                // become left 10, top 20, right 110, bottom 70.
                float bottom = Offsets.getY(offset) + ((int) (coordinates.getSize() & 4294967295L));
                // The bounds are stored in the holder's state through a copy of the Zoom in
                // second, which replaces the previous value.
                Bounds bounds = new Bounds(left, top, right, bottom);
                ((ZoomHolder) this.first).state.setValue(Zoom.copy((Zoom) this.second, 0.0f, 0L, bounds, 3));
                return unit;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception needs no
        // throws clause, and the erased cast throws the same object unchanged; the declared return
        // type lets callers write throw sneakyThrow(e) so the compiler treats the branch as ending
        // there.
        throw (T) thrown;
    }
}
