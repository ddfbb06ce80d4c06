package android.support.v7.widget.helper;

import android.graphics.Canvas;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.res.ResourceIds;

/**
 * Default drag and swipe visuals: moves the item view by translation and, on API 21 and later,
 * raises its elevation while it is active.
 */
class DefaultItemTouchUIUtil implements ItemTouchUIUtil {
   /**
    * Stateless shared instance. The only per-view state is the saved-elevation tag on the view
    * itself, so one object can serve every list.
    */
   static final ItemTouchUIUtil INSTANCE = new DefaultItemTouchUIUtil();

   /**
    * Called on every frame of a drag or swipe. Translation is applied on each call, but elevation
    * is raised only on the first active frame of an interaction.
    */
   @Override
   public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      // Lift the active item above its siblings, remembering the elevation it had before
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isCurrentlyActive && view.getTag(ResourceIds.ViewIds.item_touch_helper_previous_elevation) == null) {
         // Saved before raising so that clearView can put the original elevation back when the
         // interaction ends.
         Float previousElevation = ViewCompat.getElevation(view);
         // One above the highest sibling, so the dragged view draws over every other child
         // regardless of their elevations.
         ViewCompat.setElevation(view, findMaxElevation(recyclerView, view) + 1.0F);
         // The tag doubles as a guard: while it is set, later frames skip re-raising, so elevation
         // is computed once per interaction.
         view.setTag(ResourceIds.ViewIds.item_touch_helper_previous_elevation, previousElevation);
      }

      // Set on every frame, including frames where the item is no longer active, so the view keeps
      // following dX and dY.
      view.setTranslationX(dX);
      view.setTranslationY(dY);
   }

   /**
    * Intentionally empty: translation alone is enough, nothing is drawn over the children.
    */
   @Override
   public void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
   }

   /**
    * Must run once the interaction ends. Without it, the raised elevation and the drag offset stay
    * on the view.
    */
   @Override
   public void clearView(View view) {
      // Elevation was only raised on API 21 and later, so there is nothing to restore below that.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         Object tag = view.getTag(ResourceIds.ViewIds.item_touch_helper_previous_elevation);
         if(tag instanceof Float) {
            ViewCompat.setElevation(view, (Float) tag);
         }

         // Clearing the tag lets the next interaction save a fresh elevation; without it the view
         // would never be raised again.
         view.setTag(ResourceIds.ViewIds.item_touch_helper_previous_elevation, null);
      }

      // Resets the offset applied during the drag so a recycled view does not reappear displaced.
      view.setTranslationX(0.0F);
      view.setTranslationY(0.0F);
   }

   /**
    * Nothing to prepare on selection, because onDraw raises the view on its first active frame.
    */
   @Override
   public void onSelected(View view) {
   }

   // Highest elevation among the children of the list other than the given one
   private static float findMaxElevation(RecyclerView recyclerView, View itemView) {
      int childCount = recyclerView.getChildCount();
      float maxElevation = 0.0F;

      // maxElevation only ever grows; with no other children it stays 0.
      for(int i = 0; i < childCount; ++i) {
         View child = recyclerView.getChildAt(i);
         if(child != itemView) {
            float elevation = ViewCompat.getElevation(child);
            if(elevation > maxElevation) {
               maxElevation = elevation;
            }
         }
      }

      // Example: with siblings at elevations 5 and 1, this returns 5, and onDraw raises the
      // dragged view to 6.
      return maxElevation;
   }
}
