/*
 * Declares lifecycle queries and controls for an animation, including conflict checks between
 * animators.
 */
package unnamed;

public interface Animator {
    boolean isFinished();
    
    boolean isStarted();
    
    boolean conflictsWith(Animator other);
    
    void clear();
    
    boolean isReversed();
    
    boolean isRunning();
    
    void start();
    
    void pause();
}
