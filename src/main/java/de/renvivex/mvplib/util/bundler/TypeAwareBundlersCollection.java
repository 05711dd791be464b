/*
 * Implements one bundler per kind of value a state bundle can store. Each bundler decides from a
 * field's declared type and generic type whether it applies, then writes the value with the
 * matching Bundle put method. Exact bundlers compare class identity, so a primitive and its box
 * are listed together. Assignable bundlers accept subtypes and, when a generic type is set, need
 * the field's generic type to be a subtype of it too. Reading goes through the shared get of
 * TypeAwareBundlerInternal unless a bundler wraps or converts the stored value, as the binder,
 * observable-field and Parcelable-array ones do. Some field types satisfy more than one bundler.
 */
package de.renvivex.mvplib.util.bundler;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.databinding.ObservableField;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;

/**
 * The default bundlers of {@link InstanceStateBundler}, one per type a state bundle can hold.
 */
class TypeAwareBundlersCollection {

    /**
     * Applies to fields of exactly the given type(s), e.g. a primitive and its box.
     */
    private abstract static class Exact<T> extends TypeAwareBundlerInternal<T> {
        /**
         * A field's declared type must equal one of these classes; a subclass of one does not
         * match.
         */
        private final Class<?>[] types;

        Exact(Class<?>... types) {
            this.types = types;
        }

        @Override
        boolean isApplicableForType(Class<?> fieldType, Class<?> genericType) {
            for (Class<?> type : types) {
                // Identity comparison: an int field matches IntBundler through int.class and an
                // Integer field through Integer.class, while an int[] field matches neither and is
                // left to IntArrayBundler.
                if (type == fieldType) return true;
            }
            return false;
        }
    }

    /**
     * Applies to fields whose type is a subtype of the given one, with an optional generic type.
     */
    private abstract static class Assignable<T> extends TypeAwareBundlerInternal<T> {
        private final Class<?> type;
        /**
         * Null when only the declared type is checked.
         */
        private final Class<?> generic;

        Assignable(Class<?> type, Class<?> generic) {
            this.type = type;
            this.generic = generic;
        }

        @Override
        boolean isApplicableForType(Class<?> fieldType, Class<?> genericType) {
            // Example: an ArrayList field with generic type String passes StringArrayListBundler,
            // and also CharSequenceArrayListBundler, since String is a CharSequence. When a
            // generic type is required, a field whose generic type is null never matches.
            return type.isAssignableFrom(fieldType)
                    && (generic == null || (genericType != null && generic.isAssignableFrom(genericType)));
        }
    }

    static class ByteBundler extends Exact<Byte> {
        /**
         * Reads use the shared get, which returns the boxed Byte for both a byte and a Byte field.
         */
        ByteBundler() { super(byte.class, Byte.class); }
        @Override public void put(String key, Byte value, Bundle bundle) { bundle.putByte(key, value); }
    }

    static class ByteArrayBundler extends Exact<byte[]> {
        ByteArrayBundler() { super(byte[].class); }
        @Override public void put(String key, byte[] value, Bundle bundle) { bundle.putByteArray(key, value); }
    }

    static class CharBundler extends Exact<Character> {
        CharBundler() { super(char.class, Character.class); }
        @Override public void put(String key, Character value, Bundle bundle) { bundle.putChar(key, value); }
    }

    static class CharArrayBundler extends Exact<char[]> {
        CharArrayBundler() { super(char[].class); }
        @Override public void put(String key, char[] value, Bundle bundle) { bundle.putCharArray(key, value); }
    }

    static class ShortBundler extends Exact<Short> {
        ShortBundler() { super(short.class, Short.class); }
        @Override public void put(String key, Short value, Bundle bundle) { bundle.putShort(key, value); }
    }

    static class ShortArrayBundler extends Exact<short[]> {
        ShortArrayBundler() { super(short[].class); }
        @Override public void put(String key, short[] value, Bundle bundle) { bundle.putShortArray(key, value); }
    }

    static class FloatBundler extends Exact<Float> {
        FloatBundler() { super(float.class, Float.class); }
        @Override public void put(String key, Float value, Bundle bundle) { bundle.putFloat(key, value); }
    }

    static class FloatArrayBundler extends Exact<float[]> {
        FloatArrayBundler() { super(float[].class); }
        @Override public void put(String key, float[] value, Bundle bundle) { bundle.putFloatArray(key, value); }
    }

    static class BooleanBundler extends Exact<Boolean> {
        BooleanBundler() { super(boolean.class, Boolean.class); }
        @Override public void put(String key, Boolean value, Bundle bundle) { bundle.putBoolean(key, value); }
    }

    static class BooleanArrayBundler extends Exact<boolean[]> {
        BooleanArrayBundler() { super(boolean[].class); }
        @Override public void put(String key, boolean[] value, Bundle bundle) { bundle.putBooleanArray(key, value); }
    }

    static class DoubleBundler extends Exact<Double> {
        DoubleBundler() { super(double.class, Double.class); }
        @Override public void put(String key, Double value, Bundle bundle) { bundle.putDouble(key, value); }
    }

    static class DoubleArrayBundler extends Exact<double[]> {
        DoubleArrayBundler() { super(double[].class); }
        @Override public void put(String key, double[] value, Bundle bundle) { bundle.putDoubleArray(key, value); }
    }

    static class LongBundler extends Exact<Long> {
        LongBundler() { super(long.class, Long.class); }
        @Override public void put(String key, Long value, Bundle bundle) { bundle.putLong(key, value); }
    }

    static class LongArrayBundler extends Exact<long[]> {
        LongArrayBundler() { super(long[].class); }
        @Override public void put(String key, long[] value, Bundle bundle) { bundle.putLongArray(key, value); }
    }

    static class IntBundler extends Exact<Integer> {
        IntBundler() { super(int.class, Integer.class); }
        @Override public void put(String key, Integer value, Bundle bundle) { bundle.putInt(key, value); }
    }

    static class IntArrayBundler extends Exact<int[]> {
        IntArrayBundler() { super(int[].class); }
        @Override public void put(String key, int[] value, Bundle bundle) { bundle.putIntArray(key, value); }
    }

    static class IntArrayListBundler extends Assignable<ArrayList<Integer>> {
        /**
         * Matches ArrayList and its subclasses when the generic type is Integer.
         */
        IntArrayListBundler() { super(ArrayList.class, Integer.class); }
        @Override public void put(String key, ArrayList<Integer> value, Bundle bundle) { bundle.putIntegerArrayList(key, value); }
    }

    static class StringBundler extends Exact<String> {
        /**
         * Only a field declared exactly as String matches here, but CharSequenceBundler also
         * accepts String fields.
         */
        StringBundler() { super(String.class); }
        @Override public void put(String key, String value, Bundle bundle) { bundle.putString(key, value); }
    }

    static class StringArrayBundler extends Exact<String[]> {
        StringArrayBundler() { super(String[].class); }
        @Override public void put(String key, String[] value, Bundle bundle) { bundle.putStringArray(key, value); }
    }

    static class StringArrayListBundler extends Assignable<ArrayList<String>> {
        StringArrayListBundler() { super(ArrayList.class, String.class); }
        @Override public void put(String key, ArrayList<String> value, Bundle bundle) { bundle.putStringArrayList(key, value); }
    }

    static class CharSequenceBundler extends Assignable<CharSequence> {
        /**
         * Any CharSequence subtype matches, String and StringBuilder included, since no generic
         * type is required.
         */
        CharSequenceBundler() { super(CharSequence.class, null); }
        @Override public void put(String key, CharSequence value, Bundle bundle) { bundle.putCharSequence(key, value); }
    }

    static class CharSequenceArrayBundler extends Exact<CharSequence[]> {
        /**
         * Exact, so a String[] field is not taken here but by StringArrayBundler.
         */
        CharSequenceArrayBundler() { super(CharSequence[].class); }
        @Override public void put(String key, CharSequence[] value, Bundle bundle) { bundle.putCharSequenceArray(key, value); }
    }

    static class CharSequenceArrayListBundler extends Assignable<ArrayList<CharSequence>> {
        CharSequenceArrayListBundler() { super(ArrayList.class, CharSequence.class); }
        @Override public void put(String key, ArrayList<CharSequence> value, Bundle bundle) { bundle.putCharSequenceArrayList(key, value); }
    }

    static class SizeBundler extends Exact<Size> {
        SizeBundler() { super(Size.class); }
        @Override public void put(String key, Size value, Bundle bundle) { bundle.putSize(key, value); }
    }

    static class SizeFBundler extends Exact<SizeF> {
        SizeFBundler() { super(SizeF.class); }
        @Override public void put(String key, SizeF value, Bundle bundle) { bundle.putSizeF(key, value); }
    }

    static class BundleBundler extends Exact<Bundle> {
        BundleBundler() { super(Bundle.class); }
        @Override public void put(String key, Bundle value, Bundle bundle) { bundle.putBundle(key, value); }
    }

    static class BinderBundler extends Assignable<IBinder> {
        /**
         * Matches any IBinder field, Binder subclasses included.
         */
        BinderBundler() { super(IBinder.class, null); }
        @Override public void put(String key, IBinder value, Bundle bundle) { bundle.putBinder(key, value); }
    }

    /**
     * A list item is kept in the bundle inside a local binder, so it is restored as the same
     * object while the process lives.
     */
    static class BinderMVPRecyclerItem extends Assignable<MVPRecyclerItem> {
        BinderMVPRecyclerItem() { super(MVPRecyclerItem.class, null); }

        /**
         * Holds the item by reference; the binder only carries it inside the bundle.
         */
        private static class ItemBinder extends Binder {
            final MVPRecyclerItem item;

            ItemBinder(MVPRecyclerItem item) { this.item = item; }
        }

        /**
         * Each save wraps the item in a new ItemBinder.
         */
        @Override public void put(String key, MVPRecyclerItem value, Bundle bundle) { bundle.putBinder(key, new ItemBinder(value)); }

        @Override
        public MVPRecyclerItem get(String key, Bundle bundle) {
            IBinder binder = bundle.getBinder(key);
            // Null when the key is missing or the stored binder is not an ItemBinder; otherwise
            // the very item that was saved.
            return binder instanceof ItemBinder ? ((ItemBinder) binder).item : null;
        }
    }

    static class ParcelableBundler extends Assignable<Parcelable> {
        /**
         * Matches any Parcelable field, so a list item that is also Parcelable satisfies both this
         * bundler and BinderMVPRecyclerItem.
         */
        ParcelableBundler() { super(Parcelable.class, null); }
        @Override public void put(String key, Parcelable value, Bundle bundle) { bundle.putParcelable(key, value); }
    }

    static class ObservableFieldStringBundler extends TypeAwareBundlerInternal<ObservableField<String>> {
        @Override
        boolean isApplicableForType(Class<?> fieldType, Class<?> genericType) {
            // Matches ObservableString and its subclasses, or a field declared as ObservableField
            // whose generic type is exactly String.
            return ObservableString.class.isAssignableFrom(fieldType)
                    || (fieldType == ObservableField.class && genericType == String.class);
        }

        /**
         * Only the inner String is stored, which may be null.
         */
        @Override public void put(String key, ObservableField<String> value, Bundle bundle) { bundle.putString(key, value.get()); }

        @Override
        public ObservableField<String> get(String key, Bundle bundle) {
            // A fresh ObservableString is built, so the restored field is a new object with no
            // callbacks registered on it. A key stored with a null value gives an ObservableString
            // holding null.
            return bundle.containsKey(key) ? new ObservableString(bundle.getString(key)) : null;
        }
    }

    static class ObservableFieldParcelableBundler extends TypeAwareBundlerInternal<ObservableField<Parcelable>> {
        @Override
        boolean isApplicableForType(Class<?> fieldType, Class<?> genericType) {
            // The declared type must be ObservableField itself; its generic type may be any
            // Parcelable subtype.
            return fieldType == ObservableField.class && genericType != null && Parcelable.class.isAssignableFrom(genericType);
        }

        @Override public void put(String key, ObservableField<Parcelable> value, Bundle bundle) { bundle.putParcelable(key, value.get()); }

        @Override
        @SuppressWarnings("deprecation")
        public ObservableField<Parcelable> get(String key, Bundle bundle) {
            // As in the String case, a new ObservableField wraps the value read, which may be
            // null.
            return bundle.containsKey(key) ? new ObservableField<>((Parcelable) bundle.getParcelable(key)) : null;
        }
    }

    static class SparseParcelableArrayBundler extends Assignable<SparseArray<Parcelable>> {
        /**
         * Matches SparseArray fields whose generic type is Parcelable or a subtype.
         */
        SparseParcelableArrayBundler() { super(SparseArray.class, Parcelable.class); }
        @Override public void put(String key, SparseArray<Parcelable> value, Bundle bundle) { bundle.putSparseParcelableArray(key, value); }
    }

    static class ParcelableArrayBundler extends TypeAwareBundlerInternal<Parcelable[]> {
        /**
         * Appended to the field key to form a second key that holds the array's element class
         * name.
         */
        private static final String COMPONENT_TYPE_SUFFIX = ":componentType";

        @Override
        boolean isApplicableForType(Class<?> fieldType, Class<?> genericType) {
            // Applies to any array of a Parcelable subtype, such as a Foo[] field where Foo
            // implements Parcelable; no generic type is needed.
            return fieldType.isArray() && Parcelable.class.isAssignableFrom(fieldType.getComponentType());
        }

        @Override public void put(String key, Parcelable[] value, Bundle bundle) {
            bundle.putParcelableArray(key, value);
            // The element class is saved alongside, because the array can be read back with a
            // different runtime type.
            if (value != null) bundle.putString(key + COMPONENT_TYPE_SUFFIX, value.getClass().getComponentType().getName());
        }

        @Override
        @SuppressWarnings("deprecation")
        public Parcelable[] get(String key, Bundle bundle) {
            Parcelable[] array = bundle.getParcelableArray(key);
            String typeName = bundle.getString(key + COMPONENT_TYPE_SUFFIX);
            // The array is returned as read when it is missing, when no class name was stored, or
            // when its runtime element class already matches the saved one.
            if (array == null || typeName == null || array.getClass().getComponentType().getName().equals(typeName)) return array;
            // Example: a Foo[3] that comes back as a Parcelable[3] after the bundle went through a
            // parcel becomes a new Foo[3] holding the same three elements, so it fits the Foo[]
            // field again.
            try {
                // The class is looked up with this class's loader and is not initialised; if it
                // cannot be found, the untyped array is returned instead.
                Class<?> type = Class.forName(typeName, false, ParcelableArrayBundler.class.getClassLoader());
                Parcelable[] typed = (Parcelable[]) Array.newInstance(type, array.length);
                System.arraycopy(array, 0, typed, 0, array.length);
                return typed;
            } catch (ClassNotFoundException e) {
                return array;
            }
        }
    }

    static class ParcelableArrayListBundler extends Assignable<ArrayList<Parcelable>> {
        /**
         * An ArrayList field of Parcelable elements also matches ParcelableListBundler, because
         * List is assignable from ArrayList.
         */
        ParcelableArrayListBundler() { super(ArrayList.class, Parcelable.class); }
        @Override public void put(String key, ArrayList<Parcelable> value, Bundle bundle) { bundle.putParcelableArrayList(key, value); }
    }

    static class ParcelableListBundler extends Assignable<List<Parcelable>> {
        ParcelableListBundler() { super(List.class, Parcelable.class); }
        /**
         * Copies into an ArrayList because the Bundle call takes only that type, so the shared get
         * restores an ArrayList whatever List the field held.
         */
        @Override public void put(String key, List<Parcelable> value, Bundle bundle) { bundle.putParcelableArrayList(key, new ArrayList<>(value)); }
    }
}
