/*
 * Computes, on demand, one fact about a reflected function, chosen by kind: a default argument
 * array, the callable's type, the parameter list, the continuation result type, the return type
 * info, or the type parameter infos. Kind 4 builds a TypeInfo whose lazy part is a new provider of
 * kind 3, so for suspend functions the real return type is resolved only when that TypeInfo asks
 * for it.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionLazyProvider extends AbstractFunctionLambda implements Supplier2 {
    /**
     * Values 0 to 4 pick their own branch in invoke; any other value lists the type parameters.
     */
    public final byte kind;

    public final ReflectedFunction function;

    public ReflectionLazyProvider(ReflectedFunction function, byte kind) {
        super(0);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        ReflectedFunction self = this.function;
        switch (kind) {
            case 0:
                // Sizes the call-argument array as one slot per parameter, one more for the
                // continuation when the function is suspend, one int mask per 32 parameters, and a
                // final slot. For 3 parameters on a suspend function, arity is 4 and maskCount is
                // 1, so the array has length 6 and its mask is at index 4.
                int size = self.getParameters().size();
                int arity = size + (self.isSuspend() ? 1 : 0);
                // one bit per parameter in each 32-bit default mask
                int maskCount = (self.getParameters().size() + 31) / 32;
                Object[] results = new Object[arity + maskCount + 1];
                for (ParameterInfo parameter : (List<ParameterInfo>) self.getParameters()) {
                    int index = parameter.index;
                    // Optional parameters whose type is not inline get a wrapped default for their
                    // Java type. Optional inline-typed ones fall through to the vararg check, and
                    // slots for other required parameters stay null.
                    if (parameter.isOptional()) {
                        TypeInfo type = parameter.getType();
                        Subject subject = ReflectionUtils.subject;
                        TypedContainer tc = type.type;
                        if (tc == null || !InlineClassUtils.isInlineType(tc)) {
                            Object defaultValue = ReflectionUtils.wrapDefault(CoroutineScopes.javaTypeOf(parameter.getType()));
                            results[index] = defaultValue;
                            continue;
                        }
                    }
                    // A vararg parameter gets the default argument for its type.
                    if (parameter.isVararg()) {
                        TypeInfo type = parameter.getType();
                        Object defaultValue = ReflectedFunction.defaultArgumentFor(type);
                        results[index] = defaultValue;
                        continue;
                    }
                }
                for (int i = 0; i < maskCount; i++) {
                    // Each mask starts as 0, stored boxed as an Integer.
                    results[arity + i] = 0;
                }
                return results;
            case 1:
                return ReflectionUtils.toType(self.getCallable());
            case 2:
                // Lists parameters in call order: the dispatch receiver first at index 0 unless
                // this is a constructor, then the extension receiver, then each value parameter
                // with a supplier for its position. With both receivers and 2 value parameters,
                // indexes run from 0 to 3.
                ExpressionCall call = self.getCallable();
                ArrayList res = new ArrayList();
                int index = 0;
                if (!self.isConstructor()) {
                    Receiver dispatchReceiver = ReflectionUtils.getDispatchReceiver(call);

                    if (dispatchReceiver != null) {
                        ReceiverSupplier provider = new ReceiverSupplier(dispatchReceiver, (byte) 0);
                        ParameterInfo paramInfo = new ParameterInfo(self, 0, ParameterKind.INSTANCE, provider);
                        res.add(paramInfo);
                        index = 1;
                    }
                    Receiver extensionReceiver = call.getExtensionReceiver();
                    if (extensionReceiver != null) {
                        ReceiverSupplier provider = new ReceiverSupplier(extensionReceiver, (byte) 1);
                        ParameterInfo paramInfo = new ParameterInfo(self, index, ParameterKind.EXTENSION_RECEIVER, provider);
                        res.add(paramInfo);
                        index += 1;
                    }
                }
                for (int numArgs = call.getValueParameters().size(), i = 0; i < numArgs; ++i) {
                    Object ss = ParameterInfo.NO_VALUE;
                    IndexedValueSupplier supplier = new IndexedValueSupplier(call, i);
                    ParameterInfo paramInfo = new ParameterInfo(self, index, ParameterKind.VALUE, supplier);
                    res.add(paramInfo);
                    index += 1;
                }
                // Sorting applies only when the function needs ordering, the call is a constructor
                // call, and there is more than one entry.
                if (self.needsOrdering() && call instanceof ConstructorCall && res.size() > 1) {
                    CommentOrder comparator = new CommentOrder((byte) 23);
                    ListSorter.sortWith(res, comparator);
                }
                res.trimToSize();
                return res;
            case 3:
                // For a suspend function, the real result type is the lower bound of the wildcard
                // type argument of the last Continuation argument type. If any step does not
                // match, or the function is not suspend, the continuation's declared return type
                // is returned instead.
                java.lang.reflect.Type tt = null;
                if (self.isSuspend()) {
                    Object asd = ListUtils.lastOf(self.getContinuation().getArguments());
                    ParameterizedType ptype = null;
                    if (asd instanceof ParameterizedType) {
                        ptype = (ParameterizedType) asd;
                    }

                    boolean equals = Objects2.equal(ptype != null ? ptype.getRawType() : null, Continuation.class);
                    if (equals) {
                        Type[] atarr = ptype.getActualTypeArguments();
                        atarr.getClass();
                        Object lba = FeatureFlagUtils.first(((Type[]) atarr));
                        WildcardType wtype = null;
                        if (lba instanceof WildcardType) {
                            wtype = (WildcardType) lba;
                        }
                        if (wtype != null) {
                            Type[] atarr_2 = wtype.getLowerBounds();
                            if (atarr_2 != null) {
                                tt = (Type) FeatureFlagUtils.firstOrNull(((Type[]) atarr_2));
                            }
                        }
                    }
                }
                return tt != null ? tt : self.getContinuation().getReturnType();
            case 4:
                // Pairs the callable's return type with a lazy kind 3 provider, so the
                // continuation-aware type is computed only when it is needed.
                TypedContainer containerType = self.getCallable().getReturnType();
                containerType.getClass();
                ReflectionLazyProvider provider = new ReflectionLazyProvider(self, (byte) 3);
                return new TypeInfo(containerType, provider);
            default:
                // Wraps each of the callable's type parameters in a TypeParameterInfo, in the same
                // order.
                Iterable typeParameters = self.getCallable().getTypeParameters();
                typeParameters.getClass();
                int capacity = CollectionUtils.collectionSizeOrDefault(typeParameters, 10);
                ArrayList typeParameterInfos = new ArrayList(capacity);
                for (TypeParameter typeParameter : (Iterable<TypeParameter>) typeParameters) {
                    typeParameterInfos.add(new TypeParameterInfo(self, typeParameter));
                }
                return typeParameterInfos;
        }
    }
}
