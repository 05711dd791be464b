/*
 * Saves an integer of profiling info as JSON in a file tied to one session. Each accepted Integer
 * is wrapped in ProfilingInfo and then ProfilingInfoReport, serialized with the default JSON
 * transforms, and written as the session's "profiling-manager-info" file through the owner's
 * persistence. Write failures are logged as warnings and not rethrown.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

public final class ProfilingInfoPersister implements Consumer
{
	public final ProfilingOwner owner;
	public final String sessionId;
	
	public ProfilingInfoPersister(ProfilingOwner owner, String sessionId)
	{
		this.owner = owner;
		this.sessionId = sessionId;
	}
	
	@Override
	public final void accept(Object arg)
	{
		String sessionId = this.sessionId;
		// A non-Integer argument throws ClassCastException, and a null one throws
		// NullPointerException when it is unboxed below.
		Integer value = (Integer) arg;
		ReportPersister persister = owner.persistence;
		int intValue = value;
		ProfilingInfo info = new ProfilingInfo(intValue);
		ProfilingInfoReport report = new ProfilingInfoReport(info);
		try
		{
			ReportPersister.Companion.getClass();
			String json = JsonTransforms.DEFAULT.toJson(report);
			ReportPersister.writeTextFile(persister.fileStore.getSessionFile(sessionId, "profiling-manager-info"), json);
		}
		catch (IOException e)
		{
			// Only IOException is caught, so a serialization failure that is not an IOException
			// still reaches the caller.
			Log.w("FirebaseCrashlytics", "Could not persist Profiling Manager info " + sessionId, e);
		}
	}
}
