/*
 * Contract to subscribe a topic with an iterable and list the topics.
 */
package unnamed;

import java.util.Set;

public interface TopicSubscriber {
    void subscribe(String topic, Iterable message);

    Set getTopics();
}
