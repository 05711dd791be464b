/*
 * Keeps one pid reference in a final field set by the constructor.
 */
package unnamed;

public final class ProcessHolder {
    public final pid process;
    public ProcessHolder(pid process) {
        this.process = process;
    }
}
