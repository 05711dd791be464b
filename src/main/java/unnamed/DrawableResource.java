/*
 * Wraps one Drawable so it can be supplied, sized, warmed up and released, and the kind byte
 * decides how each method treats it. Kind 0 marks a GIF: its methods cast straight to GifDrawable
 * and reach through its state to the frame loader and decoder, which clear() tears down. Any other
 * kind is handled generically, and prepareForDraw() checks the drawable's runtime type itself.
 * get() hands out a new drawable from the constant state when there is one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements TypedSupplier, Initializable {
   // 0: the drawable is a GifDrawable; otherwise any drawable
   public final byte kind;
   /**
    * Held for the life of this object; get() gives callers their own instance from its constant
    * state when it has one.
    */
   public final Drawable drawable;

   public DrawableResource(Drawable drawable, byte kind) {
      this.kind = kind;
      CoroutineUtils.checkNotNull(drawable, "Argument must not be null");
      this.drawable = drawable;
   }

   private final void release() {
   }

   @Override
   public void prepareForDraw() {
      byte kind = this.kind;
      Drawable drawable = this.drawable;
      switch (kind) {
         case 0:
            ((FrameLoader) ((GifDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
            return;
         default:
            // Generic kinds check the runtime type: a bitmap drawable prepares its bitmap, a GIF
            // its first frame, and anything else is left as is.
            if (drawable instanceof BitmapDrawable) {
               ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
            } else if (drawable instanceof GifDrawable) {
               ((FrameLoader) ((GifDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
            }
            return;
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            {
               // The animation is stopped and marked recycled before any bitmap or buffer is
               // handed back to a pool.
               GifDrawable gif = (GifDrawable) this.drawable;
               gif.stop();
               gif.recycled = true;
               FrameLoader loader = (FrameLoader) gif.state.frameLoader;
               FrameRequestManager requestManager = loader.requestManager;
               loader.callbacks.clear();
               Bitmap firstFrame = loader.firstFrame;
               if (firstFrame != null) {
                  loader.bitmapRecycler.recycle(firstFrame);
                  loader.firstFrame = null;
               }
               loader.running = false;
               // Each of the three frame targets is cleared through the request manager and then
               // nulled, and is skipped when already null.
               FrameTarget currentTarget = loader.currentTarget;
               if (currentTarget != null) {
                  requestManager.clear(currentTarget);
                  loader.currentTarget = null;
               }
               FrameTarget nextTarget = loader.nextTarget;
               if (nextTarget != null) {
                  requestManager.clear(nextTarget);
                  loader.nextTarget = null;
               }
               FrameTarget pendingTarget = loader.pendingTarget;
               if (pendingTarget != null) {
                  requestManager.clear(pendingTarget);
                  loader.pendingTarget = null;
               }
               GifDecoder decoder = loader.decoder;
               DecoderPools pools = decoder.pools;
               decoder.header = null;
               byte[] blockBuffer = decoder.blockBuffer;
               if (blockBuffer != null) {
                  // Arrays go back to the array pool only when one is configured.
                  ArrayRecycler arrayRecycler = (ArrayRecycler) pools.arrayPool;
                  if (arrayRecycler != null) {
                     arrayRecycler.recycle(blockBuffer);
                  }
               }
               int[] colorTable = decoder.colorTable;
               if (colorTable != null) {
                  ArrayRecycler arrayRecycler = (ArrayRecycler) pools.arrayPool;
                  if (arrayRecycler != null) {
                     arrayRecycler.recycle(colorTable);
                  }
               }
               Bitmap previousFrame = decoder.previousFrame;
               if (previousFrame != null) {
                  ((BitmapRecycler) pools.bitmapPool).recycle(previousFrame);
               }
               // These references are dropped whether or not a previous frame existed; getCount()
               // reads decoder.buffer, so it must not run after clear().
               decoder.previousFrame = null;
               decoder.buffer = null;
               decoder.transparentFlags = null;
               byte[] workBuffer = decoder.workBuffer;
               if (workBuffer != null) {
                  ArrayRecycler arrayRecycler = (ArrayRecycler) pools.arrayPool;
                  if (arrayRecycler != null) {
                     arrayRecycler.recycle(workBuffer);
                  }
               }
               loader.cleared = true;
               return;
            }
         default:
            return;
      }
   }

   @Override
   public final int getCount() {
      byte kind = this.kind;
      Drawable drawable = this.drawable;
      switch (kind) {
         case 0:
            {
               FrameLoader loader = (FrameLoader) ((GifDrawable) drawable).state.frameLoader;
               GifDecoder decoder = loader.decoder;
               // Size for a GIF is the decoder buffer limit plus the block buffer length, plus 4
               // bytes per color table entry, plus loader.extraBytes; e.g. 1000 + 256 + 256*4 + 50
               // = 2330.
               int size = decoder.buffer.limit() + decoder.blockBuffer.length;
               return decoder.colorTable.length * 4 + size + loader.extraBytes;
            }
         default:
            {
               // Generic estimate at 4 bytes per pixel, e.g. 100 x 50 gives 20000, while 0 x 50 or
               // -1 x 100 is raised to 1.
               int size = drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4;
               return Math.max(1, size);
            }
      }
   }

   @Override
   public final Class getElementType() {
      // Kind 0 reports GifDrawable.class whatever the drawable's actual subclass; other kinds
      // report the runtime class.
      switch (this.kind) {
         case 0:
            return GifDrawable.class;
         default:
            return this.drawable.getClass();
      }
   }

   @Override
   public final Object get() {
      Drawable drawable = this.drawable;
      Drawable.ConstantState constantState = drawable.getConstantState();
      // Without a constant state the wrapped instance itself is returned and shared.
      return (Object)(constantState == null ? drawable : constantState.newDrawable());
   }
}
