/*
 * Type node that wraps a captured type constructor with annotations, attributes, an outer type and
 * nullability flags. Each change of nullability, attributes or refinement returns a new instance.
 * The first constructor fills defaults from a bit mask and always clears isDefinitelyNotNull,
 * while the second copies every value as given. Arguments are always empty, and getKotlinType
 * returns a new scope from ErrorScopes.create(1, true).
 */
package unnamed;

import java.util.List;

public final class TypeWithNullability extends SimpleKotlinType implements CapturedMarker {
   public final CaptureKind annotations;
   public final TypeAttributeSet attributes;
   public final boolean isDefinitelyNotNull;
   public final boolean isMarkedNullable;
   public final BaseBuilder outerType;
   public final CapturedTypeConstructor typeDescriptor;

   public TypeWithNullability(CaptureKind annotations, CapturedTypeConstructor typeDescriptor, BaseBuilder outerType, TypeAttributeSet attributes, boolean isMarkedNullable, int defaultsMask) {
      // Bit 8 swaps in TypeAttributeSet.EMPTY and bit 16 forces not-null. Callers here pass 32,
      // which sets neither bit (32&8=0, 32&16=0), so they keep their arguments and only
      // isDefinitelyNotNull is reset.
      if ((defaultsMask & 8) != 0) {
         attributes = TypeAttributeSet.EMPTY;
      }

      if ((defaultsMask & 16) != 0) {
         isMarkedNullable = false;
      }

      this.annotations = annotations;
      this.typeDescriptor = typeDescriptor;
      this.outerType = outerType;
      this.attributes = attributes;
      this.isMarkedNullable = isMarkedNullable;
      this.isDefinitelyNotNull = false;
   }

   public TypeWithNullability(CaptureKind annotations, CapturedTypeConstructor typeDescriptor, BaseBuilder outerType, TypeAttributeSet attributes, boolean isMarkedNullable, boolean isDefinitelyNotNull) {
      super();
      this.annotations = annotations;
      this.typeDescriptor = typeDescriptor;
      this.outerType = outerType;
      this.attributes = attributes;
      this.isMarkedNullable = isMarkedNullable;
      this.isDefinitelyNotNull = isDefinitelyNotNull;
   }

   @Override
   public final TypeScope getKotlinType() {
      return ErrorScopes.create(1, true);
   }

   @Override
   public final List getArguments() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final TypeAttributeSet getAttributes() {
      return this.attributes;
   }

   @Override
   public final TypeDescriptor3 getConstructor() {
      return this.typeDescriptor;
   }

   @Override
   public final boolean isNullableType() {
      return this.isMarkedNullable;
   }

   @Override
   public final BaseBuilder makeNullable(boolean nullable) {
      TypeAttributeSet attributes = this.attributes;
      // Identical to withNullability; isDefinitelyNotNull is dropped because the mask constructor
      // sets it to false.
      return new TypeWithNullability(this.annotations, this.typeDescriptor, this.outerType, attributes, nullable, 32);
   }

   @Override
   public final BaseBuilder refine(Marker refiner) {
      return this.refineType(refiner);
   }

   @Override
   public final BaseBuilder replaceAttributes(TypeAttributeSet newAttributes) {
      return this.withAttributes(newAttributes);
   }

   @Override
   public final SimpleKotlinType withNullability(boolean nullable) {
      TypeAttributeSet attributes = this.attributes;
      return new TypeWithNullability(this.annotations, this.typeDescriptor, this.outerType, attributes, nullable, 32);
   }

   @Override
   public final SimpleKotlinType withAttributes(TypeAttributeSet newAttributes) {
      boolean isMarkedNullable = this.isMarkedNullable;
      boolean isDefinitelyNotNull = this.isDefinitelyNotNull;
      // Unlike the nullability methods, this keeps isDefinitelyNotNull by using the full
      // constructor.
      return new TypeWithNullability(this.annotations, this.typeDescriptor, this.outerType, newAttributes, isMarkedNullable, isDefinitelyNotNull);
   }

   @Override
   public final TypeWithNullability refineType(Marker refiner) {
      CapturedTypeConstructor constructor = this.typeDescriptor;
      ProjectionType projection = constructor.projection.refine(refiner);
      // A supertype lambda is made only when the constructor has a supertype provider; otherwise
      // the refined constructor gets null.
      IndexedLambda supertypes = constructor.supertypeProvider != null ? new IndexedLambda(constructor, refiner, (byte) 16) : null;
      CapturedTypeConstructor original = constructor.original;
      // Keeps refinements pointing at the first constructor: refining A gives B with original A,
      // and refining B gives C whose original is still A.
      CapturedTypeConstructor originalOrSelf = original == null ? constructor : original;
      TypeDescriptor2 typeParameter = constructor.typeParameter;
      CapturedTypeConstructor refined = new CapturedTypeConstructor(projection, supertypes, originalOrSelf, typeParameter);
      BaseBuilder outer = this.outerType;
      BaseBuilder outerType = outer != null ? outer : null;
      // Annotations, outer type, attributes and nullability carry over; isDefinitelyNotNull is
      // reset to false through the mask constructor.
      return new TypeWithNullability(this.annotations, refined, outerType, this.attributes, this.isMarkedNullable, 32);
   }
}
