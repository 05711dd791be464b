/*
 * Completion listener for a topic request: byte 0 handles unsubscribe and any other byte handles
 * subscribe. Each branch logs a successful or NOT successful message chosen by the task's flag and
 * passes that same flag to the callback as a Boolean.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TopicSubscriptionListener implements TaskCompleteListener {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ Invokable callback;
    public final /* synthetic */ String topic;

    /**
     * repository is accepted but not stored, so only the topic and the callback reach onComplete.
     */
    public /* synthetic */ TopicSubscriptionListener(String str, PushTopicRepository repository, Invokable callback, byte b) {
        this.$r8$classId = b;
        this.topic = str;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        String str;
        switch (this.$r8$classId) {
            case 0:
                if (task.p()) {
                    // An app event is posted only on the unsubscribe path, before the log line.
                    AppEvents.post(new ContextElement2(2, null, (byte) 1));
                    str = "unsubscribe from " + this.topic + " is successful";
                } else {
                    str = StringConcat.concat("unsubscribe from ", this.topic, " is NOT successful");
                }
                Logger2 logger2 = LogFactory.instance;
                logger2.tag(PushTopicRepository.class.getSimpleName());
                logger2.debug(str);
                // The callback receives the same flag that chose the log message, so it gets true
                // exactly when the success message was logged.
                this.callback.invoke(Boolean.valueOf(task.p()));
                return;
            default:
                if (task.p()) {
                    str = StringConcat.concat("subscribe to ", this.topic, " is successful");
                } else {
                    str = StringConcat.concat("subscribe to ", this.topic, " is NOT successful");
                }
                Logger2 logger22 = LogFactory.instance;
                logger22.tag(PushTopicRepository.class.getSimpleName());
                logger22.debug(str);
                this.callback.invoke(Boolean.valueOf(task.p()));
                return;
        }
    }
}
