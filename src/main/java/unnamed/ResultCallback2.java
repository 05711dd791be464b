/*
 * Single-method callback that receives a FeatureWallPromo and an Article together.
 */
package unnamed;

public interface ResultCallback2 {
    void deliver(FeatureWallPromo promo, Article article);
}
