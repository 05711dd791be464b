/*
 * String consumer told about begin, end, suspend and resume per SpaceType, and about range
 * changes.
 */
package unnamed;

public interface SessionListener extends StringConsumer {

  void onBegin(SpaceType space);

  void onEnd(SpaceType space);

  void onRangeChanged(int first, int second);

  void onSuspend(SpaceType space);

  void onResume(SpaceType space);
}
