/*
 * Builds one shared SerializerMap when the class loads, holding three serializers keyed by class:
 * SerializerRegistry2 itself, CrashEvent and ExceptionEvent. The deserializer map is never filled.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry2
{
	public static final SerializerMap registry;
	
	static
	{
		HashMap serializers = new HashMap<>();
		HashMap deserializers = new HashMap<>();
		
		serializers.put(SerializerRegistry2.class, MessagingClientEventHandler.INSTANCE);
		deserializers.remove(SerializerRegistry2.class);
		
		serializers.put(CrashEvent.class, CrashEventSerializer.INSTANCE);
		deserializers.remove(CrashEvent.class);
		
		serializers.put(ExceptionEvent.class, ExceptionEventSerializer.INSTANCE);
		deserializers.remove(ExceptionEvent.class);
		
		// Both maps are copied into new HashMaps, so the registry holds its own instances and not
		// the builder maps.
		registry = new SerializerMap(new HashMap(serializers), new HashMap(deserializers));
	}
}
