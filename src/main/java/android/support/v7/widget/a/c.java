package android.support.v7.widget.a;

import android.graphics.Canvas;
import android.os.Build;
import android.support.v4.view.u;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Default drag and swipe visuals: moves the item view by translation and, on API 21 and later,
 * raises its elevation while it is active.
 */
class c implements b {
   static final b a = new c();

   @Override
   public void a(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      // Lift the active item above its siblings, remembering the elevation it had before
      if(Build.VERSION.SDK_INT >= 21 && isCurrentlyActive && view.getTag(android.support.v7.e.a_2.b.item_touch_helper_previous_elevation) == null) {
         // Saved before raising so that a(View) can put the original elevation back when the
         // interaction ends.
         Float previousElevation = u.n(view);
         // One above the highest sibling, so the dragged view draws over every other child
         // regardless of their elevations.
         u.a(view, a(recyclerView, view) + 1.0F);
         // The tag doubles as a guard: while it is set, later frames skip re-raising, so elevation
         // is computed once per interaction.
         view.setTag(android.support.v7.e.a_2.b.item_touch_helper_previous_elevation, previousElevation);
      }

      view.setTranslationX(dX);
      view.setTranslationY(dY);
   }

   /**
    * Intentionally empty: translation alone is enough, nothing is drawn over the children.
    */
   @Override
   public void b(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
   }

   @Override
   public void a(View view) {
      // Elevation was only raised on API 21 and later, so there is nothing to restore below that.
      if(Build.VERSION.SDK_INT >= 21) {
         Object tag = view.getTag(android.support.v7.e.a_2.b.item_touch_helper_previous_elevation);
         if(tag != null && tag instanceof Float) {
            u.a(view, ((Float)tag).floatValue());
         }

         // Clearing the tag lets the next interaction save a fresh elevation; without it the view
         // would never be raised again.
         view.setTag(android.support.v7.e.a_2.b.item_touch_helper_previous_elevation, null);
      }

      // Resets the offset applied during the drag so a recycled view does not reappear displaced.
      view.setTranslationX(0.0F);
      view.setTranslationY(0.0F);
   }

   @Override
   public void b(View view) {
   }

   // Highest elevation among the children of the list other than the given one
   private static float a(RecyclerView recyclerView, View itemView) {
      int childCount = recyclerView.getChildCount();
      float maxElevation = 0.0F;

      float nextMax;
      // The loop update copies nextMax back, so maxElevation only ever grows; with no other
      // children it stays 0.
      for(int i = 0; i < childCount; maxElevation = nextMax) {
         View child = recyclerView.getChildAt(i);
         nextMax = maxElevation;
         if(child != itemView) {
            float elevation = u.n(child);
            nextMax = maxElevation;
            if(elevation > maxElevation) {
               nextMax = elevation;
            }
         }

         ++i;
      }

      return maxElevation;
   }
}
