/*
 * Serves as a base for coordinator-layout child behaviours, where every hook has a neutral default
 * and subclasses override only the ones they need. Boolean hooks return false to leave an event or
 * request unhandled, state saving returns the empty saved state, and the nested-scroll consume
 * hook adds the unconsumed distances into the caller's array.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
   public CoordinatorBehavior() {
   }

   public boolean dependsOnView(View view, View dependentView) {
      return false;
   }

   public void onDetachedFromLayout(LayoutParamsHolder layoutParams) {
   }

   public boolean onDependentChanged(CoordinatorLayout coordinatorLayout, View view, View dependentView) {
      return false;
   }

   public void onReset() {
   }

   public boolean onTouchEventIntercept(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
      return false;
   }

   public boolean onFlingStart(CoordinatorLayout coordinatorLayout, View child, int velocity) {
      return false;
   }

   public boolean onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, int nestedScrollAxes, int type, int consumptionMode) {
      return false;
   }

   public boolean isChildVisible(View view) {
      return false;
   }

   public void onNestedPreScrollStep(View target, View view, int dx, int[] arr, int velocity) {
   }

   /**
    * Adds the unconsumed distances onto the consumed array, which needs at least two elements. For
    * example, arr {3, 0} with dxUnconsumed 5 and dyUnconsumed 2 becomes {8, 2}.
    */
   public void onNestedScrollConsume(CoordinatorLayout coordinatorLayout, View target, int dx, int dxUnconsumed, int dyUnconsumed, int[] arr) {
      int dx2 = arr[0];
      arr[0] = dx2 + dxUnconsumed;
      int dy2 = arr[1];
      arr[1] = dy2 + dyUnconsumed;
   }

   public boolean onRectRequested(CoordinatorLayout coordinatorLayout, View child, Rect rectangle) {
      return false;
   }

   public void restoreChildState(View child, Parcelable parcelable) {
   }

   /**
    * The default stores nothing, so the default restoreChildState has nothing to apply.
    */
   public Parcelable saveChildState(View view) {
      return View.BaseSavedState.EMPTY_STATE;
   }

   public boolean onMeasureOverride(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
      return false;
   }

   public void onStopNested(View view, View view2, int i) {
   }

   public boolean onInterceptTouch(View child, MotionEvent motionEvent) {
      return false;
   }

   public boolean isRectAcceptable(View child, Rect rect) {
      return false;
   }
}
