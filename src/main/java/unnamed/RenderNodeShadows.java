/*
 * Static pass-through helpers that read and write the ambient and spot shadow colors of an Android
 * RenderNode, passing the colors as ints.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeShadows {
    public static int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public static int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
