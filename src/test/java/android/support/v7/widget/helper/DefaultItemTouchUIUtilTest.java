/*
 * Checks DefaultItemTouchUIUtil on a Robolectric RecyclerView laid out with three 10-pixel-tall
 * items whose elevations come from a fixed array. The single test calls onDraw twice while the
 * item is active and then calls clearView. It shows that the dragged item is raised above its
 * siblings only once, follows the drag offsets, and gets back its first elevation and zero
 * translation.
 */
package android.support.v7.widget.helper;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultItemTouchUIUtilTest {
    /**
     * Elevation bound to each position; index 0 is the item the test drags, so its siblings have
     * elevations 5 and 1.
     */
    private static final float[] ELEVATIONS = {2f, 5f, 1f};
    private RecyclerView recyclerView;

    @Before
    public void layOut() {
        recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                holder.itemView.setElevation(ELEVATIONS[position]);
            }

            @Override
            public int getItemCount() {
                return ELEVATIONS.length;
            }
        });
        // Measuring and laying out at 100x100 makes the list create and bind all three children
        // (30 pixels in all), so getChildAt finds them.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 100, 100);
    }

    @Test
    public void activeItemRisesOnceAndIsRestored() {
        View dragged = recyclerView.getChildAt(0);

        DefaultItemTouchUIUtil.INSTANCE.onDraw(new Canvas(), recyclerView, dragged, 10f, 20f, ItemTouchHelper.ACTION_STATE_DRAG, true);
        // The dragged item's own 2 is skipped, the highest sibling is 5, and the item rises to 5 +
        // 1 = 6.
        assertEquals(6f, dragged.getElevation(), 0f);
        assertEquals(10f, dragged.getTranslationX(), 0f);
        assertEquals(20f, dragged.getTranslationY(), 0f);

        // If the elevation were recomputed, raising a sibling to 9 would give 10. The
        // saved-elevation tag is still set, so onDraw skips the raise and only the translation
        // changes.
        recyclerView.getChildAt(1).setElevation(9f);
        DefaultItemTouchUIUtil.INSTANCE.onDraw(new Canvas(), recyclerView, dragged, 15f, 25f, ItemTouchHelper.ACTION_STATE_DRAG, true);
        assertEquals(6f, dragged.getElevation(), 0f);
        assertEquals(15f, dragged.getTranslationX(), 0f);

        DefaultItemTouchUIUtil.INSTANCE.clearView(dragged);
        // clearView restores the Float saved by the first onDraw, which is the 2 bound at position
        // 0.
        assertEquals(2f, dragged.getElevation(), 0f);
        assertEquals(0f, dragged.getTranslationX(), 0f);
        assertEquals(0f, dragged.getTranslationY(), 0f);
    }
}
