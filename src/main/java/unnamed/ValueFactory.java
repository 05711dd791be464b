/*
 * Supplier whose byte code, fixed at construction, selects the value that invoke returns. The
 * codes cover constant results, default singletons, list serializers, a few holders, and lookups
 * of the running Koin application or its root scope, while some codes throw IllegalStateException.
 * Codes 13 and 14 wrap a new ValueFactory with code 15 or 16, so those lookups chain through this
 * same class.
 */
package unnamed;

import com.lorrefen.cmplibrary.legacy.LegacyMetaData;

public final class ValueFactory implements Supplier2
{
    public final byte kind;

    public ValueFactory(final byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        switch (kind){
            case 0: {
                CompositionKey compositionKey = LocalValueKeys.DEFAULT_KEY;
                return EmptyValue.INSTANCE;
            }
            case 1:
                return BitmapUtils.stateOf(Boolean.FALSE);
            case 2:
            {
                return null;
            }
            case 3:
            {
                return new FloatCompare(48.0f);
            }
            case 4: {
                return instance;
            }
            case 5: {
                return instance;
            }
            case 6: {
                // Codes 6 through 10 return five distinct default singletons in order: primary,
                // secondary, tertiary, accent and fallback.
                return PrimaryDefaults.INSTANCE;
            }
            case 7: {
                return SecondaryDefaults.INSTANCE;
            }
            case 8: {
                return TertiaryDefaults.INSTANCE;
            }
            case 9: {
                return AccentDefaults.INSTANCE;
            }
            case 10: {
                return FallbackDefaults.INSTANCE;
            }
            case 11: {
                throw new IllegalStateException("should not be used in favor of LocalKoinScopeContext");
            }
            case 12: {
                throw new IllegalStateException("should not be used in favor of getKoin()");
            }
            case 16: {
                // Codes 13 to 16 all read KoinContextHolder.application. When no application has
                // been started, they report an error through Logger3.error and return null if that
                // call returns.
                final KoinApp app = KoinContextHolder.application;
                if (app != null) {
                    return app;
                }
                Logger3.error("KoinApplication has not been started");
                return null;
            }
            case 15: {
                final KoinApp app = KoinContextHolder.application;
                if (app != null) {
                    return (KoinScope) app.koin.rootScope;
                }
                Logger3.error("KoinApplication has not been started");
                return null;
            }
            case 14: {
                final KoinApp app = KoinContextHolder.application;
                if (app == null) {
                    Logger3.error("KoinApplication has not been started");
                    return null;
                }
                ValueFactory valueFactory = new ValueFactory((byte)16);
                // Code 14 pairs the application with a factory for code 16, which reads the
                // current application again when invoked.
                return new DeferredLookup(app, valueFactory);
            }
            case 13: {
                final KoinApp app = KoinContextHolder.application;
                if (app == null) {
                    Logger3.error("KoinApplication has not been started");
                    return null;
                }
                // Code 13 pairs the root scope with a factory for code 15, which yields the root
                // scope of whichever application is current when it runs.
                final KoinScope rootScope = (KoinScope) app.koin.rootScope;
                ValueFactory valueFactory = new ValueFactory((byte)15);
                return new DeferredLookup(rootScope, valueFactory);
            }
            case 17: {
                // Codes 17 to 19 return new holders: a SizedHolder of 3, plus range and position
                // holders starting at 0, 0.
                return new SizedHolder(3);
            }
            case 18: {
                return new RangeHolder(0, 0);
            }
            case 19: {
                return new PositionHolder(0, 0);
            }
            case 20: {
                final LegacyMetaData usnat = LegacyMetaData.USNAT;
                // Returns the result of a() on the USNAT entry of LegacyMetaData.
                return usnat.a();
            }
            case 21: {
                return instance;
            }
            case 22: {
                ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
                // Codes 22 to 26 build ListSerializer instances around different element
                // serializers: codes 22 and 25 pass byte 0, while 23, 24 and 26 pass byte 2. Codes
                // 23 and 26 produce identical serializers.
                return new ListSerializer(valueSerializer, (byte)0);
            }
            case 23: {
                LineSerializer lineSerializer = LineSerializer.INSTANCE;
                return new ListSerializer(lineSerializer, (byte)2);
            }
            case 24: {
                FundingSerializer fundingSerializer = FundingSerializer.INSTANCE;
                return new ListSerializer(fundingSerializer, (byte)2);
            }
            case 25: {
                EntrySerializer entrySerializer = EntrySerializer.INSTANCE;
                return new ListSerializer(entrySerializer, (byte)0);
            }
            case 26: {
                LineSerializer lineSerializer2 = LineSerializer.INSTANCE;
                return new ListSerializer(lineSerializer2, (byte)2);
            }
            case 27: {
                return null;
            }
            case 28:{
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            default:
                return null;
        }
    }

    public ValueFactory(final FactoryOwner owner, final byte b) {
        this.kind = b;
    }
}
