/*
 * Text span that paints its characters with a shader. Each draw-state update first applies the
 * stored scale to the paint, then sets the shader read from a lazy value.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextSpan extends CharacterStyle implements UpdateAppearance {

    public final ValueState color$delegate;
    public final ShaderStyle style;
    public final LazyValue shader;
    public final float scale;

    public ShaderTextSpan(ShaderStyle style, float scale) {
        this.style = style;
        this.scale = scale;
        this.color$delegate = BitmapUtils.stateOf(new ColorFunctions(9205357640488583168L));
        // The shader comes from a task holding this span, wrapped by LazyValues.of, and is read
        // through that lazy value in updateDrawState rather than built in the constructor.
        this.shader = LazyValues.of(new DispatchTask3(this, (byte) 21));
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Config.applyToPaint(textPaint, this.scale);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
