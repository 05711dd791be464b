/*
 * Builds an empty array whose length equals the number of factories, with kind choosing the
 * element type: kinds 0 to 6 get Object and every other kind gets ConstraintsResult.
 */
package unnamed;

public final class ArrayFactory implements Supplier2 {

   public final CoroutineContext2[] factories;
   public final byte kind;

   public ArrayFactory(CoroutineContext2[] factories, byte kind) {
      this.kind = kind;
      this.factories = factories;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      CoroutineContext2[] coroutineContext2s = this.factories;
      switch (kind){
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            return new Object[coroutineContext2s.length];
         // Example: kind 9 with four factories returns a ConstraintsResult array of length four,
         // all null.
         default:
            return new ConstraintsResult[coroutineContext2s.length];
      }
   }
}
