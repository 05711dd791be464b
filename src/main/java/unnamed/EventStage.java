/*
 * Contract for a stage that starts, handles objects and creates StageResults.
 */
package unnamed;

public interface EventStage {
    void start();

    void handle(Object obj);

    StageResult createRequest(ScopeUpdate scopeUpdate, Object obj);
}
