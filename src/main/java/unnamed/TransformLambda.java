/*
 * Deferred block with two uses chosen by mode, and each constructor stores its five collaborators
 * in the same generic fields. Mode 0 resolves a type alias with adjusted attributes. Mode 1 checks
 * a zoom offset against the zoomed bounds and launches a correcting task when the offset falls
 * outside them. invoke casts the fields back according to mode, so the type of each field depends
 * on which constructor built the object.
 */
package unnamed;

public final class TransformLambda extends AbstractFunctionLambda implements Callback2 {
    public final byte mode;
    public final Object scope;
    public final Object context;
    public final Object state;
    public final Object provider;
    public final Object source;

    /**
     * Mode 1 stores scope, dispatcher, size source, zoom supplier and callback, in that order.
     */
    public TransformLambda(ZoomOwner owner, CoroutineScope3 scopeObj, CoroutineDispatcherHolder dispatcher, SizeSource sizeSource,
                           ZoomSupplier provider1, ZoomCallback source1) {
        super(0);
        this.mode = 1;
        this.scope = scopeObj;
        this.context = dispatcher;
        this.state = sizeSource;
        this.provider = provider1;
        this.source = source1;
    }

    /**
     * Mode 0 stores type context, alias, attributes, descriptor and flag source, in that order.
     */
    public TransformLambda(TypeContext ctxObj, TypeAliasDescriptor collector, TypeAttributes attributes,
                           TypeDescriptor3 descriptor, TypeFlagSource resolved) {
        super(0);
        this.mode = 0;
        this.scope = ctxObj;
        this.context = collector;
        this.state = attributes;
        this.provider = descriptor;
        this.source = resolved;
    }

    @Override
    public final Object invoke() {
        SimpleType fVar = null;
        byte i = this.mode;
        Object obj = this.source;
        Object obj2 = this.provider;
        Object obj3 = this.state;
        Object obj4 = this.context;
        Object obj5 = this.scope;
        switch (i) {
            case 0:
                // Attributes are copied twice: first with the descriptor's return type default
                // type, or null when there is no return type, then with the flag source's flag;
                // the result goes to resolveAlias with the alias.
                TypeResolver typeResolver = (TypeResolver) ((TypeContext) obj5).resolver;
                TypeAliasDescriptor typeAliasDescriptor = (TypeAliasDescriptor) obj4;
                TypeAttributes typeAttributes = (TypeAttributes) obj3;
                Classifier returnType = ((TypeDescriptor3) obj2).getReturnType();
                return typeResolver.resolveAlias(typeAliasDescriptor, TypeAttributes.copyWith(TypeAttributes.copyWith(typeAttributes, 0, false, null, returnType != null ? returnType.getDefaultType() : fVar, 31), 0, ((TypeFlagSource) obj).flag(), null, null, 59));
            default:
                final CoroutineScope3 coroutineScope = (CoroutineScope3) obj5;
                final CoroutineDispatcherHolder coroutineDispatcherHolder = (CoroutineDispatcherHolder) obj4;
                final SizeSource sizeSource = (SizeSource) obj3;
                // The zoom is read fresh from the supplier on every call.
                final Zoom zoom = (Zoom) ((ZoomSupplier) obj2).invoke();
                final ZoomCallback zoomCallback = (ZoomCallback) obj;
                float f = zoom.scale;
                SizeState sizeState = (SizeState) sizeSource;
                // Width is the high 32 bits and height the low 32 bits of packedSize, read as
                // integers. The allowed offset on each axis is scale times size minus size,
                // floored at 0. Example: scale 2 on 100 by 50 allows 0..100 and 0..50, while scale
                // 0.5 allows only 0.
                float f2 = (int) (sizeState.packedSize >> 32);
                float max = Math.max(0.0f, (f * f2) - f2);
                float e = (int) (sizeState.packedSize & 0xffffffffL);
                float max2 = Math.max(0.0f, (f * e) - e);
                long j = zoom.offset;
                double e2 = TimeValue.first(j);
                boolean z = 0.0d <= e2 && e2 <= ((double) max);
                double f3 = TimeValue.second(j);
                // Only re-center when the offset lies outside the scaled bounds
                if ((!z || !(0.0d <= f3 && f3 <= ((double) max2))) && zoom.anchor != null) {
                    // Example: offset (120, 10) lies outside 0..100 on x, so with an anchor set a
                    // SuspendLambdaTask is launched in the scope with start argument 3; without an
                    // anchor nothing happens.
                    MiscUtils.launch(coroutineScope, null, null, new SuspendLambdaTask(zoom, sizeSource, coroutineDispatcherHolder, zoomCallback, null, (byte) 10), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
