/*
 * Executor that, when its frame key is registered, restores the node list saved on top of the
 * execution stack and then unregisters the key.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopAction extends BaseExecutor
{
    public static final StackPopAction INSTANCE;
    static
    {
        INSTANCE = new StackPopAction(0, 1, 1);
    }

    public StackPopAction(int i, int i2, int i3)
    {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperandStack args, RunContext context, Inputs inputs, ExecState execState, Sink sink)
    {
        FrameKey key = (FrameKey) args.getArgument(0);
        FrameMap frames = (FrameMap) execState.frames;
        // Does nothing when there is no frame map or the key is absent, so a second pop of the
        // same key has no effect.
        if (frames != null && frames.find(key) != null)
        {
            ArrayList stack = (ArrayList) execState.stack;
            if (stack != null)
            {
                // An empty stack makes remove(-1) throw IndexOutOfBoundsException; a null top
                // leaves current unchanged.
                NodeMutableList top = (NodeMutableList) stack.remove(stack.size() - 1);
                if (top != null)
                    execState.current = top;
            }
            frames.remove(key);
        }
    }
}
