/*
 * invoke casts its first argument to jp3 and its third to a12, then returns what jp3.c yields for
 * the second; EMITTER is the single shared instance.
 */
package unnamed;

// Function reference to the collector's emit.
public final class EmitReference extends f04 implements kz3 {
    public static final EmitReference EMITTER = new EmitReference(3, jp3.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((jp3) obj).c(obj2, (a12) obj3);
    }

    public EmitReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
