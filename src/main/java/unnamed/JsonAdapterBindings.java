/*
 * Builds a shared adapter factory at class load. It scans UriAdapter and each of its superclasses
 * up to Object for methods marked with the zea or sy3 annotations. Each marked method's signature
 * is matched against accepted shapes and wrapped as an mb or nb entry, and clashing entries are
 * rejected. The collected lists become a pb entry, followed by a BuiltinAdapters entry, in an oj6
 * builder that produces the rj6 factory. A signature outside the shapes, or no marked methods at
 * all, leaves factory null.
 */
package unnamed;

import de.bravirel.agmasdk.android.utils.UriAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public abstract class JsonAdapterBindings {

	public static final rj6 factory;

	static {

		rj6 created = null;

		oj6 builder = new oj6((byte) 0);

		ArrayList<ob> toJsonMethods = new ArrayList<>();
		ArrayList<ob> fromJsonMethods = new ArrayList<>();

		// Leaving this block early keeps the factory unset
		setup: {
			// Declared methods of the subclass are scanned before those of its superclasses.
			// getDeclaredMethods includes private methods, and setAccessible below lets those be
			// invoked later.
			for (Class<?> c = UriAdapter.class; c != Object.class; c = c.getSuperclass()) {
				for (Method method : c.getDeclaredMethods()) {

					if (method.isAnnotationPresent(zea.class)) {
						method.setAccessible(true);

						Type returnType = method.getGenericReturnType();
						Type[] parameterTypes = method.getGenericParameterTypes();
						Annotation[][] parameterAnnotations = method.getParameterAnnotations();

						ob toAdapter;

						// Writer shape: the first parameter is d55, the second is the value,
						// nothing is returned, and any further parameters must be parameterized
						// c25 delegates.
						if (parameterTypes.length >= 2
								&& parameterTypes[0] == d55.class
								&& returnType == void.class) {

							for (int i = 2, t = parameterTypes.length; i < t; i++) {
								Type parameterType = parameterTypes[i];
								if (!(parameterType instanceof ParameterizedType) || ((ParameterizedType) parameterType).getRawType() != c25.class) {
									ErrorReporter2.report("Unexpected signature for ", method, ".\n"
											+ "@ToJson method signatures may have one of the following structures:\n"
											+ "    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n"
											+ "    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n"
											+ "    <any access modifier> R toJson(T value) throws <any>;\n");
									// Leaving the labelled block discards every entry gathered so
									// far, not only this method, so one bad signature leaves the
									// whole factory unset.
									break setup;
								}
							}

							Set<? extends Annotation> annotations = t4b.f(parameterAnnotations[1]);
							// The parameter count and 2 are passed, and 2 is the same index the
							// delegate check above starts from.
							toAdapter = new mb(parameterTypes[1], annotations, method, parameterTypes.length, 2, true, (byte) 0);
						} else if (parameterTypes.length == 1 && returnType != void.class) {
							Set<? extends Annotation> emptySet = t4b.a;
							Set<? extends Annotation> annotations1 = t4b.f(method.getAnnotations());
							Set<? extends Annotation> annotations2 = t4b.f(parameterAnnotations[0]);
							Annotation[] anns = parameterAnnotations[0];
							int l = anns.length;
							boolean nullable = false;

							for (int i = 0; i < l; i++) {
								Annotation ann = anns[i];
								// Matching is by simple name only, so an annotation called
								// Nullable from any package marks the input as accepting null.
								if (ann.annotationType().getSimpleName().equals("Nullable")) {
									nullable = true;
									break;
								}
							}

							toAdapter = new nb(parameterTypes[0], annotations2, method, parameterTypes.length, nullable,
									parameterTypes, returnType, annotations2, annotations1, (byte) 0);
						} else {
							ErrorReporter2.report("Unexpected signature for ", method, ".\n"
									+ "@ToJson method signatures may have one of the following structures:\n"
									+ "    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n"
									+ "    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n"
									+ "    <any access modifier> R toJson(T value) throws <any>;\n");
							break setup;
						}

						// A non-null result from pb.b for this entry's a and b values counts as a
						// clash. Thrown from a static initializer, the exception surfaces as
						// ExceptionInInitializerError.
						ob conflicting = pb.b(toJsonMethods, toAdapter.a, toAdapter.b);
						if (conflicting != null) {
							throw new IllegalArgumentException("Conflicting @ToJson methods:\n" + "    " + conflicting.c + "\n" + "    " + toAdapter.c);
						}
						toJsonMethods.add(toAdapter);
					}

					if (method.isAnnotationPresent(sy3.class)) {
						method.setAccessible(true);

						Type returnType = method.getGenericReturnType();
						Set<? extends Annotation> emptySet = t4b.a;
						Set<? extends Annotation> annotations = t4b.f(method.getAnnotations());
						Type[] parameterTypes = method.getGenericParameterTypes();
						Annotation[][] parameterAnnotations = method.getParameterAnnotations();

						ob fromAdapter;

						// Reader shape: b55 first, a non-void result, and c25 delegates after it.
						// A lone b55 parameter matches here before the converter branch is tried.
						if (parameterTypes.length >= 1
								&& parameterTypes[0] == b55.class
								&& returnType != void.class) {

							for (int i = 1, t = parameterTypes.length; i < t; i++) {
								Type parameterType = parameterTypes[i];
								if (!(parameterType instanceof ParameterizedType) || ((ParameterizedType) parameterType).getRawType() != c25.class) {
									ErrorReporter2.report("Unexpected signature for ", method, ".\n"
											+ "@FromJson method signatures may have one of the following structures:\n"
											+ "    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n"
											+ "    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n"
											+ "    <any access modifier> R fromJson(T value) throws <any>;\n");
									break setup;
								}
							}

							// Here the adapted type is the return type, and delegates start at
							// index 1, matching the loop above.
							fromAdapter = new mb(returnType, annotations, method, parameterTypes.length, 1, true, (byte) 1);
						} else if (parameterTypes.length == 1 && returnType != void.class) {
							Set<? extends Annotation> annotations1 = t4b.f(parameterAnnotations[0]);
							Annotation[] anns = parameterAnnotations[0];
							int l = anns.length;
							boolean nullable = false;

							for (int i = 0; i < l; i++) {
								Annotation ann = anns[i];
								if (ann.annotationType().getSimpleName().equals("Nullable")) {
									nullable = true;
									break;
								}
							}

							fromAdapter = new nb(returnType, annotations, method, parameterTypes.length, nullable,
									parameterTypes, returnType, annotations1, annotations, (byte) 1);
						} else {
							ErrorReporter2.report("Unexpected signature for ", method, ".\n"
									+ "@FromJson method signatures may have one of the following structures:\n"
									+ "    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n"
									+ "    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n"
									+ "    <any access modifier> R fromJson(T value) throws <any>;\n");
							break setup;
						}

						ob conflicting = pb.b(fromJsonMethods, fromAdapter.a, fromAdapter.b);
						if (conflicting != null) {
							throw new IllegalArgumentException("Conflicting @FromJson methods:\n" + "    " + conflicting.c + "\n" + "    " + fromAdapter.c);
						}
						fromJsonMethods.add(fromAdapter);
					}
				}
			}

			// Reached only when every marked method matched a shape; with nothing collected, the
			// message is logged and factory stays null.
			if (toJsonMethods.isEmpty() && fromJsonMethods.isEmpty()) {
				Logger3.log("Expected at least one @ToJson or @FromJson method on " + UriAdapter.class.getName());
				break setup;
			}

			pb instance = new pb(toJsonMethods, fromJsonMethods);
			// Each insert uses builder.b as the slot and then advances it, so pb lands ahead of
			// BuiltinAdapters in builder.a.
			int index = builder.b++;
			builder.a.add(index, instance);
			BuiltinAdapters instance2 = new BuiltinAdapters((byte) 3);
			builder.a.add(builder.b++, instance2);
			created = new rj6(builder);
		}

		factory = created;
	}
}
