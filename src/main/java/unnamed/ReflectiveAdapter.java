/*
 * Reads and writes an object through a fixed set of keyed bindings: reading creates an instance
 * from objectFactory, then fills each binding whose key is found, and writing emits every
 * binding's key followed by its value. Bindings come from a TreeMap, so they are ordered by key.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

public final class ReflectiveAdapter extends c25 {
  public static final b50 FACTORY = new b50((byte) 1);
  public final mib objectFactory;
  public final cj1[] bindings;
  public final fvc optionNames;

  public ReflectiveAdapter(mib objectFactory, TreeMap bindings) {
    this.objectFactory = objectFactory;
    // values() and keySet() of one TreeMap iterate in the same sorted order, so position i in
    // bindings matches option i in optionNames; e.g. keys {"id","name"} put the "name" binding at
    // index 1.
    this.bindings = (cj1[]) bindings.values().toArray(new cj1[bindings.size()]);
    this.optionNames = fvc.H0((String[]) bindings.keySet().toArray(new String[bindings.size()]));
  }

  @Override public final Object a(b55 reader) {
    Object result;
    try {
      // Declares the checked exceptions the factory call can raise.
      if (false) {
        throw (InstantiationException) null;
      }
      if (false) {
        throw (InvocationTargetException) null;
      }
      if (false) {
        throw (IllegalAccessException) null;
      }
      // If creation fails, the InstantiationException and IllegalAccessException paths return
      // null, while InvocationTargetException goes to t4b.j.
      result = objectFactory.Y();
    } catch (InstantiationException e) {
      qm3.r(e);
      return null;
    } catch (InvocationTargetException e) {
      t4b.j(e);
      throw null;
    } catch (IllegalAccessException e) {
      ena.d();
      return null;
    }

    try {
      reader.b();
      while (reader.N()) {
        int index = reader.p0(optionNames);
        // -1 means no option matched; q0 and s0 are called and nothing is set on result.
        if (index == -1) {
          reader.q0();
          reader.s0();
          continue;
        }

        cj1 binding = bindings[index];
        Object fieldValue = binding.c.a(reader);
        binding.b.set(result, fieldValue);
      }
      reader.x();
    } catch (IllegalAccessException e) {
      ena.d();
      return null;
    }

    return result;
  }

  @Override public final void e(d55 writer, Object value) throws IOException {
    try {
      writer.c();
      for (cj1 binding : bindings) {
        writer.y(binding.a);
        Object fieldValue = binding.b.get(value);
        binding.c.e(writer, fieldValue);
      }
      writer.p();
    } catch (IllegalAccessException e) {
      ena.d();
    }
  }

  @Override public final String toString() {
    return "JsonAdapter(" + objectFactory + ")";
  }
}
