/*
 * Keeps the suspended state of the wearable listener service's handleMessage: saved local values,
 * the last result and a label. invokeSuspend resumes the work by passing itself back into
 * handleMessage.
 */
package unnamed;

import net.synevio.faz.FazWearableListenerService;

public final class ServiceContinuation extends ContinuationBase {
    public String savedText;
    public boolean savedFlag;
    public Object result;
    public final FazWearableListenerService service;
    public int label;

    public ServiceContinuation(FazWearableListenerService fazWearableListenerService, ContinuationBase continuation) {
        super(continuation);
        this.service = fazWearableListenerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, which handleMessage can test to tell a resumed call from a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        int stability = FazWearableListenerService.stability;
        return this.service.handleMessage(this);
    }
}
