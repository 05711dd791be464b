/*
 * Describes a process by name, pid, importance and a default-process flag, with equality, hashing
 * and text built from all four fields.
 */
package unnamed;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(boolean isDefaultProcess, String processName, int pid, int importance) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProcessDetails) {
                ProcessDetails other = (ProcessDetails) obj;
                // processName must not be null, because equals and hashCode call methods on it;
                // the other three fields compare by value.
                if (processName.equals(other.processName) && pid == other.pid && importance == other.importance && isDefaultProcess == other.isDefaultProcess) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from processName's hash times 31, folds in pid and then importance through
        // HashCodes.combine with factor 31, and adds Boolean.hashCode of the flag, which is 1231
        // for true and 1237 for false.
        int result = processName.hashCode() * 31;
        int withPid = HashCodes.combine(pid, result, 31);
        int withImportance = HashCodes.combine(importance, withPid, 31);
        return Boolean.hashCode(isDefaultProcess) + withImportance;
    }

    @Override
    public final String toString() {
        return "ProcessDetails(processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", isDefaultProcess=" + isDefaultProcess + ")";
    }
}
