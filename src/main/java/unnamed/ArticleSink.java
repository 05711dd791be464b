/*
 * Accepts articles along with a timestamp adjuster and a listener, signals the end of delivery,
 * and handles failures by frame number.
 */
package unnamed;

public interface ArticleSink {
    void deliver(PtsTimestampAdjuster adjuster, ArticleInfo article, SinkListener listener);

    void finish();

    void handleFailure(int frameNumber, SinkFailure reason) throws SinkException;
}
