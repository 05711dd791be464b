/*
 * Groups several callback implementations in one class, with kind affecting only the toString
 * form. A file cache stores each entry as a data file plus a JSON metadata file. saveCacheEntry
 * writes both files and deletes the data again if the metadata write fails. loadCacheFile returns
 * an entry only when its metadata parses and has not expired, and removes the entry through
 * deleteCacheEntry when metadata is missing or the expiry has passed. mapType and mapTypeArguments
 * call each other to rebuild a type with nullability and mutability taken from per-index
 * qualifiers, counting how many indices each subtree uses. The remaining methods log recomposition
 * and profile installer results, build signatures, parse colour maps and scale packed sizes.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class CacheServiceHelper implements ScaleRule, TaskRequester, RecompositionLogger, ResourceConverter, TypeConstructorEquality, ProviderInstanceFactory, InstanceSupplier, ProfileDiagnostics, ActivityCallback, NameProvider, TypeHolder, Action {

    /**
     * Chooses the toString form: 25 gives a CreationExtras key description, and any other value
     * gives the default Object string.
     */
    public final byte kind;

    /**
     * Ignores both arguments and fixes kind at 16, which toString handles like any value other
     * than 25.
     */
    public CacheServiceHelper(HostComponent component, androidx.fragment.app.a0 fragmentRef) {
        this.kind = 16;
    }

    public CacheServiceHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // For kind 25 with hashCode 255 the hex part is ff, giving CreationExtras.Key@ff followed
        // by the class display name of StateRegistryOwner in angle brackets; a negative hash keeps
        // its minus sign because Integer.toString is signed.
        byte b10 = kind;
        switch (b10) {
            case 25: {
                int hashCode = hashCode();
                RadixCheck.check(16);
                String hex = Integer.toString(hashCode, 16);
                return TextJoiner.concat("CreationExtras.Key@", hex, "<",
                        ClassReflector.INSTANCE.classOf(StateRegistryOwner.class).displayName(), ">");
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void perform() {
    }

    /**
     * Scans NewsTopic.entries in order and returns the first topic whose key equals name, or null
     * once the last entry has been checked without a match.
     */
    public static NewsTopic findByName(String name) {
        AdMap eachValues = NewsTopic.entries;
        AdMapIterator iterator = new AdMapIterator(eachValues, (byte) 0);
        while (iterator.hasNext()) {
            NewsTopic topic = (NewsTopic) iterator.next();
            if (topic.key.equals(name)) {
                return topic;
            }
        }
        return null;
    }

    @Override
    public String name() {
        return null;
    }

    /**
     * Maps one type at qualifier index typeParameterIndex and returns a TypeMapping. Its payload
     * is the rebuilt type, or null when nothing changed, and its state is how many qualifier
     * indices the type used. Error types use one index and stay unchanged, flexible types map both
     * bounds from the same index, and simple types go through mapTypeArguments at level 3.
     */
    public static TypeMapping mapType(UnwrappedTypeRef type, QualifierLookup argumentMapper, int typeParameterIndex, boolean isReturnType) {
        boolean isError = LayoutRefresher.isErrorType(type);
        UnwrappedTypeRef newProjectionType = null;
        if (isError) {
            return new TypeMapping(null,
                    1,
                    (byte) 5);
        }

        else if (type instanceof FlexibleTypeRef) {
            boolean isDynamic = type instanceof DynamicTypeRef;
            FlexibleTypeRef enhancedType = (FlexibleTypeRef) type;
            SimpleTypeRef approximatedDefaultProjection = enhancedType.upperBound;
            SimpleTypeRef originalProjection = enhancedType.lowerBound;
            // Both bounds read their own qualifiers from the same index, and the count returned
            // below is the lower bound's; level 1 may turn the lower bound read-only and level 2
            // may turn the upper bound mutable.
            TypeMappingResult lowerTypeResult = mapTypeArguments(originalProjection, argumentMapper, typeParameterIndex, 1, isDynamic, isReturnType);
            TypeMappingResult upperTypeResult = mapTypeArguments(enhancedType.upperBound, argumentMapper, typeParameterIndex, 2, isDynamic, isReturnType);
            SimpleTypeRef enhancedUpper = (SimpleTypeRef) upperTypeResult.type;
            SimpleTypeRef enhancedLower = (SimpleTypeRef) lowerTypeResult.type;
            UnwrappedTypeRef reifiedType = enhancedLower;
            // When neither bound changed, newProjectionType stays null and the caller keeps the
            // original type.
            if (reifiedType != null || enhancedUpper != null) {
                // Without a wrap request, an unchanged bound is replaced by its original so the
                // result is rebuilt as the same dynamic or flexible kind.
                if (!lowerTypeResult.wrap && !upperTypeResult.wrap) {
                    if (isDynamic) {
                        if (reifiedType == null) {
                            enhancedLower = originalProjection;
                        }
                        SimpleTypeRef upper = enhancedUpper != null ? enhancedUpper : approximatedDefaultProjection;
                        newProjectionType = new DynamicTypeRef(enhancedLower, upper);

                    } else {
                        if (reifiedType == null) {
                            enhancedLower = originalProjection;
                        }
                        newProjectionType = CoroutineUtils.flexible(enhancedLower,
                                enhancedUpper != null ? enhancedUpper : approximatedDefaultProjection);

                    }
                }
                else {
                    // With a wrap request, a missing lower bound falls back to the enhanced upper
                    // one, so a change to only the upper bound gives flexible(upper, upper); the
                    // result is then wrapped against the original type.
                    if (enhancedUpper != null) {
                        if (reifiedType == null) {
                            enhancedLower = enhancedUpper;
                        }

                        reifiedType = CoroutineUtils.flexible(enhancedLower, enhancedUpper);

                    }
                    newProjectionType = Objects2.wrapEnhanced(type, reifiedType);

                }
            }

            return new TypeMapping(newProjectionType,
                    lowerTypeResult.consumed,
                    (byte) 5);
        }

        else if (type instanceof SimpleTypeRef) {
            // Level 3 never changes the outer type's mutability or nullability, so any change here
            // comes from its arguments; wrap is applied against the original type.
            TypeMappingResult typeMappingResult = mapTypeArguments((SimpleTypeRef) type, argumentMapper, typeParameterIndex, 3, false, isReturnType);
            boolean wrap = typeMappingResult.wrap;
            UnwrappedTypeRef containedType = (SimpleTypeRef) typeMappingResult.type;
            UnwrappedTypeRef finalType = wrap ? Objects2.wrapEnhanced(type, containedType) : containedType;
            int processedArgumentsCount = typeMappingResult.consumed;
            return new TypeMapping(finalType,
                    processedArgumentsCount,
                    (byte) 5);
        }
        // Reached only by an UnwrappedTypeRef that is neither an error, flexible nor simple type.
        Unreachable.fail();
        return null;
    }

    /**
     * Builds a key-to-colour map by passing each key's string value to
     * DateTimeFormatHelper.parseColor. A key whose value throws is logged and left out, and a null
     * object yields an empty map.
     */
    public static HashMap parseColorMap(JSONObject jsonObject) {

        HashMap map = new HashMap();
        if(jsonObject == null){
            Logger4.warn("", "color JSONObject is null returning empty map");
            return map;
        }
        for(Iterator<String> iterator = jsonObject.keys();iterator.hasNext();) {
            String key = iterator.next();
            try {
                map.put(key, DateTimeFormatHelper.parseColor(jsonObject.optString(key)));
            }
            catch(Exception e) {
                Logger4.error("", e.getLocalizedMessage());
            }
        }
        return map;
    }

    /**
     * Keeps a failing toString from escaping: null gives "null", and a throwing toString falls
     * back to simple class name, @ and hex hash, so class Foo with hash 4096 gives Foo@1000.
     */
    public static String safeToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Throwable e) {
            String simpleName = o.getClass().getSimpleName();
            int hashCode = o.hashCode();
            RadixCheck.check(16);
            String hex = Integer.toString(hashCode, 16);
            return IntHashUtil.concat(simpleName, "@", hex);
        }
    }

    @Override
    public void onActivity(Activity activity) {

    }

    @Override
    public Object create(String s, Provider provider) {
        try {
            if (provider == null) {
                return Signature.getInstance(s);
            } else {
                return Signature.getInstance(s, provider);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onRecomposition(RecompositionEvent loggingEvent) {

        // The tag suffix appears only for a non-empty tag, so name Row with tag top and count 3
        // logs [Recomposition #3] Row (tag: top).
        String formattedGroup = loggingEvent.tag().length() > 0 ?
                IntHashUtil.concat(" (tag: ", loggingEvent.tag(), ")") :
                "";
        String tag = "Recomposition";
        String message = "[Recomposition #" +loggingEvent.count()+ "] " + (loggingEvent.name() + formattedGroup);
        Log.d(tag, message);
        int changedParamIndex = 0;

        Iterator<RecompositionParam> param = loggingEvent.params().iterator();
        while(param.hasNext()) {

            RecompositionParam loggingParam = param.next();
            int nextIndex = changedParamIndex + 1;
            // Fails only once the running index has wrapped negative, which takes more than
            // Integer.MAX_VALUE parameters.
            if (changedParamIndex < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            boolean last = changedParamIndex == loggingEvent.params().size() - 1;
            String prefix = last ? "" : "";
            String changedDescription;
            // Changed parameters show the previous and then the current value, stable or unstable
            // ones only the current value, each through safeToString so a throwing toString cannot
            // stop the logging.
            if (loggingParam.changed()) {

                changedDescription = TextJoiner.concat("changed (", safeToString(loggingParam.previous()), "", safeToString(loggingParam.current()), ")");

            } else if (loggingParam.stable()) {
                changedDescription = IntHashUtil.concat("stable (", safeToString(loggingParam.current()), ")");

            } else {
                changedDescription = IntHashUtil.concat("unstable (", safeToString(loggingParam.current()), ")");
            }
            String tag2 = "Recomposition";
            String prefix2 = prefix;
            // For a stable parameter count of type Int holding 3, the line reads " count: Int
            // stable (3)", starting with a space.
            String paramText = prefix2 + " " + loggingParam.name() + ": " + loggingParam.typeName() + " " + changedDescription;

            Log.d(tag2, paramText);
            changedParamIndex = nextIndex;
        }

        // The summary line is logged only when unstable parameters exist, printing the
        // collection's own string form.
        if (!loggingEvent.unstableParams().isEmpty()) {
            String prefix = "  └─ ";
            String unstableSuffix = "Unstable parameters: " + loggingEvent.unstableParams();
            String tag2 = "Recomposition";
            String message2 = prefix + unstableSuffix;

            Log.d(tag2, message2);
        }

    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");

    }

    @Override
    public Object get() {

        ExecutorHolder executorHolder = new ExecutorHolder(Executors.newSingleThreadExecutor(), (byte) 0);

        return executorHolder;
    }

    /**
     * Returns the data file and its metadata only when the file exists, its metadata JSON is read
     * and parsed, and the stored expiry has not passed. Missing metadata or a passed expiry also
     * deletes the entry, while a missing data file only returns null.
     */
    public VariantHolder loadCacheFile(String cacheName, String cacheKey) {
        File cacheFile = null;
        String string = SharedHelper.buildCachePath(cacheName, cacheKey);
        if (string != null && (new File(string)).exists()) {
            cacheFile = new File(string);
        }
        HashMap<String, String> cacheMetadata;
        if (cacheFile == null) {
            return null;
        } else {
            // An empty cache name or key leaves the metadata null, which leads to the
            // delete-and-return-null path below.
            if (!SharedHelper.hasNonEmptyArgs(cacheName, cacheKey)) {
                cacheMetadata = null;
            } else {
                String metadataPath = SharedHelper.buildMetadataPath(cacheName, cacheKey);
                HashMap hashMap = null;
                if (metadataPath == null) {
                    Log2.log("Services", "CacheFileManager", "Metadata location for" + "cache name: [%s], cache key [%s] is null.", cacheName, cacheKey);
                } else {
                    File metadataFile = new File(metadataPath);
                    String metadataFileContent = CommonUtils2.readFileToString(metadataFile);
                    if (metadataFileContent == null) {
                        Log2.log("Services", "CacheFileManager", "Metadata stored forcache name: [%s], cache key [%s] is null.", cacheName, cacheKey);
                    } else {
                        try {
                            hashMap = new HashMap();
                            // Every metadata value is read back with optString, so the map holds
                            // only strings, the stored expiry included.
                            JSONObject metadataJsonObject = new JSONObject(new JSONTokener(metadataFileContent));
                            Iterator keys = metadataJsonObject.keys();
                            while (keys.hasNext()) {
                                String nextKey = (String)keys.next();
                                hashMap.put(nextKey, metadataJsonObject.optString(nextKey));
                            }
                        } catch (JSONException e) {
                            Log2.log("Services", "CacheFileManager", "Cannot create cache metadata forcache name: [%s], cache key: [%s] due to %s", cacheName, cacheKey, e.getMessage());
                            hashMap = null;
                        }
                    }
                }
                cacheMetadata = hashMap;
            }
            // A data file without usable metadata is deleted here, so later loads do not keep
            // finding it.
            if (cacheMetadata == null) {
                Log2.log("Services", "FileCacheService", "Could not find metadata for key: [%s] in cache: [%s].");
                deleteCacheEntry(cacheName, cacheKey);
                return null;
            }
            String expiryInMillis = cacheMetadata.get("expiryInMillis");
            MultiRoleHandler expiry;
            // A missing expiryInMillis means the entry never expires. A value that is not a long
            // becomes epoch 0, which always counts as expired because the current time is at least
            // 0.
            try {
                if (expiryInMillis == null) {
                    expiry = new MultiRoleHandler(null, (byte) 6);
                } else {
                    Date parsedExpiryTime = new Date(Long.parseLong(expiryInMillis));
                    expiry = new MultiRoleHandler(parsedExpiryTime, (byte) 6);
                }
            } catch (NumberFormatException e2) {
                Log2.log("Services", "FileCacheService", "Failed to parse expiry from stored metadata. Marking as expired");
                Date expiredTime = new Date(0L);
                expiry = new MultiRoleHandler(expiredTime, (byte) 6);
            }
            Date expiryTime = (Date) expiry.value;
            // Expiry is inclusive: a stored 1000 counts as expired once the clock reads 1000 ms or
            // later.
            if (expiryTime != null && System.currentTimeMillis() >= expiryTime.getTime()) {
                Log2.log("Services", "FileCacheService", "Cache entry for key: [%s] in cache: [%s] has expired.");
                deleteCacheEntry(cacheName, cacheKey);
                return null;
            }
            return new VariantHolder(cacheFile, cacheMetadata, (byte) 15);
        }

    }

    @Override
    public TypeRef getType() {
        // Always throws, so no caller may ask this instance for a type.
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * Rebuilds a simple type from the qualifiers at index argumentOffset, with its arguments read
     * from the following indices. It returns the new type (null when unchanged), the number of
     * indices used, and whether the result must be wrapped as enhanced. Level 1 may map a mutable
     * collection class to read-only, level 2 read-only to mutable, and level 3 changes only
     * arguments; level 0 is rejected by throwing.
     */
    public static TypeMappingResult mapTypeArguments(SimpleTypeRef type, QualifierLookup argumentMapper, int argumentOffset, int approximationLevel, boolean isDynamic, boolean isReturnTypeMapping) {

        if(approximationLevel == 0){
            throw null;
        }
        // For a dynamic type mapped as a return type, every argument is left unchanged and uses no
        // index.
        boolean shouldApproximate = !(isReturnTypeMapping && isDynamic);
        // A level 3 type without arguments cannot change, so it returns early having used only its
        // own index.
        if (approximationLevel == 3 && type.arguments().isEmpty()) {
            return new TypeMappingResult(null, 1, false);
        }
        Classifier classifier = type.constructor().classifier();
        if(classifier == null){
            return new TypeMappingResult(null, 1, false);
        }
        DescriptorRef qualifiers = (DescriptorRef) argumentMapper.invoke(argumentOffset);
        AnnotationGroup nullabilityMarker = EnhancementMarkers.nullabilityMarker;
        if(approximationLevel == 0){
            throw null;
        }
        Classifier mappedClassifier;
        mapping: {
            // Mutability is remapped only for class descriptors below level 3, and only when the
            // qualifier asks for the direction that matches the level.
            if (approximationLevel != 3 && classifier instanceof BaseDescriptor) {
                if (qualifiers.mutability == MutabilityKind.READ_ONLY && approximationLevel == 1) {
                    BaseDescriptor mutableDescriptor = (BaseDescriptor) classifier;
                    String registryPrefix = ClassRegistry2.prefix;
                    QualifiedName qualifiedName = ClassIdResolver.nameOf(mutableDescriptor);
                    HashMap mutableToReadOnly = ClassRegistry2.mutableToReadOnly;
                    // A mutable class known to the registry but lacking a read-only counterpart is
                    // reported as invalid and ends the mapping with null.
                    if (mutableToReadOnly.containsKey(qualifiedName)) {
                        Subject readOnlySubject = (Subject) mutableToReadOnly.get(ClassIdResolver.nameOf(mutableDescriptor));
                        if (readOnlySubject != null) {
                            mappedClassifier = BuiltInsLookup.builtInsOf(mutableDescriptor).classFor(readOnlySubject);
                            break mapping;
                        }
                        Failures.invalid("Given class ", mutableDescriptor, " is not a mutable collection");
                        return null;
                    }
                }
                if (qualifiers.mutability == MutabilityKind.MUTABLE && approximationLevel == 2) {
                    BaseDescriptor readOnlyDescriptor = (BaseDescriptor) classifier;
                    String registryPrefix = ClassRegistry2.prefix;
                    QualifiedName qualifiedName = ClassIdResolver.nameOf(readOnlyDescriptor);
                    if (ClassRegistry2.readOnlyToMutable.containsKey(qualifiedName)) {
                        mappedClassifier = CryptoAdHelper.toMutableClass(readOnlyDescriptor);
                    } else {
                        mappedClassifier = null;
                    }
                } else {
                    mappedClassifier = null;
                }
            } else {
                mappedClassifier = null;
            }
        }

        if(approximationLevel == 0){
            throw null;
        }

        Boolean enhancedNullability;
        // Level 3 never alters nullability; otherwise NULLABLE forces a nullable type, NOT_NULL a
        // non-null one, and any other kind keeps the original.
        if (approximationLevel != 3) {
            NullabilityKind mappingKind = qualifiers.nullability;
            if (mappingKind == null) {
                enhancedNullability = null;
            } else {
                switch (mappingKind) {
                    case NULLABLE:
                        enhancedNullability = Boolean.TRUE;
                        break;
                    case NOT_NULL:
                        enhancedNullability = Boolean.FALSE;
                        break;
                    default:
                        enhancedNullability = null;
                        break;
                }
            }
        } else {
            enhancedNullability = null;
        }

        TypeConstructorRef overriddenTypeConstructor;
        // Arguments are rebuilt against the mapped class's constructor when there is one,
        // otherwise against the original constructor.
        if (mappedClassifier == null || (overriddenTypeConstructor = mappedClassifier.typeConstructor()) == null) {
            overriddenTypeConstructor = type.constructor();
        }
        // Argument qualifiers start right after this type's own index and advance by each
        // argument's count. For example, two argument-free arguments at offset 0 use indices 1 and
        // 2, and the result count is 3.
        int mappedTypeParameters = argumentOffset + 1;
        Iterable typeArguments = type.arguments();
        Iterable baseTypeArguments = overriddenTypeConstructor.getParameters();
        Iterator parameter = typeArguments.iterator();
        Iterator qualifiedTypeParameterIterator = baseTypeArguments.iterator();
        ArrayList<ProjectionRef> qualifiedTypeArguments = new ArrayList<>(Math.min(CollectionUtils.sizeOrDefault(typeArguments, 10), CollectionUtils.sizeOrDefault(baseTypeArguments, 10)));

        // Arguments are paired with constructor parameters in order, and surplus items on either
        // side are ignored.
        while(parameter.hasNext() && qualifiedTypeParameterIterator.hasNext()) {
            ProjectionRef correctedArgument = (ProjectionRef) parameter.next();
            ParameterRef baseTypeParameter = (ParameterRef) qualifiedTypeParameterIterator.next();
            TypeMapping typeMapping;
            if (!shouldApproximate) {
                typeMapping = new TypeMapping(null,
                        0,
                        (byte) 5);
            }
            else if (!correctedArgument.isStar()) {
                typeMapping = mapType(correctedArgument.type().unwrap(), argumentMapper, mappedTypeParameters, isReturnTypeMapping);
            }
            else if (((DescriptorRef) argumentMapper.invoke(mappedTypeParameters)).nullability == NullabilityKind.FORCE_FLEXIBILITY) {
                // A star projection whose qualifier forces flexibility becomes a flexible type
                // from a non-null lower bound to a nullable upper bound; other star projections
                // use one index and stay unchanged.
                UnwrappedTypeRef correctedType = correctedArgument.type().unwrap();
                typeMapping = new TypeMapping(CoroutineUtils.flexible(ArrayUtils.lowerBoundOf(correctedType).withNullability(false),
                        ArrayUtils.upperBoundOf(correctedType).withNullability(true)),
                        1,
                        (byte) 5);
            }
            else {
                typeMapping = new TypeMapping(null,
                        1,
                        (byte) 5);
            }
            // A TypeMapping's state is its index count, so nested arguments shift the indices of
            // the siblings that follow.
            mappedTypeParameters += typeMapping.state;
            TypeRef enhancedArgumentType = (TypeRef) typeMapping.payload;
            ProjectionRef projection;
            // An enhanced argument keeps its variance, and a variance of 0 is rejected by
            // throwing. With a mapped class, an unchanged argument is re-projected onto the new
            // parameter and a star becomes that parameter's star projection. A null entry means
            // the original argument is kept.
            if (enhancedArgumentType != null) {
                int originalVariance = correctedArgument.variance();
                if (originalVariance == 0) {
                    throw null;
                }
                projection = Reporting.projectionOf(enhancedArgumentType, originalVariance, baseTypeParameter);
            }
            else if (mappedClassifier != null && !correctedArgument.isStar()) {
                TypeRef argumentType = correctedArgument.type();
                int originalVariance = correctedArgument.variance();
                if (originalVariance == 0) {
                    throw null;
                }
                projection = Reporting.projectionOf(argumentType, originalVariance, baseTypeParameter);
            }
            else {
                projection = mappedClassifier != null ? StarProjections.of(baseTypeParameter) : null;
            }
            qualifiedTypeArguments.add(projection);
        }

        int resultingMappedArgumentCount = mappedTypeParameters - argumentOffset;
        if (mappedClassifier == null && enhancedNullability == null) {
            // Nothing changed unless at least one argument was enhanced
            boolean anyArgumentEnhanced = false;
            for (ProjectionRef enhancedArgument : qualifiedTypeArguments) {
                if (enhancedArgument != null) {
                    anyArgumentEnhanced = true;
                    break;
                }
            }
            if (!anyArgumentEnhanced) {
                return new TypeMappingResult(null, resultingMappedArgumentCount, false);
            }
        }

        AnnotationSource typeAnnotations = type.getAnnotations();
        AnnotationGroup mutabilityAnnotations = mappedClassifier == null ? null : EnhancementMarkers.mutabilityMarker;
        AnnotationGroup nullabilityAnnotations = enhancedNullability == null ? null : EnhancementMarkers.nullabilityMarker;

        // Markers are supplied only for what changed; one remaining source is used as it is, and
        // several are grouped into one annotation group.
        List list = FeatureFlagUtils.nonNullListOf(new AnnotationSource[]{typeAnnotations, mutabilityAnnotations, nullabilityAnnotations});
        int annotationsListSize = list.size();
        if (annotationsListSize != 0) {
            TypeAttributeSet combinedAnnotations = ViewDataFactory.attributesOf(annotationsListSize != 1
                    ? new AnnotationGroup(ListUtils.toList(list), (byte) 1)
                    : (AnnotationSource) ListUtils.single(list));
            Iterable originalParameters = type.arguments();
            Iterator retyper = qualifiedTypeArguments.iterator();
            Iterator mapper = originalParameters.iterator();
            ArrayList mappedArguments = new ArrayList(Math.min(CollectionUtils.sizeOrDefault(qualifiedTypeArguments, 10), CollectionUtils.sizeOrDefault(originalParameters, 10)));
            // A null entry means the argument was unchanged, so the original argument fills its
            // slot.
            while(retyper.hasNext() && mapper.hasNext()) {
                ProjectionRef enhancedArgument = (ProjectionRef) retyper.next();
                ProjectionRef originalArgument = (ProjectionRef) mapper.next();
                mappedArguments.add(enhancedArgument != null ? enhancedArgument : originalArgument);
            }

            SimpleTypeRef simpleType = CoroutineUtils.simple(combinedAnnotations,
                    overriddenTypeConstructor,
                    mappedArguments, enhancedNullability != null ? enhancedNullability.booleanValue() : type.isNullable());
            // definitelyNotNull wraps the result further, and wrap asks the caller to mark the
            // type enhanced only when nullability changed and the qualifier requests marking.
            SimpleTypeRef resultType = qualifiers.definitelyNotNull ? new NonNullType(simpleType) : simpleType;
            boolean wrap = enhancedNullability != null && qualifiers.markEnhanced;
            return new TypeMappingResult(resultType, resultingMappedArgumentCount, wrap);
        }
        Logger3.fail("At least one Annotations object expected");
        return null;
    }

    @Override
    public boolean sameConstructor(TypeConstructorRef first, TypeConstructorRef second) {

        return first.equals(second);
    }

    @Override
    public ResourceRef convert(ResourceRef resource, OptionSet options) {
        // Copies the animated drawable's header data into a new byte resource; the read-only view
        // has its own position, so the source buffer's position is left as it was.
        ByteBuffer buffer = ((FrameDecoder) ((AnimatedDrawable) resource.get()).state.frameSource).header.data.asReadOnlyBuffer();
        return new ByteArrayResource(ByteBuffers.toBytes(buffer));
    }

    @Override
    public void onResult(int n, Object supertype2) {
        String supertype3;
        label11: {
            switch(n) {
                case 1:
                    supertype3 = "RESULT_INSTALL_SUCCESS";

                    break label11;
                case 2:
                    supertype3 = "RESULT_ALREADY_INSTALLED";

                    break label11;
                case 3:
                    supertype3 = "RESULT_UNSUPPORTED_ART_VERSION";

                    break label11;
                case 4:
                    supertype3 = "RESULT_NOT_WRITABLE";

                    break label11;
                case 5:
                    supertype3 = "RESULT_DESIRED_FORMAT_UNSUPPORTED";

                    break label11;
                case 6:
                    supertype3 = "RESULT_BASELINE_PROFILE_NOT_FOUND";

                    break label11;
                case 7:
                    supertype3 = "RESULT_IO_EXCEPTION";

                    break label11;
                case 8:
                    supertype3 = "RESULT_PARSE_EXCEPTION";

                    break label11;
                case 10:
                    supertype3 = "RESULT_INSTALL_SKIP_FILE_SUCCESS";

                    break label11;
                case 11:
                    supertype3 = "RESULT_DELETE_SKIP_FILE_SUCCESS";

                    break label11;
                default:
                    supertype3 = "";
            }
        }

        // Codes 6, 7 and 8 log as errors with the second argument as the cause, so for those codes
        // it must be a Throwable or null; all other codes log at debug level.
        if (n != 6) {
            if (n == 7 || n == 8) {
                String msg = supertype3;
                Log.e("ProfileInstaller", msg, ((Throwable)supertype2));
            } else {
                String msg = supertype3;
                Log.d("ProfileInstaller", msg);
            }
        } else {
            String msg = supertype3;
            Log.e("ProfileInstaller", msg, ((Throwable)supertype2));
        }

    }

    @Override
    public long computeScale(long l, long l2) {
        // Same factor on both axes: ratio of the two widths
        float factor = Float.intBitsToFloat((int) (l2 >> 32)) / Float.intBitsToFloat((int) (l >> 32));
        // Widths of 200 in l and 100 in l2 give 0.5 in both halves; a zero width in l gives
        // infinity, or NaN when both widths are zero.
        long packed = (long) Float.floatToRawIntBits(factor) << 32 | Float.floatToRawIntBits(factor) & 0xffffffffL;
        int marker = ScaleConstants.marker;
        return packed;
    }

    @Override
    public Task requestTask(Object supertype) {
        // Completes immediately with TRUE whatever the input, and the Void cast fails for any
        // non-null argument.
        Void voidObj = (Void)supertype;
        Task task2 = Tasks.forResult(Boolean.TRUE);

        return task2;
    }

    /**
     * Writes the value's bytes and then a JSON metadata file, returning true only when both were
     * written. It fails early for an empty name or key, or when the cache bucket under the app
     * cache directory cannot be found or created.
     */
    public boolean saveCacheEntry(String cacheName, String cacheKey, CacheValue valueTypedData) {

        boolean hasValidCacheName = !StringUtils2.isNullOrEmpty(cacheName);
        File cacheFile = null;
        if (hasValidCacheName) {
            File appCacheDir = ((LockHandle) SerializerRegistry.REGISTRY.provider).cacheDir();

            if (appCacheDir != null && appCacheDir.isDirectory() && appCacheDir.canWrite()) {

                // Each cache name gets its own subdirectory, created on first use.
                File cacheDir = new File(appCacheDir, TextJoiner.append(new StringBuilder(""), File.separator, cacheName));

                if (cacheDir.exists() || cacheDir.mkdirs()) {
                    cacheFile = cacheDir;
                } else {
                    Log2.log("Services", "CacheFileManager", "Cannot create cache bucket.");
                }
            } else {
                Log2.log("Services", "CacheFileManager", "App cache directory is not writable.");
            }
        }

        if (cacheFile == null) {
            Log2.log("Services", "FileCacheService", "Could not set value for key: [%s] in cache: [%s].Cache creation failed.");
            return false;
        }

        if (!SharedHelper.hasNonEmptyArgs(cacheName, cacheKey)) {
            return false;
        }

        boolean fileSaved = false;

        String fileLocation = SharedHelper.buildCachePath(cacheName, cacheKey);
        if (fileLocation == null) {
            Log2.log("Services", "CacheFileManager", "Entry location for cache name: [%s], cache key [%s] is null.",cacheName, cacheKey);
        } else {
            File file = new File(fileLocation);

            if (CommonUtils2.writeStreamToFile(file, (ByteArrayInputStream) valueTypedData.data)) {
                String metadataFileLocation = SharedHelper.buildMetadataPath(cacheName, cacheKey);
                boolean saveMetadataSucceed = false;

                if (!StringUtils2.isNullOrEmpty(metadataFileLocation)) {
                    // The supplied metadata is added after pathToFile, so a supplied pathToFile
                    // entry replaces the stored path.
                    HashMap metadataMap = Builders.hashMapOf("pathToFile", fileLocation);
                    metadataMap.putAll((HashMap) valueTypedData.metadata);
                    try {
                        JSONObject metadataJsonObject = new JSONObject(metadataMap);
                        ByteArrayInputStream metadataStream = new ByteArrayInputStream(metadataJsonObject.toString().getBytes(StandardCharsets.UTF_8));
                        saveMetadataSucceed = CommonUtils2.writeStreamToFile(new File(metadataFileLocation), metadataStream);
                    } catch (Exception e) {
                        Log2.log("Services", "CacheFileManager", "Cannot create cache metadata %s", e);
                    }
                }

                // Without metadata the data file is deleted, because loadCacheFile would delete an
                // entry lacking metadata anyway.
                if (!saveMetadataSucceed) {
                    Log2.log("Services", "CacheFileManager", "Failed to save metadata forcache name: [%s], cache key [%s].", cacheName, cacheKey);
                    CommonUtils2.deleteRecursively(file);
                } else {
                    fileSaved = true;
                }
            } else {
                Log2.log("Services", "CacheFileManager", "Failed to save cache file for cache name: [%s], cache key [%s].", cacheName, cacheKey);
            }
        }

        return fileSaved;
    }

    /**
     * Removes the data file and then its metadata file. Does nothing for an empty name or key, and
     * leaves the metadata alone when the data file is missing or cannot be deleted.
     */
    public void deleteCacheEntry(String cacheName, String cacheKey) {

        if (SharedHelper.hasNonEmptyArgs(cacheName, cacheKey)) {
            File cacheFile = null;
            String fileLocation = SharedHelper.buildCachePath(cacheName, cacheKey);
            if (fileLocation != null && (new File(fileLocation)).exists()) {
                cacheFile = new File(fileLocation);
            }
            if (cacheFile == null){
                Log2.log("Services", "CacheFileManager", "Cannot delete cache file. No file to delete.");

            }
            else{
                if ((!CommonUtils2.deleteRecursively(cacheFile))) {
                    Log2.log("Services", "CacheFileManager", "Failed to delete cache file for cache name [%s], key: [%s]", cacheName, cacheKey);
                }
                else{
                    String metadataFileLocation = SharedHelper.buildMetadataPath(cacheName, cacheKey);
                    if (metadataFileLocation != null) {
                        File cacheMetaFile = new File(metadataFileLocation);
                        if (!CommonUtils2.deleteRecursively(cacheMetaFile)) {
                            Log2.log("Services", "CacheFileManager", "Failed to delete cache metadata file for cache name [%s], key: [%s]", cacheName, cacheKey);
                        }
                    }
                }

            }
        }

    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw rethrow(...) to end their control flow.
        throw (T) thrown;
    }

}
