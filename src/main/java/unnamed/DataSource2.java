/*
 * Lists where loaded data came from: memory cache, memory, disk or network.
 */
package unnamed;

public enum DataSource2 {
   MEMORY_CACHE,
   MEMORY,
   DISK,
   NETWORK;
}
