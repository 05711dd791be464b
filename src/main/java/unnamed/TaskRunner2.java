/*
 * One supplier that runs one of three tasks, chosen by the kind each constructor fixes. Kind 0
 * builds an array of named descriptors, kind 1 launches a sync coroutine on a scope, and kind 2
 * sends a stream reset over a connection. The fields scope, reason and count hold each task's
 * inputs under different types, and invoke casts them back according to kind.
 */
package unnamed;

import java.io.IOException;

public final class TaskRunner2 implements Supplier2
{
    public final byte kind;

    public final int count;

    public final Object reason;

    public final Object scope;

    public TaskRunner2(int i, String s, DescriptorSource source)
    {
        kind = 0;
        count = i;
        scope = s;
        reason = source;
    }

    @Override
    public final Object invoke()
    {
        TypeDescriptor2[] descriptors;
        Object name;
        switch (kind)
        {
        case 0:
            String str = (String) scope;
            DescriptorSource source = (DescriptorSource) reason;
            // Requires source.names to have at least count entries. Each name is joined to scope
            // with a dot, so scope "Size" and name "LARGE" give "Size.LARGE", and each descriptor
            // has no children.
            descriptors = new TypeDescriptor2[count];
            Marker marker = Marker.NONE;
            for (int i = 0; i < count; i++)
            {
                StringBuilder builder = new StringBuilder(str).append('.');
                name = source.names[i];
                descriptors[i] = CoroutineUtils3.createDescriptor(builder.append(name).toString(), marker, new TypeDescriptor2[0]);
            }
            return descriptors;
        case 1:
            CoroutineScope3 coroutineScope = (CoroutineScope3) scope;
            SyncModel model = (SyncModel) reason;
            MiscUtils.launch$default(coroutineScope, null, null, new SyncCoroutine(model, count, null, (byte) 0), 3);
            return Unit.INSTANCE;
        default:
            FrameConnection connection = (FrameConnection) scope;
            ErrorType errorType = (ErrorType) reason;
            try {
                // Lets the IOException catch compile when the writer does not declare it
                if (false) {
                    throw (IOException) null;
                }
                connection.writer.sendReset(count, errorType);
            } catch (IOException ex) {
                // Any write failure closes the whole connection, passing PROTOCOL_ERROR as both
                // error codes together with the exception.
                connection.close(ErrorType.PROTOCOL_ERROR, ErrorType.PROTOCOL_ERROR, ex);
            }
            return Unit.INSTANCE;
        }
    }

    public TaskRunner2(CoroutineScope3 coroutineScope, SyncModel model, int i)
    {
        kind = 1;
        scope = coroutineScope;
        reason = model;
        count = i;
    }

    public TaskRunner2(FrameConnection connection, int i, ErrorType errorCode)
    {
        kind = 2;
        scope = connection;
        count = i;
        reason = errorCode;
    }
}
